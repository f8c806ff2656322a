package app.flights;

import java.util.ArrayList;
import java.util.List;

import r6.b_2;

/**
 * A flight route between two airports for one airline. The annotated fields hold the fetched data.
 * The public airport name, city and country fields start null; AirportLoader fills the departure
 * and arrival ones from the local airport table.
 */
public class Route {

    @b_2("departureIata")
    private String departureIata;

    @b_2("departureIcao")
    private String departureIcao;

    @b_2("departureTerminal")
    private String departureTerminal;

    @b_2("arrivalIata")
    private String arrivalIata;

    @b_2("arrivalIcao")
    private String arrivalIcao;

    @b_2("arrivalTerminal")
    private String arrivalTerminal;

    @b_2("airlineIata")
    private String airlineIata;

    @b_2("airlineIcao")
    private String airlineIcao;

    @b_2("flightNumber")
    private String flightNumber;

    @b_2("departureTime")
    private String departureTime;

    @b_2("arrivalTime")
    private String arrivalTime;

    /**
     * The getter hands this list back as a raw List, so callers get no element type.
     */
    @b_2("regNumber")
    private List<String> regNumber;

    /**
     * Typed Object, so this class fixes no shape for codeshares; any reader must cast it.
     */
    @b_2("codeshares")
    private Object codeshares;

    /**
     * Unlike the fields above, these carry no b_2 annotation and have no accessors.
     */
    public String airlineName;
    public String departureAirportName;
    public String departureAirportCity;
    public String departureAirportCountry;
    public String arrivalAirportName;
    public String arrivalAirportCity;
    public String arrivalAirportCountry;

    /**
     * Null until set. AirportLoader passes this value as the lookup key for the departure airport.
     */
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

    public final List getRegNumber() {
        return regNumber;
    }

    /**
     * Stores the passed list itself, not a copy, so later changes to it show through getRegNumber.
     */
    public final void setRegNumber(ArrayList regNumber) {
        this.regNumber = regNumber;
    }
}
