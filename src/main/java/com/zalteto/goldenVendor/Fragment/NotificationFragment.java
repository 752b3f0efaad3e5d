/*
 * Shows the signed-in user's notifications in a list and lets the user clear them all or search
 * them by text. Once the view exists, setUpFragment builds the API service, the loading dialog and
 * the adapter, and takes the search box and title view from the host activity. setUpAction then
 * wires the delete-all button and the Enter-key search, and notification() loads the first page of
 * data. Each request sends a map holding the token and an api_data entry, shows the loading
 * dialog, and on success refills the one notificationList that the adapter was built with. Server
 * and network errors end as toasts.
 */
package com.zalteto.goldenVendor.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.goldenVendor.Adapter.NotificationAdapter;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.Notification;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.Utils.GlobalMethods;
import com.zalteto.goldenVendor.databinding.FragmentNotificationBinding;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter is given this fragment as its click callback, so row taps arrive in
 * onClickNotification.
 */
public class NotificationFragment extends Fragment implements NotificationAdapter.onClick {

    /**
     * Bundle keys that newInstance and onCreate share for the two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private FragmentNotificationBinding binding;
    private NotificationAdapter notificationAdapter;
    /**
     * Set in onAttach. It serves as the Context for the dialog, the adapter and the toasts, and
     * for finding views in the activity's own layout.
     */
    private Activity activity;
    /**
     * The instance passed to the adapter. Responses clear and refill this same list and then call
     * notifyDataSetChanged; they never assign a new list to the field.
     */
    private ArrayList<Notification> notificationList;
    private ApiInterface apiService;
    private CustomDialogLoading customDialogLoading;
    /**
     * Both views belong to the host activity's layout, not to this fragment's binding.
     */
    private EditText edSearch;
    private TextView tv_name;

    public NotificationFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the strings in the fragment arguments, which the framework restores when it
     * re-creates the fragment.
     */
    public static NotificationFragment newInstance(String param1, String param2) {
        NotificationFragment fragment = new NotificationFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: setUpFragment creates apiService, customDialogLoading and edSearch,
        // which setUpAction and notification() both use.
        setUpFragment();
        setUpAction();
        notification();
    }

    private void setUpFragment() {
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        customDialogLoading = new CustomDialogLoading(activity);

        notificationList = new ArrayList<>();
        notificationAdapter = new NotificationAdapter(activity, notificationList, this);
        binding.notificationRecycle.setLayoutManager(new LinearLayoutManager(activity));
        binding.notificationRecycle.setAdapter(notificationAdapter);

        // The host activity's layout must contain ed_search and tv_name. While this screen is
        // shown, the search box is visible and the title is hidden; other screens set their own
        // visibility, and OrderDetailsFragment hides edSearch.
        edSearch = activity.findViewById(R.id.ed_search);
        tv_name = activity.findViewById(R.id.tv_name);
        tv_name.setVisibility(View.GONE);
        edSearch.setVisibility(View.VISIBLE);
    }

    private void setUpAction() {

        binding.tvDeleteAll.setOnClickListener(v -> clearNotifications());

        edSearch.setOnKeyListener((v, keyCode, event) -> {
            // The key listener fires for both ACTION_DOWN and ACTION_UP, so the filter sends only
            // one search per Enter press. The isAdded check skips the call when the fragment is
            // detached. Returning true consumes the Enter key so the EditText never handles it.
            if (isAdded() && (event.getAction() == KeyEvent.ACTION_DOWN)
                    && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                searchNotificationsApi(edSearch.getText().toString());
                return true;
            }
            return false;
        });
    }

