/*
 * Holds eight view references from fragment_home, each final and assigned once by the constructor,
 * plus static factories that produce them. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads. Those overloads give
 * R.layout.fragment_home to ViewDataBinding's inflateInternal or bind, and the concrete subclass
 * that comes back fills these fields from the inflated tree.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_home: the home sections (linHomeCategory) and header slider
 * (rvHeader) inside the swipeHome refresh layout, which is also the root. Inflated through
 * DataBindingUtil by fragments.HomeFragment and through inflate by fragments.home.HomeFragment.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdvertisment;

  @NonNull
  public final LinearLayout linHomeCategory;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final SwipeRefreshLayout swipeHome;

  @NonNull
  public final TextView tvQuickSetting;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. FragmentHomeBindingImpl
   * maps each array slot to its position here, so adding or renaming a view changes both
   * signatures together.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdvertisment, LinearLayout linHomeCategory, LinearLayout llAboutUs,
      LinearLayout llLanguage, LinearLayout llProfile, RecyclerView rvHeader,
      SwipeRefreshLayout swipeHome, TextView tvQuickSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvertisment = ivAdvertisment;
    this.linHomeCategory = linHomeCategory;
    this.llAboutUs = llAboutUs;
    this.llLanguage = llLanguage;
    this.llProfile = llProfile;
    this.rvHeader = rvHeader;
    this.swipeHome = swipeHome;
    this.tvQuickSetting = tvQuickSetting;
  }

  /**
   * With a parent and attachToRoot false, the root resolves its layout params against that parent
   * but is not added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout attributes are not resolved against a container, and
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * view should be the root inflated from fragment_home; the lookup result is cast to this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
