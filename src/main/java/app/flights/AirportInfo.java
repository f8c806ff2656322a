package app.flights;

/**
 * Only airportIATACode is set at construction; every other field starts null.
 */
public final class AirportInfo {

    public String airportName;
    public String city;
    public String country;
    public String latitude;
    public String airportIATACode;
    public String airportICAOCode;
    public String longitude;

    public AirportInfo() {
        airportIATACode = "XXD";
    }
}
