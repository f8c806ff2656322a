// Stands in for the flight-data server (https://aviation-edge.com/v2/public/), which can't be reached here.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers FlightApi's endpoints from flight-data.json. Each row of its "flights" is one scheduled
 * flight: [flight IATA, from, to, scheduled departure, scheduled arrival (local), delay minutes,
 * aircraft type, registration, departure terminal, gate, arrival terminal, gate, baggage belt,
 * status, and while airborne [latitude, longitude, altitude, direction, speed, icao24]]. It gives
 * a route, a departure and an arrival timetable entry, and while airborne a live flight and a
 * search result. Errors are a JSON object (status 200), which the app's list calls take as a
 * failure.
 */
public final class FlightDataServer {
    /**
     * One shared Gson writes every reply body and, in obj, turns plain Java values into JSON.
     */
    private static final Gson GSON = new Gson();
    /**
     * load fills all four arrays before the server is created; requests only read them. timetable
     * holds two entries per flight; flights and details hold only airborne flights.
     */
    private static final JsonArray timetable = new JsonArray(), flights = new JsonArray(), routes = new JsonArray(), details = new JsonArray();
    /**
     * Stays null until start has loaded the data and bound a port, so it also marks whether
     * loading has happened.
     */
    private static String url;

    /**
     * Synchronized so that calls racing on the first start load and bind only once; every later
     * call returns the same URL.
     */
    public static synchronized String start() {
        if (url == null) {
            try {
                load();
                // Binds to loopback only, and port 0 lets the system pick a free port, which is
                // then read back from the bound address.
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", FlightDataServer::answer);
                server.start();
                // Ends with a slash so that callers can append endpoint paths such as "timetable".
                url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            } catch (IOException e) {
                // Rethrown unchecked so start needs no throws clause; url stays null when this
                // happens.
                throw new UncheckedIOException(e);
            }
        }
        return url;
    }

    public static void main(String[] args) {
        System.out.println(start());
    }

