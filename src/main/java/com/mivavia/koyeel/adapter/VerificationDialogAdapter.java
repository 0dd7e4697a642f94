/*
 * Supplies a list of TelenorModel entries to an AdapterView such as a spinner. Each entry is shown
 * by its name in an item_inner_dialog row, both in the closed view and in the drop-down list.
 */
package com.mivavia.koyeel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.model.TelenorModel;

import java.util.ArrayList;

public class VerificationDialogAdapter extends BaseAdapter {

    LayoutInflater inflater;
    MainActivityHome mainActivity;
    ArrayList<TelenorModel> telenor;

    public VerificationDialogAdapter(MainActivityHome mainActivity, ArrayList<TelenorModel> telenor) {
        this.inflater = LayoutInflater.from(mainActivity);
        this.mainActivity = mainActivity;
        this.telenor = telenor;
    }

    @Override
    public int getCount() {

        // The list must be non-null, and the count is exactly its size, so an empty list shows no
        // rows.
        return telenor.size();
    }

    @Override
    public Object getItem(int position) {
        return telenor.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused; getDropDownView
        // repeats the same steps, so both views look the same.
        convertView = inflater.inflate(R.layout.item_inner_dialog, parent, false);

        TextView tvInnerSpinner = convertView.findViewById(R.id.tv_innerSpinner);
        tvInnerSpinner.setText(telenor.get(position).getName());

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.item_inner_dialog, parent, false);

        TextView tvInnerSpinner = convertView.findViewById(R.id.tv_innerSpinner);
        tvInnerSpinner.setText(telenor.get(position).getName());

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids change whenever entries are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }


}
