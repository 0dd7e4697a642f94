/*
 * Gives typed access to the four views of the fragment_congratulation_dialog layout: a done card,
 * a cancel image and two text views. The class is abstract and extends ViewDataBinding, so
 * instances come only through the static inflate and bind methods. Those methods pass the layout
 * id to the data-binding runtime and cast its result to this type. The two-argument inflate and
 * the one-argument bind fill in DataBindingUtil's default component, then delegate to the
 * deprecated overloads that take a component explicitly.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

public abstract class FragmentCongratulationDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnDone;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvCongDesc;

  @NonNull
  public final TextView tvCongr;

  /**
   * Protected because the class is abstract: a subclass supplies the views already located in the
   * inflated tree, and the count goes to ViewDataBinding unchanged.
   */
  protected FragmentCongratulationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnDone, ImageView ivCancel, TextView tvCongDesc,
      TextView tvCongr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivCancel = ivCancel;
    this.tvCongDesc = tvCongDesc;
    this.tvCongr = tvCongr;
  }

  @NonNull
  public static FragmentCongratulationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCongratulationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and attaches to root only when attachToRoot is true;
    // the type argument fixes the binding type it returns.
    return ViewDataBinding.<FragmentCongratulationDialogBinding>inflateInternal(inflater, R.layout.fragment_congratulation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCongratulationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCongratulationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the binding's root is the layout's own top view, and the
    // caller must place it in a container.
    return ViewDataBinding.<FragmentCongratulationDialogBinding>inflateInternal(inflater, R.layout.fragment_congratulation_dialog, null, false, component);
  }

  @NonNull
  public static FragmentCongratulationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCongratulationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding by this layout id, so the cast holds only
    // for a view inflated from fragment_congratulation_dialog.
    return (FragmentCongratulationDialogBinding)bind(component, view, R.layout.fragment_congratulation_dialog);
  }
}