    private static void load() throws IOException {
        JsonObject data;
        // The data file is read as a classpath resource.
        try (Reader in = new InputStreamReader(FlightDataServer.class.getResourceAsStream("/server/flight-data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
        // Lookup tables keyed by code: airlines by two-letter prefix, giving [ICAO, name];
        // airports giving [ICAO, name, city, country, latitude, longitude]; aircraft types giving
        // [IATA code, description].
        JsonObject types = data.getAsJsonObject("types"), airlines = data.getAsJsonObject("airlines"), airports = data.getAsJsonObject("airports");
        for (JsonElement element : data.getAsJsonArray("flights")) {
            JsonArray row = element.getAsJsonArray();
            // Delay 0 gives the scheduled times. time expects minute-precision input such as
            // T14:30, so LocalDateTime's text stops at minutes before ":00.000" is appended.
            String iata = row.get(0).getAsString(), status = row.get(13).getAsString(), depTime = time(row, 3, 0), arrTime = time(row, 4, 0);
            int delay = row.get(5).getAsInt();
            // Every status except "scheduled" counts as departed, but only "landed" counts as
            // landed; these decide whether each actualTime is filled.
            boolean departed = !status.equals("scheduled"), landed = status.equals("landed");
            JsonArray airline = airlines.getAsJsonArray(iata.substring(0, 2)), dep = airports.getAsJsonArray(row.get(1).getAsString()),
                    arr = airports.getAsJsonArray(row.get(2).getAsString()), type = types.getAsJsonArray(row.get(6).getAsString());
            // For "AB123" with airline ICAO "ABC", number is "123" and icao is "ABC123".
            String number = iata.substring(2), icao = airline.get(0).getAsString() + number;
            JsonObject airlineJson = obj("iataCode", iata.substring(0, 2), "icaoCode", airline.get(0), "name", airline.get(1));
            JsonObject flight = obj("number", number, "iataNumber", iata, "icaoNumber", icao);
            // A delay of 0 or less becomes null, and obj then leaves the key out. estimatedTime is
            // shifted by the delay, for example 14:30 plus 25 minutes gives 14:55:00.000.
            JsonObject entry = obj("status", status,
                    "departure", obj("iataCode", row.get(1), "icaoCode", dep.get(0), "terminal", row.get(8), "gate", row.get(9), "delay", delay > 0 ? "" + delay : null,
                            "scheduledTime", depTime, "estimatedTime", time(row, 3, delay), "actualTime", departed ? time(row, 3, delay) : null),
                    "arrival", obj("iataCode", row.get(2), "icaoCode", arr.get(0), "terminal", row.get(10), "gate", row.get(11), "baggage", row.get(12),
                            "delay", delay > 0 ? "" + delay : null, "scheduledTime", arrTime, "estimatedTime", time(row, 4, delay), "actualTime", landed ? time(row, 4, delay) : null),
                    "airline", airlineJson, "flight", flight);
            // Each flight goes into the timetable twice, once per kind. /timetable filters on
            // "type" and on type + ".iataCode", so one entry serves the departure board and the
            // other the arrival board. deepCopy keeps the two "type" values apart.
            for (String kind : new String[] {"departure", "arrival"}) {
                JsonObject copy = entry.deepCopy();
                copy.addProperty("type", kind);
                timetable.add(copy);
            }
            // The route reply gives the registration as a one-element array.
            JsonArray regNumbers = new JsonArray();
            regNumbers.add(row.get(7));
            // Characters 11 to 18 take HH:mm:ss out of the time text, skipping the ten-character
            // date and the 'T'.
            routes.add(obj("departureIata", row.get(1), "departureIcao", dep.get(0), "departureTerminal", row.get(8), "departureTime", depTime.substring(11, 19),
                    "arrivalIata", row.get(2), "arrivalIcao", arr.get(0), "arrivalTerminal", row.get(10), "arrivalTime", arrTime.substring(11, 19),
                    "airlineIata", iata.substring(0, 2), "airlineIcao", airline.get(0), "flightNumber", number, "regNumber", regNumbers));
            // Only rows with a fifteenth element (the live position) become a live flight and a
            // search record.
            if (row.size() > 14) {
                JsonArray live = row.get(14).getAsJsonArray();
                // The vertical speed and ground flag are fixed at 0, and the status is always
                // "en-route".
                flights.add(obj("aircraft", obj("iataCode", type.get(0), "icao24", live.get(5), "icaoCode", row.get(6), "regNumber", row.get(7)),
                        "airline", airlineJson, "arrival", obj("iataCode", row.get(2), "icaoCode", arr.get(0)),
                        "departure", obj("iataCode", row.get(1), "icaoCode", dep.get(0)), "flight", flight,
                        "geography", obj("altitude", live.get(2), "direction", live.get(3), "latitude", live.get(0), "longitude", live.get(1)),
                        "speed", obj("horizontal", live.get(4), "isGround", 0, "vspeed", 0), "status", "en-route"));
                // These flat records are what search scans. actualDeparture is always set because
                // the flight is airborne.
                details.add(obj("callsign", icao, "flightNumberIata", iata, "flightNumberIcao", icao, "aircraftRegistration", row.get(7),
                        "aircraftType", row.get(6), "aircraftTypeDescription", type.get(1), "aircraftModeS", live.get(5),
                        "airlineIata", iata.substring(0, 2), "airlineIcao", airline.get(0), "airlineName", airline.get(1),
                        "depAirportIata", row.get(1), "depAirportIcao", dep.get(0), "depAirportName", dep.get(1), "depAirportCity", dep.get(2),
                        "depAirportCountry", dep.get(3), "depAirportLatitude", dep.get(4), "depAirportLongitude", dep.get(5),
                        "arrAirportIata", row.get(2), "arrAirportIcao", arr.get(0), "arrAirportName", arr.get(1), "arrAirportCity", arr.get(2),
                        "arrAirportCountry", arr.get(3), "arrAirportLatitude", arr.get(4), "arrAirportLongitude", arr.get(5),
                        "scheduledDeparture", depTime, "estimatedDeparture", time(row, 3, delay), "actualDeparture", time(row, 3, delay),
                        "scheduledArrival", arrTime, "estimatedArrival", time(row, 4, delay), "departureTerminal", row.get(8), "departureGate", row.get(9),
                        "arrivalTerminal", row.get(10), "arrivalGate", row.get(11), "latitude", live.get(0), "longitude", live.get(1),
                        "altitude", live.get(2), "groundSpeed", live.get(4), "heading", live.get(3), "status", "live"));
            }
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        // Each pair splits at its first '='. A key without '=' maps to "", and a repeated key
        // keeps its last value.
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] keyValue = pair.split("=", 2);
            params.put(URLDecoder.decode(keyValue[0], "UTF-8"), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        JsonElement reply;
        // The search endpoint is checked first because it accepts POST and uses an Authorization
        // header instead of a key parameter.
        if (path.equals("/flights/search") && exchange.getRequestMethod().equals("POST")) {
            reply = search(exchange);
        } else if (!exchange.getRequestMethod().equals("GET") || !path.matches("/(timetable|flights|routes)")) {
            status = 404;
            reply = error("Unknown endpoint " + path);
        } else if (params.get("key") == null) {
            reply = error("No API key given");
        } else if (path.equals("/timetable")) {
            String type = params.get("type");
            // The type value picks both the entry kind and the airport side. For
            // type=arrival&iataCode=XYZ, only arrival entries whose arrival.iataCode is XYZ match.
            // flight_num is optional.
            reply = params.get("iataCode") == null || type == null ? error("iataCode and type are required")
                    : select(timetable, -1, "type", type, type + ".iataCode", params.get("iataCode"), "flight.number", params.get("flight_num"));
        } else if (path.equals("/routes")) {
            // Without airlineIcao, the null filter matches every route.
            reply = select(routes, -1, "airlineIcao", params.get("airlineIcao"));
        } else {
            try {
                // An empty limit fails parseInt and gives the error reply. A limit of 0 returns
                // nothing, and any negative limit returns every match.
                reply = select(flights, params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : -1,
                        "flight.iataNumber", params.get("flightIata"), "aircraft.regNumber", params.get("regNum"));
            } catch (NumberFormatException e) {
                reply = error("limit must be a number");
            }
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // The body length is known in advance, so the reply is sent with a fixed Content-Length.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The body's "flights" are the criteria: a flight matches one whose every value it has. */
    private static JsonObject search(HttpExchange exchange) throws IOException {
        // Only the header's presence is checked, not its value.
        if (exchange.getRequestHeaders().getFirst("Authorization") == null) {
            return obj("success", false, "comment", "No Authorization header given");
        }
        JsonElement body;
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            // Malformed JSON makes the parser throw an unchecked exception, which is caught below.
            body = new JsonParser().parse(in);
        } catch (RuntimeException e) {
            return obj("success", false, "comment", "Body is not JSON");
        }
        JsonElement asked = body.isJsonObject() ? body.getAsJsonObject().get("flights") : null;
        JsonArray found = new JsonArray();
        for (JsonElement flight : details) {
            // If the body has no "flights" array, match starts true and the loop runs over an
            // empty array, so every flight is returned. Otherwise a flight matches when any one
            // criteria object matches.
            boolean match = asked == null || !asked.isJsonArray();
            for (JsonElement criteria : match ? new JsonArray() : asked.getAsJsonArray()) {
                // A criteria element that isn't an object never matches. An empty object matches
                // every flight, because all stays true.
                boolean all = criteria.isJsonObject();
                for (Map.Entry<String, JsonElement> field : all ? criteria.getAsJsonObject().entrySet() : new JsonObject().entrySet()) {
                    // Values are compared as strings, so 350 and "350" are equal. A nested object
                    // or array as a value never matches.
                    all &= field.getValue().isJsonPrimitive() && field.getValue().getAsString().equals(valueAt(flight, field.getKey()));
                }
                match |= all;
            }
            if (match) {
                found.add(flight);
            }
        }
        return obj("success", true, "comment", found.size() + " flights found", "flights", found);
    }

    /** Rows whose value at each dotted path equals the value after it (a null value asks nothing), at most limit (-1: all). */
    private static JsonArray select(JsonArray rows, int limit, String... filters) {
        JsonArray found = new JsonArray();
        for (JsonElement row : rows) {
            // Once found reaches limit, match starts false for each later row. A limit of -1 is
            // never reached.
            boolean match = found.size() != limit;
            for (int i = 0; i < filters.length; i += 2) {
                // filters alternate path and expected value. A null expected value skips that
                // filter.
                match &= filters[i + 1] == null || filters[i + 1].equals(valueAt(row, filters[i]));
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    private static String valueAt(JsonElement element, String path) {
        for (String key : path.split("\\.")) {
            // A missing key or a non-object along the way gives null for the rest of the path.
            element = element != null && element.isJsonObject() ? element.getAsJsonObject().get(key) : null;
        }
        // Only primitives yield text. JsonNull, objects and arrays all give null, so they never
        // equal a filter value.
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }

    private static String time(JsonArray row, int index, int delay) {
        return LocalDateTime.parse(row.get(index).getAsString()).plusMinutes(delay) + ":00.000";
    }

    private static JsonObject error(String message) {
        return obj("error", message);
    }

    /** Key-value pairs; a null value is left out of the reply. */
    private static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            // A null value becomes JsonNull, which Gson leaves out when writing the reply because
            // nulls are not serialized by default.
            object.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : GSON.toJsonTree(pairs[i + 1]));
        }
        return object;
    }
}
