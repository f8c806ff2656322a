/*
 * Mutable airline ICAO code and name, both preset by the constructor.
 */
package app.flights;

public final class AirlineInfo {

    public String airlineICAOCode;
    public String airlineName;

    public AirlineInfo() {
        airlineICAOCode = "XXD";
        airlineName = "";
    }
}
