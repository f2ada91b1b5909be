package app.api;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;

import f.j.c.e_2;

import app.brividex.core.util.helpers.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import n.d0;
import n.i0.g.f_2;
import n.t;
import n.w;
import n.z;

import q.b0.a.g_2;
import q.y;

/**
 * Builds the API service: createService caches one shared static instance, while createServiceFor
 * builds a new one on every call.
 */
public class ApiClient {

    public static ApiService createService() {
        w.b httpClient = new w.b();
        TimeUnit unit = TimeUnit.SECONDS;
        // Both durations are in seconds, 10 and 30; the string is only the label passed along with
        // them.
        httpClient.x = n.i0.c_2.d("timeout", 10L, unit);
        httpClient.y = n.i0.c_2.d("timeout", 30L, unit);

        // Runs on every request made through the cached service: it adds the api-key header, then
        // checks the response.
        httpClient.e.add(new t() {
            @Override
            public d0 a(t.a chain) throws IOException {
                f_2 realChain = (f_2) chain;
                z original = realChain.f_3;
                z.a requestBuilder = new z.a(original);

                // The device id is generated once, kept in preferences and sent as the api-key header
                if (BRIVIDEXApplication.sessionKey == null) {
                    // Mode 0 is the private preferences mode, so only this app can read the stored
                    // id.
                    SharedPreferences preferences = BRIVIDEXApplication.instance.getSharedPreferences("PREF_UNIQUE_ID", 0);
                    // Only when nothing is stored is a new UUID made, so the same key survives
                    // restarts.
                    if ((BRIVIDEXApplication.sessionKey = preferences.getString("PREF_UNIQUE_ID", null)) == null) {
                        BRIVIDEXApplication.sessionKey = UUID.randomUUID().toString();
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("PREF_UNIQUE_ID", BRIVIDEXApplication.sessionKey);
                        // apply() writes in the background; the static is already set, so later
                        // requests here skip the preferences read.
                        editor.apply();
                    }
                }

                String sessionKey = BRIVIDEXApplication.sessionKey;
                requestBuilder.c.a("api-key", sessionKey);

                d0 response = realChain.b(requestBuilder.a(), realChain.b, realChain.c, realChain.d);
                int statusCode = response.e;
                // A 401 triggers logout, but the response is still returned, so ApiCallback also
                // reports the 401.
                if (statusCode == 401) {
                    AppUtils.triggerLogout("UnAuth", null);
                }
                return response;
            }
        });

        // Built only once per process; later calls return this same instance.
        if (service == null) {
            e_2 gsonBuilder = new e_2();
            // Dates are parsed and written with this pattern, which has no time-zone part.
            gsonBuilder.g = "yyyy-MM-dd'T'HH:mm:ss";
            Gson gson = gsonBuilder.a();

            y.b retrofitBuilder = new y.b();
            retrofitBuilder.a("https://json.wallet.example:8787/api/");
            retrofitBuilder.d.add(new q.c0.a.a(gson));
            retrofitBuilder.e.add(new g_2(null, false));
            retrofitBuilder.b = new w(httpClient);

            y retrofit = retrofitBuilder.b();
            service = retrofit.b(ApiService.class);
        }

        return service;
    }

    /**
     * Every call replaces envService. This client adds no api-key header and never triggers logout
     * on a 401.
     */
    public ApiService createServiceFor(TransactionConstants.PayType payType) {
        w.b httpClient = new w.b();
        TimeUnit unit = TimeUnit.SECONDS;
        httpClient.x = n.i0.c_2.d("timeout", 10L, unit);
        httpClient.y = n.i0.c_2.d("timeout", 30L, unit);

        httpClient.e.add(new t() {
            @Override
            public d0 a(t.a chain) throws IOException {
                f_2 realChain = (f_2) chain;

                d0 response = realChain.a(realChain.f_3);
                int statusCode = response.e;
                return response;
            }
        });

        // Only the first pay type has a base URL
        String urlPrefix = payType.ordinal() != 0 ? "" : "https://json.wallet.example:8787/api/";

        e_2 gsonBuilder = new e_2();
        gsonBuilder.g = "yyyy-MM-dd'T'HH:mm:ss";
        Gson gson = gsonBuilder.a();

        y.b retrofitBuilder = new y.b();
        retrofitBuilder.a(urlPrefix);
        retrofitBuilder.d.add(new q.c0.a.a(gson));
        retrofitBuilder.e.add(new g_2(null, false));
        retrofitBuilder.b = new w(httpClient);

        y retrofit = retrofitBuilder.b();
        envService = retrofit.b(ApiService.class);

        return envService;
    }

    /**
     * Shared by every caller of createService.
     */
    public static ApiService service;
    public ApiService envService;
}
