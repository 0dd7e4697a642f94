/*
 * Exposes the named views of the fragment_radio_chanel layout as public final fields and supplies
 * the static inflate and bind entry points for that layout. The constructor receives each view
 * already found and cast by the subclass and only stores it, so every field keeps the same object
 * for the life of the binding. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_radio_chanel.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;

@SuppressWarnings("unchecked")
public abstract class FragmentRadioChanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChannelImage;

  @NonNull
  public final ImageView ivRadioNext;

  @NonNull
  public final ImageView ivRadioPause;

  /**
   * This is the layout root; the subclass takes it from slot 0 of the mapped views rather than
   * looking it up by id.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvFmChannel;

  /**
   * Looked up through the id shimmer_view_container, whose spelling differs from this field's
   * name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvChannelName;

  /**
   * Views arrive in field-name order, not slot order; the subclass picks each from its slot, so a
   * new view needs an entry in the parameter list, the field list and the subclass's slot table.
   */
  protected FragmentRadioChanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChannelImage, ImageView ivRadioNext, ImageView ivRadioPause,
      NestedScrollView nestedScroll, RelativeLayout rlMain, RecyclerView rvFmChannel,
      ShimmerFrameLayout shimmerViewContainer, TextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChannelImage = ivChannelImage;
    this.ivRadioNext = ivRadioNext;
    this.ivRadioPause = ivRadioPause;
    this.nestedScroll = nestedScroll;
    this.rlMain = rlMain;
    this.rvFmChannel = rvFmChannel;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvChannelName = tvChannelName;
  }

  @NonNull
  public static FragmentRadioChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentRadioChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRadioChanelBinding>inflateInternal(inflater, R.layout.fragment_radio_chanel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadioChanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached until the caller adds getRoot() to a parent.
    return ViewDataBinding.<FragmentRadioChanelBinding>inflateInternal(inflater, R.layout.fragment_radio_chanel, null, false, component);
  }

  public static FragmentRadioChanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioChanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_radio_chanel.
    return (FragmentRadioChanelBinding)bind(component, view, R.layout.fragment_radio_chanel);
  }
}
