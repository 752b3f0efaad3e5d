/*
 * Asks the server to start a password reset for an entered email and, when the server accepts,
 * moves on to SetPasswordFragment. onViewCreated first creates the loading dialog and API service
 * in setUpFragment, then setUpAction attaches the send and back listeners that depend on them. The
 * send button only checks that the field is not empty before calling rememberPassword. The
 * callback of rememberPassword closes the loading dialog and shows a toast for every outcome:
 * success, a refusal from the server, an HTTP error or no connection.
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

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.Constant;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.Utils.FragmentUtil;
import com.zalteto.goldenVendor.databinding.FragmentResetPaswwordByEmailBinding;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPaswwordByEmailFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Host activity set in onAttach; it is the context for the dialog, toasts and the fragment
     * replacement.
     */
    private Activity activity;
    private ApiInterface apiService;
    private CustomDialogLoading customDialogLoading;
    private FragmentResetPaswwordByEmailBinding binding;
    private String mParam1;
    private String mParam2;
    /**
     * Rebuilt on every send, so entries from an earlier request never carry over.
     */
    private Map<String, Object> params;

    public ResetPaswwordByEmailFragment() {
        // Required empty public constructor
    }

    public static ResetPaswwordByEmailFragment newInstance(String param1, String param2) {
        ResetPaswwordByEmailFragment fragment = new ResetPaswwordByEmailFragment();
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

        binding = FragmentResetPaswwordByEmailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpFragment();
        setUpAction();
    }

    private void setUpFragment() {
        customDialogLoading = new CustomDialogLoading(activity);
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);

    }

    private void setUpAction() {
        binding.btnSend.setOnClickListener(v -> {
            // Only an empty field is rejected here; the email's format is not checked.
            if (binding.edEmail.getText().toString().isEmpty()) {
                Toast.makeText(activity, "الرجاء ادخال الإيميل", Toast.LENGTH_SHORT).show();
            } else {
                rememberPassword(binding.edEmail.getText().toString());
            }
        });

        binding.imgBack.setOnClickListener(v -> {
            // Returns to the previous screen on the back stack.
            getFragmentManager().popBackStack();
        });
    }


    /**
     * Sends only the email, without a user token. A true status shows the server message and moves
     * to SetPasswordFragment. A false status shows the server message. A non-2xx reply shows the
     * parsed error message, or a generic one if parsing fails.
     */
    private void rememberPassword(String emil) {
        params = new HashMap<>();
        params.put("api_data", "YOUR_API_DATA_KEY");
        params.put("email", emil);
        Call<ResultAPIModel> call = apiService.rememberPassword(params);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                customDialogLoading.dismiss();
                ResultAPIModel model = response.body();
                if (response.isSuccessful()) {
                    if (model.status) {
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                        // The reply can arrive after the user has left this screen, and isAdded
                        // then skips the replacement. Adding it to the back stack lets the back
                        // action return here.
                        if (isAdded()) FragmentUtil.replaceFragmentWithBackStack(activity,
                                new SetPasswordFragment(),
                                R.id.login, "");

                    } else {
                        // The Need_Activate case and any other false status both show the server
                        // message; only the other case also writes it to the log.
                        if (model.http_code == Constant.Need_Activate) {
                            customDialogLoading.dismiss();
                            Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                        } else {
                            customDialogLoading.dismiss();
                            Log.d("onResponse: ", model.msg);
                            Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // If reading or parsing the error body throws, the generic retry message is
                    // shown instead.
                    try {
                        String error = response.errorBody().string();
                        Log.d("onResponse: ", error);
                        ErrorModel errorModel = new Gson().
                                fromJson(error, new TypeToken<ErrorModel>() {
                                }.getType());
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                // Network-level failures end here: the dialog is closed and a no-connection
                // message is shown whatever the exception type.
                t.printStackTrace();
                customDialogLoading.dismiss();
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                }
            }
        });

    }

    /**
     * Keeps the host activity; onAttach runs before onViewCreated, so activity is set before
     * setUpFragment builds the dialog with it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }
}
