/*
 * Retrofit multipart upload of one image, with type, competitor and category fields, to the visit
 * whose id fills the URL path.
 */
package pl.tallevio.lenovoretailapp.networking;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.tallevio.lenovoretailapp.networking.model.PhotoResponse;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface FileUploadService {

    /**
     * The image part carries its own name and headers; each of the other three parts is named by
     * its annotation.
     */
    @Multipart
    @POST("visit/{visit_id}/photo")
    Call<PhotoResponse> upload(@Path("visit_id") int visitId,
                               @Part("type_id") RequestBody typeId,
                               @Part("competitor_id") RequestBody competitorId,
                               @Part("category_id") RequestBody categoryId,
                               @Part MultipartBody.Part img);
}
