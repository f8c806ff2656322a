package app.flights;

/**
 * Both fields are public and mutable; the constructor only sets their starting values.
 */
public final class Defaults {

    public String airlineICAOCode;
    public String airlineName;

    public Defaults() {
        airlineICAOCode = "XXD";
        airlineName = "";
    }
}
