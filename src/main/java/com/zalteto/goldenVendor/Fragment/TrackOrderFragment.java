/*
 * Shows one order's tracking screen. It fetches the order by number from the API, fills the header
 * views and drops a delivery marker on a Google map. The marker's snippet comes from reverse
 * geocoding done on a worker thread. A vertical stepper of order statuses is positioned by the
 * order's current status, and the stepper's callbacks post status changes back to the API.
 * Alongside this it asks for location permissions and takes a single device location fix. EventBus
 * messages reload the screen for another order number. onAttach must have set activity before
 * setUpFragment runs, and setUpFragment must run before viewOrderDetails, because it creates the
 * API service, the loading dialog and the lists.
 */
package com.zalteto.goldenVendor.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zalteto.goldenVendor.Activity.MainActivity;
import com.zalteto.goldenVendor.Adapter.VerticalStepperAdapter;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.MessageEvent;
import com.zalteto.goldenVendor.Model.OrderDetails;
import com.zalteto.goldenVendor.Model.OrderStatusList;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.Connectivity;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.Utils.FragmentUtil;
import com.zalteto.goldenVendor.Utils.GlobalMethods;
import com.zalteto.goldenVendor.databinding.FragmentTrackOrderBinding;
import com.zalteto.goldenVendor.databinding.RateOrderBottomSheetBinding;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own map-ready callback, camera listener, GoogleApiClient listener and stepper click
 * handler, so all of these callbacks land on this one instance and share its fields.
 */
public class TrackOrderFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, VerticalStepperAdapter.onClick {
    /**
     * Bundle key under which newInstance stores the order number that onCreate reads back into
     * orderNum.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private RateOrderBottomSheetBinding rateBinding;
    private FragmentTrackOrderBinding binding;
    private View ratingView;
    /**
     * Bottom sheets built on demand by prepareStatusOrderDialog and prepareRatingOrderDialog; each
     * call replaces the previous instance.
     */
    private BottomSheetDialog status_dialog, add_rate_dialog;
    private TextView tv_rate_order, tv_cancel_order, tv_order_details;
    private View orderStatusView;
    private GoogleMap mMap;
    private String mParam2;
    private CameraPosition position;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * MapView state bundle kept from the last onSaveInstanceState; onViewCreated falls back to it
     * when the framework passes no saved state.
     */
    Bundle mBundle;
    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKeyWorker";
    private LatLng customerLocation;
    /**
     * Request code passed to startResolutionForResult when the location-settings check in
     * onConnected needs the user to turn location on.
     */
    static final int REQUEST_LOCATION = 199;
    private GoogleApiClient mGoogleApiClient;
    private PendingResult<LocationSettingsResult> result;
    /**
     * Last known coordinates, written both by onCameraIdle (camera centre) and by
     * mLocationCallback (device fix), so whichever ran last wins.
     */
    private double lat;
    private double lng;
    private Location mLocation;
    private LocationRequest mLocationRequest;
    private ApiInterface apiService;
    private CustomDialogLoading customDialogLoading;
    /**
     * Request body for updateStatusOrder only; viewOrderDetails builds its own local map.
     */
    private Map<String, Object> params;
    private Activity activity;
    private mSharedPreferences sharedPreferences;
    private List<OrderDetails> orderDetailsList;
    private OrderDetails orderDetails;
    private EditText edSearch;
    private Gson gson;
    /**
     * Every status from the cached lookup data; the second list keeps only the statuses shown as
     * stepper steps.
     */
    List<OrderStatusList> orderStatusList;
    List<OrderStatusList> orderStatusListWithoutCancel;
    private VerticalStepperAdapter verticalStepperAdapter;
    private String vendorName;
    private Marker myMarker;
    /**
     * Maps a status id string to its index in orderStatusListWithoutCancel, letting
     * viewOrderDetails turn the order's status into a stepper position.
     */
    private HashMap<String, Integer> stepPositions;
    private int status;
    private String orderNum;

    public TrackOrderFragment() {
    }

