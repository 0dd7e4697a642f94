/*
 * Finds every view of activity_main_home once and hands the views to ActivityMainHomeBinding. The
 * public constructor lets mapBindings walk the inflated tree and store each view whose id is in
 * sViewsWithIds at that id's index in a 71-slot array, with the root in slot 0. The private
 * constructor then casts each slot to its field's type. No variables or observed fields are
 * handled here, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings changes no view.
 */
package com.mivavia.koyeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

/**
 * The concrete binding for this layout; its constructors are the only place where array slots
 * become typed fields.
 */
public class ActivityMainHomeBindingImpl extends ActivityMainHomeBinding  {

    /**
     * Null, so mapBindings treats no child as an included layout with its own binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; indices run from 1 to 70 with no gaps,
     * and slot 0 is kept for the root. Example: R.id.app_bar_layout maps to 42, so bindings[42] is
     * cast to AppBarLayout and passed to the superclass constructor as appBarLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.main_container, 3);
        sViewsWithIds.put(R.id.llNavBackground, 4);
        sViewsWithIds.put(R.id.llNavigation, 5);
        sViewsWithIds.put(R.id.tvNumber, 6);
        sViewsWithIds.put(R.id.ivCancel, 7);
        sViewsWithIds.put(R.id.llDemoVideoAudio, 8);
        sViewsWithIds.put(R.id.ivDemoVideoAudio, 9);
        sViewsWithIds.put(R.id.tvDemoVideoAudio, 10);
        sViewsWithIds.put(R.id.llChangeLangauge, 11);
        sViewsWithIds.put(R.id.ivChangeLangugae, 12);
        sViewsWithIds.put(R.id.tvNavLanguage, 13);
        sViewsWithIds.put(R.id.llCallerTune, 14);
        sViewsWithIds.put(R.id.ivCallerTune, 15);
        sViewsWithIds.put(R.id.tvNavCallerTune, 16);
        sViewsWithIds.put(R.id.llNotification, 17);
        sViewsWithIds.put(R.id.ivNotification, 18);
        sViewsWithIds.put(R.id.tvNavNotification, 19);
        sViewsWithIds.put(R.id.llAboutUs, 20);
        sViewsWithIds.put(R.id.ivAboutUs, 21);
        sViewsWithIds.put(R.id.tvNavAboutUs, 22);
        sViewsWithIds.put(R.id.llTermCondition, 23);
        sViewsWithIds.put(R.id.ivTermCondition, 24);
        sViewsWithIds.put(R.id.tvNavTermCondition, 25);
        sViewsWithIds.put(R.id.llPrivacyPolicy, 26);
        sViewsWithIds.put(R.id.ivPrivacy, 27);
        sViewsWithIds.put(R.id.tvNavPrivacyPolicy, 28);
        sViewsWithIds.put(R.id.llDMCA, 29);
        sViewsWithIds.put(R.id.ivDMCA, 30);
        sViewsWithIds.put(R.id.tvNavDMCA, 31);
        sViewsWithIds.put(R.id.llSearch, 32);
        sViewsWithIds.put(R.id.ivSearch, 33);
        sViewsWithIds.put(R.id.tvNavSearch, 34);
        sViewsWithIds.put(R.id.tvActive, 35);
        sViewsWithIds.put(R.id.btnNavSwitch, 36);
        sViewsWithIds.put(R.id.tvFollowUs, 37);
        sViewsWithIds.put(R.id.ivFacebook, 38);
        sViewsWithIds.put(R.id.ivTwitter, 39);
        sViewsWithIds.put(R.id.cvActivate, 40);
        sViewsWithIds.put(R.id.llNavRight, 41);
        sViewsWithIds.put(R.id.app_bar_layout, 42);
        sViewsWithIds.put(R.id.title, 43);
        sViewsWithIds.put(R.id.viewHeaderSeprator, 44);
        sViewsWithIds.put(R.id.rlNavLoader, 45);
        sViewsWithIds.put(R.id.btn_swipe_up, 46);
        sViewsWithIds.put(R.id.bottomSeparator, 47);
        sViewsWithIds.put(R.id.viewBottom, 48);
        sViewsWithIds.put(R.id.ll_main2, 49);
        sViewsWithIds.put(R.id.llBottomPlayer, 50);
        sViewsWithIds.put(R.id.llbackground, 51);
        sViewsWithIds.put(R.id.btm_playerimg, 52);
        sViewsWithIds.put(R.id.btm_songName, 53);
        sViewsWithIds.put(R.id.btm_singerName, 54);
        sViewsWithIds.put(R.id.btm_playing, 55);
        sViewsWithIds.put(R.id.b, 56);
        sViewsWithIds.put(R.id.rg_main, 57);
        sViewsWithIds.put(R.id.rbHome, 58);
        sViewsWithIds.put(R.id.rbDownloads, 59);
        sViewsWithIds.put(R.id.rbRadio, 60);
        sViewsWithIds.put(R.id.bottomLoader, 61);
        sViewsWithIds.put(R.id.pb_view, 62);
        sViewsWithIds.put(R.id.llMusicLoader, 63);
        sViewsWithIds.put(R.id.rbMyMusic, 64);
        sViewsWithIds.put(R.id.pgb_progress, 65);
        sViewsWithIds.put(R.id.rbSearch, 66);
        sViewsWithIds.put(R.id.rbMusic, 67);
        sViewsWithIds.put(R.id.ll_ad, 68);
        sViewsWithIds.put(R.id.player_view, 69);
        sViewsWithIds.put(R.id.llLoader, 70);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The count 71 is the 70 mapped ids plus the root slot; a view added to sViewsWithIds with
     * index 71 or higher would fall outside the array unless this count is raised.
     */
    public ActivityMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass parameter list, not slot order. For example, the ninth
     * argument is bindings[36], the Switch registered for R.id.btnNavSwitch. A mapped id that is
     * absent from the tree leaves its slot null, and that null is stored as is.
     */
    private ActivityMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[42]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.FrameLayout) bindings[61]
            , (android.view.View) bindings[47]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.Switch) bindings[36]
            , (android.widget.ImageView) bindings[46]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[62]
            , (com.app.adprogressbarlib.AdCircleProgress) bindings[65]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[69]
            , (android.widget.RadioButton) bindings[59]
            , (android.widget.RadioButton) bindings[58]
            , (android.widget.RadioButton) bindings[67]
            , (android.widget.RadioButton) bindings[64]
            , (android.widget.RadioButton) bindings[60]
            , (android.widget.RadioButton) bindings[66]
            , (android.widget.RadioGroup) bindings[57]
            , (android.widget.RelativeLayout) bindings[45]
            , (com.mivavia.koyeel.helpers.Titlebar) bindings[43]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[44]
            );
        // Slot 0 is the root, cast to RelativeLayout; if the layout's root tag changes type, this
        // cast throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after the tree walk; setRootTag then records this binding on
        // the root so DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the lowest bit, the single flag this binding uses; requestRebind then
                // queues executeBindings for later instead of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true between invalidateAll and the next executeBindings; the lock keeps this
        // read consistent with writes made on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing: every variableId is reported as set, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the superclass was given a local field count of 0, so no
        // field change ever requests a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Only clears the dirty flags; no view property is set from data here, so a rebind leaves
        // the views as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
