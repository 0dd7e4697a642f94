package com.mivavia.koyeel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.databinding.ActivityEnterOtpBindingImpl;
import com.mivavia.koyeel.databinding.ActivityWelcomeKoyalBindingImpl;
import com.mivavia.koyeel.databinding.FragmentConfirmationDialogBindingImpl;
import com.mivavia.koyeel.databinding.FragmentCongratulationDialogBindingImpl;
import com.mivavia.koyeel.databinding.FragmentOopDialogBindingImpl;
import com.mivavia.koyeel.databinding.FragmentPlayListBindingImpl;
import com.mivavia.koyeel.databinding.FragmentPlayListTracksBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and view tags to generated binding classes. A lookup that misses
 * returns null or 0 rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
   * free to mean "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYENTEROTP = 1;

  private static final int LAYOUT_ACTIVITYWELCOMEKOYAL = 2;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONDIALOG = 3;

  private static final int LAYOUT_FRAGMENTCONGRATULATIONDIALOG = 4;

  private static final int LAYOUT_FRAGMENTOOPDIALOG = 5;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 6;

  private static final int LAYOUT_FRAGMENTPLAYLISTTRACKS = 7;

  /**
   * Capacity 7 matches the seven layouts registered below. Adding a layout means updating this
   * table, InnerLayoutIdLookup and the switch in getDataBinder together.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_otp, LAYOUT_ACTIVITYENTEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_koyal, LAYOUT_ACTIVITYWELCOMEKOYAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation_dialog, LAYOUT_FRAGMENTCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulation_dialog, LAYOUT_FRAGMENTCONGRATULATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oop_dialog, LAYOUT_FRAGMENTOOPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_list, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_list_tracks, LAYOUT_FRAGMENTPLAYLISTTRACKS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the resource id is none of these seven layouts, so the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its own layout. A known layout carrying any
      // other tag throws instead of being bound to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENTEROTP: {
          if ("layout/activity_enter_otp_0".equals(tag)) {
            return new ActivityEnterOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMEKOYAL: {
          if ("layout/activity_welcome_koyal_0".equals(tag)) {
            return new ActivityWelcomeKoyalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_koyal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATIONDIALOG: {
          if ("layout/fragment_confirmation_dialog_0".equals(tag)) {
            return new FragmentConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRATULATIONDIALOG: {
          if ("layout/fragment_congratulation_dialog_0".equals(tag)) {
            return new FragmentCongratulationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congratulation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOOPDIALOG: {
          if ("layout/fragment_oop_dialog_0".equals(tag)) {
            return new FragmentOopDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oop_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if ("layout/fragment_play_list_0".equals(tag)) {
            return new FragmentPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTTRACKS: {
          if ("layout/fragment_play_list_tracks_0".equals(tag)) {
            return new FragmentPlayListTracksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_list_tracks is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This overload returns null for every input. It throws only when the layout is known and the
    // first view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. As a nested holder class, it is filled
   * only on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_enter_otp_0", R.layout.activity_enter_otp);
      sKeys.put("layout/activity_welcome_koyal_0", R.layout.activity_welcome_koyal);
      sKeys.put("layout/fragment_confirmation_dialog_0", R.layout.fragment_confirmation_dialog);
      sKeys.put("layout/fragment_congratulation_dialog_0", R.layout.fragment_congratulation_dialog);
      sKeys.put("layout/fragment_oop_dialog_0", R.layout.fragment_oop_dialog);
      sKeys.put("layout/fragment_play_list_0", R.layout.fragment_play_list);
      sKeys.put("layout/fragment_play_list_tracks_0", R.layout.fragment_play_list_tracks);
    }
  }
}