    /**
     * Builds the fragment with the order number in its arguments, so it survives recreation,
     * instead of passing it through a constructor.
     */
    public static TrackOrderFragment newInstance(String param1) {
        TrackOrderFragment fragment = new TrackOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the no-arg constructor is used without newInstance;
        // orderNum then stays null until an EventBus message sets it.
        if (getArguments() != null) {
            orderNum = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is held in a field because the network callbacks and map code write into its
        // views after onCreateView returns.
        binding = FragmentTrackOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MapView needs its lifecycle forwarded by hand. Saved state takes priority; otherwise the
        // bundle kept in mBundle is used.
        binding.mapView.onCreate(savedInstanceState != null ? savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY) : mBundle);
        // getMapAsync calls onMapReady later, so mMap stays null until then; addMarker relies on
        // the map being ready before an order response arrives.
        binding.mapView.getMapAsync(this);
        binding.mapView.onResume();
        setUpFragment();
        // Flag 0 is the first load, which shows and dismisses the blocking loading dialog;
        // EventBus reloads pass 1 and skip it.
        viewOrderDetails(orderNum, 0);
        setUpAction();
    }

    /**
     * Creates the fresh collaborators and lists every time it runs, so a call from onMessageEvent
     * resets stepPositions and the step list instead of appending duplicates.
     */
    private void setUpFragment() {
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        customDialogLoading = new CustomDialogLoading(activity);
        sharedPreferences = new mSharedPreferences();
        orderDetailsList = new ArrayList<>();
        orderStatusListWithoutCancel = new ArrayList<>();
        stepPositions = new HashMap<>();
        gson = new Gson();
        // The search field lives in the host activity's layout, not in this fragment, and is
        // hidden while this screen is shown.
        edSearch = activity.findViewById(R.id.ed_search);
        edSearch.setVisibility(View.GONE);
        // Status names come from the lookup data cached in shared preferences, not from the order
        // response, so the steps match whatever that cache holds.
        orderStatusList = sharedPreferences.getLookUpData(activity).getOrderStatus().getOrderStatusLists();
        binding.stepsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        // Only statuses below 10, except 4, are shown as steps; map each status id to its position among the steps
        for (int i = 0; i < orderStatusList.size(); i++) {
            // For example, with lookup ids 0, 1, 2, 3, 4, 10 and 11, the steps become 0, 1, 2, 3
            // at positions 0 to 3, while 4, 10 and 11 get no entry.
            if (Integer.parseInt(orderStatusList.get(i).getId()) < 10 && Integer.parseInt(orderStatusList.get(i).getId()) != 4) {
                orderStatusListWithoutCancel.add(orderStatusList.get(i));
                stepPositions.put(orderStatusList.get(i).getId(), orderStatusListWithoutCancel.size() - 1);
            }
        }
    }

