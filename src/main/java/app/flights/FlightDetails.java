/*
 * Gson model for one flight record from the search endpoint, carried in the "flights" list of
 * FlightResponse, and the bridge from that record to an Android Intent. Text values stay raw
 * strings. Coordinates are Double and altitude, ground speed, heading and squawk code are Integer,
 * so a missing JSON key leaves null rather than zero. Setters let code fill or overwrite fields
 * after parsing. describe serialises the current state back to JSON, and putExtras copies a chosen
 * subset into Intent extras, turning null numbers into 0.
 */
package app.flights;

import android.content.Intent;

import com.google.gson.annotations.SerializedName;

public class FlightDetails {

    /**
     * Departure-airport fields; for each one, the JSON key, the field name and the extra key used
     * in putExtras are the same string.
     */
    @SerializedName("depAirportName")
    private String depAirportName;

    @SerializedName("depAirportIata")
    private String depAirportIata;

    @SerializedName("depAirportIcao")
    private String depAirportIcao;

    @SerializedName("depAirportCity")
    private String depAirportCity;

    @SerializedName("depAirportCountry")
    private String depAirportCountry;

    @SerializedName("depAirportState")
    private String depAirportState;

    /**
     * Airport coordinates are parsed but have no setters and are not copied by putExtras, so only
     * describe exposes them.
     */
    @SerializedName("depAirportLatitude")
    private Double depAirportLatitude;

    @SerializedName("depAirportLongitude")
    private Double depAirportLongitude;

    /**
     * Timezone fields have no setter and are not copied into extras.
     */
    @SerializedName("depAirportTz")
    private String depAirportTz;

    @SerializedName("depAirportTzDiffUTC")
    private String depAirportTzDiffUTC;

    @SerializedName("departureDelayDetail")
    private String departureDelayDetail;

    @SerializedName("departureDelayReason")
    private String departureDelayReason;

    @SerializedName("departureGate")
    private String departureGate;

    @SerializedName("departureStatus")
    private String departureStatus;

    @SerializedName("departureTerminal")
    private String departureTerminal;

    /**
     * arrivalTerminal is declared apart from the other arrival fields but is handled like them,
     * with a setter and an extra of the same name.
     */
    @SerializedName("arrivalTerminal")
    private String arrivalTerminal;

    /**
     * Airline identity fields; all three have setters and extras keyed by their field names.
     */
    @SerializedName("airlineName")
    private String airlineName;

    @SerializedName("airlineIata")
    private String airlineIata;

    @SerializedName("airlineIcao")
    private String airlineIcao;

    @SerializedName("actualArrival")
    private String actualArrival;

    @SerializedName("actualDeparture")
    private String actualDeparture;

    @SerializedName("actualLanding")
    private String actualLanding;

    @SerializedName("actualTakeoff")
    private String actualTakeoff;

    /**
     * aircraftModeS has no setter and is left out of putExtras.
     */
    @SerializedName("aircraftModeS")
    private String aircraftModeS;

    @SerializedName("aircraftRegistration")
    private String aircraftRegistration;

    @SerializedName("aircraftType")
    private String aircraftType;

    @SerializedName("aircraftTypeDescription")
    private String aircraftTypeDescription;

    /**
     * Boxed Integer, so an absent altitude stays null; putExtras maps that null to 0.
     */
    @SerializedName("altitude")
    private Integer altitude;

    @SerializedName("arrAirportCity")
    private String arrAirportCity;

    @SerializedName("arrAirportCountry")
    private String arrAirportCountry;

    @SerializedName("arrAirportIata")
    private String arrAirportIata;

    @SerializedName("arrAirportIcao")
    private String arrAirportIcao;

    @SerializedName("arrAirportLatitude")
    private Double arrAirportLatitude;

    @SerializedName("arrAirportLongitude")
    private Double arrAirportLongitude;

    @SerializedName("arrAirportName")
    private String arrAirportName;

    @SerializedName("arrAirportState")
    private String arrAirportState;

    @SerializedName("arrAirportTz")
    private String arrAirportTz;

    @SerializedName("arrAirportTzDiffUTC")
    private String arrAirportTzDiffUTC;

    @SerializedName("arrivalDelayDetail")
    private String arrivalDelayDetail;

    @SerializedName("arrivalDelayReason")
    private String arrivalDelayReason;

    @SerializedName("arrivalGate")
    private String arrivalGate;

    @SerializedName("arrivalStatus")
    private String arrivalStatus;

    @SerializedName("callsign")
    private String callsign;

