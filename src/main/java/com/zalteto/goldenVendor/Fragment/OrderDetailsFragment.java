/*
 * Shows one order that arrives as a serialized OrderDetails in the fragment arguments. onCreate
 * reads the order, then onViewCreated runs setUpFragment to fill the header, the price breakdown,
 * the client photo, the cart list and an address, and setUpAction to wire the call and chat
 * buttons. The address is reverse-geocoded on a background thread and set on the UI thread. The
 * fragment must be created through newInstance, because every method reads orderDetails.
 */
package com.zalteto.goldenVendor.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalteto.goldenVendor.Adapter.OrderDetailsAdapter;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Model.Cart;
import com.zalteto.goldenVendor.Model.OrderDetails;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.FragmentUtil;
import com.zalteto.goldenVendor.databinding.FragmentOrderDetailsBinding;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class OrderDetailsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
   private static final String ARG_PARAM2 = "param2";
    /**
     * Read from the arguments in onCreate. It is the source for every view and action in this
     * class.
     */
    private OrderDetails orderDetails;
    private String mParam2;
    private Activity activity;
    private FragmentOrderDetailsBinding binding;
    private List<Cart> orderDetailsList;
    OrderDetailsAdapter orderDetailsAdapter ;
    private mSharedPreferences sharedPreferences;
    /**
     * Suffix added after each amount shown, for example "100 " plus currency.
     */
    private String currency;
    private EditText edSearch;

    public OrderDetailsFragment() {
    }

    /**
     * The order is stored with putSerializable, so OrderDetails must be Serializable to travel in
     * the Bundle.
     */
    public static OrderDetailsFragment newInstance(OrderDetails param1) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderDetails = (OrderDetails) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpFragment();
        setUpAction();
    }

    private void setUpFragment() {

        sharedPreferences = new mSharedPreferences();
        // Reads the currency from the lookup data kept in mSharedPreferences, using activity, so
        // onAttach must already have run.
        currency = sharedPreferences.getLookUpData(activity).getCurrency().getValue();

        // The string fields final_total, delivery and tax_value are parsed and summed, so each
        // must be a numeric string. For example, "100" + "10" + "15" gives 125.0, which
        // tvTotalPayment shows as "125.0 " plus currency.
        double totalPrice = Double.parseDouble(orderDetails.getFinal_total()) + Double.parseDouble(orderDetails.getDelivery()) + Double.parseDouble(orderDetails.getTax_value());

        binding.tvOrderNum.setText(orderDetails.getOrder_num());
        binding.tvVendroName.setText(orderDetails.getClientName());
        // tvTotal and idFinalTotal show final_total alone, without delivery and tax. Only
        // tvTotalPayment shows the full sum.
        binding.tvTotal.setText( orderDetails.getFinal_total()+" "+currency);
        binding.idFinalTotal.setText( orderDetails.getFinal_total()+" "+currency);
        binding.tvDate.setText(orderDetails.getDate());

        binding.tvTax.setText(orderDetails.getTax_value()+" "+currency);
        binding.tvCapon.setText( orderDetails.getCapone());
        binding.tvDeliver.setText(orderDetails.getDelivery()+" "+currency);
        binding.tvTotalPayment.setText(totalPrice+" "+currency);

        edSearch = activity.findViewById(R.id.ed_search);
        // Hides the activity's search box, which NotificationFragment makes visible.
        edSearch.setVisibility(View.GONE);

        if (orderDetails.getLat() != null && orderDetails.getLon() != null) {
            // Geocoder lookups can block, so the work runs off the main thread. Views may only be
            // touched on the main thread, which is why the result is posted back with
            // runOnUiThread. The text is set only when both lat and lon are present.
            new Thread(() -> {
                String address = getLocation(Double.parseDouble(orderDetails.getLat()), Double.parseDouble(orderDetails.getLon()));
                activity.runOnUiThread(() -> binding.tvAddress.setText(address));
            }).start();
        }

        if (orderDetails.getClientPhoto() != null) {
            // Picasso loads the photo asynchronously into imgOrder.
            Picasso.get().load(orderDetails.getClientPhoto()).into(binding.imgOrder);
        }

    // The order's cart list is handed straight to the adapter as its data.
    orderDetailsList = orderDetails.getCartList();
        orderDetailsAdapter= new OrderDetailsAdapter(activity,orderDetailsList);
        binding.orderDetailsRecycle.setAdapter(orderDetailsAdapter);
        binding.orderDetailsRecycle.setLayoutManager(new LinearLayoutManager(activity));





    }

    private void setUpAction() {
        binding.imgCall.setOnClickListener(view -> {
            callNumber(orderDetails.getClientPhone());
        });

        binding.imgChat.setOnClickListener(view -> {

            Toast.makeText(activity,"تم فتح دردرشة وفق طلب رقم "+orderDetails.getOrder_num(),Toast.LENGTH_LONG).show();
            // Opens the chat for this client and for the product_id of the first cart item, so the
            // cart list must not be empty. The chat screen goes into the R.id.home container
            // through FragmentUtil.
            FragmentUtil.replaceFragmentWithBackStack(activity, ChatMsgsFragment.newInstance(orderDetails.getClientId(),orderDetails.getCartList().get(0).getProduct_id()), R.id.home, "");

        });

    }

    private void callNumber(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in, and the user places the call.
        // This needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
    /**
     * Asks for at most one address. On an IOException or an empty result, it returns the raw
     * coordinates, for example "24.7 ,46.6". Otherwise it joins the address lines, the locality
     * and postal code when present, and then the country name.
     */
    private String getLocation(double lat, double lng){
        List<Address> addresses = null;
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        StringBuilder addressText = new StringBuilder();

        // Fall back to raw coordinates when the geocoder gives no result
        if (addresses != null && addresses.size() > 0) {
            Address addressObj = addresses.get(0);
            // The bound is inclusive because getMaxAddressLineIndex returns the last index, and it
            // returns -1 when there are no lines, which skips the loop.
            for (int i = 0; i <= addressObj.getMaxAddressLineIndex(); i++)
                addressText.append(addressObj.getAddressLine(i)).append(" ");
            if (addressObj.getLocality() != null) addressText.append(addressObj.getLocality()).append(" ");
            if (addressObj.getPostalCode() != null) addressText.append(addressObj.getPostalCode()).append(" ");
            addressText.append(addressObj.getCountryName());
        } else {
            addressText.append(lat).append(" ,").append(lng);
        }
        return addressText.toString();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity is set only for an Activity context, and setUpFragment depends on it.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }


    }

}
