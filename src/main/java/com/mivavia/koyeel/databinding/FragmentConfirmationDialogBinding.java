/*
 * Gives typed access to a confirmation dialog's cancel and confirm text buttons, close image and
 * two text lines. It offers the same inflate and bind entry points as the other bindings, all
 * ending in ViewDataBinding with R.layout.fragment_confirmation_dialog.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

/**
 * getRoot is not overridden here, so callers get the root as a plain View.
 */
public abstract class FragmentConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvDeact;

  @NonNull
  public final TextView tvShow;

  /**
   * btnCancel and btnConfirm are TextViews rather than Buttons. Four of the five parameters are
   * TextView, so a subclass swapping two of them would compile but bind the wrong view.
   */
  protected FragmentConfirmationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, ImageView ivCancel,
      TextView tvDeact, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivCancel = ivCancel;
    this.tvDeact = tvDeact;
    this.tvShow = tvShow;
  }

  @NonNull
  public static FragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationDialogBinding>inflateInternal(inflater, R.layout.fragment_confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached, so the caller must place or
    // show it.
    return ViewDataBinding.<FragmentConfirmationDialogBinding>inflateInternal(inflater, R.layout.fragment_confirmation_dialog, null, false, component);
  }

  @NonNull
  public static FragmentConfirmationDialogBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike the bind methods in the other two bindings, both bind overloads here mark their
    // result @NonNull.
    return (FragmentConfirmationDialogBinding)bind(component, view, R.layout.fragment_confirmation_dialog);
  }
}
