/*
 * Hands out one shared Retrofit client whose base address comes from a system property, with Gson
 * for bodies and callbacks delivered on the Android main thread.
 */
package com.zalteto.goldenVendor.Utils;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    // the vendor API's address: the stand-in server on this machine unless the setting says otherwise
    public static final String BASE_URL_SETTING = "goldenVendor.apiUrl";

    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstance() {
        // The property is read on every call, so a changed setting takes effect on the next call
        // by rebuilding the cached client.
        String baseUrl = System.getProperty(BASE_URL_SETTING, "http://127.0.0.1:8080/");
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Posting callbacks to the main looper lets response handlers touch views directly.
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .callbackExecutor(mainThread::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
