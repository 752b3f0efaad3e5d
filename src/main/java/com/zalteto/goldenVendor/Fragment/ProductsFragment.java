/*
 * Shows a vendor's products in two switchable lists, most rated and most sold, both filled from
 * one server reply and reloaded by a category filter, a search box or a refresh button.
 * onViewCreated runs the steps in a fixed order. setUpFragment builds the lists, adapters, API
 * service and loading dialog that the later steps use. setUpAction attaches the listeners,
 * ProductsVendor("0") loads the first data, and preparePopUpList fills the sub-category list that
 * the filter popup reads. ProductsVendor and searchProductsApi clear and refill the same two lists
 * the adapters hold, so each successful reply replaces what is shown. Row taps come back through
 * onChangeMostSellerStatus and onChangeMostRatedStatus, which send a status change and then patch
 * that row in place.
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
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.goldenVendor.Adapter.BestSellerProductsAdapter;
import com.zalteto.goldenVendor.Adapter.MostRatedProductAdapter;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.MainCategory;
import com.zalteto.goldenVendor.Model.MostRatedProduct;
import com.zalteto.goldenVendor.Model.MostSellerProduct;
import com.zalteto.goldenVendor.Model.ProductsVendor;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.Model.SubCategory;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.Utils.GlobalMethods;
import com.zalteto.goldenVendor.databinding.FragmentProductsBinding;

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
 * Implements both adapters' onClick interfaces so that list rows can ask this fragment to change a
 * product's status.
 */
public class ProductsFragment extends Fragment implements BestSellerProductsAdapter.onClick, MostRatedProductAdapter.onClick {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Filter popup last built by the filter button; kept so that a successful ProductsVendor reply
     * can close it.
     */
    PopupWindow popupwindow_obj;
    /**
     * Host activity set in onAttach; it is the context for adapters, toasts and the dialog, and it
     * is used to find views outside this fragment's layout.
     */
    private Activity activity;
    private ApiInterface apiService;
    private CustomDialogLoading customDialogLoading;
    private FragmentProductsBinding binding;
    private String mParam1;
    private String mParam2;
    /**
     * Backing list shared with mostRatedProductAdapter; it is cleared and refilled in place rather
     * than reassigned, so the adapter sees each update.
     */
    List<MostRatedProduct> mostRatedProductList;
    MostRatedProductAdapter mostRatedProductAdapter;
    /**
     * Backing list shared with bestSellerProductsAdapter, kept in step the same way as
     * mostRatedProductList.
     */
    List<MostSellerProduct> mostSellerProductList;
    BestSellerProductsAdapter bestSellerProductsAdapter;
    private mSharedPreferences sharedPreferences;
    /**
     * Sub-categories of every main category, flattened in main-category order; a row position in
     * the filter popup indexes straight into this list.
     */
    private List<SubCategory> subCategoryList;
    private List<MainCategory> mainCategoryList;
    private TextView tv_name;
    private EditText edSearch;

    public ProductsFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings into the argument bundle so that onCreate reads them back into mParam1 and
     * mParam2, including after the system recreates the fragment.
     */
    public static ProductsFragment newInstance(String param1, String param2) {
        ProductsFragment fragment = new ProductsFragment();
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
        binding = FragmentProductsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpFragment();
        setUpAction();
        ProductsVendor("0");
        preparePopUpList();

    }

    /**
     * Must run before setUpAction and the first request, because the listeners use edSearch and
     * the calls use apiService, customDialogLoading and the lists created here. The search box and
     * name label belong to the activity's layout, so they are found through activity; this screen
     * hides the name and shows the search box.
     */
    private void setUpFragment() {
        mostRatedProductList = new ArrayList<>();
        mostSellerProductList = new ArrayList<>();
        subCategoryList = new ArrayList<>();
        mainCategoryList = new ArrayList<>();
        mostRatedProductAdapter = new MostRatedProductAdapter(activity, mostRatedProductList, 1, this);
        binding.mostRatedRecycle.setAdapter(mostRatedProductAdapter);
        binding.mostRatedRecycle.setLayoutManager(new LinearLayoutManager(activity));
        sharedPreferences = new mSharedPreferences();
        bestSellerProductsAdapter = new BestSellerProductsAdapter(activity, mostSellerProductList, 1, this);
        binding.mostSoledRecycle.setAdapter(bestSellerProductsAdapter);
        binding.mostSoledRecycle.setLayoutManager(new LinearLayoutManager(activity));
        edSearch = activity.findViewById(R.id.ed_search);
        tv_name = activity.findViewById(R.id.tv_name);
        tv_name.setVisibility(View.GONE);
        edSearch.setVisibility(View.VISIBLE);
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        customDialogLoading = new CustomDialogLoading(activity);
    }

