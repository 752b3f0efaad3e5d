/*
 * Shows and edits the vendor profile tied to the stored token. Once the view exists, the fragment
 * hides the host activity's search box, builds the Retrofit service and loading dialog, locks the
 * profile fields and fetches the user's data to fill them. A text link switches the screen into
 * edit mode, where the fields unlock and a photo can be picked; the main button's label then
 * decides whether it submits the profile as a multipart upload or opens the password panel. Each
 * network call shows the shared loading dialog, runs asynchronously, dismisses it in both
 * callbacks and reports the server's message or an error in a toast. getPath turns a picked
 * content or document URI into a file path for the upload when it can.
 */
package com.zalteto.goldenVendor.Fragment;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.Model.Vendor;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.Utils.GlobalMethods;
import com.zalteto.goldenVendor.databinding.FragmentSettingsBinding;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.NoRouteToHostException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsFragment extends Fragment{
    /**
     * Keys under which newInstance stores its two strings; onCreate reads them back under the same
     * keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentSettingsBinding binding;
    /**
     * URI of the photo picked in edit mode; null until a pick is made, and passed as is to
     * uploadImage.
     */
    private Uri image;
    /**
     * Host activity captured in onAttach; used for the search box lookup, toasts, resources and
     * the content resolver, so it must be set before setUpFragment runs.
     */
    private Activity activity;
    private ApiInterface apiService;
    private EditText edSearch;
    /**
     * One dialog shared by all three calls: shown just before each enqueue and dismissed first
     * thing in both callbacks.
     */
    private CustomDialogLoading customDialogLoading;
    /**
     * Starts empty and is replaced by the list from viewUserData; only its first entry is shown.
     */
    private List<Vendor> vendorList;

    public SettingsFragment() {
        // Required empty public constructor
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SettingsFragment.
     */
    public static SettingsFragment newInstance(String param1, String param2) {
        // The bundle survives re-creation of the fragment, so the strings are read in onCreate
        // rather than held in fields set here.
        SettingsFragment fragment = new SettingsFragment();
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

        // Inflate the layout for this fragment
        binding = FragmentSettingsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setUpFragment creates apiService and the loading dialog that viewUserData
        // uses, and locks the fields before handlers are attached.
        setUpFragment();
        setUpAction();
        viewUserData();

    }

    private void setUpFragment() {

        // Looked up in the activity's layout, not this fragment's binding, and hidden while
        // settings are shown.
        edSearch =activity.findViewById(R.id.ed_search);
        edSearch.setVisibility(View.GONE);
        apiService= ApiClient.getRetrofitInstance().create(ApiInterface.class);
        customDialogLoading = new CustomDialogLoading(activity);
        vendorList = new ArrayList<>();
        disableEditing();
    }

    private void setUpAction() {
        // Enters edit mode: labels turn blue, the photo button appears, the password link hides
        // and the main button's text becomes R.string.edit, which its click handler reads as the
        // mode.
        binding.tvEdit.setOnClickListener(v -> {
            binding.tvEdit.setVisibility(View.GONE);
            binding.editImage.setVisibility(View.VISIBLE);
            binding.tvFirstName.setTextColor(getResources().getColor(R.color.colorBlue));
            binding.tvEmail.setTextColor(getResources().getColor(R.color.colorBlue));
            binding.tvPhone.setTextColor(getResources().getColor(R.color.colorBlue));
            binding.tvPassword.setVisibility(View.GONE);
            binding.btnEdit.setBackgroundResource(R.drawable.btn_edit_pass_blue);
            binding.btnEdit.setText(getString(R.string.edit));
            binding.btnEdit.setTextColor(getResources().getColor(R.color.colorWhite));
            enableEditing();
        });

        binding.btnEdit.setOnClickListener(v -> {
            if (binding.btnEdit.getText().toString().equals(getString(R.string.edit))){
                binding.tvEdit.setVisibility(View.VISIBLE);
                binding.tvFirstName.setTextColor(getResources().getColor(R.color.colorTextGray));
                binding.tvEmail.setTextColor(getResources().getColor(R.color.colorTextGray));
                binding.tvPhone.setTextColor(getResources().getColor(R.color.colorTextGray));
                binding.tvPassword.setVisibility(View.VISIBLE);
                binding.btnEdit.setBackgroundResource(R.drawable.btn_edit_pass);
                binding.btnEdit.setText(getString(R.string.edit_pass));
                binding.btnEdit.setTextColor(getResources().getColor(R.color.colorBlue));
                disableEditing();
            }else {
                binding.mainLinear.setVisibility(View.GONE);
                binding.linearEditPass.setVisibility(View.VISIBLE);
            }
        });

        binding.btnEditPass.setOnClickListener(v -> {
            binding.linearEditPass.setVisibility(View.GONE);
            binding.mainLinear.setVisibility(View.VISIBLE);
        });

        binding.editImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked URI is kept for the next profile submit and shown at once as a
                // preview; cancelling leaves any earlier choice as it is.
                PickImageDialog.build(new PickSetup()).setOnPickResult(new IPickResult() {
                    @Override
                    public void onPickResult(PickResult r) {
                        image = r.getUri();
                        binding.imageProfile.setImageURI(r.getUri());
                    }
                }).setOnPickCancel(new IPickCancel() {
                    @Override
                    public void onCancelClick() {}
                }).show(getFragmentManager());
            }
        });

        // The button text is the mode flag: with R.string.edit it validates and submits the
        // profile with any picked photo; with any other text it swaps the main panel for the
        // password panel.
        binding.btnEdit.setOnClickListener(v -> {
            if (binding.btnEdit.getText().toString().equals(getString(R.string.edit))){
                String email = binding.edEmail.getText().toString();
                String full_name = binding.edFirstName.getText().toString();
                String phone = binding.edPhone.getText().toString();
                // Address is passed empty, so the check turns on email, name and phone alone.
                if (checkInputForProfile(email,full_name,phone,"")){
                    uploadImage(email,full_name,phone,image);
                }else {
                    Toast.makeText(activity, "الرجاء ملئ الحقول الفارغة", Toast.LENGTH_SHORT).show();
                }
            }else {
                binding.mainLinear.setVisibility(View.GONE);
                binding.linearEditPass.setVisibility(View.VISIBLE);
            }
        });

        // Sends only when all three fields are filled and the new password equals its
        // confirmation; for example new "abc" with confirm "abd" puts the same error on both
        // fields and sends nothing.
        binding.btnEditPass.setOnClickListener(v -> {
            String oldPassword = binding.edOldPassword.getText().toString();
            String newPassword = binding.edNewPassword.getText().toString();
            String confirmPassword = binding.edConfirmNewPassword.getText().toString();

            if (checkInput(oldPassword,newPassword,confirmPassword)){
                if (newPassword.equals(confirmPassword)){
                    editPassword(oldPassword,newPassword);
                }else {
                    binding.edNewPassword.setError("كلمة المرور الجديدة غير متطابقة");
                    binding.edConfirmNewPassword.setError("كلمة المرور الجديدة غير متطابقة");
                }
            }else {
                Toast.makeText(activity, "الرجاء ملئ الحقول الفارغة", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void enableEditing() {
        binding.edFirstName.setEnabled(true);
        binding.edEmail.setEnabled(true);
        binding.edPhone.setEnabled(true);
    }

    /**
     * Locks the three profile fields; called at setup, when leaving edit mode and after a
     * successful save.
     */
    private void disableEditing() {
        binding.edFirstName.setEnabled(false);
        binding.edEmail.setEnabled(false);
        binding.edPhone.setEnabled(false);
    }

    /**
     * Builds a multipart request from the text fields plus an optional photo part and sends it
     * asynchronously; on success the screen returns to view mode.
     */
    public void uploadImage(String email,String fullName,String phone,Uri image) {
        MultipartBody.Part part = null;
        if (image != null) {
            try {
                String path = getPath(activity, image);
                // With no resolvable path the last URI segment only supplies the part's file name,
                // since the body is then replaced by bytes read through the content resolver.
                File file = new File(path != null ? path : image.getLastPathSegment());

                // This body reads the file when the request is written, not at this point.
                RequestBody mFile = RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );
                // a content Uri without a file path: the picked image is read through the content resolver
                if (path == null) {
                    try (InputStream in = activity.getContentResolver().openInputStream(image)) {
                        mFile = RequestBody.create(MediaType.parse("multipart/form-data"), Okio.buffer(Okio.source(in)).readByteArray());
                    }
                }
                // URL-encoding as UTF-8 keeps non-ASCII names intact in the part header; for
                // example a space in the name becomes "+".
                String filename =
                        URLEncoder.encode(file.getName(), "utf-8");
                part = MultipartBody.Part.createFormData("photo", filename, mFile);
            } catch (URISyntaxException | IOException e) {
                // On a path or read failure part stays null and the call below still goes ahead
                // with the text fields only.
                e.printStackTrace();
            }
        }
        RequestBody emailRequest = RequestBody.create(
                MediaType.parse("multipart/form-data"), email);

        RequestBody fullNameRequest = RequestBody.create(
                MediaType.parse("multipart/form-data"), fullName);

        RequestBody phoneRequest = RequestBody.create(
                MediaType.parse("multipart/form-data"), phone);

        RequestBody api_data = RequestBody.create(
                MediaType.parse("multipart/form-data"), "YOUR_API_DATA");


        RequestBody tokenRequest = RequestBody.create(
                MediaType.parse("multipart/form-data"), GlobalMethods.getToken());

        RequestBody lang = RequestBody.create(
                MediaType.parse("multipart/form-data"), "ar");

        // Arguments are positional, so their order must match the declared parameter order of
        // updateProfile.
        Call<ResultAPIModel> call = apiService.updateProfile(api_data,lang,emailRequest,tokenRequest,fullNameRequest,phoneRequest,part);

        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel>() {


            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                customDialogLoading.dismiss();
                // The body is null for non-2xx responses, so it is only read after isSuccessful;
                // the error branch parses errorBody instead.
                ResultAPIModel resultAPIModel = response.body();

                if (response.isSuccessful()) {
                    // A false status means the server refused the change; its msg is shown and
                    // edit mode stays on so the user can retry.
                    if (resultAPIModel.status) {
                        Toast.makeText(activity, resultAPIModel.msg, Toast.LENGTH_SHORT).show();
                        binding.tvEdit.setVisibility(View.VISIBLE);
                        binding.editImage.setVisibility(View.GONE);
                        binding.tvFirstName.setTextColor(activity.getResources().getColor(R.color.colorTextGray));
                        binding.tvEmail.setTextColor(activity.getResources().getColor(R.color.colorTextGray));
                        binding.tvPhone.setTextColor(activity.getResources().getColor(R.color.colorTextGray));
                        binding.tvPassword.setVisibility(View.VISIBLE);
                        binding.btnEdit.setBackgroundResource(R.drawable.btn_edit_pass);
                        binding.btnEdit.setText(activity.getString(R.string.edit_pass));
                        binding.btnEdit.setTextColor(activity.getResources().getColor(R.color.colorBlue));
                        disableEditing();
                    } else {
                        Toast.makeText(activity,resultAPIModel.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        // The error body is expected to be JSON matching ErrorModel; if it is
                        // missing, unreadable or does not parse, the catch shows the generic retry
                        // message.
                        String message = response.errorBody().string();
                        Log.d("onResponse: ",message);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> token = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel errorModel = gson.fromJson(message, token.getType());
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
                // Any transport failure, such as no network or an unreachable host, shows the same
                // no-connection toast.
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                }
            }
        });
    }

    /**
     * Sends old and new password with the token as a field map; on success it clears all three
     * password fields and returns to the main panel.
     */
    private void editPassword(String oldPassword, String newPassword) {
        Map<String,Object> params = new HashMap<>();
        params.put("old_password",oldPassword);
        params.put("new_password",newPassword);
        params.put("token",GlobalMethods.getToken());
        params.put("api_data","YOUR_API_DATA");

        Call<ResultAPIModel> call = apiService.editPassword(params);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                customDialogLoading.dismiss();
                ResultAPIModel resultAPIModel = response.body();

                if (response.isSuccessful()) {
                    if (resultAPIModel.status) {
                        Toast.makeText(activity, resultAPIModel.msg, Toast.LENGTH_SHORT).show();
                        binding.edOldPassword.setText("");
                        binding.edNewPassword.setText("");
                        binding.edConfirmNewPassword.setText("");
                        binding.linearEditPass.setVisibility(View.GONE);
                        binding.mainLinear.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(activity,resultAPIModel.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String message = response.errorBody().string();
                        Log.d("onResponse: ",message);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> token = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel errorModel = gson.fromJson(message, token.getType());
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
     * Fetches the profile for the stored token; on success the returned list replaces vendorList
     * and its first entry fills the screen through getDataFromApi.
     */
    private void viewUserData(){
        Map<String,Object> params = new HashMap<>();
        params.put("token",GlobalMethods.getToken());
        params.put("api_data","YOUR_API_DATA");

        Call<ResultAPIModel<List<Vendor>>> call = apiService.viewUserData(params);
        customDialogLoading.show();
        call.enqueue(new Callback<ResultAPIModel<List<Vendor>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<Vendor>>> call, Response<ResultAPIModel<List<Vendor>>> response) {
                customDialogLoading.dismiss();
                ResultAPIModel<List<Vendor>> resultAPIModel = response.body();

                if (response.isSuccessful()) {
                    // data must hold at least one Vendor, since getDataFromApi reads index 0
                    // without a size check.
                    if (resultAPIModel.status) {
                        vendorList = resultAPIModel.data;
                        getDataFromApi(vendorList);
                    } else {
                        Toast.makeText(activity,resultAPIModel.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String message = response.errorBody().string();
                        Log.d("onResponse: ",message);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> token = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel errorModel = gson.fromJson(message, token.getType());
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<Vendor>>> call, Throwable t) {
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
     * Fills the screen from the first vendor only; email and wallet are set as returned, while a
     * null name or phone shows a placeholder text in the editable field.
     */
    private void getDataFromApi(List<Vendor> vendorList) {

        binding.edEmail.setText(vendorList.get(0).getEmail());
        binding.username.setText(vendorList.get(0).getFull_name());
        binding.tvWallet.setText(vendorList.get(0).getWallet());

        if (vendorList.get(0).getFull_name() == null){
            binding.edFirstName.setText("غير محدد");
        }else {
            binding.edFirstName.setText(vendorList.get(0).getFull_name());
        }

        if (vendorList.get(0).getPhone() == null){
            binding.edPhone.setText("غير محدد");
        }else {
            binding.edPhone.setText(vendorList.get(0).getPhone());
        }



        if (vendorList.get(0).getPhoto() == null){
            binding.imageProfile.setImageResource(R.drawable.ic_default_profile);
        }else if (isAdded()) {
            CircularProgressDrawable circularProgressDrawable = GlobalMethods.getPlaceHolder(activity);
            circularProgressDrawable.start();
            Glide.with(activity)
                    .load(vendorList.get(0).getPhoto())
                    .placeholder(circularProgressDrawable)
                    .into(binding.imageProfile);
        }

}

    /**
     * True when at least one string is non-empty; for example an empty email and phone with a
     * filled name still passes.
     */
    private boolean checkInputForProfile(String email, String firstName, String phone, String address){
        return !email.isEmpty() || !firstName.isEmpty() || !phone.isEmpty() || !address.isEmpty();
    }

    /**
     * True only when all three are non-empty; whitespace alone counts as content.
     */
    private boolean checkInput(String oldPassword, String newPassword, String confirmNewPassword){
        return !oldPassword.isEmpty() && !newPassword.isEmpty() && !confirmNewPassword.isEmpty();
    }

    /**
     * Resolves a URI to a path on disk, or null when it cannot: document URIs are first mapped to
     * a queryable URI, content URIs are queried for the DATA column and file URIs give their path
     * directly.
     */
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        final boolean needToCheckUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String selection = null;
        String[] selectionArgs = null;
        // Document URIs exist from KITKAT (Android 4.4) on and have to be resolved to a queryable URI first
        if (needToCheckUri && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // The document id has the form volume:relative path; for example
                // "primary:DCIM/a.jpg" gives the external storage directory plus "/DCIM/a.jpg".
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // newer Android gives ids with a text prefix ("raw:", "msf:"); those are queried as they are
                if (TextUtils.isDigitsOnly(id)) {
                    uri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                }
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // For example "image:42" selects the external images table and limits the query to
                // _id 42; an unknown type keeps the document URI but still applies the _id
                // selection.
                final String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                // A null cursor makes the next line throw, and the empty catch turns that, or a
                // missing DATA column, into a null return.
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file URI already carries the path.
            return uri.getPath();
        }
        return null;
    }

    /**
     * Each of these helpers compares the URI's authority with one system documents provider; a
     * null authority gives false.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity stays null if the host is not an Activity; setUpFragment depends on it being
        // set.
        if (context instanceof Activity){
            activity =(Activity) context;
        }
    }
}
