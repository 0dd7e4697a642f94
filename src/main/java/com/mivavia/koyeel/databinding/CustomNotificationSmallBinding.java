/*
 * Gives typed access to the views of the custom_notification_small layout. It binds the same ids
 * as CustomNotificationBinding plus player_layout, and here info is a RelativeLayout. Each inflate
 * overload builds the layout and calls bind on its root. bind looks up thirteen child views in
 * turn and builds the only instance through the private constructor. If any view is missing,
 * binding stops with a NullPointerException that names it.
 */
package com.mivavia.koyeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivavia.koyeel.R;

public final class CustomNotificationSmallBinding implements ViewBinding {
  /**
   * Outer view of the layout. It is typed FrameLayout because bind casts the root to that type,
   * and callers reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView image;

  /**
   * Declared as a RelativeLayout, while the same id is bound as a LinearLayout in
   * CustomNotificationBinding. Each class casts to its own type, so swapping layouts between the
   * two classes fails at bind.
   */
  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView next;

  @NonNull
  public final Button overlayButtonNotification;

  @NonNull
  public final ImageView palyandpause;

  /**
   * Exists only in this binding. bind still requires it like every other view.
   */
  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final LinearLayout songInfoLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final TextView trackname;

  /**
   * Takes the views exactly as bind found them. None may be null, and bind guarantees that before
   * calling.
   */
  private CustomNotificationSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView image, @NonNull RelativeLayout info, @NonNull LinearLayout layout,
      @NonNull ImageView next, @NonNull Button overlayButtonNotification,
      @NonNull ImageView palyandpause, @NonNull LinearLayout playerLayout,
      @NonNull ImageView previous, @NonNull LinearLayout songInfoLayout, @NonNull TextView title,
      @NonNull RelativeLayout toplayout, @NonNull TextView trackname) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.image = image;
    this.info = info;
    this.layout = layout;
    this.next = next;
    this.overlayButtonNotification = overlayButtonNotification;
    this.palyandpause = palyandpause;
    this.playerLayout = playerLayout;
    this.previous = previous;
    this.songInfoLayout = songInfoLayout;
    this.title = title;
    this.toplayout = toplayout;
    this.trackname = trackname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params cannot come from a container, and the view is
   * returned unattached.
   */
  @NonNull
  public static CustomNotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root but still lets the parent shape its layout
    // params. The explicit addView below attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root rather than the parent, so searches never reach the parent's other
    // children.
    return bind(root);
  }

  @NonNull
  public static CustomNotificationSmallBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports the id last looked up.
    int id;
    // Each lookup sets id first, so on a break id holds the first missing view in field order. For
    // example, a layout lacking only player_layout stops here with id equal to R.id.player_layout.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      // A view with this id that is not a RelativeLayout throws a ClassCastException at this
      // assignment, not a missing-view error.
      RelativeLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.overlay_button_notification;
      Button overlayButtonNotification = ViewBindings.findChildViewById(rootView, id);
      if (overlayButtonNotification == null) {
        break missingId;
      }

      id = R.id.palyandpause;
      ImageView palyandpause = ViewBindings.findChildViewById(rootView, id);
      if (palyandpause == null) {
        break missingId;
      }

      id = R.id.player_layout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.song_info_layout;
      LinearLayout songInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (songInfoLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.trackname;
      TextView trackname = ViewBindings.findChildViewById(rootView, id);
      if (trackname == null) {
        break missingId;
      }

      // Runs only when all thirteen views were found. The root must itself be a FrameLayout for
      // this cast to succeed.
      return new CustomNotificationSmallBinding((FrameLayout) rootView, cancel, image, info,
          layout, next, overlayButtonNotification, palyandpause, playerLayout, previous,
          songInfoLayout, title, toplayout, trackname);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