    /**
     * Loads the full notification list. clearNotifications also calls this to reload the list
     * after a successful clear.
     */
    private void notification() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", GlobalMethods.getToken());
        map.put("api_data", "YOUR_API_DATA_KEY");
        Call<ResultAPIModel<List<Notification>>> call = apiService.notification(map);
        // The dialog is shown before enqueue, and each callback branch dismisses it.
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel<List<Notification>>>() {
            @Override
            public void onResponse(@NonNull Call<ResultAPIModel<List<Notification>>> call, @NonNull Response<ResultAPIModel<List<Notification>>> response) {
                customDialogLoading.dismiss();
                ResultAPIModel<List<Notification>> result = response.body();
                // isSuccessful covers HTTP 2xx only, while result.status is the server's own flag
                // inside the body. When status is false, msg is logged and shown, and the list
                // keeps its old contents.
                if (response.isSuccessful()) {
                    if (result.status) {
                        notificationList.clear();
                        notificationList.addAll(result.data);
                        notificationAdapter.notifyDataSetChanged();
                    } else {
                        Log.d("onResponse: ", result.msg);
                        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        // For a non-2xx reply the raw error body is parsed as ErrorModel to obtain
                        // its message. Any exception while reading or parsing falls back to the
                        // generic error_try_again text.
                        String errorBody = response.errorBody().string();
                        Log.d("onResponse: ", errorBody);
                        Gson gson = new Gson();
                        ErrorModel errorModel = gson.fromJson(errorBody, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResultAPIModel<List<Notification>>> call, @NonNull Throwable t) {
                t.printStackTrace();
                customDialogLoading.dismiss();
                // Every failure type shows the same no_connection toast.
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                } else {

                }
            }
        });
    }

    /**
     * Asks the server to delete all notifications. On success the dialog stays open:
     * notification() shows it again and dismisses it when the reload finishes. Every other branch
     * dismisses it here.
     */
    private void clearNotifications() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", GlobalMethods.getToken());
        map.put("api_data", "YOUR_API_DATA_KEY");
        Call<ResultAPIModel> call = apiService.clearNotifications(map);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(@NonNull Call<ResultAPIModel> call, @NonNull Response<ResultAPIModel> response) {
                ResultAPIModel result = response.body();
                if (response.isSuccessful()) {
                    if (result.status) {
                        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                        // Reloads from the server rather than clearing notificationList locally,
                        // so the list shows whatever the server still returns.
                        notification();
                    } else {
                        customDialogLoading.dismiss();
                        Log.d("onResponse: ", result.msg);
                        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    customDialogLoading.dismiss();
                    try {
                        String errorBody = response.errorBody().string();
                        Log.d("onResponse: ", errorBody);
                        Gson gson = new Gson();
                        ErrorModel errorModel = gson.fromJson(errorBody, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResultAPIModel> call, @NonNull Throwable t) {
                t.printStackTrace();
                customDialogLoading.dismiss();
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                } else {

                }
            }
        });
    }

    /**
     * Sends the typed text exactly as entered, including an empty string, together with a fixed
     * filter value.
     */
    private void searchNotificationsApi(String text) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", GlobalMethods.getToken());
        map.put("api_data", "YOUR_API_DATA_KEY");
        map.put("text", text);
        map.put("filter", "8");
        Call<ResultAPIModel<List<Notification>>> call = apiService.searchNotificationsApi(map);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel<List<Notification>>>() {
            @Override
            public void onResponse(@NonNull Call<ResultAPIModel<List<Notification>>> call, @NonNull Response<ResultAPIModel<List<Notification>>> response) {
                customDialogLoading.dismiss();
                ResultAPIModel<List<Notification>> result = response.body();
                if (response.isSuccessful()) {
                    if (result.status) {
                        notificationList.clear();
                        notificationList.addAll(result.data);
                        notificationAdapter.notifyDataSetChanged();
                        // The search box is emptied only after a successful search. When the
                        // search fails, the text stays so the user can try again.
                        edSearch.setText("");
                    } else {
                        Log.d("onResponse: ", result.msg);
                        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        Log.d("onResponse: ", errorBody);
                        Gson gson = new Gson();
                        ErrorModel errorModel = gson.fromJson(errorBody, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResultAPIModel<List<Notification>>> call, @NonNull Throwable t) {
                t.printStackTrace();
                customDialogLoading.dismiss();
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                } else {

                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onClickNotification(int position) {

    }
}
