/*
 * Checks that one JSON flight record, passed through the Gson converter Retrofit would pick for
 * FlightApi.fetchFlightsByLimit, fills each nested part of FlightStatus. The element type is read
 * by reflection from that method's generic return type, so the parse follows whatever the method
 * declares. No network call is made.
 */
package app.flights;

import static org.junit.Assert.assertEquals;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FlightStatusParseTest {

    @Test
    public void flightsReplyParsesIntoFlightStatus() throws Exception {
        String json = "[{\"aircraft\":{\"iataCode\":\"A320\",\"icao24\":\"4CA2B6\",\"icaoCode\":\"A320\",\"regNumber\":\"EI-DEI\"},"
                + "\"airline\":{\"iataCode\":\"FR\",\"icaoCode\":\"RYR\",\"name\":\"Ryanair\"},"
                + "\"arrival\":{\"iataCode\":\"STN\",\"icaoCode\":\"EGSS\"},\"departure\":{\"iataCode\":\"DUB\",\"icaoCode\":\"EIDW\"},"
                + "\"flight\":{\"iataNumber\":\"FR202\",\"icaoNumber\":\"RYR202\",\"number\":\"202\"},"
                + "\"geography\":{\"altitude\":10668.0,\"direction\":110.0,\"latitude\":53.1,\"longitude\":-3.9},"
                + "\"speed\":{\"horizontal\":820.0,\"isGround\":0,\"vspeed\":0.0},\"status\":\"en-route\"}]";
        // The builder requires a base URL, but nothing is ever sent; only the converter is used.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        Method call = FlightApi.class.getMethod("fetchFlightsByLimit", String.class, String.class);
        // The first type argument of the declared return type selects the converter. The cast to
        // List<FlightStatus> holds only while that argument is that list type.
        @SuppressWarnings("unchecked")
        List<FlightStatus> flights = (List<FlightStatus>) retrofit.<Object>responseBodyConverter(
                        ((java.lang.reflect.ParameterizedType) call.getGenericReturnType()).getActualTypeArguments()[0],
                        new Annotation[0])
                .convert(ResponseBody.create(MediaType.get("application/json"), json));

        FlightStatus flight = flights.get(0);
        assertEquals("FR202", flight.getFlight().getIataNumber());
        assertEquals("EI-DEI", flight.getAircraft().getRegNumber());
        assertEquals("RYR", flight.getAirline().getIcaoCode());
        assertEquals("STN", flight.getArrival().getIataCode());
        assertEquals("DUB", flight.getDeparture().getIataCode());
        // A tolerance of zero is exact: the parsed 53.1 must equal the literal 53.1.
        assertEquals(53.1, flight.getGeography().getLatitude(), 0.0);
        assertEquals(820.0, flight.getSpeed().getHorizontal(), 0.0);
        assertEquals("en-route", flight.getStatus());
    }
}
