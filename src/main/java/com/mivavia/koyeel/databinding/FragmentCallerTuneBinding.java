/*
 * Holds non-null references to the eight views of the caller tune layout and offers static ways to
 * obtain an instance. The inflate overloads create the layout from R.layout.fragment_caller_tune,
 * optionally inside a parent. The bind overloads wrap a view that was already inflated from that
 * layout. The overloads without a component argument forward to the others with DataBindingUtil's
 * default component, and the constructor is reached only through a subclass, which supplies each
 * view.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.R;

public abstract class FragmentCallerTuneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAfterSearch;

  @NonNull
  public final LinearLayout llBeforeSearch;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RadioButton rbArtist;

  @NonNull
  public final RadioButton rbTrack;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView txtCategories;

  /**
   * Arguments are assigned to fields by position, so a subclass must pass the views in exactly
   * this order. The local field count is handed to the base class unchanged.
   */
  protected FragmentCallerTuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAfterSearch, LinearLayout llBeforeSearch, LinearLayout llContainer,
      RadioButton rbArtist, RadioButton rbTrack, RecyclerView rvCategories,
      RecyclerView rvSearchList, TextView txtCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAfterSearch = llAfterSearch;
    this.llBeforeSearch = llBeforeSearch;
    this.llContainer = llContainer;
    this.rbArtist = rbArtist;
    this.rbTrack = rbTrack;
    this.rvCategories = rvCategories;
    this.rvSearchList = rvSearchList;
    this.txtCategories = txtCategories;
  }

  /**
   * When root is given, it supplies layout parameters for the new hierarchy, and attachToRoot
   * decides whether that hierarchy is also added to root.
   */
  @NonNull
  public static FragmentCallerTuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallerTuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallerTuneBinding>inflateInternal(inflater, R.layout.fragment_caller_tune, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallerTuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallerTuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned hierarchy is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentCallerTuneBinding>inflateInternal(inflater, R.layout.fragment_caller_tune, null, false, component);
  }

  @NonNull
  public static FragmentCallerTuneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallerTuneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the caller tune layout, since the base bind result is cast to this
    // type.
    return (FragmentCallerTuneBinding)bind(component, view, R.layout.fragment_caller_tune);
  }
}
