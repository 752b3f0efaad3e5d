/*
 * Declares the Retrofit endpoints the vendor app calls on its backend. Each method returns a Call
 * that the caller must enqueue or execute, and every response is wrapped in ResultAPIModel, typed
 * by its payload where one is parsed. Most endpoints are form-encoded POSTs that take a free-form
 * field map, so the keys each one needs are chosen at the call site and not checked here. Profile
 * editing is the one multipart request, sending each field as its own part next to an image file.
 */
package com.zalteto.goldenVendor.Utils;

import com.zalteto.goldenVendor.Model.Chat;
import com.zalteto.goldenVendor.Model.ChatWithClient;
import com.zalteto.goldenVendor.Model.HomePage;
import com.zalteto.goldenVendor.Model.LookUpData;
import com.zalteto.goldenVendor.Model.Notification;
import com.zalteto.goldenVendor.Model.Order;
import com.zalteto.goldenVendor.Model.OrderDetails;
import com.zalteto.goldenVendor.Model.ProductsVendor;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.Model.Vendor;
import com.zalteto.goldenVendor.Model.VendorData;
import com.zalteto.goldenVendor.Model.Wallet;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    /**
     * The payload is parsed as a list of Vendor, so the caller reads the logged-in vendor from
     * that list rather than from a single object.
     */
    @FormUrlEncoded
    @POST("loginV")
    Call<ResultAPIModel<List<Vendor>>> loginV(@FieldMap Map<String, Object> params);

    @Multipart
    @POST("editUserData")
    Call<ResultAPIModel> updateProfile(@Part("api_data") RequestBody api_data,
                                       @Part("lang") RequestBody lang,
                                       @Part("email") RequestBody email,
                                       @Part("token") RequestBody token,
                                       @Part("full_name") RequestBody full_name,
                                       @Part("phone") RequestBody phone,
                                       @Part MultipartBody.Part image);


    /**
     * Action endpoints like this one use a raw ResultAPIModel, so any payload the server returns
     * is left untyped and only the wrapper is read.
     */
    @FormUrlEncoded
    @POST("rememberPassword")
    Call<ResultAPIModel> rememberPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("setNewPassword")
    Call<ResultAPIModel> setNewPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("editPassword")
    Call<ResultAPIModel> editPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("homePageVendor")
    Call<ResultAPIModel<HomePage>> homePageVendor(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("notification")
    Call<ResultAPIModel<List<Notification>>> notification(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("technicalSupport")
    Call<ResultAPIModel> technicalSupport(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("clearNotifications")
    Call<ResultAPIModel> clearNotifications(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("readNotifications")
    Call<ResultAPIModel> readNotifications(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("lookUpData")
    Call<ResultAPIModel<LookUpData>> lookUpData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("chatListV")
    Call<ResultAPIModel<List<Chat>>> chatListV(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("viewOrdersVendor")
    Call<ResultAPIModel<List<Order>>> viewOrdersVendor(@FieldMap Map<String, Object> params);

    /**
     * Posts to viewOrderDetailsVendor although the method is named viewOrderDetails, and it
     * returns a list even for one order.
     */
    @FormUrlEncoded
    @POST("viewOrderDetailsVendor")
    Call<ResultAPIModel<List<OrderDetails>>> viewOrderDetails(@FieldMap Map<String, Object> params);

    /**
     * The path is case-sensitive and starts with a capital letter, unlike the other paths.
     */
    @FormUrlEncoded
    @POST("ProductsVendor")
    Call<ResultAPIModel<ProductsVendor>> ProductsVendor(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("wallet")
    Call<ResultAPIModel<Wallet>> wallet(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("viewUserData")
    Call<ResultAPIModel<List<Vendor>>> viewUserData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("updateStatusOrder")
    Call<ResultAPIModel> updateStatusOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("updateStatusProduct")
    Call<ResultAPIModel> updateStatusProduct(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("viewChatWithClient")
    Call<ResultAPIModel<List<ChatWithClient>>> viewChatWithClient(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("productChatVendor")
    Call<ResultAPIModel> productChat(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("refreshFirebaseToken")
    Call<ResultAPIModel> refreshFirebaseToken(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("listVendorVData")
    Call<ResultAPIModel<VendorData>> listVendorVData(@FieldMap Map<String, Object> params);

    /**
     * This method and the two after it post to the same searchVendorApp path but parse the reply
     * as chats, orders or products. The params must therefore make the server return the shape
     * that matches the method called.
     */
    @FormUrlEncoded
    @POST("searchVendorApp")
    Call<ResultAPIModel<List<Chat>>> searchChatsApi(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("searchVendorApp")
    Call<ResultAPIModel<List<Order>>> searchOrdersApi(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("searchVendorApp")
    Call<ResultAPIModel<ProductsVendor>> searchProductsApi(@FieldMap Map<String, Object> params);

    /**
     * Notification search uses the separate searchApi path rather than searchVendorApp.
     */
    @FormUrlEncoded
    @POST("searchApi")
    Call<ResultAPIModel<List<Notification>>> searchNotificationsApi(@FieldMap Map<String, Object> params);



}
