/*
 * Shows one chat conversation with a client and lets the vendor send a new message into it. The
 * client id and product id arrive as fragment arguments. setUpFragment wires the list, adapter and
 * API service, and also takes over input views owned by the host activity. viewChatWithClient
 * either reloads the whole conversation or appends only the newest message. productChat posts a
 * message and, on success, calls viewChatWithClient(1), so a send is always followed by an
 * append-only refresh. The loading dialog is shown before each request and dismissed in every
 * callback path.
 */
package com.zalteto.goldenVendor.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.goldenVendor.Adapter.MessageAdapter;
import com.zalteto.goldenVendor.Model.ChatWithClient;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.Utils.GlobalMethods;
import com.zalteto.goldenVendor.databinding.FragmentChatMsgsBinding;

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

public class ChatMsgsFragment extends Fragment {

    /**
     * Bundle keys: onCreate reads param1 into from_id and param2 into product_id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set in onAttach, which runs before onViewCreated, so it is available when setUpFragment
     * builds the adapter and dialog and looks up views.
     */
    private Activity activity;
    private FragmentChatMsgsBinding binding;
    private CustomDialogLoading customDialogLoading;
    private ApiInterface apiService;
    MessageAdapter messageAdapter;
    ArrayList<ChatWithClient> chatArrayList;
    /**
     * These three views are found on the host activity, not in this fragment's binding, so other
     * screens in the same activity see the visibility changes made here.
     */
    private EditText edSearch;
    private LinearLayout linearChat;
    private  EditText ed_send;

    /**
     * Sent as client_id in both the load and the send request; product_id is only sent when
     * posting a message.
     */
    private String from_id;
    private String product_id;

    public ChatMsgsFragment() {
        // Required empty public constructor
    }

    /**
     * ChatsFragment calls this with a chat row's from_id as param1 and its product_id as param2.
     */
    public static ChatMsgsFragment newInstance(String param1, String param2) {
        ChatMsgsFragment fragment = new ChatMsgsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both ids stay null and are put into the request maps as null.
        if (getArguments() != null) {
           from_id = getArguments().getString(ARG_PARAM1);
            product_id = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept so setUpFragment can reach msgRecycle after the view exists.
        binding = FragmentChatMsgsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setUpFragment creates apiService, the dialog and ed_send, which
        // setUpAction and viewChatWithClient then use.
        setUpFragment();
        setUpAction();
        viewChatWithClient(0);
    }
    private void setUpFragment() {
        // The adapter holds this same list object, so the callbacks mutate it in place and then
        // notify the adapter rather than replacing it.
        chatArrayList = new ArrayList<>();
        messageAdapter = new MessageAdapter(activity,chatArrayList);
        binding.msgRecycle.setLayoutManager(new LinearLayoutManager(activity));
        binding.msgRecycle.setAdapter(messageAdapter);
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        customDialogLoading = new CustomDialogLoading(activity);
        edSearch = activity.findViewById(R.id.ed_search);
        linearChat = activity.findViewById(R.id.linear_chat);
        ed_send = activity.findViewById(R.id.ed_send);
        // Shows the activity's message input bar and hides its search field while this
        // conversation is on screen.
        linearChat.setVisibility(View.VISIBLE);
        edSearch.setVisibility(View.GONE);
    }
    private void setUpAction() {
        ed_send.setOnEditorActionListener((view, actionId, event) -> {
            boolean handle =false;
            // Only the IME send action is handled; any other action returns false so the default
            // editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Only a truly empty field is blocked; the text is sent exactly as typed, so
                // spaces alone still pass.
                if (!ed_send.getText().toString().isEmpty()){
                   productChat(ed_send.getText().toString());
                }else{
                    Toast.makeText(activity,"الرجاء كتابة الرسالة المراد ارسالها",Toast.LENGTH_SHORT).show();
                }
                // Returning true consumes the send action even when the field is empty and only
                // the toast is shown.
                handle = true;
            }
            return handle;
        });
    }
    // flag 0 reloads the whole conversation, otherwise only the newest message is appended
    private void viewChatWithClient(int flag) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("token", GlobalMethods.getToken());
        stringObjectMap.put("api_data", "YOUR_API_DATA_KEY");
        stringObjectMap.put("client_id", from_id);
        Call<ResultAPIModel<List<ChatWithClient>>> chatWithClientCall = apiService.viewChatWithClient(stringObjectMap);
        customDialogLoading.show();
        chatWithClientCall.enqueue(new Callback<ResultAPIModel<List<ChatWithClient>>>() {
            @Override
            public void onResponse(@NonNull Call<ResultAPIModel<List<ChatWithClient>>> call, @NonNull Response<ResultAPIModel<List<ChatWithClient>>> response) {
                customDialogLoading.dismiss();
                ResultAPIModel<List<ChatWithClient>> resultAPIModel = response.body();
                // isSuccessful reflects the HTTP status; status is the API's own success flag
                // inside a 2xx body.
                if (response.isSuccessful()) {
                    if (resultAPIModel.status) {
                        // Flag 0 replaces the list contents. The clear is needed so a reload does
                        // not append the same messages a second time.
                        if (flag==0) {
                            chatArrayList.clear();
                            chatArrayList.addAll(resultAPIModel.data);
                            messageAdapter.notifyDataSetChanged();
                        }else{
                            // Takes only the last element of the returned list. For example, if
                            // the server returns 6 messages after a send, only data.get(5) is
                            // added to the 5 already shown.
                            chatArrayList.add(resultAPIModel.data.get(resultAPIModel.data.size()-1));
                            messageAdapter.notifyDataSetChanged();

                        }
                    } else {
                        Toast.makeText(activity, resultAPIModel.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        // A non-2xx body is parsed as ErrorModel to show the server's message. Any
                        // exception while reading or parsing it falls back to the generic
                        // error_try_again toast.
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
            public void onFailure(@NonNull Call<ResultAPIModel<List<ChatWithClient>>> call, @NonNull Throwable t) {
                t.printStackTrace();
                customDialogLoading.dismiss();
                // Every transport failure shows the same no_connection toast; the exception-type
                // checks below take no action.
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                } else {
                }
            }
        });
    }
    private void productChat(String msg) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("token", GlobalMethods.getToken());
        stringObjectMap.put("api_data", "YOUR_API_DATA_KEY");
        // The message goes with both product_id and client_id, tying it to the same conversation
        // loaded by viewChatWithClient.
        stringObjectMap.put("msg",msg);
        stringObjectMap.put("product_id", product_id);
        stringObjectMap.put("client_id", from_id);
        Call<ResultAPIModel> resultAPIModelCall = apiService.productChat(stringObjectMap);
        customDialogLoading.show();
        resultAPIModelCall.enqueue(new Callback<ResultAPIModel>() {

            @Override
            public void onResponse(@NonNull Call<ResultAPIModel> call, @NonNull Response<ResultAPIModel> response) {
                customDialogLoading.dismiss();
                ResultAPIModel resultAPIModel = response.body();
                if (response.isSuccessful()) {
                    if (resultAPIModel.status) {
                        Toast.makeText(activity, resultAPIModel.msg, Toast.LENGTH_SHORT).show();
                        // On success the input is cleared and only the newest message is fetched
                        // and appended with flag 1, instead of reloading the whole conversation.
                        ed_send.setText("");
                        viewChatWithClient(1);
                    } else {
                        customDialogLoading.dismiss();
                        Log.d("onResponse: ", resultAPIModel.msg);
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

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity reference is only stored when the context really is an Activity; otherwise
        // the field keeps its previous value.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }
}
