/*
 * Shows a vendor's sales dashboard. onViewCreated builds two product lists and configures a pie
 * chart, then asks the API for home page statistics with filter "0". The reply fills the order
 * totals and percentages, the chart's centre text, the lists behind both RecyclerViews, and the
 * pie slices through setData. The settings icon opens a popup menu whose items repeat the request
 * with a day filter, and the refresh icon repeats it with "0". Two tab buttons choose which
 * product list container is visible. onAttach sets activity, and setUpFragment needs it to build
 * the adapters and to find the host's search field.
 */
package com.zalteto.goldenVendor.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.goldenVendor.Adapter.BestSellerProductsAdapter;
import com.zalteto.goldenVendor.Adapter.MostRatedProductAdapter;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.HomePage;
import com.zalteto.goldenVendor.Model.MostRatedProduct;
import com.zalteto.goldenVendor.Model.MostSellerProduct;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.Utils.FragmentUtil;
import com.zalteto.goldenVendor.Utils.GlobalMethods;
import com.zalteto.goldenVendor.databinding.FragmentHomeBinding;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements MostRatedProductAdapter.onClick, BestSellerProductsAdapter.onClick, PopupMenu.OnMenuItemClickListener {
    /**
     * Host activity captured in onAttach. It is the Context for adapters, the loading dialog,
     * toasts and fragment transactions, and it is used to reach views outside this fragment's
     * layout.
     */
    private Activity activity;
    private ApiInterface apiService;
    private CustomDialogLoading customDialogLoading;
    private Gson gson;
    /**
     * The adapters hold these same list objects, so responses clear and refill them in place.
     * Assigning a new list here would leave the adapters showing the old one.
     */
    List<MostRatedProduct> mostRatedProductList;
    List<MostSellerProduct> mostSellerProductList;
    BestSellerProductsAdapter bestSellerProductsAdapter;
    MostRatedProductAdapter mostRatedProductAdapter;
    private mSharedPreferences sharedPreferences;
    private EditText edSearch;
    /**
     * Set in onCreateView; every access to this fragment's own views goes through it.
     */
    private FragmentHomeBinding binding;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle so they survive fragment recreation; onCreate
     * reads them back under the same keys.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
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
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: setUpFragment creates apiService and customDialogLoading, which
        // homePageVendor uses straight away, and setUpChart styles the chart before setData fills
        // it.
        setUpFragment();
        setUpChart();
        setUpAction();
        homePageVendor("0");

    }

    private void setUpFragment() {
        mostRatedProductList = new ArrayList<>();
        mostSellerProductList = new ArrayList<>();
        sharedPreferences = new mSharedPreferences();
        // This fragment is passed as the adapter's onClick callback, which is why it implements
        // both adapters' interfaces.
        mostRatedProductAdapter = new MostRatedProductAdapter(activity, mostRatedProductList, 0, this);
        binding.mostRatedRecycle.setAdapter(mostRatedProductAdapter);
        binding.mostRatedRecycle.setLayoutManager(new LinearLayoutManager(activity));

        bestSellerProductsAdapter = new BestSellerProductsAdapter(activity, mostSellerProductList, 0, this);
        binding.mostSoledRecycle.setAdapter(bestSellerProductsAdapter);
        binding.mostSoledRecycle.setLayoutManager(new LinearLayoutManager(activity));

        // ed_search is looked up in the activity's view hierarchy, not in binding, and is hidden
        // while this dashboard is shown.
        edSearch = activity.findViewById(R.id.ed_search);
        edSearch.setVisibility(View.GONE);
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        customDialogLoading = new CustomDialogLoading(activity);
        gson = new Gson();
    }

    private void setUpChart() {
//         Pie Chart
        binding.chart.setUsePercentValues(true);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setExtraOffsets(5, 10, 5, 5);

        binding.chart.setDragDecelerationFrictionCoef(0.95f);

        binding.chart.setCenterTextSize(15);
        binding.chart.setCenterTextColor(getResources().getColor(R.color.colorTextBlue));

        binding.chart.setDrawHoleEnabled(true);
        binding.chart.setHoleColor(Color.WHITE);

        binding.chart.setTransparentCircleColor(Color.WHITE);
        binding.chart.setTransparentCircleAlpha(110);

        // The hole covers 58% of the radius and the translucent white ring reaches 61%, which
        // leaves a 3% band drawn at alpha 110 of 255.
        binding.chart.setHoleRadius(58f);
        binding.chart.setTransparentCircleRadius(61f);

        binding.chart.setDrawCenterText(true);

        binding.chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        binding.chart.setRotationEnabled(true);
        binding.chart.setHighlightPerTapEnabled(true);

        // Animates the chart along the Y axis for 1400 ms with ease-in-out easing.
        binding.chart.animateY(1400, Easing.EaseInOutQuad);
    }

    private void setUpAction() {
        binding.imgOrdersSettings.setOnClickListener(this::showPopup);
        // Acts only when the most-rated container is hidden, so tapping the active tab again
        // changes nothing. It swaps the two containers and swaps the text colour and underline of
        // both buttons.
        binding.btnMostRated.setOnClickListener(view -> {
            if (binding.linearMostRated.getVisibility() == View.GONE) {
                binding.linearMostRated.setVisibility(View.VISIBLE);
                binding.linearMostSoled.setVisibility(View.GONE);

                binding.btnMostRated.setTextColor(getResources().getColor(R.color.colorGreen));
                binding.btnMostRated.setBackgroundResource(R.drawable.btn_undrline_selected);

                binding.btnMostSoled.setTextColor(getResources().getColor(R.color.colorTextSecendery));
                binding.btnMostSoled.setBackgroundResource(R.drawable.btn_undrline_unselected);

            }
        });

        // Mirror of the most-rated handler with the roles of the two containers and buttons
        // exchanged.
        binding.btnMostSoled.setOnClickListener(view -> {
            if (binding.linearMostSoled.getVisibility() == View.GONE) {
                binding.linearMostSoled.setVisibility(View.VISIBLE);
                binding.linearMostRated.setVisibility(View.GONE);


                binding.btnMostSoled.setTextColor(getResources().getColor(R.color.colorGreen));
                binding.btnMostSoled.setBackgroundResource(R.drawable.btn_undrline_selected);

                binding.btnMostRated.setTextColor(getResources().getColor(R.color.colorTextSecendery));
                binding.btnMostRated.setBackgroundResource(R.drawable.btn_undrline_unselected);

            }
        });
        // Each status row opens OrdersFragment in the R.id.home container and adds it to the back
        // stack, so Back returns here. This row uses the default constructor, the others pass a
        // status string.
        binding.linearUnderway.setOnClickListener(view -> {
            FragmentUtil.replaceFragmentWithBackStack(activity,new OrdersFragment(), R.id.home, "");
        });
        binding.linearCanceled.setOnClickListener(view -> {
            FragmentUtil.replaceFragmentWithBackStack(activity,OrdersFragment.newInstance("canceled"), R.id.home, "");
        });
        binding.linearDelivred.setOnClickListener(view -> {
            FragmentUtil.replaceFragmentWithBackStack(activity,OrdersFragment.newInstance("canceled"), R.id.home, "");
        });
        // Refresh always reloads with filter "0", whatever filter the popup menu last chose.
        binding.imgRefresh.setOnClickListener(view -> {
            homePageVendor("0");
        });


    }



    /**
     * Posts token, api_data and filter as one map; filter is "0", "7" or "30". The loading dialog
     * is shown before enqueue and dismissed first in both callbacks, so it closes on every
     * outcome.
     */
    private void homePageVendor(String filter) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", GlobalMethods.getToken() );
        map.put("api_data", "YOUR_API_DATA");
        map.put("filter", filter);
        Call<ResultAPIModel<HomePage>> call = apiService.homePageVendor(map);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel<HomePage>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<HomePage>> call, Response<ResultAPIModel<HomePage>> response) {
                customDialogLoading.dismiss();
                // The body is read before the success check; for a non-2xx response only errorBody
                // is used below.
                ResultAPIModel<HomePage> resultAPIModel = response.body();
                if (response.isSuccessful()) {
                    if (resultAPIModel.status == true) {
                        // Clearing before addAll makes each reload replace the lists rather than
                        // append to them.
                        mostSellerProductList.clear();
                        mostRatedProductList.clear();
                        Log.e("onResponse: ", gson.toJson(resultAPIModel.data.getMostRatedList()));
                        // Totals arrive as strings and are shown as text. They are parsed again
                        // with Float.parseFloat for the chart, so a non-numeric total throws
                        // NumberFormatException there.
                        binding.tvUnderway.setText(resultAPIModel.data.getUnderway().getTotal());
                        binding.tvCanceled.setText(resultAPIModel.data.getCanceled().getTotal());
                        binding.tvComplete.setText(resultAPIModel.data.getComplete().getTotal());

                        binding.underwayPercent.setText(resultAPIModel.data.getUnderway().getPercent());
                        binding.canceledPercent.setText(resultAPIModel.data.getCanceled().getPercent());
                        binding.completePercent.setText(resultAPIModel.data.getComplete().getPercent());

                        // Centre text is the total sales value on the first line and a fixed label
                        // on the second.
                        binding.chart.setCenterText(resultAPIModel.data.getTotalSales() + "\n" + " مجموع المبيعات");

                        mostRatedProductList.addAll(resultAPIModel.data.getMostRatedList());
                        mostSellerProductList.addAll(resultAPIModel.data.getMostSellerList());

                        // Both adapters are notified only after both lists are refilled.
                        bestSellerProductsAdapter.notifyDataSetChanged();
                        mostRatedProductAdapter.notifyDataSetChanged();

                        // Arguments go in the order underway, canceled, complete; setData then
                        // places complete first.
                        setData(
                                Float.parseFloat(resultAPIModel.data.getUnderway().getTotal()),
                                Float.parseFloat(resultAPIModel.data.getCanceled().getTotal()),
                                Float.parseFloat(resultAPIModel.data.getComplete().getTotal()));

                    } else {
                        // When status is false the server's message is shown and the data already
                        // on screen is left unchanged.
                        Toast.makeText(activity, resultAPIModel.msg, Toast.LENGTH_SHORT).show();

                    }

                } else {
                    try {
                        // A non-2xx error body is parsed into ErrorModel. A missing body, a read
                        // failure or invalid JSON falls into the catch and shows the generic retry
                        // message.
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
            public void onFailure(Call<ResultAPIModel<HomePage>> call, Throwable t) {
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
     * Builds three unlabelled slices in the order complete, underway, canceled, coloured blue,
     * orange and pink. Values are not drawn, so only slice sizes and the centre text appear.
     * Example: underway 4, canceled 1, complete 5 give slices of 50% complete, 40% underway and
     * 10% canceled.
     */
    private void setData(float underway, float canceled, float complete) {

        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(complete));
        entries.add(new PieEntry(underway));
        entries.add(new PieEntry(canceled));
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);


        ArrayList<Integer> colors = new ArrayList<>();
        int color1 = activity.getResources().getColor(R.color.colorBlue);
        int color2 = activity.getResources().getColor(R.color.colorOrange);
        int color3 = activity.getResources().getColor(R.color.colorPink);

        // Rebuilding each colour with Color.rgb keeps only its red, green and blue channels and
        // makes it fully opaque.
        colors.add(Color.rgb(Color.red(color1), Color.green(color1), Color.blue(color1)));
        colors.add(Color.rgb(Color.red(color2), Color.green(color2), Color.blue(color2)));
        colors.add(Color.rgb(Color.red(color3), Color.green(color3), Color.blue(color3)));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(null);

        binding.chart.setData(data);

        // undo all highlights
        binding.chart.highlightValues(null);

        // Forces a redraw so the new data set appears at once.
        binding.chart.invalidate();
    }

    @Override
    public void onChangeMostRatedStatus(int position, int status) {

    }

    @Override
    public void onChangeMostSellerStatus(int position, int status) {

    }

    /**
     * Anchors the statistics menu to the tapped view; onMenuItemClick handles the chosen item.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(activity, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.statistics_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // activity is assigned only when the context is an Activity.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each item reloads with its day filter. Any other id sends no request, and the click is
        // still reported as handled.
        switch (item.getItemId()) {
            case R.id.days_default:
                homePageVendor("0");
                break;
            case R.id.days_7:
                homePageVendor("7");
                break;
            case R.id.days_30:
                homePageVendor("30");
                break;
        }
        return true;
    }
}
