/*
 * Lists the vendor's chats and opens a single conversation when a row is tapped. setUpFragment
 * builds the list and adapter, prepares the API service and loading dialog, and swaps the host
 * activity's title view for its search field. chatListV loads all chats once per created view, and
 * pressing Enter in the search field calls searchChatApi, which replaces the list with the
 * matches. Both requests share the same dialog and error handling. A tapped row's position indexes
 * chatsList to build a ChatMsgsFragment, which replaces this screen and is added to the back
 * stack.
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
import com.zalteto.goldenVendor.Adapter.ChatsAdapter;
import com.zalteto.goldenVendor.Model.Chat;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.Utils.FragmentUtil;
import com.zalteto.goldenVendor.Utils.GlobalMethods;
import com.zalteto.goldenVendor.databinding.ActivityChatMsgBinding;

import java.lang.reflect.Type;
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
 * Passes itself to ChatsAdapter as its onClick listener, so the adapter reports taps through
 * onClickItem with the row position.
 */
public class ChatsFragment extends Fragment implements ChatsAdapter.onClick {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private Activity activity;
    /**
     * Inflated from the ActivityChatMsgBinding layout; only its chatsRecycle list is used here.
     */
    private ActivityChatMsgBinding binding;
    private CustomDialogLoading customDialogLoading;
    private ApiInterface apiService;
    private ChatsAdapter chatsAdapter;
    /**
     * Shared by reference with chatsAdapter, so an adapter position maps directly onto an index in
     * this list.
     */
    private ArrayList<Chat> chatsList;
    /**
     * Both views belong to the host activity, so their visibility outlives this fragment's own
     * view.
     */
    private EditText edSearch;
    private TextView tv_name;

    public ChatsFragment() {
        // Required empty public constructor
    }

    public static ChatsFragment newInstance(String param1, String param2) {
        ChatsFragment fragment = new ChatsFragment();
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
        // The binding is stored so setUpFragment can reach chatsRecycle after the view is created.
        binding = ActivityChatMsgBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUpFragment must run first, because it assigns edSearch, apiService and the dialog
        // used by the next two calls.
        setUpFragment();
        setUpAction();
        chatListV();
    }

    private void setUpFragment() {
        // A new empty list is created each time the view is created, for example when returning
        // from a conversation via the back stack, so chatListV starts from empty.
        chatsList = new ArrayList<>();
        chatsAdapter = new ChatsAdapter(activity,chatsList,this);
        binding.chatsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        binding.chatsRecycle.setAdapter(chatsAdapter);
        edSearch = activity.findViewById(R.id.ed_search);
        tv_name = activity.findViewById(R.id.tv_name);
        // Hides the activity's title text and shows its search field while the chat list is on
        // screen.
        tv_name.setVisibility(View.GONE);
        edSearch.setVisibility(View.VISIBLE);
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        customDialogLoading = new CustomDialogLoading(activity);
    }

    private void setUpAction() {
        edSearch.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_DOWN is matched, so one Enter press sends a single search rather than
            // one on key down and one on key up. isAdded stops the activity-owned field from
            // searching once this fragment is detached; returning false lets other keys reach the
            // field normally.
            if (isAdded() && (event.getAction() == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_ENTER)) {
                searchChatApi(edSearch.getText().toString());
                return true;
            }
            return false;
        });
    }

    /**
     * Loads the full chat list once, sending only the token and the api_data value.
     */
    private void chatListV() {
        Map<String,Object> params = new HashMap<>();
        params.put("token",GlobalMethods.getToken());
        params.put("api_data","YOUR_API_DATA_KEY");
        Call<ResultAPIModel<List<Chat>>> call = apiService.chatListV(params);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel<List<Chat>>>() {
            @Override
            public void onResponse(@NonNull Call<ResultAPIModel<List<Chat>>> call, @NonNull Response<ResultAPIModel<List<Chat>>> response) {
                customDialogLoading.dismiss();
                ResultAPIModel<List<Chat>> resultAPIModel = response.body();
                if (response.isSuccessful()) {
                    if (resultAPIModel.status) {
                        // Appends without clearing; this relies on setUpFragment having just
                        // created an empty list.
                        chatsList.addAll(resultAPIModel.data);
                        chatsAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(activity, resultAPIModel.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        Log.d("onResponse: ", errorBody);
                        Type type = new TypeToken<ErrorModel>() {
                        }.getType();
                        ErrorModel errorModel = new Gson().fromJson(errorBody, type);
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<ResultAPIModel<List<Chat>>> call, @NonNull Throwable t) {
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
     * Sends the typed text together with a fixed filter value, "3", passed as a string.
     */
    private void searchChatApi(String text) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token",GlobalMethods.getToken());
        hashMap.put("api_data","YOUR_API_DATA_KEY");
        hashMap.put("text",text);
        hashMap.put("filter","3");
        Call<ResultAPIModel<List<Chat>>> call = apiService.searchChatsApi(hashMap);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel<List<Chat>>>() {
            @Override
            public void onResponse(@NonNull Call<ResultAPIModel<List<Chat>>> call, @NonNull Response<ResultAPIModel<List<Chat>>> response) {
                customDialogLoading.dismiss();
                ResultAPIModel<List<Chat>> resultAPIModel = response.body();
                if (response.isSuccessful()) {
                    if (resultAPIModel.status) {
                        // A successful search replaces the whole list, so the results are not
                        // mixed with the chats loaded earlier.
                        chatsList.clear();
                        chatsList.addAll(resultAPIModel.data);
                        chatsAdapter.notifyDataSetChanged();
                        // The field is cleared only after a successful search; on an API or
                        // network error the typed text stays for another try.
                        edSearch.setText("");
                    } else {
                        Log.d("onResponse: ", resultAPIModel.msg);
                        Toast.makeText(activity, resultAPIModel.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-2xx bodies are parsed as ErrorModel, falling back to the generic
                    // error_try_again toast if reading or parsing throws.
                    try {
                        String errorBody = response.errorBody().string();
                        Log.d("onResponse: ", errorBody);
                        Type type = new TypeToken<ErrorModel>() {
                        }.getType();
                        ErrorModel errorModel = new Gson().fromJson(errorBody, type);
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResultAPIModel<List<Chat>>> call, @NonNull Throwable t) {
                t.printStackTrace();
                customDialogLoading.dismiss();
                // Any transport failure shows no_connection; the type checks that follow take no
                // action.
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
        // The activity is kept only when the context is an Activity. It is used as the context for
        // the adapter, dialog and toasts, and for the view lookups.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onClickItem(int position) {
        // The row's from_id becomes the conversation's param1, sent as client_id there, and its
        // product_id becomes param2. The new fragment replaces the content of R.id.home with an
        // empty back-stack name, so back returns to this list.
        FragmentUtil.replaceFragmentWithBackStack(activity,ChatMsgsFragment.newInstance(
                chatsList.get(position).getFrom_id(),chatsList.get(position).getProduct_id()),R.id.home,"");

    }
}
