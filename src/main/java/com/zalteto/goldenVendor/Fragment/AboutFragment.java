/*
 * Shows the store's about text from the cached lookup data in tvContent.
 */
package com.zalteto.goldenVendor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.databinding.FragmentAboutBinding;

public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAboutBinding binding = FragmentAboutBinding.inflate(inflater, container, false);
        // The cache is read each time the view is created. The chain needs lookup data with an
        // about entry to have been saved earlier.
        binding.tvContent.setText(new mSharedPreferences().getLookUpData(requireContext()).getAbout().getValue());
        return binding.getRoot();
    }
}
