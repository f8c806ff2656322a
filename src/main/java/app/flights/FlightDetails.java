package app.flights;

import android.content.Intent;

import r6.b_2;

/**
 * Full detail record for one flight, carried in the flights list of FlightResponse. Airport,
 * airline, aircraft, timing and position data sit side by side as flat fields. The dep and
 * departure prefixes mark the origin side; arr and arrival mark the destination side.
 */
public class FlightDetails {

    @b_2("depAirportName")
    private String depAirportName;

    @b_2("depAirportIata")
    private String depAirportIata;

    @b_2("depAirportIcao")
    private String depAirportIcao;

    @b_2("depAirportCity")
    private String depAirportCity;

    @b_2("depAirportCountry")
    private String depAirportCountry;

    @b_2("depAirportState")
    private String depAirportState;

    /**
     * Coordinates and numeric readings use boxed Double and Integer, so a missing value stays null
     * rather than becoming 0.0 or 0. Unboxing a null one into a primitive throws
     * NullPointerException.
     */
    @b_2("depAirportLatitude")
    private Double depAirportLatitude;

    @b_2("depAirportLongitude")
    private Double depAirportLongitude;

    @b_2("depAirportTz")
    private String depAirportTz;

    /**
     * The UTC offset is kept as text, so any arithmetic on it needs parsing first.
     */
    @b_2("depAirportTzDiffUTC")
    private String depAirportTzDiffUTC;

    @b_2("departureDelayDetail")
    private String departureDelayDetail;

    @b_2("departureDelayReason")
    private String departureDelayReason;

    @b_2("departureGate")
    private String departureGate;

    @b_2("departureStatus")
    private String departureStatus;

    @b_2("departureTerminal")
    private String departureTerminal;

    @b_2("arrivalTerminal")
    private String arrivalTerminal;

    @b_2("airlineName")
    private String airlineName;

    @b_2("airlineIata")
    private String airlineIata;

    @b_2("airlineIcao")
    private String airlineIcao;

    /**
     * Every time field here is kept as a plain string: actual, estimated, calculated, scheduled,
     * created and updated. None is parsed or checked in this class. Comparing them as strings
     * orders them correctly only if they share one fixed-width format.
     */
    @b_2("actualArrival")
    private String actualArrival;

    @b_2("actualDeparture")
    private String actualDeparture;

    @b_2("actualLanding")
    private String actualLanding;

    @b_2("actualTakeoff")
    private String actualTakeoff;

    @b_2("aircraftModeS")
    private String aircraftModeS;

    @b_2("aircraftRegistration")
    private String aircraftRegistration;

    @b_2("aircraftType")
    private String aircraftType;

    @b_2("aircraftTypeDescription")
    private String aircraftTypeDescription;

    @b_2("altitude")
    private Integer altitude;

    @b_2("arrAirportCity")
    private String arrAirportCity;

    @b_2("arrAirportCountry")
    private String arrAirportCountry;

    @b_2("arrAirportIata")
    private String arrAirportIata;

    @b_2("arrAirportIcao")
    private String arrAirportIcao;

    @b_2("arrAirportLatitude")
    private Double arrAirportLatitude;

    @b_2("arrAirportLongitude")
    private Double arrAirportLongitude;

    @b_2("arrAirportName")
    private String arrAirportName;

    @b_2("arrAirportState")
    private String arrAirportState;

    @b_2("arrAirportTz")
    private String arrAirportTz;

    @b_2("arrAirportTzDiffUTC")
    private String arrAirportTzDiffUTC;

    @b_2("arrivalDelayDetail")
    private String arrivalDelayDetail;

    @b_2("arrivalDelayReason")
    private String arrivalDelayReason;

    @b_2("arrivalGate")
    private String arrivalGate;

    @b_2("arrivalStatus")
    private String arrivalStatus;

    @b_2("callsign")
    private String callsign;

    @b_2("calculatedLanding")
    private String calculatedLanding;

    @b_2("calculatedTakeoff")
    private String calculatedTakeoff;

    @b_2("created")
    private String created;

    @b_2("estimatedArrival")
    private String estimatedArrival;

    @b_2("estimatedDeparture")
    private String estimatedDeparture;

    @b_2("flightNumberIata")
    private String flightNumberIata;

    @b_2("flightNumberIcao")
    private String flightNumberIcao;

    @b_2("scheduledDeparture")
    private String scheduledDeparture;

    @b_2("scheduledArrival")
    private String scheduledArrival;

