/*
 * Runs the vendor's main screen: a side drawer and a bottom navigation bar that swap fragments
 * into the container R.id.home, with the drawer's highlight kept in step with the bar. onCreate
 * inflates the binding and then calls three methods in order. setUpActivity builds the toolbar
 * toggle, the API service and the loading dialog, then opens the home screen. setUpActions wires
 * logout and the two contact links. listVendorVData fetches the vendor profile and counters, fills
 * the toolbar and drawer with them, and stores the WhatsApp number and messenger link used later.
 * Drawer handlers either switch fragments themselves or go through the bar; the from_side flag
 * tells the bar's listener whether to keep the drawer highlight. Back presses pop the fragment
 * back stack, or exit only on a second press within two seconds.
 */
package com.zalteto.goldenVendor.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.goldenVendor.DataBase.Session;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Fragment.AboutFragment;
import com.zalteto.goldenVendor.Fragment.ChatsFragment;
import com.zalteto.goldenVendor.Fragment.CommonQuestionsFragment;
import com.zalteto.goldenVendor.Fragment.HomeFragment;
import com.zalteto.goldenVendor.Fragment.NotificationFragment;
import com.zalteto.goldenVendor.Fragment.OrdersFragment;
import com.zalteto.goldenVendor.Fragment.PrivecyPolicyFragment;
import com.zalteto.goldenVendor.Fragment.ProductsFragment;
import com.zalteto.goldenVendor.Fragment.SettingsFragment;
import com.zalteto.goldenVendor.Fragment.TechnicalSupportFragment;
import com.zalteto.goldenVendor.Fragment.TermsFragment;
import com.zalteto.goldenVendor.Fragment.WalletFragment;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.Model.VendorData;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.Utils.FragmentUtil;
import com.zalteto.goldenVendor.Utils.GlobalMethods;
import com.zalteto.goldenVendor.databinding.ActivityMainBinding;

import java.net.NoRouteToHostException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The activity is also the bar's listener, registered in setUpActivity. Every bar selection
 * therefore ends in onNavigationItemSelected, whether the user tapped the bar or a drawer handler
 * called setSelectedItemId.
 */