    @SerializedName("calculatedLanding")
    private String calculatedLanding;

    @SerializedName("calculatedTakeoff")
    private String calculatedTakeoff;

    /**
     * created and updated, like source further down, are filled only by Gson and appear only in
     * the output of describe.
     */
    @SerializedName("created")
    private String created;

    @SerializedName("estimatedArrival")
    private String estimatedArrival;

    @SerializedName("estimatedDeparture")
    private String estimatedDeparture;

    /**
     * Flight numbers in both IATA and ICAO form; both go into extras, unlike the airport ICAO
     * codes.
     */
    @SerializedName("flightNumberIata")
    private String flightNumberIata;

    @SerializedName("flightNumberIcao")
    private String flightNumberIcao;

    @SerializedName("scheduledDeparture")
    private String scheduledDeparture;

    @SerializedName("scheduledArrival")
    private String scheduledArrival;

    @SerializedName("updated")
    private String updated;

    /**
     * Aircraft position, distinct from the airport coordinates above; these fields have setters
     * and are copied into extras as doubles.
     */
    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("groundSpeed")
    private Integer groundSpeed;

    @SerializedName("heading")
    private Integer heading;

    @SerializedName("source")
    private String source;

    /**
     * Integer squawk code with no setter and no extra; it appears only in the JSON from describe.
     */
    @SerializedName("squawkCode")
    private Integer squawkCode;

    @SerializedName("status")
    private String status;

    /**
     * Setters overwrite parsed values in place without any check, so passing null clears a field
     * and drops it from the output of describe.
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
     * No setter takes a value for either airport ICAO field; these two methods write the fixed
     * literal "N/A", and putExtras never sends either ICAO code.
     */
    public final void markDepAirportIcaoUnknown() {
        this.depAirportIcao = "N/A";
    }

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
     * callsign is the only field with a getter; the other fields are read through describe or
     * putExtras.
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

    /**
     * Boxed parameter: passing null is allowed, and putExtras then sends 0.
     */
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

    /**
     * Builds a new Gson on each call and serialises this object by reflection. Output keys come
     * from the SerializedName annotations, and Gson's default settings omit null fields. For
     * example, a record with only callsign set to "X1" yields {"callsign":"X1"}.
     */
    public final String describe() {
        return new com.google.gson.Gson().toJson(this);
    }

    /** The extras PlaneDetailsActivity reads, one for each field it shows; a missing number is 0. */
    public final Intent putExtras(Intent intent) {
        // The extra key is "callSign" with a capital S, unlike the field and JSON key "callsign";
        // the reading side must use this spelling.
        intent.putExtra("callSign", callsign);
        // String extras accept null, so an absent value is still put and comes back as null from
        // getStringExtra.
        intent.putExtra("flightNumberIata", flightNumberIata);
        intent.putExtra("flightNumberIcao", flightNumberIcao);
        intent.putExtra("aircraftRegistration", aircraftRegistration);
        intent.putExtra("aircraftType", aircraftType);
        intent.putExtra("aircraftTypeDescription", aircraftTypeDescription);
        intent.putExtra("airlineIata", airlineIata);
        intent.putExtra("airlineIcao", airlineIcao);
        intent.putExtra("airlineName", airlineName);
        // Each airport is identified in the extras only by its IATA code; the ICAO and timezone
        // fields are not sent.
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
        // Status, delay, gate and terminal extras for both ends are plain strings and may be null.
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
        // Overall flight status string, separate from departureStatus and arrivalStatus.
        intent.putExtra("status", status);
        // The ternary mixes the int literal 0 with an Integer, so it unboxes to int and selects
        // putExtra(String, int); read it with getIntExtra. A missing groundSpeed therefore reads
        // back as 0, the same value a stationary aircraft would give.
        intent.putExtra("groundSpeed", groundSpeed == null ? 0 : groundSpeed);
        intent.putExtra("heading", heading == null ? 0 : heading);
        intent.putExtra("altitude", altitude == null ? 0 : altitude);
        // Here 0 meets a Double, so binary numeric promotion makes the whole ternary a double. A
        // null latitude is stored as 0.0 and a value such as 51.47 as 51.47, both through
        // putExtra(String, double), so the reader needs getDoubleExtra. A null position therefore
        // looks like the point 0,0.
        intent.putExtra("latitude", latitude == null ? 0 : latitude);
        intent.putExtra("longitude", longitude == null ? 0 : longitude);
        // Returns the same Intent it was given, so calls can be chained.
        return intent;
    }
}
