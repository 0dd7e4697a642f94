/*
 * Gives typed, non-null access to the eight views of R.layout.fragment_subcribe_image_dialog, plus
 * static factories that inflate that layout or bind an existing view of it. Every path ends in the
 * library with this layout id: inflate goes through inflateInternal, bind goes through the
 * protected bind helper, and the overloads without a component use DataBindingUtil's default. The
 * concrete subclass finds each view and passes it to the protected constructor, which stores it in
 * a final field.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.helpers.CustomTextInputLayout;

/**
 * Binding for R.layout.fragment_subcribe_image_dialog: the picture (civImgMyMusic, changed through
 * ivCam), the country code and number inputs, and btnSubcribe.
 */
public abstract class FragmentSubcribeImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubcribe;

  @NonNull
  public final CircularImageView civImgMyMusic;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivCam;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CustomTextInputLayout numberInputlayout;

  @NonNull
  public final Spinner spCode;

  @NonNull
  public final CustomTextInputLayout spInputlayout;

  /**
   * Order is alphabetical by field name. etNumber and the two input layouts share types, as do
   * ivCam and ivCancel, so a caller that swaps them still compiles but wires the wrong view.
   */
  protected FragmentSubcribeImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubcribe, CircularImageView civImgMyMusic, EditText etNumber, ImageView ivCam,
      ImageView ivCancel, CustomTextInputLayout numberInputlayout, Spinner spCode,
      CustomTextInputLayout spInputlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubcribe = btnSubcribe;
    this.civImgMyMusic = civImgMyMusic;
    this.etNumber = etNumber;
    this.ivCam = ivCam;
    this.ivCancel = ivCancel;
    this.numberInputlayout = numberInputlayout;
    this.spCode = spCode;
    this.spInputlayout = spInputlayout;
  }

  @NonNull
  public static FragmentSubcribeImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the returned binding owns the inflated tree, whose
    // root is getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubcribeImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubcribeImageDialogBinding>inflateInternal(inflater, R.layout.fragment_subcribe_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubcribeImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubcribeImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<FragmentSubcribeImageDialogBinding>inflateInternal(inflater, R.layout.fragment_subcribe_image_dialog, null, false, component);
  }

  public static FragmentSubcribeImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubcribeImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubcribeImageDialogBinding)bind(component, view, R.layout.fragment_subcribe_image_dialog);
  }
}
