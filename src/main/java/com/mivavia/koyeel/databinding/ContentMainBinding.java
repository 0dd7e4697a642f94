/*
 * Wraps the content_main layout so callers get its nine child views as typed final fields instead
 * of repeated lookups. Either inflate builds the view tree and hands it to bind, or bind is called
 * on a tree the caller already holds. bind looks up every child by id in a fixed order and
 * constructs the binding only when all are found. Fields are set once in the private constructor,
 * so a binding stays tied to the one tree it was built from.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivavia.koyeel.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as the RelativeLayout that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView btmPlayerimg;

  @NonNull
  public final ImageView btmPlaying;

  @NonNull
  public final TextView btmSingerName;

  @NonNull
  public final TextView btmSongName;

  @NonNull
  public final LinearLayout llBottomPlayer;

  @NonNull
  public final LinearLayout llbackground;

  @NonNull
  public final LinearLayout navHostFragmentContentMain;

  @NonNull
  public final BottomNavigationView navViewBottom;

  /**
   * Reachable only from bind, so each instance holds views that were all confirmed non-null.
   */
  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView b,
      @NonNull ImageView btmPlayerimg, @NonNull ImageView btmPlaying,
      @NonNull TextView btmSingerName, @NonNull TextView btmSongName,
      @NonNull LinearLayout llBottomPlayer, @NonNull LinearLayout llbackground,
      @NonNull LinearLayout navHostFragmentContentMain,
      @NonNull BottomNavigationView navViewBottom) {
    this.rootView = rootView;
    this.b = b;
    this.btmPlayerimg = btmPlayerimg;
    this.btmPlaying = btmPlaying;
    this.btmSingerName = btmSingerName;
    this.btmSongName = btmSongName;
    this.llBottomPlayer = llBottomPlayer;
    this.llbackground = llbackground;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
    this.navViewBottom = navViewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root takes no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so when several views are absent the first one here is the id
    // named in the exception; with both btm_playerimg and nav_view_bottom absent, the message
    // names btm_playerimg.
    missingId: {
      id = R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.btm_playerimg;
      ImageView btmPlayerimg = ViewBindings.findChildViewById(rootView, id);
      if (btmPlayerimg == null) {
        break missingId;
      }

      id = R.id.btm_playing;
      ImageView btmPlaying = ViewBindings.findChildViewById(rootView, id);
      if (btmPlaying == null) {
        break missingId;
      }

      id = R.id.btm_singerName;
      TextView btmSingerName = ViewBindings.findChildViewById(rootView, id);
      if (btmSingerName == null) {
        break missingId;
      }

      id = R.id.btm_songName;
      TextView btmSongName = ViewBindings.findChildViewById(rootView, id);
      if (btmSongName == null) {
        break missingId;
      }

      id = R.id.llBottomPlayer;
      LinearLayout llBottomPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPlayer == null) {
        break missingId;
      }

      id = R.id.llbackground;
      LinearLayout llbackground = ViewBindings.findChildViewById(rootView, id);
      if (llbackground == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_main;
      LinearLayout navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      id = R.id.nav_view_bottom;
      BottomNavigationView navViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (navViewBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, even when every child
      // was found.
      return new ContentMainBinding((RelativeLayout) rootView, b, btmPlayerimg, btmPlaying,
          btmSingerName, btmSongName, llBottomPlayer, llbackground, navHostFragmentContentMain,
          navViewBottom);
    }
    // Reached only through break; id still holds the failed lookup, and getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
