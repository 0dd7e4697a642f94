/*
 * Exposes sixteen views of the fragment_rbt1 layout as public final fields and supplies the static
 * inflate and bind entry points for that layout. The root view is not among these fields. The
 * constructor only stores the views that the subclass has already found and cast. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the overloads that take
 * one, and those call ViewDataBinding.inflateInternal or bind with R.layout.fragment_rbt1.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hbb20.CountryCodePicker;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.helpers.CustomTextInputLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentRbt1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etNumber;

  /**
   * Found through the id img_play_icon.
   */
  @NonNull
  public final ImageView imgPlayIcon;

  /**
   * Typed as TextView, not ImageView, so only TextView methods apply.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * This field and spInputlayout share the CustomTextInputLayout type, so only their slot numbers
   * in the subclass keep them apart.
   */
  @NonNull
  public final CustomTextInputLayout numberInputLayout;

  /**
   * Found through the id playing_icon.
   */
  @NonNull
  public final ImageView playingIcon;

  @NonNull
  public final RelativeLayout rlTitlebarMainLayout;

  /**
   * Found through the id shimmer_view_container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Found through the id song_name_layout.
   */
  @NonNull
  public final LinearLayout songNameLayout;

  @NonNull
  public final Spinner spCode;

  @NonNull
  public final CustomTextInputLayout spInputlayout;

  @NonNull
  public final TextView tvSongArtist;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow field-name order, not the slot order of the views, so a new view needs an
   * entry here, in the field list and in the subclass's slot table.
   */
  protected FragmentRbt1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, CountryCodePicker ccp, EditText etNumber, ImageView imgPlayIcon,
      TextView ivCancel, LinearLayout llProgress, CustomTextInputLayout numberInputLayout,
      ImageView playingIcon, RelativeLayout rlTitlebarMainLayout,
      ShimmerFrameLayout shimmerViewContainer, LinearLayout songNameLayout, Spinner spCode,
      CustomTextInputLayout spInputlayout, TextView tvSongArtist, TextView tvSongName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ccp = ccp;
    this.etNumber = etNumber;
    this.imgPlayIcon = imgPlayIcon;
    this.ivCancel = ivCancel;
    this.llProgress = llProgress;
    this.numberInputLayout = numberInputLayout;
    this.playingIcon = playingIcon;
    this.rlTitlebarMainLayout = rlTitlebarMainLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.songNameLayout = songNameLayout;
    this.spCode = spCode;
    this.spInputlayout = spInputlayout;
    this.tvSongArtist = tvSongArtist;
    this.tvSongName = tvSongName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRbt1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentRbt1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRbt1Binding>inflateInternal(inflater, R.layout.fragment_rbt1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRbt1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRbt1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached; the caller adds getRoot() to a parent.
    return ViewDataBinding.<FragmentRbt1Binding>inflateInternal(inflater, R.layout.fragment_rbt1, null, false, component);
  }

  public static FragmentRbt1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRbt1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_rbt1.
    return (FragmentRbt1Binding)bind(component, view, R.layout.fragment_rbt1);
  }
}
