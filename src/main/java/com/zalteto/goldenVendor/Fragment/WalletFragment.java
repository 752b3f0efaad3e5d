/*
 * Shows the wallet balance and its deposit operations. onViewCreated sets up the loading dialog
 * and a vertical list, then calls wallet. wallet posts the user's token through Retrofit while the
 * dialog is shown. On a 2xx reply with status true, it shows the balance with the cached currency
 * appended and fills the list through DepositOperationAdapter. With status false, it shows msg. An
 * error reply is parsed as ErrorModel, with a generic fallback, and a network failure shows a
 * no-connection message.
 */
package com.zalteto.goldenVendor.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalteto.goldenVendor.Adapter.DepositOperationAdapter;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Model.ErrorModel;
import com.zalteto.goldenVendor.Model.ResultAPIModel;
import com.zalteto.goldenVendor.Model.Wallet;
import com.zalteto.goldenVendor.R;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.ApiInterface;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;
import com.zalteto.goldenVendor.Utils.GlobalMethods;
import com.zalteto.goldenVendor.databinding.FragmentWalletBinding;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletFragment extends Fragment {
    /**
     * Assigned in onAttach; the dialog, layout manager, toasts, cache read and adapter all use it.
     */
    private Activity activity;
    private CustomDialogLoading customDialogLoading;
    private FragmentWalletBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWalletBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog and layout manager must exist before wallet runs, since wallet shows the
        // dialog and sets an adapter on this RecyclerView.
        customDialogLoading = new CustomDialogLoading(activity);
        binding.depositRecycle.setLayoutManager(new LinearLayoutManager(activity));
        wallet();
    }

    //جلب رصيد المحفظة وعمليات الإيداع
    private void wallet() {
        Map<String, Object> params = new HashMap<>();
        // The user's token identifies whose wallet the server returns.
        params.put("token", GlobalMethods.getToken());
        params.put("api_data", "YOUR_API_DATA");
        ApiInterface apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        customDialogLoading.show();
        apiService.wallet(params).enqueue(new Callback<ResultAPIModel<Wallet>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<Wallet>> call, Response<ResultAPIModel<Wallet>> response) {
                // Dismissed first in both callbacks, so the dialog never stays open after a reply
                // or failure.
                customDialogLoading.dismiss();
                ResultAPIModel<Wallet> model = response.body();
                if (response.isSuccessful()) {
                    if (model.status) {
                        // The currency comes from the lookup data cached at startup, not from this
                        // reply.
                        String currency = new mSharedPreferences().getLookUpData(activity).getCurrency().getValue();
                        // The text is the balance, a space, then the currency value. For example,
                        // balance "250" and currency "EUR" give "250 EUR".
                        binding.tvBalance.setText(model.data.getBalance() + " " + currency);
                        // A new adapter is set on each successful load, replacing any earlier
                        // list.
                        binding.depositRecycle.setAdapter(new DepositOperationAdapter(activity, model.data.getDeposits()));
                    } else {
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        // Non-2xx replies are parsed from the error body. Failure to read or parse
                        // it shows R.string.error_try_again instead.
                        ErrorModel errorModel = new Gson().fromJson(response.errorBody().string(), ErrorModel.class);
                        Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<Wallet>> call, Throwable t) {
                customDialogLoading.dismiss();
                Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
                Log.d("onFailure: ", String.valueOf(t));
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity stays null unless the host is an Activity.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }
}
