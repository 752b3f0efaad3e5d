/*
 * Shows a vendor's orders in two switchable lists, one for current orders and one for archived
 * orders, chosen by each order's status string. When the view is created it wires up the lists and
 * tab buttons, then loads all orders from the server and sorts them into the two lists. Pressing
 * Enter in the host activity's search field runs a server search whose results replace both lists.
 * Tapping an order either fetches its details and opens OrderDetailsFragment, or opens
 * TrackOrderFragment. The two list fields are filled in place and their adapters are notified
 * afterwards, and every request shows the shared loading dialog and dismisses it first in both
 * callbacks.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.goldenVendor.Adapter.OrdersAdapter;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.Order;
import com.zalteto.goldenVendor.Model.OrderDetails;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.Utils.FragmentUtil;
import com.zalteto.goldenVendor.Utils.GlobalMethods;
import com.zalteto.goldenVendor.databinding.FragmentOrdersBinding;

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
 * A simple {@link Fragment} subclass.
 * Use the {@link OrdersFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OrdersFragment extends Fragment implements OrdersAdapter.onClick {

    /**
     * Argument key for the mode string; setUpFragment compares its value to "canceled" to pick
     * which tab is shown first.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate; it stays null when the fragment has no arguments.
     */
    private String mParam1;
    private String mParam2;
    private FragmentOrdersBinding binding;
    /**
     * Created once in setUpFragment and passed to the adapters; every response fills these same
     * list objects and then calls notifyDataSetChanged.
     */
    private List<Order> currentOrdersList,archivedOrdersList;
    private OrdersAdapter currentOrdersAdapter, archivedOrdersAdapter;
    private ApiInterface apiService;
    private CustomDialogLoading customDialogLoading;
    /**
     * Request map for the order list, rebuilt on every viewOrdersUser call.
     */
    private Map<String, Object> params;
    private mSharedPreferences sharedPreferences;
    /**
     * Set in onAttach and used as the context for adapters, layout managers, the dialog and
     * toasts, and to find views outside this fragment's layout.
     */
    private Activity activity;
    /**
     * These views belong to the host activity's layout, not to this fragment's binding.
     */
    private EditText edSearch;
    private TextView tv_name;
    /**
     * First element of the last successful details response, handed to OrderDetailsFragment.
     */
    private OrderDetails orderDetails;
    public OrdersFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment OrdersFragment.
     */
    public static OrdersFragment newInstance(String param1) {
        // Only param1 is stored, under ARG_PARAM1, so it survives the fragment being recreated.
        OrdersFragment fragment = new OrdersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 stays null and setUpFragment takes its default (current
        // orders) branch.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOrdersBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setUpFragment must run first because it creates the adapters, edSearch, apiService and
        // the loading dialog that setUpAction and viewOrdersUser use.
        setUpFragment();
        setUpAction();
        viewOrdersUser();
    }

    private void setUpFragment() {
        archivedOrdersList = new ArrayList<>();

        currentOrdersList = new ArrayList<>();

        currentOrdersAdapter = new OrdersAdapter(activity,currentOrdersList,this);
        archivedOrdersAdapter = new OrdersAdapter(activity,archivedOrdersList,this);

        binding.currentOrdersRecycle.setLayoutManager(new LinearLayoutManager(activity));
        binding.archivedOrdersRecycle.setLayoutManager(new LinearLayoutManager(activity));

        binding.currentOrdersRecycle.setAdapter(currentOrdersAdapter);
        binding.archivedOrdersRecycle.setAdapter(archivedOrdersAdapter);

        // Looked up on the activity because ed_search and tv_name sit outside the fragment layout;
        // the search box is shown and the name label hidden while this fragment is on screen.
        edSearch = activity.findViewById(R.id.ed_search);
        edSearch.setVisibility(View.VISIBLE);

        tv_name = activity.findViewById(R.id.tv_name);
        tv_name.setVisibility(View.GONE);

        // Builds the Retrofit service from ApiClient's shared instance; all three requests go
        // through it.
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        customDialogLoading = new CustomDialogLoading(activity);

        // With arguments present and param1 equal to "canceled", the archived list is shown and
        // its button highlighted; in every other case the current list is selected.
        if (getArguments() != null && mParam1.equals("canceled")) {
            binding.archivedOrdersRecycle.setVisibility(View.VISIBLE);
            binding.currentOrdersRecycle.setVisibility(View.GONE);

            binding.btnArchivedOrders.setTextColor(getResources().getColor(R.color.colorGreen));
            binding.btnCurrentOrders.setTextColor(getResources().getColor(R.color.colorText));

            binding.btnArchivedOrders.setBackgroundResource(R.drawable.btn_undrline_selected);
            binding.btnCurrentOrders.setBackgroundResource(R.drawable.btn_undrline_unselected);

        } else {
            binding.currentOrdersRecycle.setVisibility(View.VISIBLE);
            binding.archivedOrdersRecycle.setVisibility(View.GONE);

            binding.btnCurrentOrders.setTextColor(getResources().getColor(R.color.colorGreen));
            binding.btnArchivedOrders.setTextColor(getResources().getColor(R.color.colorText));

            binding.btnCurrentOrders.setBackgroundResource(R.drawable.btn_undrline_selected);
            binding.btnArchivedOrders.setBackgroundResource(R.drawable.btn_undrline_unselected);
        }
    }

    private void setUpAction() {
        // Each tab button acts only when its list is hidden, so tapping the already-selected tab
        // changes nothing.
        binding.btnCurrentOrders.setOnClickListener(view -> {
            if (binding.currentOrdersRecycle.getVisibility() == View.GONE) {
                binding.currentOrdersRecycle.setVisibility(View.VISIBLE);
                binding.archivedOrdersRecycle.setVisibility(View.GONE);

                binding.btnCurrentOrders.setTextColor(getResources().getColor(R.color.colorGreen));
                binding.btnArchivedOrders.setTextColor(getResources().getColor(R.color.colorText));

                binding.btnCurrentOrders.setBackgroundResource(R.drawable.btn_undrline_selected);
                binding.btnArchivedOrders.setBackgroundResource(R.drawable.btn_undrline_unselected);
            }
        });

        binding.btnArchivedOrders.setOnClickListener(view -> {
            if (binding.archivedOrdersRecycle.getVisibility() == View.GONE) {
                binding.archivedOrdersRecycle.setVisibility(View.VISIBLE);
                binding.currentOrdersRecycle.setVisibility(View.GONE);

                binding.btnArchivedOrders.setTextColor(getResources().getColor(R.color.colorGreen));
                binding.btnCurrentOrders.setTextColor(getResources().getColor(R.color.colorText));

                binding.btnArchivedOrders.setBackgroundResource(R.drawable.btn_undrline_selected);
                binding.btnCurrentOrders.setBackgroundResource(R.drawable.btn_undrline_unselected);
            }
        });
        // The listener is set on a view owned by the activity, so isAdded keeps it from running a
        // search once this fragment is detached.
        edSearch.setOnKeyListener((view, keyCode, event) -> {
            if (isAdded() && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                searchOrdersApi(edSearch.getText().toString());
                // Returning true consumes the Enter key-down, so the key goes no further than this
                // listener.
                return true;
            }
            return false;
        });
    }

    /**
     * Loads every order for the vendor and splits them between the two lists by status.
     */
    private void viewOrdersUser() {
        params = new HashMap<>();
        params.put("token",GlobalMethods.getToken());
        params.put("api_data", "YOUR_API_DATA_KEY");
        Call<ResultAPIModel<List<Order>>> call = apiService.viewOrdersVendor(params);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel<List<Order>>>() {
            @Override
            public void onResponse(@NonNull Call<ResultAPIModel<List<Order>>> call, @NonNull Response<ResultAPIModel<List<Order>>> response) {
                // Dismissed before any branch so the dialog closes on every outcome.
                customDialogLoading.dismiss();
                ResultAPIModel<List<Order>> model = response.body();
                // isSuccessful covers HTTP 2xx codes only; model.status is a separate flag sent by
                // the server inside a successful body.
                if (response.isSuccessful()) {
                    if (model.status) {
                        Log.e( "onResponse: ",""+model.data.size());
                        for (int i=0; i<model.data.size(); i++) {
                            // Statuses "0", "1" and "2" go to the current list and any other value
                            // goes to the archived one; for statuses ["1", "3", "2"], the first
                            // and third orders become current and the second is archived.
                            if (!(model.data.get(i).getStatus().equals("0") || model.data.get(i).getStatus().equals("1") ||model.data.get(i).getStatus().equals("2"))){
                                archivedOrdersList.add(model.data.get(i));
                            } else {
                                currentOrdersList.add(model.data.get(i));
                            }
                        }
                        // Orders are added to whatever the lists already hold; both adapters are
                        // notified because either tab may have changed.
                        archivedOrdersAdapter.notifyDataSetChanged();
                        currentOrdersAdapter.notifyDataSetChanged();
                    } else {
                        // The server rejected the request, so its own message is shown to the
                        // user.
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // A non-2xx response is read as ErrorModel JSON and its message is shown; any
                    // exception while reading or parsing falls back to the generic error string.
                    try {
                        // string() reads the whole body, and an OkHttp response body can be
                        // consumed only once.
                        String error = response.errorBody().string();
                        Log.d("onResponse: ", error);

                        Gson gson = new Gson();
                        // The anonymous TypeToken captures the ErrorModel type; for a non-generic
                        // class this matches passing ErrorModel.class.
                        ErrorModel errorModel = gson.fromJson(error, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResultAPIModel<List<Order>>> call, @NonNull Throwable t) {
                // Reached on transport failures, not on HTTP error codes, and the no-connection
                // toast is shown for every kind of throwable.
                customDialogLoading.dismiss();
                t.printStackTrace();
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) {


                } else {
                    if (t instanceof NoRouteToHostException) {
                        // No internet connection
                    }
                }
            }
        });
    }

    /**
     * Called from onClickOrder for archived statuses; it builds its own params map, which hides
     * the field of the same name.
     */
    public void viewOrderDetails(String order_num) {
        Map<String,Object> params = new HashMap<>();

        params.put("token",GlobalMethods.getToken());
        params.put("api_data", "YOUR_API_DATA_KEY");
        // The order number comes from getOrder_num of the tapped archived order.
        params.put("order_num",order_num);

        Call<ResultAPIModel<List<OrderDetails>>> call = apiService.viewOrderDetails(params);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel<List<OrderDetails>>>() {
            @Override
            public void onResponse(@NonNull Call<ResultAPIModel<List<OrderDetails>>> call, @NonNull Response<ResultAPIModel<List<OrderDetails>>> response) {
                customDialogLoading.dismiss();
                ResultAPIModel<List<OrderDetails>> model = response.body();
                if (response.isSuccessful()) {
                    if (model.status) {
                        // Only the first element of the returned list is used.
                        orderDetails = model.data.get(0);
                        // Opens the details screen in the activity's R.id.home container through
                        // FragmentUtil, with an empty string as the last argument.
                        FragmentUtil.replaceFragmentWithBackStack(activity,OrderDetailsFragment.newInstance(orderDetails),R.id.home,"");
                    } else {
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        Log.d("onResponse: ", error);

                        Gson gson = new Gson();
                        ErrorModel errorModel = gson.fromJson(error, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResultAPIModel<List<OrderDetails>>> call, @NonNull Throwable t) {
                customDialogLoading.dismiss();
                t.printStackTrace();
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) {


                } else {
                    if (t instanceof NoRouteToHostException) {
                        // No internet connection
                    }
                }
            }
        });
    }

    /**
     * Searches orders by free text; the request also sends a fixed "filter" value of "2".
     */
    private void searchOrdersApi(String text) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", GlobalMethods.getToken());
        params.put("api_data", "YOUR_API_DATA_KEY");
        params.put("text", text);
        params.put("filter", "2");


        Call<ResultAPIModel<List<Order>>> call = apiService.searchOrdersApi(params);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel<List<Order>>>() {
            @Override
            public void onResponse(@NonNull Call<ResultAPIModel<List<Order>>> call, @NonNull Response<ResultAPIModel<List<Order>>> response) {
                customDialogLoading.dismiss();
                ResultAPIModel<List<Order>> model = response.body();
                if (response.isSuccessful()) {
                    if (model.status) {
                        // Both lists are cleared before filling, so search results replace, rather
                        // than add to, what either tab showed.
                        currentOrdersList.clear();
                        archivedOrdersList.clear();
                        for (int i=0; i<model.data.size(); i++) {
                            // Uses the same status split as viewOrdersUser, so results land in the
                            // tab matching their status.
                            if (!(model.data.get(i).getStatus().equals("0") || model.data.get(i).getStatus().equals("1") ||model.data.get(i).getStatus().equals("2"))){
                                archivedOrdersList.add(model.data.get(i));
                            } else {
                                currentOrdersList.add(model.data.get(i));
                            }
                        }
                        archivedOrdersAdapter.notifyDataSetChanged();
                        currentOrdersAdapter.notifyDataSetChanged();
                        // The search box is emptied only after a successful search; on any error
                        // path the typed text stays for another try.
                        edSearch.setText("");
                    } else {
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        Log.d("onResponse: ", error);

                        Gson gson = new Gson();
                        ErrorModel errorModel = gson.fromJson(error, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResultAPIModel<List<Order>>> call, @NonNull Throwable t) {
                customDialogLoading.dismiss();
                t.printStackTrace();
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) {


                } else {
                    if (t instanceof NoRouteToHostException) {
                        // No internet connection
                    }
                }
            }
        });
    }

    /**
     * onAttach runs before onCreate and onViewCreated, so activity is set before setUpFragment
     * uses it; a context that is not an Activity leaves it null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            this.activity = (Activity) context;
        }
    }

    /**
     * Callback shared by both adapters; position is an index into one of the two lists, and the
     * status decides which list it is read from.
     */
    @Override
    public void onClickOrder(int position, String order_status) {
        // these statuses belong to the archived list and open the order details
        switch (order_status) {
            case "3":
            case "10":
            case "11":
            case "12":
            case "13":
                // For example, status "11" at position 2 reads archivedOrdersList.get(2) and
                // requests that order's details.
                viewOrderDetails(archivedOrdersList.get(position).getOrder_num());
                break;

            default:
                // Every other status, including "0", "1" and "2", reads currentOrdersList at that
                // position and opens the tracking screen with only the order number.
                Fragment rep = TrackOrderFragment.newInstance(currentOrdersList.get(position).getOrder_num());
                FragmentUtil.replaceFragmentWithBackStack(activity,rep,R.id.home,"");
                break;
        }
    }
}
