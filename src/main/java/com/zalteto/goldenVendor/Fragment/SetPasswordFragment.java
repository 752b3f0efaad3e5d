/*
 * Lets a user set a new password with a code and go back to the login flow. The send button checks
 * the fields locally, then setNewPassword posts the code and password with Retrofit while a
 * loading dialog is shown. A successful HTTP reply shows the server's msg and, when status is
 * true, clears the whole back stack. An error reply is parsed as ErrorModel for its message, with
 * a generic string if parsing fails. A network failure shows a no-connection message.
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
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.databinding.FragmentSetPasswordBinding;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetPasswordFragment extends Fragment {
    /**
     * Set in onAttach and used for every toast and for the loading dialog.
     */
    private Activity activity;
    private ApiInterface apiService;
    private CustomDialogLoading customDialogLoading;
    private FragmentSetPasswordBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSetPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here, not in onAttach. activity is already set, because onAttach runs before
        // onViewCreated.
        customDialogLoading = new CustomDialogLoading(activity);
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);

        binding.btnSend.setOnClickListener(v -> {
            String code = binding.edCode.getText().toString().trim();
            String password = binding.edNewPassword.getText().toString();
            // Only the code is trimmed. The password is taken as typed, so leading or trailing
            // spaces count as part of it.
            if (code.isEmpty() || password.isEmpty()) {
                Toast.makeText(activity, "الرجاء ملئ الحقول الفارغة", Toast.LENGTH_SHORT).show();
            } else if (!password.equals(binding.edConfirmPassword.getText().toString())) {
                Toast.makeText(activity, "كلمة المرور غير متطابقة", Toast.LENGTH_SHORT).show();
            } else {
                setNewPassword(code, password);
            }
        });

        // The back arrow pops a single entry off the parent manager's back stack.
        binding.imgBack.setOnClickListener(v -> getParentFragmentManager().popBackStack());
    }

    //تعيين كلمة مرور جديدة بالرمز المرسل إلى الإيميل ثم العودة إلى تسجيل الدخول
    private void setNewPassword(String code, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("api_data", "YOUR_API_DATA_KEY");
        params.put("code", code);
        params.put("password", password);
        // The dialog is shown before the request and dismissed first thing in both callbacks, so
        // it closes on every outcome.
        customDialogLoading.show();
        apiService.setNewPassword(params).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                customDialogLoading.dismiss();
                ResultAPIModel model = response.body();
                // On a 2xx reply, the server's msg is shown whether status is true or false.
                if (response.isSuccessful()) {
                    Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    if (model.status && isAdded()) {
                        // Null with POP_BACK_STACK_INCLUSIVE pops every entry on the parent back
                        // stack. isAdded guards against a reply that arrives after detach, when
                        // getParentFragmentManager would throw.
                        getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                } else {
                    try {
                        // A non-2xx reply carries its text in the error body. Reading or parsing
                        // it can throw, and the catch turns that into a generic retry message.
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
                customDialogLoading.dismiss();
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                Log.d("onFailure: ", String.valueOf(t));
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the host only when it is an Activity; otherwise activity stays null.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }
}
