/*
 * Declares the six views of the rbt3 layout and the static factories that produce them. Inflating
 * goes through inflateInternal with R.layout.fragment_rbt3, and wrapping an existing view goes
 * through ViewDataBinding.bind with the same id. In both cases the library creates the concrete
 * subclass, whose constructor fills these final fields once.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_rbt3, the last caller-tune step: the chosen track's picture,
 * title and artist, and two ways to finish (ivDone, btnDone).
 */
public abstract class FragmentRbt3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivDone;

  /**
   * A ShimmerFrameLayout, which can play a shimmer animation over its children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of observable fields the binding may track; the subclass passes
   * 0.
   */
  protected FragmentRbt3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, ImageView ivAlbum, ImageView ivDone, ShimmerFrameLayout shimmerViewContainer,
      TextView txtDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivAlbum = ivAlbum;
    this.ivDone = ivDone;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
   * called.
   */
  @NonNull
  public static FragmentRbt3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRbt3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRbt3Binding>inflateInternal(inflater, R.layout.fragment_rbt3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root itself.
   */
  @NonNull
  public static FragmentRbt3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRbt3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRbt3Binding>inflateInternal(inflater, R.layout.fragment_rbt3, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_rbt3 instead of inflating a new tree.
   */
  public static FragmentRbt3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRbt3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRbt3Binding)bind(component, view, R.layout.fragment_rbt3);
  }
}
