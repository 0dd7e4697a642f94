/*
 * Binds the fragment_dmca layout's buttons, inputs, images and text views to public final fields
 * for data binding. Each field is set once in the constructor and never reassigned, so a binding
 * stays tied to the view tree it was made from. Callers get instances only through inflate, which
 * creates that tree, or bind, which wraps a tree already inflated. The shorter overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.R;
import com.mivavia.koyeel.helpers.CustomTextInputLayout;

/**
 * Binding for R.layout.fragment_dmca, whose root is a NestedScrollView: the DMCA text and link,
 * and the report form that fragments.Dmca fills (name, e-mail, record label, url inputs,
 * llVisible for the extra url rows that ivAdd adds, btnDone).
 */
public abstract class FragmentDmcaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  /**
   * This wrapper and the other three input layouts use the project's own CustomTextInputLayout
   * type, so code that reads them gets that class's members rather than a stock layout's.
   */
  @NonNull
  public final CustomTextInputLayout emailInputlayout;

  @NonNull
  public final EditText etAddUrl;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRecordLabel;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final CustomTextInputLayout labelInputlayout;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout llVisible;

  @NonNull
  public final CustomTextInputLayout nameInputlayout;

  @NonNull
  public final TextView tvDMCADes;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvReportLink;

  @NonNull
  public final CustomTextInputLayout urlInputlayout;

  /**
   * Parameters run in the same alphabetical order as the fields. Neighbours share types (four
   * EditTexts, four CustomTextInputLayouts), so views passed in the wrong order still compile but
   * land in the wrong fields.
   */
  protected FragmentDmcaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, CustomTextInputLayout emailInputlayout, EditText etAddUrl, EditText etEmail,
      EditText etName, EditText etRecordLabel, ImageView ivAdd, ImageView ivBackMain,
      CustomTextInputLayout labelInputlayout, LinearLayout llTopBar, LinearLayout llVisible,
      CustomTextInputLayout nameInputlayout, TextView tvDMCADes, TextView tvEmailTitle,
      TextView tvReportLink, CustomTextInputLayout urlInputlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.emailInputlayout = emailInputlayout;
    this.etAddUrl = etAddUrl;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etRecordLabel = etRecordLabel;
    this.ivAdd = ivAdd;
    this.ivBackMain = ivBackMain;
    this.labelInputlayout = labelInputlayout;
    this.llTopBar = llTopBar;
    this.llVisible = llVisible;
    this.nameInputlayout = nameInputlayout;
    this.tvDMCADes = tvDMCADes;
    this.tvEmailTitle = tvEmailTitle;
    this.tvReportLink = tvReportLink;
    this.urlInputlayout = urlInputlayout;
  }

  @NonNull
  public static FragmentDmcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout parameters for the inflated top view when attachToRoot is false;
    // it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDmcaBinding>inflateInternal(inflater, R.layout.fragment_dmca, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmcaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root NestedScrollView without parent layout parameters until some
    // container adds it.
    return ViewDataBinding.<FragmentDmcaBinding>inflateInternal(inflater, R.layout.fragment_dmca, null, false, component);
  }

  public static FragmentDmcaBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component, which is whatever the app set through
    // setDefaultComponent, or null if it set none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmcaBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by the fragment_dmca id, so the cast holds only when
    // view was inflated from that layout.
    return (FragmentDmcaBinding)bind(component, view, R.layout.fragment_dmca);
  }
}
