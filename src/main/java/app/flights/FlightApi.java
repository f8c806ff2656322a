/*
 * Retrofit service interface in which each method returns an unexecuted Call that the caller must
 * execute or enqueue, and the declared Gson type decides how the reply is parsed. The base URL
 * comes from the flightapi.url system property and falls back to the public endpoint when that
 * property is unset. GET methods pass the API key as the "key" query parameter. searchFlights
 * instead sends credentials in an Authorization header, with a FlightResponse as the JSON body.
 */
package app.flights;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FlightApi {
    // Runs and tests set it to the local stand-in (stubs/server/FlightDataServer.start()).
    String BASE_URL = System.getProperty("flightapi.url", "https://aviation-edge.com/v2/public/");

    @GET("timetable")
    Call<List<TimetableItem>> fetchTimetable(
        @Query("key") final String apiKey, 
        @Query("iataCode") final String iata,
        @Query("type") final String airport
    );

    /**
     * Same timetable path as fetchTimetable, plus a flight_num parameter, but parsed into
     * TimetableEntry.
     */
    @GET("timetable")
    Call<List<TimetableEntry>> fetchTimetableByFlight(
        @Query("key") final String apiKey,
        @Query("iataCode") final String iataCode,
        @Query("type") final String type,
        @Query("flight_num") final String flightNumber
    );

    @GET("flights")
    Call<List<FlightStatus>> fetchFlightsByRegistration(
            @Query("key") final String apiKey,
            @Query("regNum") final String reg
    );

    @GET("flights")
    Call<List<FlightStatus>> fetchFlightsByLimit(
            @Query("key") final String apiKey,
            @Query("limit") final String limit
    );

    @POST("flights/search")
    Call<FlightResponse> searchFlights(
            @Header("Authorization") final String authHeader,
            @Body FlightResponse searchRequest
    );

    @GET("routes")
    Call<List<Route>> fetchRoutes(
            @Query("key") final String apiKey,
            @Query("airlineIcao") final String icaoCode
    );

    @GET("flights")
    Call<List<FlightStatus>> fetchFlightByIata(
            @Query("key") final String apiKey,
            @Query("flightIata") final String iataCall
    );
}
