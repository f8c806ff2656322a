package app.flights;

/**
 * Both fields are public and mutable; the constructor only sets their starting values.
 */
public final class Defaults {

    public String defaultCode;
    public String defaultName;

    public Defaults() {
        defaultCode = "XXD";
        defaultName = "";
    }
}
