/*
 * Startup screen that fetches the store's lookup data, caches it, then picks the first screen.
 * lookUpData sends an asynchronous Retrofit request, and both of its callbacks end in openStart,
 * so the app moves on whether the fetch worked or not. When the fetch fails, nothing is saved.
 * openStart asks the Session singleton whether a user is logged in. If so, it opens MainActivity
 * and finishes this activity; if not, it puts LoginFragment into the R.id.login container.
 */
package com.zalteto.goldenVendor.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zalteto.goldenVendor.DataBase.Session;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Fragment.LoginFragment;
import com.zalteto.goldenVendor.Model.LookUpData;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.FragmentUtil;
import com.zalteto.goldenVendor.databinding.ActivityContentForLoginBinding;

import java.util.HashMap;
import java.util.Map;

public class ContentForLoginActivity extends AppCompatActivity {
    private ActivityContentForLoginBinding binding;
    /**
     * Holds the activity itself so the anonymous callback can pass it to saveLookUpData, Intent
     * and FragmentUtil.
     */
    private Context context = this;
    private mSharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContentForLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = new mSharedPreferences();
        // Must run after sharedPreferences is created, because the success callback writes through
        // it.
        lookUpData();
    }

    //جلب بيانات المتجر (العملة والأقسام وحالات الطلب والصفحات) ثم عرض تسجيل الدخول أو الصفحة الرئيسية
    private void lookUpData() {
        Map<String, Object> params = new HashMap<>();
        params.put("api_data", "YOUR_API_DATA");
        ApiInterface apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        apiService.lookUpData(params).enqueue(new retrofit2.Callback<ResultAPIModel<LookUpData>>() {
            @Override
            public void onResponse(retrofit2.Call<ResultAPIModel<LookUpData>> call, retrofit2.Response<ResultAPIModel<LookUpData>> response) {
                ResultAPIModel<LookUpData> resultAPI = response.body();
                // Lookup data is saved only when the HTTP call succeeded and the server's status
                // flag is true. Any other reply skips the save but still goes on to openStart.
                if (response.isSuccessful() && resultAPI.status) {
                    sharedPreferences.saveLookUpData(context, resultAPI.data);
                }
                openStart();
            }

            @Override
            public void onFailure(retrofit2.Call<ResultAPIModel<LookUpData>> call, Throwable t) {
                Log.d("onFailure: ", String.valueOf(t));
                openStart();
            }
        });
    }

    /**
     * Called from both callbacks, so the first screen appears only after the lookup request has
     * ended one way or the other.
     */
    private void openStart() {
        if (Session.getInstanse().isUserLogIn()) {
            startActivity(new Intent(context, MainActivity.class));
            // Finishing removes this activity, so pressing back in MainActivity does not return to
            // this loading screen.
            finish();
        } else {
            FragmentUtil.replaceFragment(context, new LoginFragment(), R.id.login);
        }
    }
}
