/*
 * Spinner adapter that shows a logo and a trimmed name per row, taken from two parallel lists:
 * names, and integer entries that Resource.getImage turns into drawables. The ArrayAdapter base
 * gets no items, so getCount reports the name list's size, and the logo list needs at least as
 * many entries. The dropdown reuses getView, so open and closed rows look alike.
 */
package com.mivavia.koyeel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivavia.koyeel.R;
import com.sileria.android.Resource;

import java.util.ArrayList;
import java.util.List;

public class TelcosSpinnerAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private List<Integer> telcoLogoList = new ArrayList<>();
    private List<String> telcoNameList = new ArrayList<>();

    public TelcosSpinnerAdapter(Context context, List<String> telcoNameList, List<Integer> telcoLogoList) {
        super(context, R.layout.support_simple_spinner_dropdown_item);
        this.telcoNameList = telcoNameList;
        this.telcoLogoList = telcoLogoList;
        mContext = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return telcoNameList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is built on each call but discarded when convertView already carries one
        // in its tag, so child views are looked up only once per inflated row.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            LayoutInflater l = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = l.inflate(R.layout.telcos_spinner_item, parent, false);
            holder.mLogo = (ImageView) convertView.findViewById(R.id.logo_icon);
            holder.mName = (TextView) convertView.findViewById(R.id.telco_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mLogo.setImageDrawable(Resource.getImage(telcoLogoList.get(position)));
        holder.mName.setText((telcoNameList.get(position)).trim());
        return convertView;
    }

    private static class ViewHolder {
        ImageView mLogo;
        TextView mName;
    }
}