public class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate before any setup method runs. Every toolbar, drawer and drawer-layout
     * view is reached through it.
     */
    private ActivityMainBinding binding;
    /**
     * Looked up by id in setUpActivity. Drawer handlers call setSelectedItemId on it so they can
     * reuse the bar's fragment switching.
     */
    private BottomNavigationView navView;
    /**
     * Refers to the activity itself and is set when the object is constructed, so it is usable in
     * every lambda, anonymous listener and Retrofit callback below.
     */
    private Context context = this;
    /**
     * Null until listVendorVData succeeds. It is read only at the moment the drawer's WhatsApp
     * entry is tapped.
     */
    private String whatsPhone;
    /**
     * Same lifetime as whatsPhone. It is read only when the messenger entry is tapped and is
     * passed to onClickMassenger.
     */
    private String link;

    /**
     * Created in setUpActivity. In this class it is used only by logout, to wipe stored
     * preferences.
     */
    private mSharedPreferences sharedPreferences;
    /**
     * Built in setUpActivity. Both listVendorVData and readNotification depend on it, which is why
     * onCreate calls setUpActivity before listVendorVData.
     */
    private ApiInterface apiService;
    /**
     * Shown while readNotification waits for the server; each of that request's callbacks
     * dismisses it first.
     */
    private CustomDialogLoading customDialogLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Passing the binding's root to setContentView makes the binding's fields the same views
        // that appear on screen.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters here. setUpActivity creates apiService and sharedPreferences, which
        // setUpActions and listVendorVData use; moving it later would leave those fields null when
        // they are read.
        setUpActivity();
        setUpActions();
        // The reply arrives asynchronously, so the toolbar name and drawer counters show their
        // layout defaults until setUpVendorData runs.
        listVendorVData();
    }

    /**
     * Prepares the toolbar toggle, the service objects and the bottom bar, then opens the home
     * fragment by selecting the home item.
     */
    private void setUpActivity() {

        setSupportActionBar(binding.tool.toolbar);
        // The toggle ties the toolbar's navigation button to opening and closing the drawer; the
        // two string resources describe those states for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.tool.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // Aligns the toggle icon with the drawer's current open or closed state.
        toggle.syncState();
        // One Retrofit-generated implementation of ApiInterface, shared by both network methods.
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        customDialogLoading = new CustomDialogLoading(context);

        sharedPreferences = new mSharedPreferences();
        // Found by id rather than through the binding; it must be set before the listener and
        // selection calls that follow.
        navView = findViewById(R.id.nav_view);

        // The listener is registered before the next line so that selecting home actually runs
        // onNavigationItemSelected and loads HomeFragment.
        navView.setOnNavigationItemSelectedListener(this);
        // Selecting home runs onNavigationItemSelected with from_side false, which calls
        // clearNavigationSelection. The home highlight below is therefore applied after this call;
        // applied before it, it would be reset to the secondary color.
        navView.setSelectedItemId(R.id.navigation_home);
        // Green text, a visible indicator line and a green-tinted icon make up the selected look
        // of a drawer entry; line0 belongs to the home entry.
        binding.navDrawer.tvHome.setTextColor(context.getResources().getColor(R.color.colorGreen));
        binding.navDrawer.line0.setVisibility(View.VISIBLE);
        setTextViewDrawableColor(binding.navDrawer.tvHome, R.color.colorGreen);

        // Each drawer handler installed here repaints the drawer entries itself rather than
        // sharing a helper.
        prepareDrawerClickListener();
    }

    /**
     * Contact handlers read whatsPhone and link at click time, not at setup, so they use whatever
     * listVendorVData has stored by then.
     */
    private void setUpActions() {

    //عند الضغط على أيقونة تسجيل الخروج من الشريط الجانبي
        binding.navDrawer.navLogout.setOnClickListener(view -> {
            // Stored preferences and the session singleton are cleared before the login screen is
            // launched.
            sharedPreferences.deleteAllSharedPreferences(context);
            Session.getInstanse().logout();
            startActivity(new Intent(context, ContentForLoginActivity.class));
            Toast.makeText(context, "تم تسجيل الخروج بنجاح", Toast.LENGTH_SHORT).show();
            // Finishing removes this activity from the task, so going back from the login screen
            // does not return here.
            finish();
        });

        binding.navDrawer.navWhats.setOnClickListener(view -> {
            // An empty message is passed, so the chat opens without prefilled text; the phone is
            // whatever the last vendor-data reply held.
            onClickWhatsApp("", whatsPhone);
        });

        binding.navDrawer.navMasseg.setOnClickListener(view -> {
            // Passes the current link, which is null if the vendor data has not arrived yet;
            // onClickMassenger's catch handles a failed open.
            onClickMassenger(link);
        });
    }

    //إضافة البيانات المعروضة في الشريط الجانبي
    private void setUpVendorData(VendorData data) {
        // Stores the contact values for the drawer's WhatsApp and messenger handlers.
        whatsPhone = data.getWhatsapp();
        link = data.getMessenger();
        binding.tool.tvName.setText(data.getName());
        // Counters for chats, orders, wallet, products and notifications go into the drawer
        // badges. The vendor name is shown both in the toolbar and in the drawer header.
        binding.navDrawer.tvChatNum.setText(data.getTechnicalSupport());
        binding.navDrawer.tvOrderNum.setText(data.getOrder());
        binding.navDrawer.tvWalletNum.setText(data.getWallet());
        binding.navDrawer.tvProductNum.setText(data.getProduct());
        binding.navDrawer.tvNotifyNum.setText(data.getNotification());
        binding.navDrawer.tvUsername.setText(data.getName());

        // The reply can arrive after the activity is destroyed, and Glide rejects loads tied to a
        // destroyed activity. The photo is therefore skipped in that case, as it is when no photo
        // URL is present.
        if (data.getPhoto() != null && !isDestroyed()) {
            // The same URL is loaded twice, once into the drawer header image and once into the
            // toolbar avatar.
            Glide.with(context).load(data.getPhoto()).into(binding.navDrawer.imageProfile);
            Glide.with(context).load(data.getPhoto()).into(binding.tool.imgProfile);
        }
    }

    //جلب وعرض بيانات التاجر بالإضافة إلى أعداد المحادثات والإشعارات والطلبيات والمنتجات
    private void listVendorVData() {
        // The request body holds the stored token and a fixed api_data field, built the same way
        // as in readNotification.
        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalMethods.getToken());
        params.put("api_data", "YOUR_API_DATA");
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread. That is why the callbacks below touch views directly.
        retrofit2.Call<ResultAPIModel<VendorData>> call = apiService.listVendorVData(params);

        call.enqueue(new retrofit2.Callback<ResultAPIModel<VendorData>>() {
            @Override
            public void onResponse(retrofit2.Call<ResultAPIModel<VendorData>> call, retrofit2.Response<ResultAPIModel<VendorData>> response) {
                // body() is null for non-2xx replies, so it is dereferenced only inside the
                // isSuccessful branch.
                ResultAPIModel<VendorData> resultAPI = response.body();
                if (response.isSuccessful()) {
                    // An HTTP success alone is not enough; the server's status flag decides. When
                    // it is false, the server's msg is logged and shown instead of updating any
                    // views.
                    if (resultAPI.status) {
                        setUpVendorData(resultAPI.data);
                    } else {

                        Log.d("onResponse: ", resultAPI.msg);
                        Toast.makeText(context, resultAPI.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For an HTTP error, the raw error body is parsed as ErrorModel and its
                    // message is shown. Any exception along the way, such as an unreadable body or
                    // malformed JSON, falls to the generic retry toast.
                    try {
                        // string() consumes the response stream, so the body can be read once
                        // only; it is kept in a local and used for both logging and parsing.
                        String errorBody = response.errorBody().string();
                        Log.d("onResponse: ", errorBody);
                        Gson gson = new Gson();
                        // The TypeToken only supplies ErrorModel's type. Gson returns null for an
                        // empty body, and the message access that follows then throws into the
                        // catch.
                        ErrorModel errorModel = gson.fromJson(errorBody, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(context, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResultAPIModel<VendorData>> call, Throwable t) {

                // onFailure means no HTTP reply was obtained, for example a network error or a
                // failure converting the request or response. Every such case shows the same
                // no-connection toast.
                t.printStackTrace();
                Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show();

                if (t instanceof UnknownHostException) {
                } else {
                    if (t instanceof NoRouteToHostException) {
                    } else {

                    }
                }
            }
        });
    }

    /**
     * Tells the server to mark notifications as read, and opens NotificationFragment only if the
     * server reports success. The loading dialog covers the wait.
     */
    private void readNotification() {

        Map<String, Object> params = new HashMap<>();
        params.put("token", GlobalMethods.getToken());
        params.put("api_data", "YOUR_API_DATA");

        retrofit2.Call<ResultAPIModel> call = apiService.readNotifications(params);
        // Shown after the call is built and before it is enqueued. Both callbacks dismiss it as
        // their first step, so it closes whatever the outcome.
        customDialogLoading.show();
        call.enqueue(new retrofit2.Callback<ResultAPIModel>() {
            @Override
            public void onResponse(retrofit2.Call<ResultAPIModel> call, retrofit2.Response<ResultAPIModel> response) {
                customDialogLoading.dismiss();

                // As in listVendorVData, the body is dereferenced only after isSuccessful confirms
                // a 2xx reply.
                ResultAPIModel resultAPI = response.body();
                if (response.isSuccessful()) {
                    if (resultAPI.status) {
                        // The fragment goes into the same container, R.id.home, as every other
                        // screen switch in this class.
                        FragmentUtil.replaceFragment(context, new NotificationFragment(), R.id.home);
                    } else {
                        customDialogLoading.dismiss();

                        Log.d("onResponse: ", resultAPI.msg);
                        Toast.makeText(context, resultAPI.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Error-body handling matches listVendorVData: parse the body as ErrorModel,
                    // otherwise fall back to the generic toast.
                    try {
                        String errorBody = response.errorBody().string();
                        Log.d("onResponse: ", errorBody);
                        Gson gson = new Gson();
                        ErrorModel errorModel = gson.fromJson(errorBody, new TypeToken<ErrorModel>() {
                        }.getType());
                        Toast.makeText(context, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResultAPIModel> call, Throwable t) {
                // Dismissed before the toast, so the dialog never stays up after a network
                // failure.
                customDialogLoading.dismiss();

                t.printStackTrace();
                Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show();

                if (t instanceof UnknownHostException) {
                } else {
                    if (t instanceof NoRouteToHostException) {
                    } else {

                    }
                }
            }
        });
    }

    /**
     * Opens a WhatsApp chat with phone through a web link bound to the WhatsApp package. If no
     * activity in that package can handle it, nothing happens and no message is shown.
     */
    public void onClickWhatsApp(String massage, String phone) {

        PackageManager pm = context.getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        try {

            // URLEncoder form-encodes the message, so "hi there" becomes hi+there, while the phone
            // is concatenated as given. The "UTF-8" overload declares
            // UnsupportedEncodingException, which the surrounding try also covers.
            String url = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + URLEncoder.encode(massage, "UTF-8");
            // setPackage limits resolution to that package, so a browser will not take the link
            // instead.
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setData(Uri.parse(url));
            // resolveActivity returns null when nothing in the restricted package matches.
            // Checking it first keeps startActivity from throwing ActivityNotFoundException.
            if (sendIntent.resolveActivity(pm) != null) {
                context.startActivity(sendIntent);
            }
        } catch (Exception e) {
            // Exceptions are only printed; the user gets no feedback.
            e.printStackTrace();
        }
    }

    /**
     * Opens the link with any app that handles ACTION_VIEW for it. Uri.parse throws on a null link
     * and startActivity throws when no app matches; in both cases the catch only prints the stack
     * trace.
     */
    private void onClickMassenger(String link) {

        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True for two seconds after a first back press on an empty back stack. A second press inside
     * that window leaves the activity.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Set to true by the drawer handlers that route through the bar (home, products and contact),
     * so onNavigationItemSelected keeps the highlight they just painted. It is cleared after each
     * selection, so a direct tap on the bar always resets the drawer.
     */
    private boolean from_side = false;

    /**
     * Single place where bar selections update the underline, the toolbar and the drawer
     * highlight, then swap the fragment.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {


        // All titles are made plain first and only then is the chosen item underlined, so exactly
        // one item stays underlined.
        removeItemsUnderline(navView);
        underlineMenuItem(item);
        // Every bar selection hides the toolbar's chat area and shows the name text.
        binding.tool.linearChat.setVisibility(View.GONE);
        binding.tool.tvName.setVisibility(View.VISIBLE);

        // Example: tapping Products in the drawer sets from_side true, paints Products green, then
        // calls setSelectedItemId(navigation_categories), which lands here. Clearing is skipped,
        // so Products stays green. A direct tap on a bar item arrives with from_side false and
        // clears all drawer highlighting.
        if (!from_side) {
            clearNavigationSelection();
        }
        // Reset immediately so the flag affects exactly one selection.
        from_side = false;
        // Each case replaces R.id.home with a new fragment instance. An id outside these four
        // cases still reaches return true with no fragment change.
        switch (item.getItemId()) {

            case R.id.navigation_msg:

                // The message item shows ChatsFragment; the drawer's contact entry reaches it
                // through this case.
                FragmentUtil.replaceFragment(this, new ChatsFragment(), R.id.home);
                break;

            case R.id.navigation_categories:

                // The categories item shows ProductsFragment; the drawer's products entry reaches
                // it through this case.
                FragmentUtil.replaceFragment(this, new ProductsFragment(), R.id.home);
                break;

            case R.id.navigation_home:

                FragmentUtil.replaceFragment(this, new HomeFragment(), R.id.home);
                break;

            case R.id.navigation_profile:
                FragmentUtil.replaceFragment(this, new SettingsFragment(), R.id.home);
                break;
        }
        // Returning true lets the bar mark the item as selected.
        return true;
    }

    /**
     * Setting each title to its own toString drops any span, which removes the underline added by
     * underlineMenuItem.
     */
    private void removeItemsUnderline(BottomNavigationView navigationView) {
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            MenuItem item = navigationView.getMenu().getItem(i);
            item.setTitle(item.getTitle().toString());
        }
    }

    private void underlineMenuItem(MenuItem item) {
        SpannableString spanString = new SpannableString(item.getTitle());
        // The span runs from 0 to the title's full length, so the whole label is underlined.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        item.setTitle(spanString);
    }

    /**
     * Installs a click handler for each drawer entry. Most handlers paint their own entry green
     * with its indicator line visible, set the other entries to the secondary color with their
     * lines hidden, and close the drawer. They then either switch the fragment directly or select
     * a bar item.
     */
    private void prepareDrawerClickListener() {

//هذا الكود يعمل عند الضغط على الصفحة الرئيسية في الشريط الجانبي
        binding.tool.linearChat.setVisibility(View.GONE);
        binding.navDrawer.navHome.setOnClickListener(view -> {
            // Set to true because the setSelectedItemId at the end goes through
            // onNavigationItemSelected, which would otherwise clear the highlight applied here.
            from_side = true;
            binding.tool.tvName.setVisibility(View.VISIBLE);
            binding.navDrawer.tvHome.setTextColor(context.getResources().getColor(R.color.colorGreen));
            binding.navDrawer.line0.setVisibility(View.VISIBLE);
            setTextViewDrawableColor(binding.navDrawer.tvHome, R.color.colorGreen);

            binding.navDrawer.line1.setVisibility(View.INVISIBLE);
            binding.navDrawer.line2.setVisibility(View.INVISIBLE);
            binding.navDrawer.line3.setVisibility(View.INVISIBLE);
            binding.navDrawer.line4.setVisibility(View.INVISIBLE);
            binding.navDrawer.line5.setVisibility(View.INVISIBLE);
            binding.navDrawer.line7.setVisibility(View.INVISIBLE);
            binding.navDrawer.line8.setVisibility(View.INVISIBLE);
            binding.navDrawer.line9.setVisibility(View.INVISIBLE);

            binding.navDrawer.tvWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvProducts.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvOrders.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvContact.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvNotify.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvQuestions.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navAbout.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navSupport.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navPrivecy.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navCondition.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            setTextViewDrawableColor(binding.navDrawer.tvWallet, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvProducts, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvOrders, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvContact, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvNotify, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvQuestions, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navAbout, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navSupport, R.color.colorTextSecendery);
            // The drawer is closed first; the bar selection that follows then loads HomeFragment.
            binding.drawerLayout.closeDrawer(Gravity.START);
            navView.setSelectedItemId(R.id.navigation_home);
        });

        // Wallet has no bar item, so this handler replaces the fragment directly and leaves the
        // bar's selection as it was. from_side stays false, so the next bar selection clears this
        // highlight.
        binding.navDrawer.navWallet.setOnClickListener(view -> {
            from_side = false;
            binding.tool.tvName.setVisibility(View.VISIBLE);
            binding.navDrawer.tvWallet.setTextColor(context.getResources().getColor(R.color.colorGreen));
            setTextViewDrawableColor(binding.navDrawer.tvWallet, R.color.colorGreen);

            binding.navDrawer.line1.setVisibility(View.VISIBLE);
            binding.navDrawer.line0.setVisibility(View.INVISIBLE);
            binding.navDrawer.line2.setVisibility(View.INVISIBLE);
            binding.navDrawer.line3.setVisibility(View.INVISIBLE);
            binding.navDrawer.line4.setVisibility(View.INVISIBLE);
            binding.navDrawer.line5.setVisibility(View.INVISIBLE);
            binding.navDrawer.line7.setVisibility(View.INVISIBLE);
            binding.navDrawer.line8.setVisibility(View.INVISIBLE);
            binding.navDrawer.line9.setVisibility(View.INVISIBLE);

            binding.navDrawer.tvHome.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvProducts.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvOrders.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvContact.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvNotify.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvQuestions.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navAbout.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navSupport.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navPrivecy.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navCondition.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            setTextViewDrawableColor(binding.navDrawer.tvHome, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvProducts, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvOrders, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvContact, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvNotify, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvQuestions, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navAbout, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navSupport, R.color.colorTextSecendery);
            binding.drawerLayout.closeDrawer(Gravity.START);
            // Inside a lambda, this is the activity itself, because lambdas do not introduce their
            // own this.
            FragmentUtil.replaceFragment(this, new WalletFragment(), R.id.home);
        });

        // Products maps to the bar's categories item, so this handler routes through
        // setSelectedItemId with from_side true, as home does.
        binding.navDrawer.navProducts.setOnClickListener(view -> {
            binding.tool.tvName.setVisibility(View.VISIBLE);
            from_side = true;
            binding.navDrawer.tvProducts.setTextColor(context.getResources().getColor(R.color.colorGreen));
            setTextViewDrawableColor(binding.navDrawer.tvProducts, R.color.colorGreen);

            binding.navDrawer.line2.setVisibility(View.VISIBLE);
            binding.navDrawer.line0.setVisibility(View.INVISIBLE);
            binding.navDrawer.line1.setVisibility(View.INVISIBLE);
            binding.navDrawer.line3.setVisibility(View.INVISIBLE);
            binding.navDrawer.line4.setVisibility(View.INVISIBLE);
            binding.navDrawer.line5.setVisibility(View.INVISIBLE);
            binding.navDrawer.line7.setVisibility(View.INVISIBLE);
            binding.navDrawer.line8.setVisibility(View.INVISIBLE);
            binding.navDrawer.line9.setVisibility(View.INVISIBLE);

            binding.navDrawer.tvHome.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvOrders.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvContact.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvNotify.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvQuestions.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navAbout.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navSupport.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navPrivecy.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navCondition.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            setTextViewDrawableColor(binding.navDrawer.tvHome, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvWallet, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvOrders, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvContact, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvNotify, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvQuestions, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navAbout, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navSupport, R.color.colorTextSecendery);
            binding.drawerLayout.closeDrawer(Gravity.START);
            // This goes through onNavigationItemSelected, which underlines the categories item and
            // loads ProductsFragment.
            navView.setSelectedItemId(R.id.navigation_categories);
        });

        // Orders has no bar counterpart, so this handler opens OrdersFragment directly with
        // from_side false, as wallet does.
        binding.navDrawer.navOrders.setOnClickListener(view -> {
            binding.tool.tvName.setVisibility(View.VISIBLE);
            from_side = false;
            binding.navDrawer.tvOrders.setTextColor(context.getResources().getColor(R.color.colorGreen));
            setTextViewDrawableColor(binding.navDrawer.tvOrders, R.color.colorGreen);

            binding.navDrawer.line3.setVisibility(View.VISIBLE);
            binding.navDrawer.line0.setVisibility(View.INVISIBLE);
            binding.navDrawer.line2.setVisibility(View.INVISIBLE);
            binding.navDrawer.line1.setVisibility(View.INVISIBLE);
            binding.navDrawer.line4.setVisibility(View.INVISIBLE);
            binding.navDrawer.line5.setVisibility(View.INVISIBLE);
            binding.navDrawer.line7.setVisibility(View.INVISIBLE);
            binding.navDrawer.line8.setVisibility(View.INVISIBLE);
            binding.navDrawer.line9.setVisibility(View.INVISIBLE);

            binding.navDrawer.tvHome.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvProducts.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvContact.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvNotify.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvQuestions.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navAbout.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navSupport.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navPrivecy.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navCondition.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            setTextViewDrawableColor(binding.navDrawer.tvHome, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvWallet, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvProducts, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvContact, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvNotify, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvQuestions, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navAbout, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navSupport, R.color.colorTextSecendery);
            binding.drawerLayout.closeDrawer(Gravity.START);
            FragmentUtil.replaceFragment(this, new OrdersFragment(), R.id.home);
        });

        // Contact maps to the bar's message item and reaches ChatsFragment through it, with
        // from_side true so its highlight survives.
        binding.navDrawer.navContact.setOnClickListener(view -> {
            binding.tool.tvName.setVisibility(View.VISIBLE);
            from_side = true;
            binding.navDrawer.tvContact.setTextColor(context.getResources().getColor(R.color.colorGreen));
            binding.navDrawer.line4.setVisibility(View.VISIBLE);
            setTextViewDrawableColor(binding.navDrawer.tvContact, R.color.colorGreen);

            binding.navDrawer.line0.setVisibility(View.INVISIBLE);
            binding.navDrawer.line2.setVisibility(View.INVISIBLE);
            binding.navDrawer.line3.setVisibility(View.INVISIBLE);
            binding.navDrawer.line1.setVisibility(View.INVISIBLE);
            binding.navDrawer.line5.setVisibility(View.INVISIBLE);
            binding.navDrawer.line7.setVisibility(View.INVISIBLE);
            binding.navDrawer.line8.setVisibility(View.INVISIBLE);
            binding.navDrawer.line9.setVisibility(View.INVISIBLE);

            binding.navDrawer.tvHome.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvProducts.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvOrders.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvNotify.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvQuestions.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navAbout.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navSupport.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navPrivecy.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navCondition.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            setTextViewDrawableColor(binding.navDrawer.tvHome, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvWallet, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvProducts, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvOrders, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvNotify, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvQuestions, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navAbout, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navSupport, R.color.colorTextSecendery);
            binding.drawerLayout.closeDrawer(Gravity.START);

            navView.setSelectedItemId(R.id.navigation_msg);
        });

        // This handler does not switch the fragment itself. readNotification does so only after
        // the server confirms, so on a failed call the highlight changes but the screen stays the
        // same.
        binding.navDrawer.navNotify.setOnClickListener(view -> {
            binding.tool.tvName.setVisibility(View.VISIBLE);
            from_side = false;
            binding.navDrawer.tvNotify.setTextColor(context.getResources().getColor(R.color.colorGreen));
            setTextViewDrawableColor(binding.navDrawer.tvNotify, R.color.colorGreen);

            binding.navDrawer.line5.setVisibility(View.VISIBLE);
            binding.navDrawer.line0.setVisibility(View.INVISIBLE);
            binding.navDrawer.line2.setVisibility(View.INVISIBLE);
            binding.navDrawer.line3.setVisibility(View.INVISIBLE);
            binding.navDrawer.line4.setVisibility(View.INVISIBLE);
            binding.navDrawer.line1.setVisibility(View.INVISIBLE);
            binding.navDrawer.line7.setVisibility(View.INVISIBLE);
            binding.navDrawer.line8.setVisibility(View.INVISIBLE);
            binding.navDrawer.line9.setVisibility(View.INVISIBLE);

            binding.navDrawer.tvHome.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvProducts.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvOrders.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvContact.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvQuestions.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navAbout.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navSupport.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navPrivecy.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navCondition.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            setTextViewDrawableColor(binding.navDrawer.tvHome, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvWallet, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvProducts, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvOrders, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvQuestions, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navAbout, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navSupport, R.color.colorTextSecendery);
            binding.drawerLayout.closeDrawer(Gravity.START);
            // Shows the loading dialog and replaces the fragment only when the server reports
            // success.
            readNotification();
        });

        // Questions, about and support open their fragments directly with from_side false, and use
        // indicator lines line7, line8 and line9 respectively.
        binding.navDrawer.navQuestions.setOnClickListener(view -> {
            binding.tool.tvName.setVisibility(View.VISIBLE);
            from_side = false;
            binding.navDrawer.tvQuestions.setTextColor(context.getResources().getColor(R.color.colorGreen));
            setTextViewDrawableColor(binding.navDrawer.tvQuestions, R.color.colorGreen);

            binding.navDrawer.line7.setVisibility(View.VISIBLE);
            binding.navDrawer.line0.setVisibility(View.INVISIBLE);
            binding.navDrawer.line2.setVisibility(View.INVISIBLE);
            binding.navDrawer.line3.setVisibility(View.INVISIBLE);
            binding.navDrawer.line4.setVisibility(View.INVISIBLE);
            binding.navDrawer.line5.setVisibility(View.INVISIBLE);
            binding.navDrawer.line1.setVisibility(View.INVISIBLE);
            binding.navDrawer.line8.setVisibility(View.INVISIBLE);
            binding.navDrawer.line9.setVisibility(View.INVISIBLE);

            binding.navDrawer.tvHome.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvProducts.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvOrders.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvContact.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvNotify.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navAbout.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navSupport.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navPrivecy.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navCondition.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            setTextViewDrawableColor(binding.navDrawer.tvHome, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvWallet, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvProducts, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvOrders, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvContact, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvNotify, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navAbout, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navSupport, R.color.colorTextSecendery);
            binding.drawerLayout.closeDrawer(Gravity.START);
            FragmentUtil.replaceFragment(this, new CommonQuestionsFragment(), R.id.home);
        });

        binding.navDrawer.navAbout.setOnClickListener(view -> {
            binding.tool.tvName.setVisibility(View.VISIBLE);
            from_side = false;
            binding.navDrawer.navAbout.setTextColor(context.getResources().getColor(R.color.colorGreen));
            binding.navDrawer.line8.setVisibility(View.VISIBLE);
            setTextViewDrawableColor(binding.navDrawer.navAbout, R.color.colorGreen);

            binding.navDrawer.line0.setVisibility(View.INVISIBLE);
            binding.navDrawer.line2.setVisibility(View.INVISIBLE);
            binding.navDrawer.line3.setVisibility(View.INVISIBLE);
            binding.navDrawer.line4.setVisibility(View.INVISIBLE);
            binding.navDrawer.line5.setVisibility(View.INVISIBLE);
            binding.navDrawer.line7.setVisibility(View.INVISIBLE);
            binding.navDrawer.line1.setVisibility(View.INVISIBLE);
            binding.navDrawer.line9.setVisibility(View.INVISIBLE);

            binding.navDrawer.tvHome.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvProducts.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvOrders.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvContact.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvNotify.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvQuestions.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navSupport.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navPrivecy.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navCondition.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            setTextViewDrawableColor(binding.navDrawer.tvHome, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvWallet, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvProducts, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvOrders, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvContact, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvNotify, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvQuestions, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navSupport, R.color.colorTextSecendery);
            binding.drawerLayout.closeDrawer(Gravity.START);
            FragmentUtil.replaceFragment(this, new AboutFragment(), R.id.home);
        });

        binding.navDrawer.navSupport.setOnClickListener(view -> {

            binding.tool.tvName.setVisibility(View.VISIBLE);
            from_side = false;
            binding.navDrawer.navSupport.setTextColor(context.getResources().getColor(R.color.colorGreen));
            setTextViewDrawableColor(binding.navDrawer.navSupport, R.color.colorGreen);

            binding.navDrawer.line9.setVisibility(View.VISIBLE);
            binding.navDrawer.line0.setVisibility(View.INVISIBLE);
            binding.navDrawer.line2.setVisibility(View.INVISIBLE);
            binding.navDrawer.line3.setVisibility(View.INVISIBLE);
            binding.navDrawer.line4.setVisibility(View.INVISIBLE);
            binding.navDrawer.line5.setVisibility(View.INVISIBLE);
            binding.navDrawer.line7.setVisibility(View.INVISIBLE);
            binding.navDrawer.line8.setVisibility(View.INVISIBLE);
            binding.navDrawer.line1.setVisibility(View.INVISIBLE);

            binding.navDrawer.tvHome.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvProducts.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvOrders.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvContact.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvNotify.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.tvQuestions.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navAbout.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navPrivecy.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            binding.navDrawer.navCondition.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
            setTextViewDrawableColor(binding.navDrawer.tvHome, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvWallet, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvProducts, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvOrders, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvContact, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvNotify, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.tvQuestions, R.color.colorTextSecendery);
            setTextViewDrawableColor(binding.navDrawer.navAbout, R.color.colorTextSecendery);
            binding.drawerLayout.closeDrawer(Gravity.START);

            FragmentUtil.replaceFragment(this, new TechnicalSupportFragment(), R.id.home);

        });

        // Inside this anonymous class, this would be the listener, which is why context is passed
        // to replaceFragment. This entry changes only its own text color: the indicator lines
        // listed are all hidden and no icon is tinted green.
        binding.navDrawer.navPrivecy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.tool.tvName.setVisibility(View.VISIBLE);
                from_side = false;
                binding.navDrawer.navPrivecy.setTextColor(context.getResources().getColor(R.color.colorGreen));

                binding.navDrawer.line0.setVisibility(View.INVISIBLE);
                binding.navDrawer.line2.setVisibility(View.INVISIBLE);
                binding.navDrawer.line3.setVisibility(View.INVISIBLE);
                binding.navDrawer.line4.setVisibility(View.INVISIBLE);
                binding.navDrawer.line5.setVisibility(View.INVISIBLE);
                binding.navDrawer.line7.setVisibility(View.INVISIBLE);
                binding.navDrawer.line1.setVisibility(View.INVISIBLE);
                binding.navDrawer.line9.setVisibility(View.INVISIBLE);
                binding.navDrawer.line8.setVisibility(View.INVISIBLE);

                binding.navDrawer.tvHome.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.tvWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.tvProducts.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.tvOrders.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.tvContact.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.tvNotify.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.tvQuestions.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.navAbout.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.navSupport.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.navCondition.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                setTextViewDrawableColor(binding.navDrawer.tvHome, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.tvWallet, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.tvProducts, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.tvOrders, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.tvContact, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.tvNotify, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.tvQuestions, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.navAbout, R.color.colorTextSecendery);

                binding.drawerLayout.closeDrawer(Gravity.START);
                // Uses context because this here refers to the anonymous listener, not the
                // activity.
                FragmentUtil.replaceFragment(context, new PrivecyPolicyFragment(), R.id.home);

            }
        });

        // Behaves like the privacy entry: it recolors only its own text, hides the listed
        // indicator lines and opens TermsFragment through context.
        binding.navDrawer.navCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                from_side = false;
                binding.tool.tvName.setVisibility(View.VISIBLE);
                binding.navDrawer.navCondition.setTextColor(context.getResources().getColor(R.color.colorGreen));
                binding.navDrawer.line0.setVisibility(View.INVISIBLE);
                binding.navDrawer.line2.setVisibility(View.INVISIBLE);
                binding.navDrawer.line3.setVisibility(View.INVISIBLE);
                binding.navDrawer.line4.setVisibility(View.INVISIBLE);
                binding.navDrawer.line5.setVisibility(View.INVISIBLE);
                binding.navDrawer.line7.setVisibility(View.INVISIBLE);
                binding.navDrawer.line1.setVisibility(View.INVISIBLE);
                binding.navDrawer.line9.setVisibility(View.INVISIBLE);
                binding.navDrawer.line8.setVisibility(View.INVISIBLE);

                binding.navDrawer.tvHome.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.tvWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.tvProducts.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.tvOrders.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.tvContact.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.tvNotify.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.tvQuestions.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.navAbout.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.navSupport.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                binding.navDrawer.navPrivecy.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
                setTextViewDrawableColor(binding.navDrawer.tvHome, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.tvWallet, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.tvProducts, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.tvOrders, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.tvContact, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.tvNotify, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.tvQuestions, R.color.colorTextSecendery);
                setTextViewDrawableColor(binding.navDrawer.navAbout, R.color.colorTextSecendery);

                binding.drawerLayout.closeDrawer(Gravity.START);
                FragmentUtil.replaceFragment(context, new TermsFragment(), R.id.home);
            }
        });

    }

    /**
     * Hides the drawer's indicator lines and sets the entries' text to the secondary color, with
     * matching icon tint for the entries listed. onNavigationItemSelected calls it when the
     * selection did not come from a drawer handler.
     */
    private void clearNavigationSelection() {
        binding.navDrawer.line7.setVisibility(View.INVISIBLE);
        binding.navDrawer.line0.setVisibility(View.INVISIBLE);
        binding.navDrawer.line2.setVisibility(View.INVISIBLE);
        binding.navDrawer.line3.setVisibility(View.INVISIBLE);
        binding.navDrawer.line4.setVisibility(View.INVISIBLE);
        binding.navDrawer.line5.setVisibility(View.INVISIBLE);
        binding.navDrawer.line1.setVisibility(View.INVISIBLE);
        binding.navDrawer.line8.setVisibility(View.INVISIBLE);
        binding.navDrawer.line9.setVisibility(View.INVISIBLE);
        binding.navDrawer.tvHome.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
        binding.navDrawer.tvWallet.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
        binding.navDrawer.tvProducts.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
        binding.navDrawer.tvOrders.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
        binding.navDrawer.tvContact.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
        binding.navDrawer.tvNotify.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
        binding.navDrawer.navAbout.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
        binding.navDrawer.navSupport.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
        binding.navDrawer.navPrivecy.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
        binding.navDrawer.navCondition.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
        binding.navDrawer.tvQuestions.setTextColor(context.getResources().getColor(R.color.colorTextSecendery));
        setTextViewDrawableColor(binding.navDrawer.tvQuestions, R.color.colorTextSecendery);

        setTextViewDrawableColor(binding.navDrawer.tvHome, R.color.colorTextSecendery);
        setTextViewDrawableColor(binding.navDrawer.tvWallet, R.color.colorTextSecendery);
        setTextViewDrawableColor(binding.navDrawer.tvProducts, R.color.colorTextSecendery);
        setTextViewDrawableColor(binding.navDrawer.tvOrders, R.color.colorTextSecendery);
        setTextViewDrawableColor(binding.navDrawer.tvContact, R.color.colorTextSecendery);
        setTextViewDrawableColor(binding.navDrawer.tvNotify, R.color.colorTextSecendery);
        setTextViewDrawableColor(binding.navDrawer.navAbout, R.color.colorTextSecendery);
        setTextViewDrawableColor(binding.navDrawer.navSupport, R.color.colorTextSecendery);
    }

    /**
     * color is a color resource id, resolved through ContextCompat. getCompoundDrawables returns
     * the left, top, right and bottom slots; empty slots are null and are skipped.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                // SRC_IN keeps each icon's shape, taken from its alpha, and fills it with the
                // solid color.
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * With fragments on the back stack, one back press pops one entry. Otherwise the user must
     * press twice within 2000 ms to leave.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        // Zero means no back-stack entry remains; whether a screen switch adds one is decided
        // inside FragmentUtil.replaceFragment.
        if (count == 0) {

            if (doubleBackToExitPressedOnce) {
                binding.tool.linearChat.setVisibility(View.GONE);
                // Default handling, which finishes the activity.
                super.onBackPressed();
                return;
            }
            binding.tool.linearChat.setVisibility(View.GONE);
            // The first press only arms the flag and shows the hint toast.
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.PleaseclickBACKagaintoexit), Toast.LENGTH_SHORT).show();

            // Back presses arrive on the main thread, so myLooper is non-null here. Example:
            // presses at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s only show the toast
            // twice, because the flag was reset at 2 s.
            new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);

        } else {
            binding.tool.linearChat.setVisibility(View.GONE);
            // popBackStack is asynchronous and reverts the most recent back-stack transaction.
            fragmentManager.popBackStack();
        }
    }
}
