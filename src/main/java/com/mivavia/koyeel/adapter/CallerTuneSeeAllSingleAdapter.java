/*
 * Holds a growing list of caller tunes. Each row shows a tune's image, label and singer, with a
 * button that opens a CallerTuneConfirmationDialog for that tune's ring code. Rows arrive only
 * through addAll, which appends a batch and marks the end of data when a batch is short; until
 * then, a footer row from layout_head follows the last tune. The button chooses which number to
 * pre-fill from the shared Model premium-user state and the stored preference number. A one-second
 * guard shared by all rows drops repeated taps.
 */
package com.mivavia.koyeel.adapter;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.dialogs.CallerTuneConfirmationDialog;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.model.Caller_Tune_Model;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class CallerTuneSeeAllSingleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the footer row. It differs from the default type 0 that super.getItemViewType
     * returns for tune rows.
     */
    private static final int FOOTER_VIEW = 1;
    MainActivityHome mainActivity;
    BasePreferenceHelper preferenceHelper;
    LayoutInflater inflater;
    /**
     * Set by addAll once a batch shorter than 24 arrives. While it is true, the footer row is no
     * longer counted.
     */
    private boolean dataEnd;
    /**
     * Shared by every row's button, so a tap on any row within 1000 ms of an accepted tap on
     * another row is also ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Starts empty and is filled only by addAll; the constructor does not store the list it is
     * given.
     */
    private List<Caller_Tune_Model> data = new ArrayList<>();
    private CallerTuneConfirmationDialog callerTuneConfirmationDialog;

    public CallerTuneSeeAllSingleAdapter(MainActivityHome mainActivity, List<Caller_Tune_Model> data,
                                         BasePreferenceHelper preferenceHelper) {
        this.mainActivity = mainActivity;
        this.preferenceHelper = preferenceHelper;
        this.inflater = LayoutInflater.from(mainActivity);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == FOOTER_VIEW) {
            View layoutView = LayoutInflater.from(mainActivity).inflate(R.layout.layout_head, viewGroup, false);
            return new FooterViewHolder(layoutView);
        }
        View view = inflater.inflate(R.layout.item_caller_tune_single, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        try {
            if (viewHolder instanceof Holder) {
                Holder holder = (Holder) viewHolder;

                // With data empty, getItemCount reports 15 rows of the default type. data.get then
                // throws IndexOutOfBoundsException here, and the catch below leaves each row as
                // inflated, which makes them placeholders.
                Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout, holder.iv_caller_tune,
                        data.get(position).getImage());
                holder.tv_desc_caller_tune.setText(data.get(position).getSingerName());
                holder.tv_name_caller_tune.setText(data.get(position).getRingLabel());

                holder.btn_caller_tune.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: if the last accepted tap was at 5000 ms, a tap at 5600 ms gives
                        // 600 < 1000 and returns. A tap at 6000 ms is accepted and becomes the new
                        // reference time.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        // The branches are tested in order. A premium flag of "1" uses the premium
                        // user's msisdn, and this branch also needs preferenceHelper to be
                        // non-null. Otherwise a non-empty stored number wins, even over a
                        // "success" response with flag "0". The third branch uses the msisdn only
                        // in that case, and anything else opens the dialog with an empty number.
                        if (preferenceHelper != null && Model.getInstance().getPremiumUser() != null &&
                                Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")) {
                            callerTuneConfirmationDialog = CallerTuneConfirmationDialog.newInstance(mainActivity,
                                    Model.getInstance().getPremiumUser().getMsisdn(), data.get(position).getRingCode());
                            callerTuneConfirmationDialog.show(mainActivity.getSupportFragmentManager(), null);

                        } else if (preferenceHelper != null && !preferenceHelper.getNumber().equals("")) {
                            callerTuneConfirmationDialog = CallerTuneConfirmationDialog.newInstance(mainActivity,
                                    preferenceHelper.getNumber(), data.get(position).getRingCode());
                            callerTuneConfirmationDialog.show(mainActivity.getSupportFragmentManager(), null);

                        } else if (Model.getInstance().getPremiumUser() != null &&
                                Model.getInstance().getPremiumUser().getResponse().equalsIgnoreCase("success") &&
                                Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("0")) {
                            callerTuneConfirmationDialog = CallerTuneConfirmationDialog.newInstance(mainActivity,
                                    Model.getInstance().getPremiumUser().getMsisdn(), data.get(position).getRingCode());
                            callerTuneConfirmationDialog.show(mainActivity.getSupportFragmentManager(), null);
                        } else {
                            callerTuneConfirmationDialog = CallerTuneConfirmationDialog.newInstance(mainActivity,
                                    "", data.get(position).getRingCode());
                            callerTuneConfirmationDialog.show(mainActivity.getSupportFragmentManager(), null);
                        }
                    }
                });

            } else if (viewHolder instanceof FooterViewHolder) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Example: after addAll of 24 tunes, dataEnd stays false and 25 rows are reported, the
        // last being the footer. A following batch of 10 sets dataEnd, and the count becomes 34
        // with no footer.
        if (data.size() > 0) {
            if (dataEnd) {
                return data.size();
            } else {
                return data.size() + 1;
            }
        } else {
            return 15;
        }
    }

    /**
     * Empties the list but leaves dataEnd unchanged. It sends no change notification, so the
     * caller must notify the adapter.
     */
    public void clearArrayList() {
        if (data != null) {
            data.clear();
        }
    }

    public void addAll(List<Caller_Tune_Model> albumArrayList) {

        // A batch of fewer than 24 items, including an empty one, is treated as the last. A batch
        // of exactly 24 keeps the footer, so a total that is a multiple of 24 ends only after one
        // more, possibly empty, batch.
        if (albumArrayList.size() < 24) {
            dataEnd = true;
        }
        this.data.addAll(albumArrayList);

    }


    @Override
    public int getItemViewType(int position) {
        //Add another conditional block if u have more views like header or banner etc
        if (data.size() > 0 && position == data.size()) {
            return FOOTER_VIEW;
        }
        return super.getItemViewType(position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        ImageView iv_caller_tune;
        TextView tv_name_caller_tune;
        TextView tv_desc_caller_tune;
        private Button btn_caller_tune;
        LinearLayout ll_caller_tune;

        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            iv_caller_tune = itemView.findViewById(R.id.iv_caller_tune);
            tv_name_caller_tune = itemView.findViewById(R.id.tv_name_caller_tune);
            tv_desc_caller_tune = itemView.findViewById(R.id.tv_desc_caller_tune);
            btn_caller_tune = itemView.findViewById(R.id.btn_caller_tune);
            ll_caller_tune = itemView.findViewById(R.id.ll_caller_tune);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Setting a listener makes the footer clickable, so taps on it are consumed and do
            // nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

}