    @b_2("updated")
    private String updated;

    /**
     * The flight's own position, kept apart from the departure and arrival airport coordinates
     * above.
     */
    @b_2("longitude")
    private Double longitude;

    @b_2("latitude")
    private Double latitude;

    @b_2("groundSpeed")
    private Integer groundSpeed;

    @b_2("heading")
    private Integer heading;

    @b_2("source")
    private String source;

    @b_2("squawkCode")
    private Integer squawkCode;

    @b_2("status")
    private String status;

    /**
     * Setters store the value as given, with no trimming or null check. Most fields have only a
     * setter; callsign alone has a getter.
     */
    public final void setDepAirportIata(String depAirportIata) {
        this.depAirportIata = depAirportIata;
    }

    public final void setArrAirportIata(String arrAirportIata) {
        this.arrAirportIata = arrAirportIata;
    }

    public final void setDepAirportName(String depAirportName) {
        this.depAirportName = depAirportName;
    }

    public final void setArrAirportName(String arrAirportName) {
        this.arrAirportName = arrAirportName;
    }

    public final void setDepAirportCity(String depAirportCity) {
        this.depAirportCity = depAirportCity;
    }

    public final void setDepAirportCountry(String depAirportCountry) {
        this.depAirportCountry = depAirportCountry;
    }

    public final void setArrAirportCity(String arrAirportCity) {
        this.arrAirportCity = arrAirportCity;
    }

    public final void setArrAirportCountry(String arrAirportCountry) {
        this.arrAirportCountry = arrAirportCountry;
    }

    public final void setDepartureDelayDetail(String departureDelayDetail) {
        this.departureDelayDetail = departureDelayDetail;
    }

    public final void setDepartureDelayReason(String departureDelayReason) {
        this.departureDelayReason = departureDelayReason;
    }

    public final void setDepartureStatus(String departureStatus) {
        this.departureStatus = departureStatus;
    }

    public final void setArrivalDelayDetail(String arrivalDelayDetail) {
        this.arrivalDelayDetail = arrivalDelayDetail;
    }

    public final void setArrivalDelayReason(String arrivalDelayReason) {
        this.arrivalDelayReason = arrivalDelayReason;
    }

    public final void setArrivalStatus(String arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }

    public final void setDepAirportState(String depAirportState) {
        this.depAirportState = depAirportState;
    }

    public final void setArrAirportState(String arrAirportState) {
        this.arrAirportState = arrAirportState;
    }

    /**
     * Writes the literal text "N/A" rather than null, so readers see a placeholder string. This
     * field has no setter that takes a value.
     */
    public final void markDepAirportIcaoUnknown() {
        this.depAirportIcao = "N/A";
    }

    /**
     * Arrival counterpart; it also writes the literal "N/A".
     */
    public final void markArrAirportIcaoUnknown() {
        this.arrAirportIcao = "N/A";
    }

    public final void setDepartureTerminal(String departureTerminal) {
        this.departureTerminal = departureTerminal;
    }

    public final void setDepartureGate(String departureGate) {
        this.departureGate = departureGate;
    }

    public final void setArrivalGate(String arrivalGate) {
        this.arrivalGate = arrivalGate;
    }

    /**
     * Returns null if the callsign was never set.
     */
    public final String getCallsign() {
        return callsign;
    }

    public final void setCallsign(String callsign) {
        this.callsign = callsign;
    }

    public final void setActualArrival(String actualArrival) {
        this.actualArrival = actualArrival;
    }

    public final void setActualDeparture(String actualDeparture) {
        this.actualDeparture = actualDeparture;
    }

    public final void setActualLanding(String actualLanding) {
        this.actualLanding = actualLanding;
    }

    public final void setActualTakeoff(String actualTakeoff) {
        this.actualTakeoff = actualTakeoff;
    }

    public final void setAircraftRegistration(String aircraftRegistration) {
        this.aircraftRegistration = aircraftRegistration;
    }

    public final void setAircraftType(String aircraftType) {
        this.aircraftType = aircraftType;
    }

    public final void setAircraftTypeDescription(String aircraftTypeDescription) {
        this.aircraftTypeDescription = aircraftTypeDescription;
    }

    public final void setAltitude(Integer altitude) {
        this.altitude = altitude;
    }

    public final void setCalculatedLanding(String calculatedLanding) {
        this.calculatedLanding = calculatedLanding;
    }

    public final void setCalculatedTakeoff(String calculatedTakeoff) {
        this.calculatedTakeoff = calculatedTakeoff;
    }

