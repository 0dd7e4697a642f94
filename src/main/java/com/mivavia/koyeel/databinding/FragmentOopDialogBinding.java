/*
 * Gives typed access to the four views of the fragment_oop_dialog layout: an ok card, a cancel
 * image and two text views. It is abstract with a protected constructor, so it is created only
 * through its static inflate and bind methods. Those methods pass the layout id and a binding
 * component to ViewDataBinding and cast the result.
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

public abstract class FragmentOopDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnOk;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvOop;

  @NonNull
  public final TextView tvShow;

  /**
   * tvOop and tvShow share a type, so views passed in swapped order still compile but exchange the
   * two texts.
   */
  protected FragmentOopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnOk, ImageView ivCancel, TextView tvOop, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivCancel = ivCancel;
    this.tvOop = tvOop;
    this.tvShow = tvShow;
  }

  @NonNull
  public static FragmentOopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentOopDialogBinding>inflateInternal(inflater, R.layout.fragment_oop_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching give a detached root that the caller must add to a container.
    return ViewDataBinding.<FragmentOopDialogBinding>inflateInternal(inflater, R.layout.fragment_oop_dialog, null, false, component);
  }

  @NonNull
  public static FragmentOopDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOopDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding to build by this layout id, so view must come from
    // fragment_oop_dialog for the cast to hold.
    return (FragmentOopDialogBinding)bind(component, view, R.layout.fragment_oop_dialog);
  }
}
