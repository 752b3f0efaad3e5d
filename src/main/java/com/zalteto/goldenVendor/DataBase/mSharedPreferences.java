/*
 * Reads and writes small app settings and cached server objects in one private SharedPreferences
 * file. Every method reopens the file through the given Context, so calls work from any screen
 * without setup. Writes go through apply, which updates memory at once and saves to disk in the
 * background. Model objects are stored as Gson JSON strings and parsed back on read. Getters
 * return a fixed default when a key is missing: "" or null for strings, -1 for ints and prices,
 * false for the flag.
 */
package com.zalteto.goldenVendor.DataBase;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalteto.goldenVendor.Model.HomePage;
import com.zalteto.goldenVendor.Model.LookUpData;
import com.zalteto.goldenVendor.Model.VendorData;

public class mSharedPreferences {
    /**
     * Every accessor opens this one file, so all keys below share one namespace.
     */
    private static final String PREFS_NAME = "TARWEEJ";
    private static final String ORDER_OBJECT = "ORDER_OBJECT";
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String LATITUDE = "LATITUDE";
    private static final String LONGITUDE = "LONGITUDE";
    private static final String POSITION = "POSITION";
    private static final String CATEGORY_ID = "CATEGORY_ID";
    private static final String HOME_OBJECT = "HOME_OBJECT";
    private static final String VENDOR_DATA = "VENDOR_DATA";
    private static final String LANGUAGE = "LANGUAGE";
    private static final String COUNT_FOR_BASKET = "COUNT_FOR_BASKET";
    private static final String ORDER_NUM = "ORDER_NUM";
    private static final String ADDRESS_ID = "ADDRESS_ID";
    private static final String TOTAL_PRICE = "TOTAL_PRICE";
    private static final String FINAL_TOTAL_PRICE = "FINAL_TOTAL_PRICE";
    private static final String LAT = "LAT";
    private static final String LNG = "LNG";
    private static final String LOOK_UP_DATA = "LOOK_UP_DATA";
    private static final String ITEMS = "ITEMS";
    private static final String ORDER = "ORDER";
    private static final String TOKEN_USER_SERVER = "TOKEN_USER_SERVER";

    /**
     * Reassigned by every call and holding no state between calls; only gson persists across
     * calls.
     */
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private Gson gson = new Gson();


    /**
     * Each removal is its own edit and apply; one editor could batch both.
     */
    public void deleteSharedPreferencesLaterOrder(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        settings.edit().remove(ORDER).apply();
        settings.edit().remove(ORDER_OBJECT).apply();

    }

    public void deleteShared(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Removes a key written under a literal name rather than one of the constants above.
        settings.edit().remove("ITEM_ORDER").apply();

    }

    /**
     * clear drops every key in this file, including both tokens and the cached JSON objects.
     */
    public void deleteAllSharedPreferences(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.clear().apply();
    }

