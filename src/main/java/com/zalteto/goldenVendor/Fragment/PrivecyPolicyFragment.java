/*
 * Shows the store's privacy text from the cached lookup data in tvContent.
 */
package com.zalteto.goldenVendor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.databinding.FragmentPrivecyPolicyBinding;

public class PrivecyPolicyFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPrivecyPolicyBinding binding = FragmentPrivecyPolicyBinding.inflate(inflater, container, false);
        // The cache is read on each view creation. Lookup data with a privacy entry must already
        // be saved.
        binding.tvContent.setText(new mSharedPreferences().getLookUpData(requireContext()).getPrivacy().getValue());
        return binding.getRoot();
    }
}
