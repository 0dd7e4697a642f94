package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

/**
 * Binding for R.layout.fragment_language: a NestedScrollView root with btnDone, ivBackMain,
 * llTopBar and recyLanguages, all required.
 */
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView btnDone;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView recyLanguages;

  private FragmentLanguageBinding(@NonNull NestedScrollView rootView, @NonNull CardView btnDone,
      @NonNull ImageView ivBackMain, @NonNull LinearLayout llTopBar,
      @NonNull RecyclerView recyLanguages) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivBackMain = ivBackMain;
    this.llTopBar = llTopBar;
    this.recyLanguages = recyLanguages;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not converted into layout
    // parameters, so the size is settled only when the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both btnDone and recyLanguages are absent,
      // only btnDone appears in the message.
      id = R.id.btnDone;
      CardView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivBackMain;
      ImageView ivBackMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMain == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.recyLanguages;
      RecyclerView recyLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyLanguages == null) {
        break missingId;
      }

      // The cast accepts only a NestedScrollView root. A root of any other type throws
      // ClassCastException.
      return new FragmentLanguageBinding((NestedScrollView) rootView, btnDone, ivBackMain,
          llTopBar, recyLanguages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
