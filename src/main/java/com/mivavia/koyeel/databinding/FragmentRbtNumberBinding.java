/*
 * Declares a data binding for the rbt number layout that holds no view fields, plus the static
 * factories for it. The inflate overloads reach inflateInternal with R.layout.fragment_rbt_number,
 * and the bind overloads reach ViewDataBinding.bind with the same id; in both cases the library
 * supplies the concrete subclass.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_rbt_number. No child view has an id, so the only reachable view
 * is the root, through getRoot().
 */
public abstract class FragmentRbtNumberBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, as there are no view fields to fill.
   */
  protected FragmentRbtNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRbtNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRbtNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRbtNumberBinding>inflateInternal(inflater, R.layout.fragment_rbt_number, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentRbtNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRbtNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRbtNumberBinding>inflateInternal(inflater, R.layout.fragment_rbt_number, null, false, component);
  }

  public static FragmentRbtNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this class because the call names this layout's id.
   */
  @Deprecated
  public static FragmentRbtNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRbtNumberBinding)bind(component, view, R.layout.fragment_rbt_number);
  }
}
