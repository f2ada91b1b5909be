/*
 * Builds Retrofit ApiService instances on OkHttp with a Gson converter and an RxJava2 call
 * adapter. createService caches one service in the static service field. Its interceptor adds an
 * api-key header holding a per-install random UUID, which is read from private preferences or
 * created once and kept in a static application field, and it calls a logout helper on any 401.
 * createServiceFor builds a fresh service on every call without that header or the logout, and
 * stores the result in the envService instance field.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;

import com.google.gson.GsonBuilder;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Every call builds a new OkHttp builder and interceptor, but only the client from a call that
     * finds service null is used; later calls return the cached service.
     */
    public static ApiService createService() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Both durations are in seconds, 10 and 30.
        httpClient.connectTimeout(10L, unit);
        httpClient.readTimeout(30L, unit);

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();

                // The device id is generated once, kept in preferences and sent as the api-key header
                synchronized (ApiClient.class) {
                // Locking on the class keeps requests running on several OkHttp threads from each
                // creating a different id, and once the id is in memory the preferences are
                // skipped.
                if (BRIVIDEXApplication.sessionKey == null) {
                    // The private preferences mode lets only this app read the stored id.
                    SharedPreferences preferences = BRIVIDEXApplication.instance.getSharedPreferences("PREF_UNIQUE_ID", Context.MODE_PRIVATE);
                    // The stored id is loaded straight into the static field, and a new random
                    // UUID is made only when nothing was stored yet.
                    if ((BRIVIDEXApplication.sessionKey = preferences.getString("PREF_UNIQUE_ID", null)) == null) {
                        BRIVIDEXApplication.sessionKey = UUID.randomUUID().toString();
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("PREF_UNIQUE_ID", BRIVIDEXApplication.sessionKey);
                        // apply writes in the background, but the field is already set, so later
                        // requests send the same id even before the write ends.
                        editor.apply();
                    }
                }
                }

                // Read after the block above has filled it, so every request after the first
                // reuses the same id.
                String sessionKey = BRIVIDEXApplication.sessionKey;
                requestBuilder.addHeader("api-key", sessionKey);

                Response response = chain.proceed(requestBuilder.build());
                int statusCode = response.code();
                // The 401 response is still returned after triggerLogout, so the ApiCallback
                // listener also gets its unauthorized message.
                if (statusCode == 401) {
                    AppUtils.triggerLogout("UnAuth", null);
                }
                return response;
            }
        });

        if (service == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Dates in JSON bodies are read and written with this pattern, which has no zone and
            // no milliseconds.
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = gsonBuilder.create();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // A JVM system property can override the base URL; otherwise the built-in default is
            // used.
            retrofitBuilder.baseUrl(System.getProperty("brividex.api.url", "https://json.wallet.example:8787/api/"));
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.client(httpClient.build());

            Retrofit retrofit = retrofitBuilder.build();
            service = retrofit.create(ApiService.class);
        }

        return service;
    }

    /**
     * Builds a new service on every call with no api-key header and no logout on 401, and
     * overwrites any service stored earlier in envService.
     */
    public ApiService createServiceFor(TransactionConstants.ApiUrl payType) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        httpClient.connectTimeout(10L, unit);
        httpClient.readTimeout(30L, unit);

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // The request goes on unchanged, and the response is returned as is.
                Response response = chain.proceed(chain.request());
                int statusCode = response.code();
                return response;
            }
        });

        // Only the first pay type has a base URL
        String urlPrefix = payType.ordinal() != 0 ? "" : System.getProperty("brividex.api.url", "https://json.wallet.example:8787/api/");

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Gson gson = gsonBuilder.create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(urlPrefix);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(httpClient.build());

        Retrofit retrofit = retrofitBuilder.build();
        envService = retrofit.create(ApiService.class);

        return envService;
    }

    /**
     * Once built, this one instance is returned to every later caller of createService.
     */
    public static ApiService service;
    public ApiService envService;
}
