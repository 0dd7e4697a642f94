/*
 * Binds the dialog_sub_confirmation layout and keeps its cancel and confirm buttons and its image
 * view in final fields. Callers either inflate the layout through an inflate overload or wrap an
 * existing root with bind. Overloads that lack a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call into ViewDataBinding
 * with this layout id.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public abstract class DialogSubConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Passes component, root and field count up first; the three views then fill final fields that
   * never change for the life of the binding.
   */
  protected DialogSubConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, ImageView ivCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivCancel = ivCancel;
  }

  @NonNull
  public static DialogSubConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubConfirmationBinding>inflateInternal(inflater, R.layout.dialog_sub_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attachToRoot, so the returned root is detached and has
    // no layout parameters from a parent until it is added to one.
    return ViewDataBinding.<DialogSubConfirmationBinding>inflateInternal(inflater, R.layout.dialog_sub_confirmation, null, false, component);
  }

  public static DialogSubConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSubConfirmationBinding)bind(component, view, R.layout.dialog_sub_confirmation);
  }
}
