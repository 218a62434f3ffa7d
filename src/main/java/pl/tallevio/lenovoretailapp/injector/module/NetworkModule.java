/*
 * Builds the application-wide networking stack for Dagger: a lenient Gson feeds the Retrofit
 * converter, and Retrofit in turn generates the NetworkService implementation. Requests go through
 * an OkHttpClient that stamps each one with a JSON content type, and callbacks are delivered
 * through an executor that posts onto the main looper.
 */
package pl.tallevio.lenovoretailapp.injector.module;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import pl.tallevio.lenovoretailapp.injector.scope.PerApplication;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {
    /**
     * Default API root, used when no backend.url system property is set.
     */
    public static final String BASE_URL = "https://shop-reports.example/index.php/api/";


    @Provides
    @PerApplication
    Retrofit provideRetrofit(Gson gson){
        // The interceptor rebuilds each outgoing request; header() replaces any Content-Type the
        // request already had rather than adding a second one.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Request.Builder newRequest = request.newBuilder()
                                .header("Content-Type", "application/json");
                        return chain.proceed(newRequest.build());
                    }
                }).build();

        return new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", BASE_URL))
                .client(client)
                .callbackExecutor(mainThreadExecutor())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Answers reach the callbacks on the main thread, which Retrofit arranges by itself only on a
     * Dalvik VM.
     */
    public static Executor mainThreadExecutor() {
        // The Handler is bound to the main looper, so posted commands run on the UI thread in
        // posting order.
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    @Provides
    @PerApplication
    public NetworkService providesNetworkService(Retrofit retrofit) {
        // Retrofit generates the implementation from the annotations on the NetworkService
        // interface.
        return retrofit.create(NetworkService.class);
    }

    @Provides
    @PerApplication
    public Gson provideGson() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept some non-standard JSON, such as unquoted names, that
        // strict parsing rejects.
        gsonBuilder.setLenient();
        return gsonBuilder.create();
    }



}
