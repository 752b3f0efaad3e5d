/*
 * Lists the common questions from the cached lookup data in a vertical RecyclerView, through
 * CommonQuestionsAdapter.
 */
package com.zalteto.goldenVendor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalteto.goldenVendor.Adapter.CommonQuestionsAdapter;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.databinding.FragmentCommonQuestionsBinding;

public class CommonQuestionsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCommonQuestionsBinding binding = FragmentCommonQuestionsBinding.inflate(inflater, container, false);
        binding.questionsRecycle.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets the cached list as it stands, so it shows whatever questions were saved
        // by the last successful lookup fetch.
        binding.questionsRecycle.setAdapter(new CommonQuestionsAdapter(requireContext(),
                new mSharedPreferences().getLookUpData(requireContext()).getCommonQuestions()));
        return binding.getRoot();
    }
}
