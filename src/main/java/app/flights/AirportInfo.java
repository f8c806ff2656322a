package app.flights;

/**
 * Only defaultCode is set at construction; every other field starts null.
 */
public final class AirportInfo {

    public String airportName;
    public String airportCity;
    public String airportCountry;
    public String airportState;
    public String defaultCode;
    public String airportCode;
    public String airportTimezone;

    public AirportInfo() {
        defaultCode = "XXD";
    }
}
