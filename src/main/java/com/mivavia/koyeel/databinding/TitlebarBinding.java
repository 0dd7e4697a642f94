/*
 * Wraps the titlebar layout, a RelativeLayout root holding a search EditText, nine ImageViews, two
 * nested RelativeLayouts and a title TextView. Both inflate overloads send the new root through
 * bind. bind resolves thirteen children by id, reuses the root itself for mainTitlebarLayout and
 * only then calls the private constructor. Because the constructor is private, every instance
 * comes from bind and carries fourteen non-null view fields plus the root. The same binding can be
 * attached to a view inflated elsewhere by calling bind directly.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class TitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackarrow;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearch2;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivprofile;

  /**
   * Holds the same object as rootView: bind assigns the cast root here instead of looking it up,
   * so changes through either field affect the one view.
   */
  @NonNull
  public final RelativeLayout mainTitlebarLayout;

  @NonNull
  public final RelativeLayout rlSearchTitlebar;

  @NonNull
  public final RelativeLayout rlTitlebarMainLayout;

  @NonNull
  public final TextView tvTitle;

  private TitlebarBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackarrow, @NonNull ImageView ivCancel,
      @NonNull ImageView ivCrown, @NonNull ImageView ivLogo, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearch2, @NonNull ImageView ivSetting, @NonNull ImageView ivprofile,
      @NonNull RelativeLayout mainTitlebarLayout, @NonNull RelativeLayout rlSearchTitlebar,
      @NonNull RelativeLayout rlTitlebarMainLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivBackarrow = ivBackarrow;
    this.ivCancel = ivCancel;
    this.ivCrown = ivCrown;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
    this.ivSearch2 = ivSearch2;
    this.ivSetting = ivSetting;
    this.ivprofile = ivprofile;
    this.mainTitlebarLayout = mainTitlebarLayout;
    this.rlSearchTitlebar = rlSearchTitlebar;
    this.rlTitlebarMainLayout = rlTitlebarMainLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false and added to parent afterwards only when
   * attachToParent is true; that path needs a non-null parent.
   */
  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Lookups run in field order and stop at the first miss; if ivSearch2 is absent, id then holds
    // R.id.ivSearch2, seven lookups have already succeeded, and those views are discarded when the
    // exception is thrown.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The id name iv_backarrow differs in form from the field name ivBackarrow, so searching the
      // layout for the field name will not find this id.
      id = R.id.iv_backarrow;
      ImageView ivBackarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackarrow == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch2;
      ImageView ivSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch2 == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivprofile;
      ImageView ivprofile = ViewBindings.findChildViewById(rootView, id);
      if (ivprofile == null) {
        break missingId;
      }

      // No lookup is done for mainTitlebarLayout: the root is cast directly, which throws
      // ClassCastException if rootView is not a RelativeLayout, before the remaining three lookups
      // run.
      RelativeLayout mainTitlebarLayout = (RelativeLayout) rootView;

      id = R.id.rlSearchTitlebar;
      RelativeLayout rlSearchTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchTitlebar == null) {
        break missingId;
      }

      id = R.id.rlTitlebarMainLayout;
      RelativeLayout rlTitlebarMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitlebarMainLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitlebarBinding((RelativeLayout) rootView, etSearch, ivBack, ivBackarrow, ivCancel,
          ivCrown, ivLogo, ivSearch, ivSearch2, ivSetting, ivprofile, mainTitlebarLayout,
          rlSearchTitlebar, rlTitlebarMainLayout, tvTitle);
    }
    // The resource name from getResourceName, in package:type/entry form, identifies which of the
    // thirteen looked-up children was absent; it can never name mainTitlebarLayout, since that one
    // is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
