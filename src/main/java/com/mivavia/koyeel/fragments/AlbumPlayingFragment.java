package com.mivavia.koyeel.fragments;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivavia.koyeel.adapter.AlbumHeaderAdapter;
import com.mivavia.koyeel.adapter.AlbumPlayAdapter;
import com.mivavia.koyeel.adapter.RelatedAlbumPlayAdapter;
import com.mivavia.koyeel.databinding.FragmentAlbumPlayerBinding;
import com.mivavia.koyeel.dialogs.ReportUsDialog;
import com.mivavia.koyeel.dialogs.SubcribeNowForTelenor;
import com.mivavia.koyeel.helpers.ElevateScaleLayoutManager;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.model.ArtistModel;
import com.mivavia.koyeel.model.Home_dummy;
import com.mivavia.koyeel.model.PlayList_Related_Album;
import com.mivavia.koyeel.model.PlayList_Tracks;

import java.util.ArrayList;
import java.util.List;

public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener, TrackMenuItemListener, OnThumbnailListener, RelatedAlbumHeaderListener {

    FragmentAlbumPlayerBinding binding;
    ReportUsDialog reportUsDialog;
    AlbumPlayAdapter albumPlayAdapter;
    String mUserId;
    String mTrackId;
    int position;
    BottomSheetBehavior bottomSheetBehavior;
    private SubcribeNowForTelenor subcribeNowForTelenor;
    boolean checkSetAdapter = true;
    RelatedAlbumPlayAdapter relatedAlbumPlayAdapter;
    AlbumHeaderAdapter albumHeaderAdapter;
    RecyclerView.LayoutManager layoutManager;
    final SnapHelper snapHelper = new LinearSnapHelper();
    boolean isCheck = true;
    String genre;
    private InterstitialAd mInterstitialAd;
    private List<PlayList_Tracks> audioList;
    private List<ArtistModel> relatedAlbumList;
    ArrayList<Home_dummy> history;
    private int audioIndex;
    DisplayMetrics displayMetrics;
    private Titlebar titlebar;
    int height;
    List<PlayList_Related_Album> relatedAlbumArraylist = new ArrayList<>();
    private final String TAG = "AlbumPlayingFragment";
    private boolean fromBottom = false;
    private boolean isCollapse;
    private String BottomThumbnailImage = "";
    private int repeatBit = 0;
    private final boolean shuffle = false;
    private int shuffleBit = 0;
    private boolean isAlbumPlaying = false;
    private int conditions = -1;
    private boolean isRbtAutoOpen = false;
    private boolean isHeaderRelatedAlbumSwipe = false;
    private final int headerSliderPosition = 0;
    private String topMenuClickImage = "";
    private String IsLink = "";
    private ElevateScaleLayoutManager elevateScaleLayoutManager;
    private List<Integer> likeStatus = new ArrayList<>();
    private int positionOfSong = 0;
    private int adapterSize;
    private String callAction;
    private String albumId;
    private String name;
    private String artist;
    private String thumbnailImage;
    private String tempAlbumId;
    private String tempAlbumType;
    private String tempThumbnailImage;
    private long mLastClickTime = 0;
    private String relatedAlbumId;
    String albumLike = "";
    String albumShare = "";


    /**
     * The platform needs this to recreate the fragment. Built this way, every constructor-set
     * field keeps its default, so conditions stays -1 and the strings stay null.
     */
    public AlbumPlayingFragment() {
        // Required empty public constructor
    }

    /**
     * thumbnailImage and genre must be non-null, and callAction must be non-null whenever genre is
     * not "genre"; otherwise a NullPointerException is thrown here.
     */
    public AlbumPlayingFragment(int adapterSize, String genre, String callAction, String albumId, String name, String artist, String thumbnailImage, int conditions, String id) {
        this.adapterSize = adapterSize;
        this.callAction = callAction;
        this.albumId = albumId;
        this.name = name;
        this.genre = genre;
        this.artist = artist;
        this.thumbnailImage = thumbnailImage;
        // Swap the small thumbnail path for the full-size image path
        if (this.thumbnailImage.contains("55/webP")) {
            // Only the first matching rule applies, and replace() rewrites every occurrence. For
            // example, "x/55/webP/a.webp" becomes "x/collections/a.webp".
            this.thumbnailImage = this.thumbnailImage.replace("55/webP", "collections");
        } else if (this.thumbnailImage.contains("150x150/")) {
            // For example, "x/150x150/a.webp" becomes "x/a.webp".
            this.thumbnailImage = this.thumbnailImage.replace("150x150/", "");
        }
        this.conditions = conditions;
        this.mTrackId = id;
        this.history = history;
        // These take the parameter, not the rewritten field, so they keep the original
        // small-thumbnail path.
        topMenuClickImage = thumbnailImage;

        tempAlbumId = albumId;
        // Order sets priority, and matching ignores case: genre "Genre" with callAction "collect"
        // yields "genre".
        if (this.genre.equalsIgnoreCase("genre")) {
            tempAlbumType = "genre";
        } else if (this.callAction.equalsIgnoreCase("collect")) {
            tempAlbumType = "collect";
        } else {
            tempAlbumType = "album";
        }

        tempThumbnailImage = thumbnailImage;
        Log.d("AlbumName", "AlbumPlayingFragment: " + name);

    }

    public String getIsLink() {
        return IsLink;
    }

    public void setIsLink(String isLink) {
        IsLink = isLink;
    }

    public void setFromBottom(boolean fromBottom) {
        this.fromBottom = fromBottom;
    }

    public void setBottomThumbnailImage(String bottomThumbnailImage) {
        BottomThumbnailImage = bottomThumbnailImage;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }


}