    public void saveTokenUserServer(Context context, String token) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString(TOKEN_USER_SERVER, token);
        editor.apply();
    }

    public String getTokenUserServer(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns null, not an empty string, when no token was saved, so callers must check for
        // null.
        return settings.getString(TOKEN_USER_SERVER, null);

    }

    public void setLanguage(Context context, String lang) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString(LANGUAGE, lang);
        editor.apply();
    }

    public String getLanguage(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(LANGUAGE, "");
    }

    public void saveFcmToken(Context context, String token) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        // The FCM token is stored under the ACCESS_TOKEN key, so anything reading ACCESS_TOKEN
        // gets this value.
        editor.putString(ACCESS_TOKEN, token);
        editor.apply();
    }

    public String getFcmToken(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(ACCESS_TOKEN, null);

    }

    public void setAddress(Context context, String dest) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        // The address is stored under the COUNT_FOR_BASKET key, and any other write to that key
        // overwrites it.
        editor.putString(COUNT_FOR_BASKET, dest);
        editor.apply();
    }

    public String getAddress(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(COUNT_FOR_BASKET, "");
    }

    public void setOrderNum(Context context, String orderNum) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString(ORDER_NUM, orderNum);
        editor.apply();
    }

    public String getOrderNum(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(ORDER_NUM, "");
    }

    /**
     * Stores a boolean flag under LONGITUDE; getLongitude returns false until it is set.
     */
    public void setLongitude(Context context, boolean longitude) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putBoolean(LONGITUDE, longitude);
        editor.apply();
    }

    public boolean getLongitude(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(LONGITUDE, false);

    }

    public void setPosition(Context context, int position) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putInt(POSITION, position);
        editor.apply();
    }

    public int getPosition(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // -1 marks an unset position, so a stored position of -1 cannot be told apart from none.
        return settings.getInt(POSITION, -1);
    }

    public void setCategoryId(Context context, String categoryId) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString(CATEGORY_ID, categoryId);
        editor.apply();
    }

    public String getCategoryId(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(CATEGORY_ID, "");
    }

    public void saveHomeObject(Context context, HomePage homePage) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        // Gson serializes the object's fields by reflection, so the stored JSON follows the
        // model's field names.
        String jsonIG = gson.toJson(homePage);
        editor.putString(HOME_OBJECT, jsonIG);
        editor.apply();
    }

    public HomePage getHomeObject(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String jsonIG = settings.getString(HOME_OBJECT, "");
        // With nothing saved, the empty default makes Gson return null, so callers get null rather
        // than an empty HomePage.
        return gson.fromJson(jsonIG, HomePage.class);
    }

    public void saveVendorData(Context context, VendorData vendorData) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        String jsonIG = gson.toJson(vendorData);
        editor.putString(VENDOR_DATA, jsonIG);
        editor.apply();
    }

    public VendorData getVendorData(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String jsonIG = settings.getString(VENDOR_DATA, "");
        // Returns null when no vendor data was saved, as with the home object.
        return gson.fromJson(jsonIG, VendorData.class);
    }

    public void saveLookUpData(Context context, LookUpData lookUpData) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        String jsonIG = gson.toJson(lookUpData);
        editor.putString(LOOK_UP_DATA, jsonIG);
        editor.apply();
    }


    public LookUpData getLookUpData(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String jsonIG = settings.getString(LOOK_UP_DATA, "");
        // Returns null when no lookup data was saved.
        return gson.fromJson(jsonIG, LookUpData.class);
    }

    public void setlat(Context context, float lat) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        // Stored as a float, which holds about 7 significant digits, so a latitude such as
        // 24.7135517 comes back only as about 24.71355.
        editor.putFloat(LAT, lat);
        editor.apply();
    }

    public float getlat(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // -1.0 when unset, which is also a possible coordinate, so callers cannot tell the two
        // apart.
        return settings.getFloat(LAT, -1.0F);
    }

    public void setlng(Context context, float lng) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putFloat(LNG, lng);
        editor.apply();
    }

    public float getlng(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Same -1.0 default and float precision as the latitude.
        return settings.getFloat(LNG, -1.0F);
    }

    public void setAddressId(Context context, int addressId) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putInt(ADDRESS_ID, addressId);
        editor.apply();
    }

    public int getAddressId(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // -1 when no address id was saved.
        return settings.getInt(ADDRESS_ID, -1);
    }

    public void setTotalPrice(Context context, float totalPrice) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putFloat(TOTAL_PRICE, totalPrice);
        editor.apply();
    }

    public float getTotalPrice(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // -1 when no total was saved.
        return settings.getFloat(TOTAL_PRICE, -1);
    }

    public void setFinalTotalPrice(Context context, float finalTotalPrice) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putFloat(FINAL_TOTAL_PRICE, finalTotalPrice);
        editor.apply();
    }

    public float getFinalTotalPrice(Context context) {
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // -1 when no final total was saved.
        return settings.getFloat(FINAL_TOTAL_PRICE, -1);
    }

}