    private void setUpAction() {
        // Both buttons do nothing until viewOrderDetails has stored an order, because orderDetails
        // is null before the first successful response.
        binding.imgCall.setOnClickListener(view -> { if (orderDetails != null) callNumber(orderDetails.getClientPhone()); });
        binding.imgChat.setOnClickListener(view -> {
            if (orderDetails == null) return;
            Toast.makeText(activity, "تم فتح دردشة وفق طلب رقم " + orderDetails.getOrder_num(), Toast.LENGTH_LONG).show();
            // Chat is keyed by the client id and the product id of the first cart item, so it
            // expects a non-empty cart list.
            FragmentUtil.replaceFragmentWithBackStack(activity, ChatMsgsFragment.newInstance(orderDetails.getClientId(), orderDetails.getCartList().get(0).getProduct_id()), R.id.home, "");
        });
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is requested.
     */
    private void callNumber(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    /**
     * Delivered on the main thread and only while registered, between onStart and onStop; the
     * event's flag is taken as the new order number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Log.e("onMessageEvent: ", "" + event.getFlag());
        orderNum = String.valueOf(event.getFlag());
        // Re-runs setup so the step list and position map start empty before the new order is
        // loaded.
        setUpFragment();
        viewOrderDetails(String.valueOf(event.getFlag()), 1);
    }

    /**
     * Loads one order and drives the whole screen from it: header texts, client photo, map marker
     * and stepper position. The flag only decides whether the loading dialog is used.
     */
    public void viewOrderDetails(String orderNum, int flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalMethods.getToken());
        params.put("api_data", "YOUR_API_DATA_KEY");
        params.put("order_num", orderNum);
        Call<ResultAPIModel<List<OrderDetails>>> call = apiService.viewOrderDetails(params);
        if (flag == 0) customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel<List<OrderDetails>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<OrderDetails>>> call, Response<ResultAPIModel<List<OrderDetails>>> response) {
                if (flag == 0) customDialogLoading.dismiss();
                ResultAPIModel<List<OrderDetails>> mObject = response.body();
                if (response.isSuccessful()) {
                    // A successful HTTP response can still carry status false; its msg is then
                    // shown as a toast.
                    if (mObject.status) {
                        orderDetailsList.clear();
                        // This new object is replaced on the next line but one; only the first
                        // element of the returned data is used.
                        orderDetails = new OrderDetails();
                        orderDetailsList.addAll(mObject.data);
                        orderDetails = orderDetailsList.get(0);
                        // A status of 10 or more (for example 11, which onCancelOrder sends) pops
                        // this screen off the back stack, yet the remaining view updates below
                        // still run in this callback.
                        if (Integer.parseInt(orderDetails.getStatus()) >= 10) {
                            getFragmentManager().popBackStack();
                        }
                        Log.e("viewOrderDetails:", gson.toJson(mObject.data));
                        vendorName = orderDetails.getClientName();
                        binding.tvOrderNum.setText(orderDetails.getOrder_num());
                        binding.tvVendroName.setText(orderDetails.getClientName());
                        binding.tvTotal.setText(orderDetails.getFinal_total());
                        binding.tvDate.setText(orderDetails.getDate());
                        if (orderDetails.getClientPhoto() != null) {
                            Glide.with(activity).load(orderDetails.getClientPhoto()).into(binding.imgOrder);
                        }
                        if (orderDetails.getLat() != null && orderDetails.getLon() != null) {
                            // addMarker clears the map first, so each reload leaves exactly one
                            // delivery marker.
                            myMarker = addMarker(Double.parseDouble(orderDetails.getLat()), Double.parseDouble(orderDetails.getLon()));
                            myMarker.setTitle("مكان التسليم");
                            Marker marker = myMarker;
                            OrderDetails shown = orderDetails;
                            // Geocoder lookups block, so they run on a plain thread. The marker
                            // and order are captured in locals so a later reload that reassigns
                            // myMarker or orderDetails cannot change which marker gets this
                            // snippet.
                            new Thread(() -> {
                                String snippet = getLocation(Double.parseDouble(shown.getLat()), Double.parseDouble(shown.getLon()));
                                activity.runOnUiThread(() -> {
                                    marker.setSnippet(snippet);
                                    marker.showInfoWindow();
                                });
                            }).start();
                        }
                        // Statuses without a step (4, or 10 and above) leave the stepper as it
                        // was, since stepPositions has no entry for them.
                        if (stepPositions.containsKey(orderDetails.getStatus())) {
                            prepareAdapter(stepPositions.get(orderDetails.getStatus()), orderDetails);
                        }
                    } else {
                        Log.d("onResponse: ", mObject.msg);
                        Toast.makeText(activity, mObject.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Error bodies are parsed as ErrorModel to show the server's message; any
                    // failure in reading or parsing falls back to the generic retry text.
                    try {
                        String errorResponse = response.errorBody().string();
                        Log.d("onResponse: ", errorResponse);
                        ErrorModel error_response = new Gson().fromJson(errorResponse, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(activity, error_response.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<OrderDetails>>> call, Throwable t) {
                t.printStackTrace();
                if (flag == 0) customDialogLoading.dismiss();
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                }
            }
        });
    }

    /**
     * A new adapter is created on every load, with this fragment as its click handler, so the
     * stepper's callbacks reach the onXxxOrder methods below.
     */
    private void prepareAdapter(int statusPosition, OrderDetails orderDetails) {
        verticalStepperAdapter = new VerticalStepperAdapter(activity, orderStatusListWithoutCancel, statusPosition, orderDetails,this);
        binding.stepsRecycle.setAdapter(verticalStepperAdapter);
    }

    /**
     * Sends a status change for an order. Status codes are plain strings set by the stepper
     * callbacks; a reply with status true changes nothing on screen from this callback.
     */
    private void updateStatusOrder(String orderNum, String status) {
        params = new HashMap<>();
        params.put("token", GlobalMethods.getToken());
        params.put("api_data", "YOUR_API_DATA_KEY");
        params.put("order_num", orderNum);
        params.put("status", status);
        Call<ResultAPIModel> call = apiService.updateStatusOrder(params);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                customDialogLoading.dismiss();
                ResultAPIModel mObject = response.body();
                if (response.isSuccessful()) {
                    // Only a status-false reply is reported, through its msg toast.
                    if (!mObject.status) {
                        Log.d("onResponse: ", mObject.msg);
                        Toast.makeText(activity, mObject.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String errorResponse = response.errorBody().string();
                        Log.d("onResponse: ", errorResponse);
                        ErrorModel error_response = new Gson().fromJson(errorResponse, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(activity, error_response.message, Toast.LENGTH_SHORT).show();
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
     * Stores the camera's resting centre into lat and lng each time the map stops moving, whether
     * the user or addMarker moved it.
     */
    @Override
    public void onCameraIdle() {
        position = mMap.getCameraPosition();
        lat = position.target.latitude;
        lng = position.target.longitude;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Permissions are requested from here because the location code later calls
        // mMap.setMyLocationEnabled, which needs the map to exist.
        mMap = googleMap;
        requestLocationPermission();
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        mMap.setOnCameraMoveStartedListener(this);
        mMap.setOnCameraMoveListener(this);
        mMap.setOnCameraIdleListener(this);
    }

    /**
     * Uses Dexter to ask for coarse and fine location (plus INTERNET). A permanent denial leads to
     * the settings dialog. Otherwise, once location is granted, it either starts fused updates if
     * location services are on, or connects a GoogleApiClient whose onConnected prompts the user
     * to enable them.
     */
    private void requestLocationPermission() {
        Dexter.withContext(activity)
                .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {

                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        } else {
                            // The system request below covers only fine location, with request
                            // code 1, and runs only when neither fine nor coarse is granted.
                            if (ActivityCompat.checkSelfPermission(activity,
                                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    && ActivityCompat.checkSelfPermission(activity,
                                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(
                                        activity,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        1);
                            } else {
                                // The request has high accuracy and no interval, and the callback
                                // removes itself after its first result, so this yields one fix.
                                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
                                mLocationRequest = LocationRequest.create();
                                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                                // When location services are off, updates are not requested here;
                                // the GoogleApiClient path only asks the user to turn them on.
                                if (Connectivity.isLocationServiceEnabled(activity)) {
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                        if (ContextCompat.checkSelfPermission(activity,
                                                Manifest.permission.ACCESS_FINE_LOCATION)
                                                == PackageManager.PERMISSION_GRANTED) {
                                            // onSameThread makes Dexter call this listener on the
                                            // thread that called check, so Looper.myLooper() is
                                            // that thread's looper, and updates are delivered
                                            // there.
                                            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback,
                                                    Looper.myLooper());
                                        }
                                    } else {
                                        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback,
                                                Looper.myLooper());
                                    }
                                    // Shows the blue device dot and enables the my-location button
                                    // set in onMapReady.
                                    mMap.setMyLocationEnabled(true);
                                } else {
                                    mGoogleApiClient = new GoogleApiClient.Builder(activity)
                                            .addConnectionCallbacks(TrackOrderFragment.this)
                                            .addOnConnectionFailedListener(TrackOrderFragment.this).addApi(LocationServices.API).build();
                                    mGoogleApiClient.connect();
                                }
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Skips a custom rationale and lets the system permission dialog appear
                        // straight away.
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(error ->
                        Toast.makeText(activity, "try again", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    /**
     * Shown only after a permanent denial, since the system dialog can no longer be used; the
     * positive button leads to the app's settings page.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.NeedPermissions));
        builder.setMessage(activity.getResources().getString(R.string.NeedPermissions));
        builder.setPositiveButton(activity.getResources().getString(R.string.GOTOSETTINGS), (dialogInterface, i) -> {
            dialogInterface.cancel();
            openSettings();
        });
        builder.setNegativeButton(activity.getResources().getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.cancel());
        builder.show();
    }

    /**
     * Opens this app's details page in system settings, built from the package name, so the user
     * can grant location there.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Reuses a map bundle already stored under the key or stores a new one, then lets the MapView
     * write into it; the same object is also kept in mBundle for onViewCreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY);
        if (mBundle == null) {
            mBundle = new Bundle();
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mBundle);
        }
        binding.mapView.onSaveInstanceState(mBundle);
    }

    @Override
    public void onCameraMoveStarted(int i) {

    }

    @Override
    public void onCameraMove() {

    }

    /**
     * Runs after the GoogleApiClient connects, which happens only on the services-off path. It
     * checks settings against a high-accuracy request with a 3000 ms interval and a 1000 ms
     * fastest interval, and setAlwaysShow keeps the enable prompt from offering a never option.
     */
    @Override
    public void onConnected(Bundle bundle) {
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(3000)
                .setFastestInterval(1 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback((LocationSettingsResult settingsResult) -> {
            final Status status = settingsResult.getStatus();
            switch (status.getStatusCode()) {
                // Only the resolvable case is handled, by showing the system dialog; success and
                // unresolvable results are ignored, and a failed send is swallowed.
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        status.startResolutionForResult(activity, REQUEST_LOCATION);
                    } catch (IntentSender.SendIntentException e) {
                    }
                    break;
            }
        });
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Keeps the last location of the batch and copies it into lat, lng and customerLocation, then
     * unregisters itself, so at most one result is used per request.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            for (Location location : locationResult.getLocations()) {
                mLocation = location;
            }
            lat = mLocation.getLatitude();
            lng = mLocation.getLongitude();
            customerLocation = new LatLng(lat, lng);
            Log.e("onLocationResult: ", customerLocation.latitude + "aaaaaaaaaaa" + customerLocation.longitude);
            if (mFusedLocationClient != null) {
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            }
        }
    };

    /**
     * Inflates the rating bottom sheet fresh on each call and shows the given order number in it;
     * nothing is submitted from this method.
     */
    private void prepareRatingOrderDialog(String order_id) {
        rateBinding = RateOrderBottomSheetBinding.inflate(getLayoutInflater());
        ratingView = rateBinding.getRoot();
        add_rate_dialog = new BottomSheetDialog(activity,R.style.BottomSheetDialog);
        rateBinding.tvOrderNum.setText(order_id);
        add_rate_dialog.setContentView(ratingView);
        add_rate_dialog.show();
    }

    /**
     * Type 0 shows the thank-you-for-rating text and any other value shows the cancellation text.
     * OK restarts MainActivity with the view_orders extra and finishes the current activity, so
     * the user lands back on the orders list.
     */
    private void prepareStatusOrderDialog(int dialogType) {
        orderStatusView = getLayoutInflater().inflate(R.layout.order_status_bottom_sheet, null);
        status_dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        TextView tv_desc = orderStatusView.findViewById(R.id.tv_desc);
        Button btn_ok = orderStatusView.findViewById(R.id.btn_back);
        if (dialogType == 0)
            tv_desc.setText("شكرا لتقييمك لنا");
        else tv_desc.setText("تم الغاء الطلب بنجاح");
        btn_ok.setOnClickListener(view -> {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("view_orders", "view_orders");
            startActivity(intent);
            activity.finish();
        });
        status_dialog.setContentView(orderStatusView);
        status_dialog.show();
    }

    /**
     * Clears every marker and overlay, adds one flat marker at the point and animates the camera
     * there at zoom 16; the returned marker is what viewOrderDetails titles and annotates.
     */
    private Marker addMarker(double lat, double lon) {
        mMap.clear();
        MarkerOptions markerOptions = getMarkerOptions(getBitmapFromVector(activity,
                R.drawable.ic_icon_awesome_map_marker_green, activity.getResources().getColor(R.color.colorPrimary)), new LatLng(lat, lon));
        markerOptions.flat(true);
        LatLng latLng = new LatLng(lat, lon);
        mMap.animateCamera(CameraUpdateFactory
                .newLatLngZoom(latLng, 16));
        return mMap.addMarker(markerOptions);
    }

    /**
     * Rasterises a vector drawable at its intrinsic pixel size, so a drawable 48 px wide and 48 px
     * tall gives a 48 by 48 ARGB bitmap drawn into its full bounds. A missing resource falls back
     * to the default marker; the colour argument is not applied in this body.
     */
    public static BitmapDescriptor getBitmapFromVector(Context context, @DrawableRes int vectorDrawableResourceId, int color) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(context.getResources(), vectorDrawableResourceId, null);
        if (vectorDrawable == null) {
            Log.e("TAG", "Requested vector resource was not found");
            return BitmapDescriptorFactory.defaultMarker();
        }
        Bitmap bitmap = Bitmap.createBitmap(
                vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private MarkerOptions getMarkerOptions(BitmapDescriptor bitmapDescriptor,
                                           LatLng latLng) {
        return new MarkerOptions().icon(bitmapDescriptor).position(latLng);
    }

    /**
     * Blocking reverse geocode of one result. It joins the address lines, then the locality and
     * postal code when present, then the country, each separated by a space. With no result or an
     * IO error it returns the raw pair, so 24.5 and 46.5 give "24.5 ,46.5".
     */
    private String getLocation(double lt, double lg) {
        String s = "";
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(lt, lg, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            // The index is inclusive, hence the less-or-equal test; an address with no lines
            // reports -1 and the loop is skipped.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                stringBuilder.append(address.getAddressLine(i)).append(" ");
            }
            if (address.getLocality() != null) stringBuilder.append(address.getLocality()).append(" ");
            if (address.getPostalCode() != null) stringBuilder.append(address.getPostalCode()).append(" ");
            stringBuilder.append(address.getCountryName());
            s = stringBuilder.toString();
        } else
            s = lt + " ," + lg;
        return s;
    }

    /**
     * MapView.onResume is also called once in onViewCreated, since the map is created after the
     * fragment may already have passed its own resume step.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    /**
     * Location work stops while paused; nothing in onResume restarts fused updates, which start
     * again only through requestLocationPermission.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        if (mFusedLocationClient != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    /**
     * EventBus registration is paired with unregister in onStop, so order-number events are
     * received only while the fragment is started. The settings client is reconnected only while
     * location services are still off.
     */
    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
        EventBus.getDefault().register(this);
        if (!Connectivity.isLocationServiceEnabled(activity)) {
            if (mGoogleApiClient != null)
                mGoogleApiClient.connect();
        }
    }

    /**
     * Unregistering here matches the register in onStart; registering twice without it would make
     * EventBus throw.
     */
    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
        EventBus.getDefault().unregister(this);
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        if (mFusedLocationClient != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    /**
     * binding can be null if the view was never created, so the MapView is destroyed only when it
     * exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null)
            binding.mapView.onDestroy();
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        if (mFusedLocationClient != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    /**
     * The host activity is kept for toasts, dialogs, Glide and view lookups; setUpFragment and the
     * callbacks depend on it being set here first.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * Stepper callback that opens the full details screen for the tapped order, pushed onto the
     * back stack.
     */
    @Override
    public void onOrderDetails(OrderDetails orderDetails) {
        FragmentUtil.replaceFragmentWithBackStack(activity, OrderDetailsFragment.newInstance(orderDetails), R.id.home, "");
    }

    @Override
    public void onAcceptOrder(OrderDetails orderDetails) {
        // Accepting sends status "1".
        updateStatusOrder(orderDetails.getOrder_num(),"1");
    }

    @Override
    public void onCancelOrder(OrderDetails orderDetails) {
        // Cancelling sends status "11"; because it is 10 or more, a later reload of this order
        // pops the screen.
        updateStatusOrder(orderDetails.getOrder_num(),"11");
    }

    @Override
    public void onUnderwayOrder(OrderDetails orderDetails) {
        // Marking the order underway sends status "2".
        updateStatusOrder(orderDetails.getOrder_num(),"2");
    }

    @Override
    public void onCompleteOrder(OrderDetails orderDetails) {
        // Completing sends status "3".
        updateStatusOrder(orderDetails.getOrder_num(),"3");
    }
}
