/*
 * Holds typed references to the four views of this layout and offers the static inflate and bind
 * entry points for it. The non-deprecated overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones, which give the layout id to the library. The concrete
 * subclass passes the views it finds into the protected constructor.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_subcribe_for_telenor: the number to subscribe (txtNumber) and the
 * subscribe and cancel buttons.
 */
public abstract class FragmentSubcribeForTelenorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubcribe;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final EditText txtNumber;

  /**
   * Parameters run alphabetically by field name; btnCancel and btnSubcribe share the Button type,
   * so swapping them would compile and silently wire the wrong buttons.
   */
  protected FragmentSubcribeForTelenorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubcribe, ImageView ivCancel, EditText txtNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubcribe = btnSubcribe;
    this.ivCancel = ivCancel;
    this.txtNumber = txtNumber;
  }

  @NonNull
  public static FragmentSubcribeForTelenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubcribeForTelenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root view is returned unattached, and root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSubcribeForTelenorBinding>inflateInternal(inflater, R.layout.fragment_subcribe_for_telenor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubcribeForTelenorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubcribeForTelenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubcribeForTelenorBinding>inflateInternal(inflater, R.layout.fragment_subcribe_for_telenor, null, false, component);
  }

  public static FragmentSubcribeForTelenorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubcribeForTelenorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view is expected to be the root of this layout.
    return (FragmentSubcribeForTelenorBinding)bind(component, view, R.layout.fragment_subcribe_for_telenor);
  }
}