    public final void setEstimatedArrival(String estimatedArrival) {
        this.estimatedArrival = estimatedArrival;
    }

    public final void setEstimatedDeparture(String estimatedDeparture) {
        this.estimatedDeparture = estimatedDeparture;
    }

    public final void setScheduledDeparture(String scheduledDeparture) {
        this.scheduledDeparture = scheduledDeparture;
    }

    public final void setScheduledArrival(String scheduledArrival) {
        this.scheduledArrival = scheduledArrival;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setGroundSpeed(Integer groundSpeed) {
        this.groundSpeed = groundSpeed;
    }

    public final void setHeading(Integer heading) {
        this.heading = heading;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setFlightNumberIata(String flightNumberIata) {
        this.flightNumberIata = flightNumberIata;
    }

    public final void setFlightNumberIcao(String flightNumberIcao) {
        this.flightNumberIcao = flightNumberIcao;
    }

    public final void setArrivalTerminal(String arrivalTerminal) {
        this.arrivalTerminal = arrivalTerminal;
    }

    public final void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public final void setAirlineIata(String airlineIata) {
        this.airlineIata = airlineIata;
    }

    public final void setAirlineIcao(String airlineIcao) {
        this.airlineIcao = airlineIcao;
    }

    public final String describe() {
        return new com.google.gson.Gson().toJson(this);
    }

    /** The extras PlaneDetailsActivity reads, one for each field it shows; a missing number is 0. */
    public final Intent putExtras(Intent intent) {
        intent.putExtra("callSign", callsign);
        intent.putExtra("flightNumberIata", flightNumberIata);
        intent.putExtra("flightNumberIcao", flightNumberIcao);
        intent.putExtra("aircraftRegistration", aircraftRegistration);
        intent.putExtra("aircraftType", aircraftType);
        intent.putExtra("aircraftTypeDescription", aircraftTypeDescription);
        intent.putExtra("airlineIata", airlineIata);
        intent.putExtra("airlineIcao", airlineIcao);
        intent.putExtra("airlineName", airlineName);
        intent.putExtra("depAirportIata", depAirportIata);
        intent.putExtra("depAirportName", depAirportName);
        intent.putExtra("depAirportCity", depAirportCity);
        intent.putExtra("depAirportState", depAirportState);
        intent.putExtra("depAirportCountry", depAirportCountry);
        intent.putExtra("scheduledDeparture", scheduledDeparture);
        intent.putExtra("estimatedDeparture", estimatedDeparture);
        intent.putExtra("actualDeparture", actualDeparture);
        intent.putExtra("actualTakeoff", actualTakeoff);
        intent.putExtra("calculatedTakeoff", calculatedTakeoff);
        intent.putExtra("arrAirportIata", arrAirportIata);
        intent.putExtra("arrAirportName", arrAirportName);
        intent.putExtra("arrAirportCity", arrAirportCity);
        intent.putExtra("arrAirportState", arrAirportState);
        intent.putExtra("arrAirportCountry", arrAirportCountry);
        intent.putExtra("scheduledArrival", scheduledArrival);
        intent.putExtra("estimatedArrival", estimatedArrival);
        intent.putExtra("actualArrival", actualArrival);
        intent.putExtra("actualLanding", actualLanding);
        intent.putExtra("calculatedLanding", calculatedLanding);
        intent.putExtra("departureStatus", departureStatus);
        intent.putExtra("departureDelayReason", departureDelayReason);
        intent.putExtra("departureDelayDetail", departureDelayDetail);
        intent.putExtra("departureGate", departureGate);
        intent.putExtra("departureTerminal", departureTerminal);
        intent.putExtra("arrivalStatus", arrivalStatus);
        intent.putExtra("arrivalDelayReason", arrivalDelayReason);
        intent.putExtra("arrivalDelayDetail", arrivalDelayDetail);
        intent.putExtra("arrivalGate", arrivalGate);
        intent.putExtra("arrivalTerminal", arrivalTerminal);
        intent.putExtra("status", status);
        intent.putExtra("groundSpeed", groundSpeed == null ? 0 : groundSpeed);
        intent.putExtra("heading", heading == null ? 0 : heading);
        intent.putExtra("altitude", altitude == null ? 0 : altitude);
        intent.putExtra("latitude", latitude == null ? 0 : latitude);
        intent.putExtra("longitude", longitude == null ? 0 : longitude);
        return intent;
    }
}
