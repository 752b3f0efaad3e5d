/*
 * Sends a message to technical support. The send button trims and checks four fields, then
 * technicalSupport posts them together with the user's token through Retrofit while a loading
 * dialog is shown. A successful HTTP reply shows the server's msg. When status is true, subject
 * and details are cleared, and name and email are kept for the next message. An error reply is
 * parsed as ErrorModel, falling back to a generic message. A network failure shows a no-connection
 * message. activity comes from onAttach.
 */
package com.zalteto.goldenVendor.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.Utils.GlobalMethods;
import com.zalteto.goldenVendor.databinding.FragmentTechnicalSupportBinding;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TechnicalSupportFragment extends Fragment {
    /**
     * Set in onAttach and used for toasts and the loading dialog.
     */
    private Activity activity;
    private ApiInterface apiService;
    private CustomDialogLoading customDialogLoading;
    private FragmentTechnicalSupportBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTechnicalSupportBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onAttach has already run, so activity is available for the dialog.
        customDialogLoading = new CustomDialogLoading(activity);
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);

        binding.btnSend.setOnClickListener(v -> {
            String name = binding.edName.getText().toString().trim();
            String email = binding.edEmail.getText().toString().trim();
            String subject = binding.edSubject.getText().toString().trim();
            String details = binding.edDetails.getText().toString().trim();
            // All four values are trimmed first, so a field holding only spaces counts as empty
            // and blocks the request.
            if (name.isEmpty() || email.isEmpty() || subject.isEmpty() || details.isEmpty()) {
                Toast.makeText(activity, "الرجاء ملئ الحقول الفارغة", Toast.LENGTH_SHORT).show();
            } else {
                technicalSupport(name, email, subject, details);
            }
        });
    }

    //إرسال رسالة إلى الدعم الفني
    private void technicalSupport(String name, String email, String subject, String details) {
        Map<String, Object> params = new HashMap<>();
        // The request carries the logged-in user's token from GlobalMethods, in addition to the
        // form fields.
        params.put("token", GlobalMethods.getToken());
        params.put("api_data", "YOUR_API_DATA");
        params.put("name", name);
        params.put("email", email);
        params.put("subject", subject);
        params.put("details", details);
        // Shown before enqueue. Each callback dismisses it first, so the dialog closes on every
        // outcome.
        customDialogLoading.show();
        apiService.technicalSupport(params).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                customDialogLoading.dismiss();
                ResultAPIModel model = response.body();
                if (response.isSuccessful()) {
                    Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    // Only subject and details are cleared after success. Name and email stay
                    // filled for the next message.
                    if (model.status) {
                        binding.edSubject.setText("");
                        binding.edDetails.setText("");
                    }
                } else {
                    try {
                        // Non-2xx replies are read from the error body as ErrorModel. Any
                        // exception while reading or parsing falls back to
                        // R.string.error_try_again.
                        ErrorModel errorModel = new Gson().fromJson(response.errorBody().string(), ErrorModel.class);
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                // Reached when no HTTP reply arrived at all, for example when there is no network.
                customDialogLoading.dismiss();
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                Log.d("onFailure: ", String.valueOf(t));
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity stays null if the host context is not an Activity.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }
}
