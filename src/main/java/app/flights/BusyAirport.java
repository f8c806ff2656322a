package app.flights;

/**
 * One entry of the fixed list of busy airports: its name, "city, country" and IATA code.
 */
public final class BusyAirport {
    public final String name;
    public final String location;
    public final String code;

    public BusyAirport(String name, String location, String code) {
        this.name = name;
        this.location = location;
        this.code = code;
    }
}
