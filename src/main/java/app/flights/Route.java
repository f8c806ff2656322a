/*
 * Gson model for one entry of the routes query, plus public display fields that are filled after
 * parsing. Codes, terminals, times and the flight number stay raw strings and are null when
 * absent. AirportLoader looks up getDepartureIata and getArrivalIata in the airport database on a
 * worker thread and writes the matching name, city and country. TextUpdater then shows those names
 * on the main thread.
 */
package app.flights;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Route {

    @SerializedName("departureIata")
    private String departureIata;

    /**
     * The ICAO codes have setters but no getters.
     */
    @SerializedName("departureIcao")
    private String departureIcao;

    @SerializedName("departureTerminal")
    private String departureTerminal;

    @SerializedName("arrivalIata")
    private String arrivalIata;

    @SerializedName("arrivalIcao")
    private String arrivalIcao;

    @SerializedName("arrivalTerminal")
    private String arrivalTerminal;

    @SerializedName("airlineIata")
    private String airlineIata;

    @SerializedName("airlineIcao")
    private String airlineIcao;

    @SerializedName("flightNumber")
    private String flightNumber;

    @SerializedName("departureTime")
    private String departureTime;

    @SerializedName("arrivalTime")
    private String arrivalTime;

    /**
     * A JSON array of strings, which Gson builds as a list; it is null if the key is missing.
     */
    @SerializedName("regNumber")
    private List<String> regNumber;

    /**
     * Declared as Object, so Gson fills it with whatever generic structure the JSON holds, such as
     * maps, lists, strings or numbers, with no fixed shape.
     */
    @SerializedName("codeshares")
    private Object codeshares;

    /**
     * Unlike the fields above, these carry no SerializedName annotation and have no accessors.
     */
    public String airlineName;
    /**
     * Written by AirportLoader on a background thread and read by TextUpdater after a hand-off to
     * the main thread. If the lookup fails they keep their previous values, which is null for a
     * new Route.
     */
    public String departureAirportName;
    public String departureAirportCity;
    public String departureAirportCountry;
    public String arrivalAirportName;
    public String arrivalAirportCity;
    public String arrivalAirportCountry;

    public final String getDepartureIata() {
        return departureIata;
    }

    public final void setDepartureIata(String departureIata) {
        this.departureIata = departureIata;
    }

    public final void setDepartureIcao(String departureIcao) {
        this.departureIcao = departureIcao;
    }

    public final String getDepartureTerminal() {
        return departureTerminal;
    }

    public final void setDepartureTerminal(String departureTerminal) {
        this.departureTerminal = departureTerminal;
    }

    public final String getArrivalIata() {
        return arrivalIata;
    }

    public final void setArrivalIata(String arrivalIata) {
        this.arrivalIata = arrivalIata;
    }

    public final void setArrivalIcao(String arrivalIcao) {
        this.arrivalIcao = arrivalIcao;
    }

    public final String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public final void setArrivalTerminal(String arrivalTerminal) {
        this.arrivalTerminal = arrivalTerminal;
    }

    public final String getAirlineIata() {
        return airlineIata;
    }

    public final void setAirlineIata(String airlineIata) {
        this.airlineIata = airlineIata;
    }

    public final String getAirlineIcao() {
        return airlineIcao;
    }

    public final void setAirlineIcao(String airlineIcao) {
        this.airlineIcao = airlineIcao;
    }

    public final String getFlightNumber() {
        return flightNumber;
    }

    public final void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public final String getDepartureTime() {
        return departureTime;
    }

    public final void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public final String getArrivalTime() {
        return arrivalTime;
    }

    public final void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    /**
     * Raw List: callers get unchecked elements and must treat them as strings.
     */
    public final List getRegNumber() {
        return regNumber;
    }

    /**
     * Accepts a raw ArrayList; the element type is not checked here, so whatever is stored comes
     * back through getRegNumber unchanged.
     */
    public final void setRegNumber(ArrayList regNumber) {
        this.regNumber = regNumber;
    }
}
