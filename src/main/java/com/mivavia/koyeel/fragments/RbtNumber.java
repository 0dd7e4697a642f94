/*
 * Fragment that inflates its data-bound layout and, before handing back the root view, fills two
 * parallel lists with four telco logo drawable ids and their display names read through
 * mainActivity's string resources.
 */
package com.mivavia.koyeel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentRbtNumberBinding;
import com.mivavia.koyeel.helpers.Titlebar;

import java.util.ArrayList;
import java.util.List;

public class RbtNumber extends BaseFragment {
    /**
     * Set in onCreateView and holds the inflated layout whose root becomes this fragment's view.
     */
    FragmentRbtNumberBinding binding;
    /**
     * Parallel to telcoNameList: the drawable id at index i belongs to the name at index i.
     */
    private List<Integer> telcoLogoList = new ArrayList<>();
    private List<String> telcoNameList = new ArrayList<>();
    private List<String> telcoRBTList  = new ArrayList<>();

    public RbtNumber() {
    }

    /**
     * Leaves the titlebar unchanged.
     */
    @Override
    public void setTitlebar(Titlebar titlebar) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rbt_number, container, false);

        // Runs after inflation, so the lists are filled before the root view is returned; nothing
        // here binds them to a view.
        setData();
        return binding.getRoot();
    }

    /**
     * Appends each logo id together with its name so both lists keep the same length and order;
     * after one call each holds four entries.
     */
    private void setData() {
        telcoLogoList.add(R.drawable.telenor);
        telcoNameList.add(mainActivity.getString(R.string.telenor));


        telcoLogoList.add(R.drawable.ufone);
        telcoNameList.add(mainActivity.getString(R.string.ufone));


        telcoLogoList.add(R.drawable.mobilink);
        telcoNameList.add(mainActivity.getString(R.string.mobilink));
        telcoLogoList.add(R.drawable.zong);
        telcoNameList.add(mainActivity.getString(R.string.zong));

    }


}
