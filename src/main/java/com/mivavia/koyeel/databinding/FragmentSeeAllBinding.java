/*
 * Gives typed access to the see-all screen's views through the data binding library. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_see_all, and the bind
 * overloads end in the inherited bind for that layout. DataBindingUtil.getDefaultComponent() is
 * used whenever no component is passed. A subclass fills the eight view fields once through the
 * protected constructor.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_see_all. Its root is a NestedScrollView, and the root is also
 * exposed as the field nestedSV.
 */
public abstract class FragmentSeeAllBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvSeeAll;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvResult;

  /**
   * Protected, so bindings come only from a subclass; the view arguments are stored in the order
   * given and never reassigned.
   */
  protected FragmentSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar idPBLoading, ImageView ivBackMain, LinearLayout llTopBar,
      NestedScrollView nestedSV, RecyclerView rvCategory, RecyclerView rvSeeAll,
      RecyclerView rvTab, TextView tvResult) {
    // Runs first and hands the component, the root and the local field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.idPBLoading = idPBLoading;
    this.ivBackMain = ivBackMain;
    this.llTopBar = llTopBar;
    this.nestedSV = nestedSV;
    this.rvCategory = rvCategory;
    this.rvSeeAll = rvSeeAll;
    this.rvTab = rvTab;
    this.tvResult = tvResult;
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; with root null, the result has no parent
    // layout params.
    return ViewDataBinding.<FragmentSeeAllBinding>inflateInternal(inflater, R.layout.fragment_see_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent at all.
    return ViewDataBinding.<FragmentSeeAllBinding>inflateInternal(inflater, R.layout.fragment_see_all, null, false, component);
  }

  public static FragmentSeeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a ViewDataBinding; view must be the
    // root of a fragment_see_all layout.
    return (FragmentSeeAllBinding)bind(component, view, R.layout.fragment_see_all);
  }
}
