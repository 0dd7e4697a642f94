/*
 * Wraps the coming_soon_dialog layout and exposes its three views, one Button and two TextViews,
 * as typed final fields. A caller gets an instance in one of two ways: inflate the layout through
 * an inflate overload, or wrap an already inflated root with bind. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and hands off to its
 * deprecated twin, so every path ends in ViewDataBinding for this one layout id.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public abstract class ComingSoonDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * The class is abstract and this constructor is protected, so callers obtain instances through
   * inflate or bind; each view is stored once in a final field.
   */
  protected ComingSoonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView tvShow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ComingSoonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComingSoonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComingSoonDialogBinding>inflateInternal(inflater, R.layout.coming_soon_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ComingSoonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComingSoonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout parameters
    // until it is added to a container.
    return ViewDataBinding.<ComingSoonDialogBinding>inflateInternal(inflater, R.layout.coming_soon_dialog, null, false, component);
  }

  public static ComingSoonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComingSoonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComingSoonDialogBinding)bind(component, view, R.layout.coming_soon_dialog);
  }
}
