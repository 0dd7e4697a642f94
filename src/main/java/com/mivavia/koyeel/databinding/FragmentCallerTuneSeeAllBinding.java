/*
 * Holds references to the loading container, category list and title view of the caller tune
 * see-all layout. It offers inflate and bind entry points, all tied to
 * R.layout.fragment_caller_tune_see_all. The non-deprecated overloads substitute DataBindingUtil's
 * default component, while the deprecated ones accept an explicit component and call the base
 * class directly.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;

public abstract class FragmentCallerTuneSeeAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and set only here, through a subclass, so they cannot be reassigned after
   * construction.
   */
  protected FragmentCallerTuneSeeAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLoading, RecyclerView rvCategory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoading = llLoading;
    this.rvCategory = rvCategory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCallerTuneSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallerTuneSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallerTuneSeeAllBinding>inflateInternal(inflater, R.layout.fragment_caller_tune_see_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallerTuneSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallerTuneSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached hierarchy that the caller must add
    // to a container itself.
    return ViewDataBinding.<FragmentCallerTuneSeeAllBinding>inflateInternal(inflater, R.layout.fragment_caller_tune_see_all, null, false, component);
  }

  @NonNull
  public static FragmentCallerTuneSeeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallerTuneSeeAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the see-all layout.
    return (FragmentCallerTuneSeeAllBinding)bind(component, view, R.layout.fragment_caller_tune_see_all);
  }
}
