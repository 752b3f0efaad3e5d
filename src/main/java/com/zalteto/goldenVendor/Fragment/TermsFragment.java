package com.zalteto.goldenVendor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.databinding.FragmentTermsBinding;

public class TermsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTermsBinding binding = FragmentTermsBinding.inflate(inflater, container, false);
        // The terms text is read from the stored lookup data, so it is whatever the last accepted
        // lookup saved.
        binding.tvContent.setText(new mSharedPreferences().getLookUpData(requireContext()).getTerms().getValue());
        return binding.getRoot();
    }
}
