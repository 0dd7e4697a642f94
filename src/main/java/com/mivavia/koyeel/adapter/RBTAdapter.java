/*
 * Spinner-style adapter over TelenorModel entries that draws each as item_inner_spinner with the
 * entry's name and a logo drawable looked up by resource id. The closed view and the dropdown rows
 * run identical code. Both inflate a fresh view on every call rather than reusing convertView.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.model.TelenorModel;

import java.util.ArrayList;

public class RBTAdapter extends BaseAdapter {
    MainActivityHome mainActivity;
    LayoutInflater inflater;
    ArrayList<TelenorModel> telenor;

    public RBTAdapter(MainActivityHome mainActivity, ArrayList<TelenorModel> telenor) {
        this.inflater = LayoutInflater.from(mainActivity);
        this.mainActivity = mainActivity;
        this.telenor = telenor;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives a spinner with no entries.
        return telenor.size();
    }

    @Override
    public Object getItem(int position) {
        return telenor.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an entry's id changes if the list order changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_inner_spinner, parent, false);
        TextView tv_innerSpinner = (TextView) view.findViewById(R.id.tv_innerSpinner);
        ImageView ivImage = (ImageView) view.findViewById(R.id.ivImage);
        tv_innerSpinner.setText(telenor.get(position).getName());
        // getLogo is a drawable resource id resolved against the activity, so an invalid id makes
        // getDrawable throw Resources.NotFoundException.
        ivImage.setImageDrawable(ContextCompat.getDrawable(mainActivity, telenor.get(position).getLogo()));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Same layout and binding as getView, so dropdown rows look just like the selected item.
        View view = inflater.inflate(R.layout.item_inner_spinner, parent, false);
        TextView tv_innerSpinner = (TextView) view.findViewById(R.id.tv_innerSpinner);
        ImageView ivImage = (ImageView) view.findViewById(R.id.ivImage);
        tv_innerSpinner.setText(telenor.get(position).getName());
        ivImage.setImageDrawable(ContextCompat.getDrawable(mainActivity, telenor.get(position).getLogo()));
        return view;
    }
}
