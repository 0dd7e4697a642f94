/*
 * Turns a layout resource id and an inflated root view into the generated binding object for one
 * of 39 layouts. A resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * number from 1 to 39. The switch in getDataBinder uses that number to pick the binding class,
 * after checking that the view's tag names the same layout. getLayoutId runs the reverse path,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString maps
 * binding ids to names through InnerBrLookup. All three tables are private, filled once in static
 * initializers and only read afterwards, and collectDependencies returns the library's base
 * adapters mapper as this mapper's one dependency.
 */
package com.mivavia.koyeel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivavia.koyeel.databinding.ActivityEnterOtpBindingImpl;
import com.mivavia.koyeel.databinding.ActivityMainHomeBindingImpl;
import com.mivavia.koyeel.databinding.ActivityWelcomeKoyalBindingImpl;
import com.mivavia.koyeel.databinding.ComingSoonDialogBindingImpl;
import com.mivavia.koyeel.databinding.DialogAppUpdateBindingImpl;
import com.mivavia.koyeel.databinding.DialogDeleteConfirmationBindingImpl;
import com.mivavia.koyeel.databinding.DialogSubConfirmationBindingImpl;
import com.mivavia.koyeel.databinding.FragmentAboutUsBindingImpl;
import com.mivavia.koyeel.databinding.FragmentAlbumPlayerBindingImpl;
import com.mivavia.koyeel.databinding.FragmentArtistBindingImpl;
import com.mivavia.koyeel.databinding.FragmentCallerTuneBindingImpl;
import com.mivavia.koyeel.databinding.FragmentCallerTuneSeeAllBindingImpl;
import com.mivavia.koyeel.databinding.FragmentCallerTuneSubcribeNowDialogBindingImpl;
import com.mivavia.koyeel.databinding.FragmentConfirmationDialogBindingImpl;
import com.mivavia.koyeel.databinding.FragmentCongratulationDialogBindingImpl;
import com.mivavia.koyeel.databinding.FragmentDmcaBindingImpl;
import com.mivavia.koyeel.databinding.FragmentDownlaodsBindingImpl;
import com.mivavia.koyeel.databinding.FragmentHomeBindingImpl;
import com.mivavia.koyeel.databinding.FragmentLanguageBindingImpl;
import com.mivavia.koyeel.databinding.FragmentMyMusicBindingImpl;
import com.mivavia.koyeel.databinding.FragmentNavBindingImpl;
import com.mivavia.koyeel.databinding.FragmentNotificationBindingImpl;
import com.mivavia.koyeel.databinding.FragmentOopDialogBindingImpl;
import com.mivavia.koyeel.databinding.FragmentPlayListBindingImpl;
import com.mivavia.koyeel.databinding.FragmentPlayListTracksBindingImpl;
import com.mivavia.koyeel.databinding.FragmentPrivacyPolicyBindingImpl;
import com.mivavia.koyeel.databinding.FragmentRadioChanelBindingImpl;
import com.mivavia.koyeel.databinding.FragmentRbt1BindingImpl;
import com.mivavia.koyeel.databinding.FragmentRbt2BindingImpl;
import com.mivavia.koyeel.databinding.FragmentRbt3BindingImpl;
import com.mivavia.koyeel.databinding.FragmentRbtNumberBindingImpl;
import com.mivavia.koyeel.databinding.FragmentReportUsDialogBindingImpl;
import com.mivavia.koyeel.databinding.FragmentSearchBindingImpl;
import com.mivavia.koyeel.databinding.FragmentSeeAllBindingImpl;
import com.mivavia.koyeel.databinding.FragmentSubcribeForTelenorBindingImpl;
import com.mivavia.koyeel.databinding.FragmentSubcribeImageDialogBindingImpl;
import com.mivavia.koyeel.databinding.FragmentSubcribeNowDialogBindingImpl;
import com.mivavia.koyeel.databinding.FragmentTermConditionBindingImpl;
import com.mivavia.koyeel.databinding.FragmentVerificationDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold; a layout numbered 0 could not be told apart from an unknown resource id, and
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTIVITYENTEROTP = 1;

  private static final int LAYOUT_ACTIVITYMAINHOME = 2;

  private static final int LAYOUT_ACTIVITYWELCOMEKOYAL = 3;

  private static final int LAYOUT_COMINGSOONDIALOG = 4;

  private static final int LAYOUT_DIALOGAPPUPDATE = 5;

  private static final int LAYOUT_DIALOGDELETECONFIRMATION = 6;

  private static final int LAYOUT_DIALOGSUBCONFIRMATION = 7;

  /**
   * The numbers follow the alphabetical order of the layout names, but lookups do not depend on
   * that order; only their distinctness and agreement with the static block and the switch matter.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 8;

  private static final int LAYOUT_FRAGMENTALBUMPLAYER = 9;

  private static final int LAYOUT_FRAGMENTARTIST = 10;

  private static final int LAYOUT_FRAGMENTCALLERTUNE = 11;

  private static final int LAYOUT_FRAGMENTCALLERTUNESEEALL = 12;

  private static final int LAYOUT_FRAGMENTCALLERTUNESUBCRIBENOWDIALOG = 13;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONDIALOG = 14;

  private static final int LAYOUT_FRAGMENTCONGRATULATIONDIALOG = 15;

  private static final int LAYOUT_FRAGMENTDMCA = 16;

  private static final int LAYOUT_FRAGMENTDOWNLAODS = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 19;

  private static final int LAYOUT_FRAGMENTMYMUSIC = 20;

  private static final int LAYOUT_FRAGMENTNAV = 21;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 22;

  private static final int LAYOUT_FRAGMENTOOPDIALOG = 23;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 24;

  private static final int LAYOUT_FRAGMENTPLAYLISTTRACKS = 25;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 26;

  private static final int LAYOUT_FRAGMENTRADIOCHANEL = 27;

  private static final int LAYOUT_FRAGMENTRBT1 = 28;

  private static final int LAYOUT_FRAGMENTRBT2 = 29;

  private static final int LAYOUT_FRAGMENTRBT3 = 30;

  private static final int LAYOUT_FRAGMENTRBTNUMBER = 31;

  private static final int LAYOUT_FRAGMENTREPORTUSDIALOG = 32;

  private static final int LAYOUT_FRAGMENTSEARCH = 33;

  private static final int LAYOUT_FRAGMENTSEEALL = 34;

  private static final int LAYOUT_FRAGMENTSUBCRIBEFORTELENOR = 35;

  private static final int LAYOUT_FRAGMENTSUBCRIBEIMAGEDIALOG = 36;

  private static final int LAYOUT_FRAGMENTSUBCRIBENOWDIALOG = 37;

  private static final int LAYOUT_FRAGMENTTERMCONDITION = 38;

  /**
   * Each constant must stay unique, because two layouts sharing a number would both reach one
   * switch case, whose tag check would then reject every view of one of them.
   */
  private static final int LAYOUT_FRAGMENTVERIFICATIONDIALOG = 39;

  /**
   * Capacity 39 matches the 39 layouts registered below. Adding a layout means updating this
   * table, InnerLayoutIdLookup and the switch in getDataBinder together.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Keys are R.layout resource ids and values are the local numbers above. This block runs when
    // the class is initialized, so the table is full before any getDataBinder call can read it. A
    // repeated key would replace the earlier entry and leave that layout's local number
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_otp, LAYOUT_ACTIVITYENTEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_home, LAYOUT_ACTIVITYMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_koyal, LAYOUT_ACTIVITYWELCOMEKOYAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coming_soon_dialog, LAYOUT_COMINGSOONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirmation, LAYOUT_DIALOGDELETECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sub_confirmation, LAYOUT_DIALOGSUBCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_player, LAYOUT_FRAGMENTALBUMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist, LAYOUT_FRAGMENTARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_caller_tune, LAYOUT_FRAGMENTCALLERTUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_caller_tune_see_all, LAYOUT_FRAGMENTCALLERTUNESEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_caller_tune_subcribe_now_dialog, LAYOUT_FRAGMENTCALLERTUNESUBCRIBENOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation_dialog, LAYOUT_FRAGMENTCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulation_dialog, LAYOUT_FRAGMENTCONGRATULATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dmca, LAYOUT_FRAGMENTDMCA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downlaods, LAYOUT_FRAGMENTDOWNLAODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_music, LAYOUT_FRAGMENTMYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav, LAYOUT_FRAGMENTNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oop_dialog, LAYOUT_FRAGMENTOOPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_list, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_list_tracks, LAYOUT_FRAGMENTPLAYLISTTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio_chanel, LAYOUT_FRAGMENTRADIOCHANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rbt1, LAYOUT_FRAGMENTRBT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rbt2, LAYOUT_FRAGMENTRBT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rbt3, LAYOUT_FRAGMENTRBT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rbt_number, LAYOUT_FRAGMENTRBTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_us_dialog, LAYOUT_FRAGMENTREPORTUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_see_all, LAYOUT_FRAGMENTSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcribe_for_telenor, LAYOUT_FRAGMENTSUBCRIBEFORTELENOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcribe_image_dialog, LAYOUT_FRAGMENTSUBCRIBEIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcribe_now_dialog, LAYOUT_FRAGMENTSUBCRIBENOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_term_condition, LAYOUT_FRAGMENTTERMCONDITION);
    // Each local number from 1 to 39 is registered once here, so each switch case in getDataBinder
    // can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_dialog, LAYOUT_FRAGMENTVERIFICATIONDIALOG);
  }

  /**
   * Builds the binding for one inflated root view, using the layout id to choose the case and the
   * view tag to confirm it. For example, R.layout.fragment_home maps to 18, and a view tagged
   * layout/fragment_home_0 yields a new FragmentHomeBindingImpl. A view tagged
   * layout/fragment_search_0 under the same layout id throws IllegalArgumentException naming
   * fragment_home.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the resource id is none of these layouts, so the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so for any registered layout a view without a tag fails
      // with this RuntimeException, never with the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for each value the lookup can return for a registered id, so past the tag
      // check the method either returns a binding or throws; only unregistered ids reach the final
      // return null.
      switch(localizedLayoutId) {
        // Each tag string is layout/ plus the layout name plus _0, the same strings that
        // InnerLayoutIdLookup uses as keys.
        case  LAYOUT_ACTIVITYENTEROTP: {
          // The constant's String.equals does the comparison, so a tag that is not a String, or
          // that differs in any character or in the trailing number, fails. The exception message
          // then shows the tag through its toString.
          if ("layout/activity_enter_otp_0".equals(tag)) {
            return new ActivityEnterOtpBindingImpl(component, view);
          }
          // Throwing instead of returning null keeps a view from a different layout from being
          // wrapped in the wrong binding class; the message names both the expected layout and the
          // tag actually found.
          throw new IllegalArgumentException("The tag for activity_enter_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINHOME: {
          if ("layout/activity_main_home_0".equals(tag)) {
            return new ActivityMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMEKOYAL: {
          if ("layout/activity_welcome_koyal_0".equals(tag)) {
            return new ActivityWelcomeKoyalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_koyal is invalid. Received: " + tag);
        }
        case  LAYOUT_COMINGSOONDIALOG: {
          if ("layout/coming_soon_dialog_0".equals(tag)) {
            return new ComingSoonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coming_soon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECONFIRMATION: {
          if ("layout/dialog_delete_confirmation_0".equals(tag)) {
            return new DialogDeleteConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBCONFIRMATION: {
          if ("layout/dialog_sub_confirmation_0".equals(tag)) {
            return new DialogSubConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sub_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        // The rest of the cases repeat the same pattern: one expected tag, one binding class, and
        // an exception naming this case's layout when the tag differs.
        case  LAYOUT_FRAGMENTALBUMPLAYER: {
          if ("layout/fragment_album_player_0".equals(tag)) {
            return new FragmentAlbumPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTIST: {
          if ("layout/fragment_artist_0".equals(tag)) {
            return new FragmentArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLERTUNE: {
          if ("layout/fragment_caller_tune_0".equals(tag)) {
            return new FragmentCallerTuneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_caller_tune is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLERTUNESEEALL: {
          if ("layout/fragment_caller_tune_see_all_0".equals(tag)) {
            return new FragmentCallerTuneSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_caller_tune_see_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLERTUNESUBCRIBENOWDIALOG: {
          if ("layout/fragment_caller_tune_subcribe_now_dialog_0".equals(tag)) {
            return new FragmentCallerTuneSubcribeNowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_caller_tune_subcribe_now_dialog is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTDMCA: {
          if ("layout/fragment_dmca_0".equals(tag)) {
            return new FragmentDmcaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dmca is invalid. Received: " + tag);
        }
        // The tag follows the layout name exactly as spelled, fragment_downlaods. Renaming the
        // layout file means changing this string, the constant, the static block and the
        // InnerLayoutIdLookup key together.
        case  LAYOUT_FRAGMENTDOWNLAODS: {
          if ("layout/fragment_downlaods_0".equals(tag)) {
            return new FragmentDownlaodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downlaods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMUSIC: {
          if ("layout/fragment_my_music_0".equals(tag)) {
            return new FragmentMyMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAV: {
          if ("layout/fragment_nav_0".equals(tag)) {
            return new FragmentNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIOCHANEL: {
          if ("layout/fragment_radio_chanel_0".equals(tag)) {
            return new FragmentRadioChanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio_chanel is invalid. Received: " + tag);
        }
        // fragment_rbt1, fragment_rbt2 and fragment_rbt3 are three separate layouts with three
        // tags. A view inflated from fragment_rbt2 but passed with R.layout.fragment_rbt1 gives
        // local number 28, lands here and throws, because its tag is layout/fragment_rbt2_0.
        case  LAYOUT_FRAGMENTRBT1: {
          if ("layout/fragment_rbt1_0".equals(tag)) {
            return new FragmentRbt1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rbt1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRBT2: {
          if ("layout/fragment_rbt2_0".equals(tag)) {
            return new FragmentRbt2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rbt2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRBT3: {
          if ("layout/fragment_rbt3_0".equals(tag)) {
            return new FragmentRbt3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rbt3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRBTNUMBER: {
          if ("layout/fragment_rbt_number_0".equals(tag)) {
            return new FragmentRbtNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rbt_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTUSDIALOG: {
          if ("layout/fragment_report_us_dialog_0".equals(tag)) {
            return new FragmentReportUsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_us_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEEALL: {
          if ("layout/fragment_see_all_0".equals(tag)) {
            return new FragmentSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_see_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCRIBEFORTELENOR: {
          if ("layout/fragment_subcribe_for_telenor_0".equals(tag)) {
            return new FragmentSubcribeForTelenorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subcribe_for_telenor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCRIBEIMAGEDIALOG: {
          if ("layout/fragment_subcribe_image_dialog_0".equals(tag)) {
            return new FragmentSubcribeImageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subcribe_image_dialog is invalid. Received: " + tag);
        }
        // fragment_subcribe_now_dialog (37) and fragment_caller_tune_subcribe_now_dialog (13) are
        // different entries. A view from one passed with the other's layout id fails the tag check
        // instead of being bound.
        case  LAYOUT_FRAGMENTSUBCRIBENOWDIALOG: {
          if ("layout/fragment_subcribe_now_dialog_0".equals(tag)) {
            return new FragmentSubcribeNowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subcribe_now_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMCONDITION: {
          if ("layout/fragment_term_condition_0".equals(tag)) {
            return new FragmentTermConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_term_condition is invalid. Received: " + tag);
        }
        // This is the last case, local number 39. A further layout would need number 40, a case
        // here, and entries in both lookup tables.
        case  LAYOUT_FRAGMENTVERIFICATIONDIALOG: {
          if ("layout/fragment_verification_dialog_0".equals(tag)) {
            return new FragmentVerificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unregistered layout id. The view is never read on this path, so even a
    // view with no tag gets null here rather than an exception.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null unless the layout id is
   * registered and the first view has no tag, in which case it throws; no binding class is created
   * on any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so reading views[0] below can never go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root tag string to its layout resource id.
   * For example, layout/fragment_home_0 gives R.layout.fragment_home, while layout/fragment_home_1
   * or a misspelt tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result as an unknown tag. Returning first also means
    // the nested lookup class is not loaded for a null tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so a missing key comes back as null. That null is turned into
    // 0 here instead of being unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding id to its name through InnerBrLookup. Only 0 is registered, giving _all as in
   * BR; any other id returns null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a fresh instance of the library's base
   * adapters mapper, so a caller that changes the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first use, by convertBrIdToString, not when
   * DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 and the name _all mirror BR._all, and each binding id needs an entry here to have a
      // name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class built on the first getLayoutId call with a non-null tag. It lists the same 39
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder compares
   * against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 39 up to 64 buckets, which gives a resize threshold
     * of 48 at the default 0.75 load factor, so the 39 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key. Passing
      // getLayoutId's result back into getDataBinder therefore reaches the case whose expected tag
      // equals this key.
      sKeys.put("layout/activity_enter_otp_0", R.layout.activity_enter_otp);
      sKeys.put("layout/activity_main_home_0", R.layout.activity_main_home);
      sKeys.put("layout/activity_welcome_koyal_0", R.layout.activity_welcome_koyal);
      sKeys.put("layout/coming_soon_dialog_0", R.layout.coming_soon_dialog);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_delete_confirmation_0", R.layout.dialog_delete_confirmation);
      sKeys.put("layout/dialog_sub_confirmation_0", R.layout.dialog_sub_confirmation);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_album_player_0", R.layout.fragment_album_player);
      sKeys.put("layout/fragment_artist_0", R.layout.fragment_artist);
      sKeys.put("layout/fragment_caller_tune_0", R.layout.fragment_caller_tune);
      sKeys.put("layout/fragment_caller_tune_see_all_0", R.layout.fragment_caller_tune_see_all);
      sKeys.put("layout/fragment_caller_tune_subcribe_now_dialog_0", R.layout.fragment_caller_tune_subcribe_now_dialog);
      sKeys.put("layout/fragment_confirmation_dialog_0", R.layout.fragment_confirmation_dialog);
      sKeys.put("layout/fragment_congratulation_dialog_0", R.layout.fragment_congratulation_dialog);
      sKeys.put("layout/fragment_dmca_0", R.layout.fragment_dmca);
      sKeys.put("layout/fragment_downlaods_0", R.layout.fragment_downlaods);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_my_music_0", R.layout.fragment_my_music);
      sKeys.put("layout/fragment_nav_0", R.layout.fragment_nav);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_oop_dialog_0", R.layout.fragment_oop_dialog);
      sKeys.put("layout/fragment_play_list_0", R.layout.fragment_play_list);
      sKeys.put("layout/fragment_play_list_tracks_0", R.layout.fragment_play_list_tracks);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_radio_chanel_0", R.layout.fragment_radio_chanel);
      sKeys.put("layout/fragment_rbt1_0", R.layout.fragment_rbt1);
      sKeys.put("layout/fragment_rbt2_0", R.layout.fragment_rbt2);
      sKeys.put("layout/fragment_rbt3_0", R.layout.fragment_rbt3);
      sKeys.put("layout/fragment_rbt_number_0", R.layout.fragment_rbt_number);
      sKeys.put("layout/fragment_report_us_dialog_0", R.layout.fragment_report_us_dialog);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_see_all_0", R.layout.fragment_see_all);
      sKeys.put("layout/fragment_subcribe_for_telenor_0", R.layout.fragment_subcribe_for_telenor);
      sKeys.put("layout/fragment_subcribe_image_dialog_0", R.layout.fragment_subcribe_image_dialog);
      sKeys.put("layout/fragment_subcribe_now_dialog_0", R.layout.fragment_subcribe_now_dialog);
      sKeys.put("layout/fragment_term_condition_0", R.layout.fragment_term_condition);
      // This is the last of 39 entries. A tag left out of this map makes getLayoutId return 0 even
      // when getDataBinder would accept that tag.
      sKeys.put("layout/fragment_verification_dialog_0", R.layout.fragment_verification_dialog);
    }
  }
}
