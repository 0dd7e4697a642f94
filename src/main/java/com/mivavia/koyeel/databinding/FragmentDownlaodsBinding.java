/*
 * Gives typed access to the single RecyclerView in fragment_downlaods and offers static factories
 * that inflate the layout or wrap a root that is already inflated. Each factory without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * hands the layout id to ViewDataBinding to build the concrete subclass.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_downlaods: one list, rvDownloads.
 */
public abstract class FragmentDownlaodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDownloads;

  /**
   * Only subclasses call this, with a view already found in the tree; _localFieldCount is how many
   * observable fields to track, and FragmentDownlaodsBindingImpl passes 0.
   */
  protected FragmentDownlaodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDownloads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDownloads = rvDownloads;
  }

  @NonNull
  public static FragmentDownlaodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownlaodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownlaodsBinding>inflateInternal(inflater, R.layout.fragment_downlaods, root, attachToRoot, component);
  }

  /**
   * There is no parent and attachToRoot is false, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentDownlaodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownlaodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownlaodsBinding>inflateInternal(inflater, R.layout.fragment_downlaods, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_downlaods; the lookup result is cast to this
   * type.
   */
  public static FragmentDownlaodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownlaodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownlaodsBinding)bind(component, view, R.layout.fragment_downlaods);
  }
}
