/*
 * Shows a list of caller tunes, one row each, with an image loaded through Helper behind a
 * shimmer, the singer name and the ring label. Tapping a row's button opens a
 * CallerTuneConfirmationDialog with a phone number and that row's ring code. The number comes from
 * the first rule that matches: the premium user in the Model singleton, then the number saved in
 * preferences, then an empty string. One last-click timestamp is shared by every row, so the 1000
 * ms guard covers the whole list, not each button.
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

import java.util.List;

public class CallerTuneSingleAdapter extends RecyclerView.Adapter<CallerTuneSingleAdapter.Holder> {
    private List<Caller_Tune_Model> data;
    LayoutInflater inflater;
    private CallerTuneConfirmationDialog callerTuneConfirmationDialog;
    MainActivityHome mainActivity;
    BasePreferenceHelper preferenceHelper;
    /**
     * Time in elapsed-realtime milliseconds of the last tap that was accepted, for any row.
     */
    private long mLastClickTime = 0;

    /**
     * The list is held by reference, so later changes to it show up after a notify call. The
     * inflater is built once from the activity and reused for every row.
     */
    public CallerTuneSingleAdapter(MainActivityHome applicationContext, List<Caller_Tune_Model> data, BasePreferenceHelper preferenceHelper){
        this.data = data;
        this.mainActivity = applicationContext;
        this.preferenceHelper = preferenceHelper;
        this.inflater = LayoutInflater.from(this.mainActivity);
    }

    @Override
    public CallerTuneSingleAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_caller_tune_single, viewGroup,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // With null data the rows are inflated but nothing is bound. The 10 placeholder rows from
        // getItemCount keep their layout defaults and have no click listener.
        if (this.data != null) {
            Helper.setImagehGlide(this.mainActivity, holder.shimmerFrameLayout, holder.iv_caller_tune, this.data.get(position).getImage());

            holder.tv_desc_caller_tune.setText(this.data.get(position).getSingerName());
            holder.tv_name_caller_tune.setText(this.data.get(position).getRingLabel());

            holder.btn_caller_tune.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mis-clicking prevention, using threshold of 1000 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                        return;
                    }
                    // The timestamp is updated only for accepted taps. If a tap is accepted at 0
                    // ms, a tap at 500 ms is dropped and a tap at 1200 ms is accepted.
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // First rule: the premium flag is "1", so the premium user's msisdn is used.
                    // This branch also requires a non-null preferenceHelper, so with a null helper
                    // a premium user can only match the third branch.
                    if (preferenceHelper != null && Model.getInstance().getPremiumUser() != null && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("1")) {
                        callerTuneConfirmationDialog = CallerTuneConfirmationDialog.newInstance(mainActivity, Model.getInstance().getPremiumUser().getMsisdn(), data.get(position).getRingCode());
                        callerTuneConfirmationDialog.show(mainActivity.getSupportFragmentManager(), null);
                    } else if (preferenceHelper != null && !preferenceHelper.getNumber().equals("")) {
                        callerTuneConfirmationDialog = CallerTuneConfirmationDialog.newInstance(mainActivity, preferenceHelper.getNumber(), data.get(position).getRingCode());
                        callerTuneConfirmationDialog.show(mainActivity.getSupportFragmentManager(), null);
                    } else if (Model.getInstance().getPremiumUser() != null && Model.getInstance().getPremiumUser().getResponse().equalsIgnoreCase("success") && Model.getInstance().getPremiumUser().getPremium().equalsIgnoreCase("0")) {
                        callerTuneConfirmationDialog = CallerTuneConfirmationDialog.newInstance(mainActivity, Model.getInstance().getPremiumUser().getMsisdn(), data.get(position).getRingCode());
                        callerTuneConfirmationDialog.show(mainActivity.getSupportFragmentManager(), null);
                    } else {
                        // When no rule finds a number, the dialog gets an empty string.
                        callerTuneConfirmationDialog = CallerTuneConfirmationDialog.newInstance(mainActivity, "", data.get(position).getRingCode());
                        callerTuneConfirmationDialog.show(mainActivity.getSupportFragmentManager(), null);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // When data is null, 10 blank rows fill the list until real data arrives.
        return this.data != null ? this.data.size() : 10;
    }

    /**
     * Finds the row's views once, so that binding only sets their contents.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerFrameLayout;
        ImageView iv_caller_tune;
        TextView tv_name_caller_tune, tv_desc_caller_tune;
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
}
