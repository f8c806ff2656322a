package app.flights;

import r6.b_2;

/**
 * Three forms of one flight number. Each may be null on its own, and nothing checks that they
 * agree.
 */
public class FlightNumber {

    @b_2("number")
    private String number;

    @b_2("iataNumber")
    private String iataNumber;

    @b_2("icaoNumber")
    private String icaoNumber;

    public final String getIataNumber() {
        return iataNumber;
    }

    public final void setIataNumber(String iataNumber) {
        this.iataNumber = iataNumber;
    }

    public final String getIcaoNumber() {
        return icaoNumber;
    }

    public final void setIcaoNumber(String icaoNumber) {
        this.icaoNumber = icaoNumber;
    }

    public final String getNumber() {
        return number;
    }

    public final void setNumber(String number) {
        this.number = number;
    }
}