    private void setUpAction() {
        binding.tvFilter.setOnClickListener(v -> {
            // A new popup is built on every tap, so its rows always reflect the current
            // subCategoryList; the -100 x offset moves it 100 pixels left of the filter label's
            // left edge.
            popupwindow_obj = popupDisplay();
            popupwindow_obj.showAsDropDown(binding.tvFilter, -100, 0);
        });
        binding.btnMostRated.setOnClickListener(v -> {
            // The two tabs act as a toggle pair: tapping the tab already shown does nothing, and
            // otherwise its section is shown, the other is hidden, and the text colours and
            // underlines swap.
            if (binding.linearMostRated.getVisibility() == View.GONE) {
                binding.linearMostRated.setVisibility(View.VISIBLE);
                binding.linearMostSoled.setVisibility(View.GONE);
                binding.btnMostRated.setTextColor(getResources().getColor(R.color.colorGreen));
                binding.btnMostRated.setBackgroundResource(R.drawable.btn_undrline_selected);
                binding.btnMostSoled.setTextColor(getResources().getColor(R.color.colorTextSecendery));
                binding.btnMostSoled.setBackgroundResource(R.drawable.btn_undrline_unselected);
            }
        });
        binding.btnMostSoled.setOnClickListener(v -> {
            if (binding.linearMostSoled.getVisibility() == View.GONE) {
                binding.linearMostSoled.setVisibility(View.VISIBLE);
                binding.linearMostRated.setVisibility(View.GONE);
                binding.btnMostSoled.setTextColor(getResources().getColor(R.color.colorGreen));
                binding.btnMostSoled.setBackgroundResource(R.drawable.btn_undrline_selected);
                binding.btnMostRated.setTextColor(getResources().getColor(R.color.colorTextSecendery));
                binding.btnMostRated.setBackgroundResource(R.drawable.btn_undrline_unselected);
            }
        });
        edSearch.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of Enter starts a search, so one press sends one request and not a
            // second one on key-up. The box belongs to the activity, so this listener can still
            // fire after the fragment is removed, and isAdded stops that. Returning true consumes
            // the Enter.
            if (isAdded() && (event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                searchProductsApi(edSearch.getText().toString());
                return true;
            }
            return false;
        });
        binding.imgRefresh.setOnClickListener(v -> {
            // Sends the same request as the first load, with filter "0".
            ProductsVendor("0");
        });

    }

    /**
     * Loads both lists for a filter value: "0" on load and refresh, or a sub-category id from the
     * popup. The loading dialog stays up until a reply or failure arrives. A true status replaces
     * both shared lists, notifies both adapters and closes an open filter popup. A false status
     * shows the server message. A non-2xx reply has its error body parsed into ErrorModel for the
     * toast.
     */
    private void ProductsVendor(String filter) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalMethods.getToken());
        params.put("api_data", "YOUR_API_DATA_KEY");
        params.put("filter", filter);

        Call<ResultAPIModel<ProductsVendor>> call = apiService.ProductsVendor(params);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel<ProductsVendor>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<ProductsVendor>> call, Response<ResultAPIModel<ProductsVendor>> response) {
                customDialogLoading.dismiss();
                ResultAPIModel<ProductsVendor> model = response.body();
                if (response.isSuccessful()) {
                    if (model.status) {
                        mostRatedProductList.clear();
                        mostSellerProductList.clear();
                        mostRatedProductList.addAll(model.data.getMostRatedList());
                        mostSellerProductList.addAll(model.data.getMostSellerList());
                        bestSellerProductsAdapter.notifyDataSetChanged();
                        mostRatedProductAdapter.notifyDataSetChanged();
                        if (popupwindow_obj != null && popupwindow_obj.isShowing()) {
                            popupwindow_obj.dismiss();
                        }


                    } else {
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();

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
            public void onFailure(Call<ResultAPIModel<ProductsVendor>> call, Throwable t) {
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
     * Sends the typed text with filter "1" to the search endpoint. The reply is handled as in
     * ProductsVendor, except that a success clears the search box and leaves the popup alone.
     */
    private void searchProductsApi(String text) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", GlobalMethods.getToken());
        params.put("api_data", "YOUR_API_DATA_KEY");
        params.put("text", text);
        params.put("filter", "1");

        Call<ResultAPIModel<ProductsVendor>> call = apiService.searchProductsApi(params);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel<ProductsVendor>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<ProductsVendor>> call, Response<ResultAPIModel<ProductsVendor>> response) {
                customDialogLoading.dismiss();
                ResultAPIModel<ProductsVendor> model = response.body();
                if (response.isSuccessful()) {
                    if (model.status) {
                        mostRatedProductList.clear();
                        mostSellerProductList.clear();
                        mostRatedProductList.addAll(model.data.getMostRatedList());
                        mostSellerProductList.addAll(model.data.getMostSellerList());
                        bestSellerProductsAdapter.notifyDataSetChanged();
                        mostRatedProductAdapter.notifyDataSetChanged();
                        // Clearing only on success keeps the typed text in the box when a search
                        // fails, so it can be sent again.
                        edSearch.setText("");


                    } else {
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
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
            public void onFailure(Call<ResultAPIModel<ProductsVendor>> call, Throwable t) {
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
     * flag selects the list to patch: 0 means most sold, and any other value means most rated.
     * position is the row index the adapter reported. The local row changes only after the server
     * accepts. For example, onChangeMostRatedStatus(2, 1) sends that row's product id with "1",
     * and on success sets row 2 of mostRatedProductList to "1" and redraws that list.
     */
    private void updateStatusProduct(String productId, String status, int position, int flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalMethods.getToken());
        params.put("api_data", "YOUR_API_DATA_KEY");
        params.put("product_id", productId);
        params.put("status", status);
        Call<ResultAPIModel> call = apiService.updateStatusProduct(params);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                customDialogLoading.dismiss();
                ResultAPIModel model = response.body();
                if (response.isSuccessful()) {
                    if (model.status) {
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                        if (flag==0){
                            mostSellerProductList.get(position).setStatus(status);
                            bestSellerProductsAdapter.notifyDataSetChanged();
                        }else {
                            mostRatedProductList.get(position).setStatus(status);
                            mostRatedProductAdapter.notifyDataSetChanged();
                        }
                    } else {
                        customDialogLoading.dismiss();
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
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
     * Reads the stored lookup data and appends every main category, then each one's
     * sub-categories, in order. It runs right after setUpFragment has created fresh empty lists,
     * so the appends do not duplicate entries when the view is recreated.
     */
    private void preparePopUpList() {
        mainCategoryList.addAll(sharedPreferences.getLookUpData(activity).getCategories().getMainCategoryList());
        for (int i = 0; i < mainCategoryList.size(); i++) {
            subCategoryList.addAll(mainCategoryList.get(i).getModel().getSubCategoryList());
        }
    }

    /**
     * Builds a focusable popup that lists subCategoryList; each row's text comes from
     * SubCategory's toString, which ArrayAdapter uses. Picking a row reloads the products filtered
     * by that sub-category's id, and the success path in ProductsVendor then closes the popup.
     */
    public PopupWindow popupDisplay() {

        final PopupWindow popupWindow = new PopupWindow(activity);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // inflate the popup layout with the sub category list
        View view = inflater.inflate(R.layout.custom_popup_layout, null);
        ListView categoriesList = view.findViewById(R.id.categoriesList);
        ArrayAdapter<SubCategory> arrayAdapter = new ArrayAdapter<>(activity, R.layout.custom_list_item, subCategoryList);
        categoriesList.setAdapter(arrayAdapter);

        categoriesList.setOnItemClickListener((parent, view1, position, id) -> {
            ProductsVendor(subCategoryList.get(position).getId());
        });


        popupWindow.setFocusable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);

        popupWindow.setBackgroundDrawable(null);
        return popupWindow;
    }

    /**
     * Shows the product_filter menu anchored to the given view.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(activity, v);
        popup.getMenuInflater().inflate(R.menu.product_filter, popup.getMenu());
        popup.show();
    }

    /**
     * Keeps the host activity for use as context everywhere else; onAttach runs before onCreate
     * and onViewCreated, so activity is set by the time setUpFragment needs it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onChangeMostSellerStatus(int position, int status) {
        // Sends the status as text, with flag 0 so that the most-sold list is the one patched on
        // success.
        updateStatusProduct(mostSellerProductList.get(position).getId(), String.valueOf(status),position,0);
    }

    @Override
    public void onChangeMostRatedStatus(int position, int status) {
        // Same as onChangeMostSellerStatus, but flag 1 makes the most-rated list the one patched.
        updateStatusProduct(mostRatedProductList.get(position).getId(), String.valueOf(status),position,1);
    }
}
