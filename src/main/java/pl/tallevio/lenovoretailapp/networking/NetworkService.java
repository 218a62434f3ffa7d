/*
 * Declares the Retrofit calls to the backend: login, lookups of places, targets, competitors,
 * marks and type lists, the last competitors and expositions for a place, and sending a report,
 * photos and targets. Every method except login sends the caller's token as an authorization
 * header, and int ids fill placeholders in the URL path. Each method only builds a Call, and
 * nothing is sent until the caller executes or enqueues it.
 */
package pl.tallevio.lenovoretailapp.networking;

import pl.tallevio.lenovoretailapp.networking.model.CompetitorsResponse;
import pl.tallevio.lenovoretailapp.networking.model.DamagesTypesResponse;
import pl.tallevio.lenovoretailapp.networking.model.ExpositonTypesResponse;
import pl.tallevio.lenovoretailapp.networking.model.LastCompetitorsResponse;
import pl.tallevio.lenovoretailapp.networking.model.LastExpositionsResponse;
import pl.tallevio.lenovoretailapp.networking.model.LoginRequest;
import pl.tallevio.lenovoretailapp.networking.model.LoginResponse;
import pl.tallevio.lenovoretailapp.networking.model.MarksResponse;
import pl.tallevio.lenovoretailapp.networking.model.PhotosTypesResponse;
import pl.tallevio.lenovoretailapp.networking.model.PlacesResponse;
import pl.tallevio.lenovoretailapp.networking.model.RODOStatusRequest;
import pl.tallevio.lenovoretailapp.networking.model.ReportRequest;
import pl.tallevio.lenovoretailapp.networking.model.TargetsRequest;
import pl.tallevio.lenovoretailapp.networking.model.TargetsResponse;
import pl.tallevio.lenovoretailapp.networking.model.VisitResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface NetworkService {

    /**
     * The only call in this interface sent without an authorization header.
     */
    @POST("login_check")
    Call<LoginResponse> login(@Body LoginRequest request);

    /**
     * HTTP header names are case-insensitive, so this capitalized name sends the same header as
     * the lower-case ones below. The token goes out exactly as given, so any scheme prefix must
     * already be in the string.
     */
    @GET("mobile/profile/places")
    Call<PlacesResponse> getPlaces(@Header("Authorization") String token);

    @GET("mobile/targets")
    Call<TargetsResponse> getTargets(@Header("authorization") String token);

    @GET("mobile/competitors")
    Call<CompetitorsResponse> getCompetitors(@Header("authorization") String token);

    @GET("mobile/marks/full")
    Call<MarksResponse> getMarks(@Header("authorization") String token);

    @GET("mobile/photos/types")
    Call<PhotosTypesResponse> getPhotosTypes(@Header("authorization") String token);

    @GET("mobile/damages/types")
    Call<DamagesTypesResponse> getDamagesTypes(@Header("authorization") String token);

    @GET("mobile/expositions/types")
    Call<ExpositonTypesResponse> getExpositionsTypes(@Header("authorization") String token);

    /**
     * A PUT with no body: only the token header is sent, and the reply is parsed into
     * RODOStatusRequest.
     */
    @PUT("mobile/consent/set")
    Call<RODOStatusRequest> putRODOConsent(@Header("authorization") String token);

    /**
     * placeId replaces {place_id}, so 12 gives mobile/visits/place/12/last/competitors.
     */
    @GET("mobile/visits/place/{place_id}/last/competitors")
    Call<LastCompetitorsResponse> getLastCompetitors(@Header("authorization") String token, @Path("place_id") int placeId);

    @GET("mobile/visits/place/{place_id}/last/expositions")
    Call<LastExpositionsResponse> getLastMarks(@Header("authorization") String token, @Path("place_id") int placeId);

    @POST("mobile/visit")
    Call<VisitResponse> sendReport(@Header("authorization") String token, @Body ReportRequest reportRequest);

    /**
     * The visit id replaces {id}, the trailing slash stays part of the path, and the ReportRequest
     * goes out as the body through the configured converter.
     */
    @POST("mobile/visit/{id}/photos/")
    Call<VisitResponse> sendPhoto(@Header("authorization") String token, @Path("id") int visitId, @Body ReportRequest request);

    /**
     * Uses the same path as getTargets but as a POST with a TargetsRequest body, and the reply is
     * parsed as a TargetsResponse.
     */
    @POST("mobile/targets")
    Call<TargetsResponse> sendTargets(@Header("authorization") String token, @Body TargetsRequest request);
}
