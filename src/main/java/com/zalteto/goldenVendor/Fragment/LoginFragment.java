/*
 * Signs a vendor in with two network steps. The login button trims the username, requires both
 * fields to be filled and the username to match the email pattern, then posts the credentials. On
 * success the first returned vendor is stored in Session along with the response token, the
 * Firebase instance token is fetched, and refreshFirebaseToken posts it. Only when that second
 * call succeeds does MainActivity start and the host activity finish. The loading dialog opened
 * for login stays up across both steps and is dismissed by whichever callback ends the flow.
 */
package com.zalteto.goldenVendor.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.goldenVendor.Activity.MainActivity;
import com.zalteto.goldenVendor.DataBase.Session;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.Model.Vendor;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.Constant;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.Utils.FragmentUtil;
import com.zalteto.goldenVendor.Utils.GlobalMethods;
import com.zalteto.goldenVendor.databinding.FragmentLoginBinding;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment {
   private Activity activity;
   private CustomDialogLoading customDialogLoading;
   private ApiInterface apiService;
   /**
    * Shared by both requests; each method assigns a fresh map before filling it, so login fields
    * are not sent with the token request.
    */
   private Map<String, Object> params;
   private FragmentLoginBinding binding;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public LoginFragment() {
        // Required empty public constructor
    }

    public static LoginFragment newInstance(String param1, String param2) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpFragment();
        setUpAction();
    }

    private void setUpFragment() {
        customDialogLoading = new CustomDialogLoading(activity);
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
    }

    private void setUpAction() {
        binding.btnLogin.setOnClickListener(view -> {
            // The username is trimmed and the password is not, so spaces inside a password are
            // kept.
            String username = binding.edName.getText().toString().trim();
            String password = binding.edPassword.getText().toString();
            if (checkInput(username, password)) {
                if (isValidEmail(username)) {
                    loginUser(username, password);
                }
                else
                {
                    // Reached when both fields are filled but the username fails isValidEmail.
                    Toast.makeText(activity, "البريد الإلكتروني غير صحيح", Toast.LENGTH_SHORT).show();

                }

            } else {
                Toast.makeText(activity, "الرجاء ملئ الحقول الفارغة", Toast.LENGTH_SHORT).show();
            }

        });
        binding.tvForgetPassword.setOnClickListener(view -> {
      // Opens the reset-password screen in the R.id.login container on the back stack, so Back
      // returns to login.
      FragmentUtil.replaceFragmentWithBackStack(activity,new ResetPaswwordByEmailFragment(),R.id.login,"");
        });

    }

    /**
     * On a successful status the dialog is deliberately left open. It is closed later by
     * refreshFirebaseToken's callbacks or by the Firebase failure listener.
     */
    private void loginUser(String username, String password) {
        params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("api_data", "YOUR_API_DATA");
        Call<ResultAPIModel<List<Vendor>>> call = apiService.loginV(params);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel<List<Vendor>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<Vendor>>> call, Response<ResultAPIModel<List<Vendor>>> response) {
                ResultAPIModel<List<Vendor>> resultAPIModel = response.body();
                if (response.isSuccessful()) {
                    if (resultAPIModel.status == true) {
                        Log.d("onResponse: ", resultAPIModel.msg);
                        Toast.makeText(activity, resultAPIModel.msg, Toast.LENGTH_SHORT).show();
                        List<Vendor> customers = resultAPIModel.data;

                        // The token comes at the top level of the response and is copied onto the
                        // first vendor before the session is saved. Only element 0 is used, and an
                        // empty list would throw IndexOutOfBoundsException here.
                        customers.get(0).setRemember_token(resultAPIModel.token);
                        Session.getInstanse().loginCustomer(customers.get(0));
                        // The listeners are registered with the activity, so the Task API removes
                        // them when that activity stops. On success the new Firebase token goes to
                        // the server as the second step.
                        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(activity,
                                instanceIdResult -> {
                                    String refreshedToken = instanceIdResult.getToken();
                                    refreshFirebaseToken(refreshedToken);

                                }).addOnFailureListener(activity, e -> {
                                    customDialogLoading.dismiss();
                                    Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                                });

                    }
                    else if (resultAPIModel.http_code == Constant.Need_Activate) {
                        customDialogLoading.dismiss();
                        Toast.makeText(activity, resultAPIModel.msg, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        customDialogLoading.dismiss();
                        Log.d("onResponse: ", resultAPIModel.msg);
                        Toast.makeText(activity, resultAPIModel.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx response closes the dialog before the error body is parsed. Any
                    // parse or read failure shows the generic retry message.
                    customDialogLoading.dismiss();
                    try {
                        String json = response.errorBody().string();
                        Log.d("onResponse: ", json);
                        ErrorModel responseError = new Gson().fromJson(json, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(activity, responseError.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<Vendor>>> call, Throwable t) {
                t.printStackTrace();
                customDialogLoading.dismiss();
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) { }
                else if(t instanceof NoRouteToHostException){}
                else {

                }

            }
        });
    }


    /**
     * Sends the session token, api_data and the Firebase token. Whatever the outcome, this is
     * where the login flow's dialog is finally dismissed.
     */
    private void refreshFirebaseToken(String refreshedToken) {
        params = new HashMap<>();
        params.put("token",GlobalMethods.getToken()  );
        params.put("api_data", "YOUR_API_DATA");
        params.put("firebaseToken", refreshedToken);
        Call<ResultAPIModel> call = apiService.refreshFirebaseToken(params);
        call.enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                customDialogLoading.dismiss();
                ResultAPIModel resultAPIModel = response.body();
                if (response.isSuccessful()) {
                    if (resultAPIModel.status == true) {
                        // isAdded guards only the activity start. finish runs whenever status is
                        // true, so Back cannot return to the login screen.
                        if (isAdded()) startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }
                    else {
                        // On a false status the session saved during login stays stored, but the
                        // user remains on this screen.
                        Log.d("onResponse: ", resultAPIModel.msg);

                        Toast.makeText(activity, resultAPIModel.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String json = response.errorBody().string();
                        Log.d("onResponse: ", json);
                        ErrorModel responseError = new Gson().fromJson(json, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(activity, responseError.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                t.printStackTrace();
                customDialogLoading.dismiss();
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) { }
                else if(t instanceof NoRouteToHostException){}
                else {

                }

            }
        });
    }

    /**
     * Both fields must be non-empty. The username is already trimmed, so one made only of spaces
     * counts as empty, while a password of spaces passes.
     */
    private boolean checkInput(String username, String password) {
        return !username.isEmpty() && !password.isEmpty();

    }

    /**
     * TextUtils.isEmpty rejects null and "", and the whole string must then match
     * Patterns.EMAIL_ADDRESS.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only an Activity context is kept; every callback above uses it for toasts and
        // navigation.
        if (context instanceof  Activity) {
            this.activity = (Activity) context;
        }
    }
}
