/*
 * Connects an already inflated album player layout to typed view references. The public
 * constructor walks the root view once through mapBindings, using the static id table to put each
 * identified view into a fixed slot of an 88-entry array. The private constructor then casts those
 * slots and hands them to the superclass by position. The layout declares no variables or observed
 * fields, so the binding cycle is a single dirty flag: construction and invalidateAll set it and
 * request a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is still set.
 */
package com.mivavia.koyeel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public class FragmentAlbumPlayerBindingImpl extends FragmentAlbumPlayerBinding  {

    /**
     * The layout includes no nested layouts, so mapBindings gets null here and creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
     * the root view itself, so the listed slots run from 1 to 87.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the array size of 88 given to mapBindings; a
        // value at or above 88 would index past the end of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.rlMainLayout, 3);
        sViewsWithIds.put(R.id.ivMainAlbumImage, 4);
        sViewsWithIds.put(R.id.ivOpacity, 5);
        sViewsWithIds.put(R.id.llMainBgView, 6);
        sViewsWithIds.put(R.id.llUperPadding, 7);
        sViewsWithIds.put(R.id.framelayoutImage, 8);
        // Example: R.id.ivAlbum is stored with 9, so the view found with that id lands in
        // bindings[9], which the private constructor casts to ImageView before passing it to the
        // superclass.
        sViewsWithIds.put(R.id.ivAlbum, 9);
        sViewsWithIds.put(R.id.shimmer_ivAlbum, 10);
        sViewsWithIds.put(R.id.llHeader, 11);
        sViewsWithIds.put(R.id.rvHeaderAlbum, 12);
        sViewsWithIds.put(R.id.llLowerPadding, 13);
        sViewsWithIds.put(R.id.llLike, 14);
        sViewsWithIds.put(R.id.rlLike, 15);
        sViewsWithIds.put(R.id.ivLike, 16);
        sViewsWithIds.put(R.id.tvLike, 17);
        sViewsWithIds.put(R.id.civLike, 18);
        sViewsWithIds.put(R.id.rlShare, 19);
        sViewsWithIds.put(R.id.ivShare, 20);
        sViewsWithIds.put(R.id.tvShare, 21);
        sViewsWithIds.put(R.id.civShare, 22);
        sViewsWithIds.put(R.id.rlDownload, 23);
        sViewsWithIds.put(R.id.ivDownload, 24);
        sViewsWithIds.put(R.id.civDownload, 25);
        sViewsWithIds.put(R.id.rlRBT, 26);
        sViewsWithIds.put(R.id.ivRBT, 27);
        sViewsWithIds.put(R.id.civRBT, 28);
        sViewsWithIds.put(R.id.llBackground, 29);
        sViewsWithIds.put(R.id.iv_shuffle, 30);
        sViewsWithIds.put(R.id.iv_previous, 31);
        sViewsWithIds.put(R.id.llLoader, 32);
        sViewsWithIds.put(R.id.PBLoader, 33);
        sViewsWithIds.put(R.id.iv_play_pause, 34);
        sViewsWithIds.put(R.id.iv_next, 35);
        sViewsWithIds.put(R.id.iv_repeat, 36);
        sViewsWithIds.put(R.id.timerDisplay, 37);
        sViewsWithIds.put(R.id.songCurrentDurationLabel, 38);
        sViewsWithIds.put(R.id.songTotalDurationLabel, 39);
        sViewsWithIds.put(R.id.my_progressBar, 40);
        sViewsWithIds.put(R.id.llBottomView, 41);
        sViewsWithIds.put(R.id.tvHeaderLike, 42);
        sViewsWithIds.put(R.id.tvHeaderMyMusic, 43);
        sViewsWithIds.put(R.id.anim_toolbar, 44);
        sViewsWithIds.put(R.id.llTopBar, 45);
        sViewsWithIds.put(R.id.ivBackMain, 46);
        sViewsWithIds.put(R.id.tvSongName, 47);
        sViewsWithIds.put(R.id.tvSingerName, 48);
        sViewsWithIds.put(R.id.ivmenu, 49);
        sViewsWithIds.put(R.id.llTopVisible, 50);
        sViewsWithIds.put(R.id.iv_shuffle_fake, 51);
        sViewsWithIds.put(R.id.iv_previous_fake, 52);
        sViewsWithIds.put(R.id.iv_play_pause_fake, 53);
        sViewsWithIds.put(R.id.iv_next_fake, 54);
        sViewsWithIds.put(R.id.iv_repeat_fake, 55);
        sViewsWithIds.put(R.id.my_progressBar_fake, 56);
        sViewsWithIds.put(R.id.scroll, 57);
        sViewsWithIds.put(R.id.bottom_sheet, 58);
        sViewsWithIds.put(R.id.frameLoader, 59);
        sViewsWithIds.put(R.id.pb_view, 60);
        sViewsWithIds.put(R.id.image, 61);
        sViewsWithIds.put(R.id.llSeperator, 62);
        sViewsWithIds.put(R.id.txt_playing_related, 63);
        sViewsWithIds.put(R.id.rvPlayingRelated, 64);
        sViewsWithIds.put(R.id.rvPlaying, 65);
        sViewsWithIds.put(R.id.rlMainBg, 66);
        sViewsWithIds.put(R.id.rlBottomSheet, 67);
        sViewsWithIds.put(R.id.llLikeAlbum, 68);
        sViewsWithIds.put(R.id.iv_likeAlbum, 69);
        sViewsWithIds.put(R.id.tvlikeAlbum, 70);
        sViewsWithIds.put(R.id.viewLike, 71);
        sViewsWithIds.put(R.id.llShareAlbum, 72);
        sViewsWithIds.put(R.id.ivBottomShare, 73);
        sViewsWithIds.put(R.id.tvShareAlbum, 74);
        sViewsWithIds.put(R.id.viewShare, 75);
        sViewsWithIds.put(R.id.llDownloadAlbum, 76);
        sViewsWithIds.put(R.id.ivBottomDownload, 77);
        sViewsWithIds.put(R.id.tvDownloadAlbum, 78);
        sViewsWithIds.put(R.id.viewDownload, 79);
        sViewsWithIds.put(R.id.llCallerTune, 80);
        sViewsWithIds.put(R.id.ivBottomCallTune, 81);
        sViewsWithIds.put(R.id.viewReport, 82);
        sViewsWithIds.put(R.id.llReport, 83);
        sViewsWithIds.put(R.id.ivBottomReport, 84);
        sViewsWithIds.put(R.id.fram_for_shimmer, 85);
        sViewsWithIds.put(R.id.ivShareMusic, 86);
        sViewsWithIds.put(R.id.shimmer_view_container, 87);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings scans root once and returns an array of 88 slots, which is forwarded to the
     * private constructor so that lookup and field assignment happen in one pass; an id in the
     * table that is absent from the inflated hierarchy leaves its slot null.
     */
    public FragmentAlbumPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * Every argument after the local field count is a cast slot passed by position, so the order
     * must match the superclass constructor's parameter order, and each cast must match the view's
     * real class or construction fails with a ClassCastException. The count of 0 tells the base
     * class there are no observable fields to track, which is why onFieldChange never has work.
     */
    private FragmentAlbumPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[44]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[58]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[25]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[18]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[28]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[85]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.SeekBar) bindings[40]
            , (android.widget.SeekBar) bindings[56]
            , (android.widget.ProgressBar) bindings[60]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.core.widget.NestedScrollView) bindings[57]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[87]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[63]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[75]
            );
        // Slot 0 is the root RelativeLayout. Clearing its tag removes the layout marker that
        // mapBindings relied on, and setRootTag then stores this binding on the root so that later
        // lookups from the view can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the rebind it schedules sees a
        // fully built binding. It also replaces the all-ones starting value of mDirtyFlags with
        // the single flag bit.
        invalidateAll();
    }

    /**
     * Sets the single flag under the object's lock, then requests a rebind outside the lock;
     * requestRebind schedules executeBindings rather than running it directly.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so a flag
     * set on another thread is seen. Any nonzero value counts as pending, including the initial
     * all-ones value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so the method stores nothing and reports true for
     * any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no change can mark the binding dirty here and
     * every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags. There are no expressions to evaluate, so a rebind changes no view and
     * simply ends the pending state that hasPendingBindings reports.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
