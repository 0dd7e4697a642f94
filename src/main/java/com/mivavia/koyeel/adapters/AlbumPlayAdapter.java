/*
 * Shows a list of tracks as rows in a RecyclerView on the album playing screen, each with name,
 * artist, thumbnail and like, download or delete controls. The row at row_index is drawn in pink
 * with a play or pause icon chosen by isAudioPlaying. A row tap either switches track inside the
 * playlist already loaded in the player service held by Model, or hands the whole list to the
 * fragment and activity to start it; setSelected then stores the new row and redraws every row.
 * Each bound row observes favourite and download lists from TrackLikeDBRepository, and heart or
 * download taps send JSON requests through AlbumPlayViewModel or RetrofitClient.
 * onCreateViewHolder must run before onBindViewHolder, since it sets the repository and settings
 * fields that binding reads.
 */
package com.mivavia.koyeel.adapters;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.database.TrackDownloadDB;
import com.mivavia.koyeel.database.TrackFavouriteDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.dialogs.subscriberDialogs.SubcribeNowDialog;
import com.mivavia.koyeel.fragments.albumplayingFragment.AlbumPlayViewModel;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.RemovePlaylistTrackListener;
import com.mivavia.koyeel.interfaces.SubscriberListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.interfaces.TrackPositionListener;
import com.mivavia.koyeel.models.Model;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlbumPlayAdapter extends RecyclerView.Adapter<AlbumPlayAdapter.ViewHolder> {
    /**
     * Whether the highlighted row shows the pause icon (true) or the play icon (false); set by the
     * constructor and setSelected, and overwritten during binding when the player service holds
     * this same playlist.
     */
    private boolean isAudioPlaying = false;
    /**
     * Adapter position of the highlighted row; with -1 no position matches, so every row is drawn
     * in normal theme colours.
     */
    int row_index = -1;
    int condition = -1;
    MainActivity mainActivity;
    /**
     * Tracks shown by the rows; the id of the track at index 0 serves as the playlist key compared
     * with the player service's current playlist.
     */
    public ArrayList<Track> audioPlayList = new ArrayList<>();
    /**
     * Copy of the download service's list, refreshed on each bind only when that service exists,
     * so it otherwise keeps the value from an earlier bind.
     */
    private List<Track> downloadArrayList;
    public TrackMenuItemListener menuItemListener;
    /**
     * When true and the "fromLink" setting is false, rows show the delete button in place of the
     * download button.
     */
    private boolean fromPlaylist = false;
    TrackLikeDBRepository trackLikeDBRepository;
    AppSettings appSettings;
    /**
     * Reloaded from settings on every bind and also set by the subscribe dialog callback; download
     * taps compare it with "subscribed".
     */
    public String subscribeStatus;
    public TrackPositionListener trackPositionListener;
    public OnThumbnailListener thumbnailListener;
    RemovePlaylistTrackListener removePlaylistTrackListener;


    /**
     * Passed to the subscribe dialog so the status it reports is stored and seen by a later
     * download tap before the next bind reloads it from settings.
     */
    SubscriberListener subscriberListener = new SubscriberListener() {
        @Override
        public void checkSubscribeStatus(String subscriberCheck) {
            subscribeStatus = subscriberCheck;
        }
    };

    /**
     * Only stores what it is given; trackLikeDBRepository and appSettings stay null until the
     * first onCreateViewHolder call.
     */
    public AlbumPlayAdapter(MainActivity mainActivity, ArrayList<Track> audioPlayList, TrackMenuItemListener menuItemListener, boolean isAudioPlaying, int row_index, TrackPositionListener trackPositionListener, OnThumbnailListener thumbnailListener, boolean fromPlaylist, RemovePlaylistTrackListener removePlaylistTrackListener) {
        this.mainActivity = mainActivity;
        this.audioPlayList = audioPlayList;
        this.menuItemListener = menuItemListener;
        this.isAudioPlaying = isAudioPlaying;
        this.row_index = row_index;
        this.trackPositionListener = trackPositionListener;
        this.thumbnailListener = thumbnailListener;
        this.fromPlaylist = fromPlaylist;
        this.removePlaylistTrackListener = removePlaylistTrackListener;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // A new repository and settings reference are assigned for each created holder;
        // onBindViewHolder reads both, so binding before any holder is created would fail.
        trackLikeDBRepository = new TrackLikeDBRepository(mainActivity);
        appSettings = AppSettings.sharedInstance(mainActivity);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Settings are read on each bind so the row follows the current user and subscription;
        // userId and userNumber are captured by the tap listeners below, and userId is parsed as
        // an int on heart and download taps, so a non-numeric id throws NumberFormatException
        // there.
        subscribeStatus = appSettings.getString(AppSettings.SUBSCRIBESTATUS);
        String userId = appSettings.getString(AppSettings.USER_ID);
        String userNumber = appSettings.getString(AppSettings.USERNUMBER);

        if (audioPlayList != null) {
            // Only the exact string "true" picks the white delete icon; any other stored value
            // picks the black one.
            if (AppSettings.sharedInstance(mainActivity).getString(AppSettings.DARKMODE).equals("true")) {
                holder.ivDelete.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_baseline_delete_white));


            } else {
                holder.ivDelete.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_baseline_delete_black));
            }
            // Playlist rows not opened through a link swap the download button for the delete
            // button.
            if (fromPlaylist && !appSettings.getBoolean("fromLink")) {
                holder.ivDownload.setVisibility(View.GONE);
                holder.ivDelete.setVisibility(View.VISIBLE);
            }
            // The listener captures the position of this bind, so the removal callback receives
            // the index the row had when it was last bound.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removePlaylistTrackListener.trackPosition(position);
                }
            });

            // Reset before observing because the favourite observer only ever sets the checked
            // icon; without this a recycled row could keep the previous track's heart.
            holder.ivHeart.setImageResource(R.drawable.heart_uncheck);
            // Detaches the observer from this holder's previous bind so it stops writing into the
            // reused views with its old position.
            if (holder.favouriteData != null) {
                holder.favouriteData.removeObserver(holder.favouriteObserver);
            }
            // A fresh LiveData is observed with the activity as lifecycle owner, so the observer
            // runs with the current value once the activity is active and again on every change.
            holder.favouriteData = trackLikeDBRepository.getFavouriteTrack();
            holder.favouriteObserver = new Observer<List<TrackFavouriteDB>>() {
                @Override
                public void onChanged(List<TrackFavouriteDB> trackFavouriteDBS) {
                    if (trackFavouriteDBS != null && trackFavouriteDBS.size() > 0) {
                        // Only the first favourite row's user id is compared, so the whole list is
                        // taken to belong to one user. On a match the heart is set to checked; the
                        // bind above resets it to unchecked first.
                        if (appSettings.getString(AppSettings.USER_ID).equalsIgnoreCase(trackFavouriteDBS.get(0).getUserId())) {

                            for (int i = 0; i < trackFavouriteDBS.size(); i++) {
                                // Stops at the first favourite whose id matches this row's track.
                                if (trackFavouriteDBS.get(i).getId().equals(audioPlayList.get(position).getId())) {
                                    holder.ivHeart.setImageResource(R.drawable.heart_check);

                                    break;
                                }
                            }

                        }
                    }

                }
            };
            holder.favouriteData.observe(mainActivity, holder.favouriteObserver);
            // Same detach and re-observe pattern as the favourites, for the downloaded tracks
            // table.
            if (holder.downloadData != null) {
                holder.downloadData.removeObserver(holder.downloadObserver);
            }
            holder.downloadData = trackLikeDBRepository.getDownloadTrack();
            holder.downloadObserver = new Observer<List<TrackDownloadDB>>() {
                @Override
                public void onChanged(List<TrackDownloadDB> trackDownloadDBS) {
                    if (trackDownloadDBS != null && trackDownloadDBS.size() > 0) {
                        // As with favourites, only the first row's user id decides whether the
                        // list belongs to the signed-in user.
                        if (appSettings.getString(AppSettings.USER_ID).equalsIgnoreCase(trackDownloadDBS.get(0).getUserId())) {

                            for (int i = 0; i < trackDownloadDBS.size(); i++) {
                                if (trackDownloadDBS.get(i).getId().equals(audioPlayList.get(position).getId())) {
                                    holder.ivDownload.setImageResource(R.drawable.ic_download_fill);

                                    break;
                                }
                            }

                        }
                    }

                }
            };
            holder.downloadData.observe(mainActivity, holder.downloadObserver);
            // When the player service's playlist key equals this list's first track id, the
            // playing flag follows the player's state string; since it is a field, the value also
            // holds for later rows bound in the same pass and for setSelected's redraw.
            if (Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {
                if ("PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState())) {
                    isAudioPlaying = true;
                } else {
                    isAudioPlaying = false;
                }
            }
            holder.tv_track.setText(audioPlayList.get(position).getName());

            // Uses the first entry of the artist list when it has any, otherwise the flat artist
            // name field.
            if (audioPlayList.get(position).getArtist() != null && audioPlayList.get(position).getArtist().size() > 0) {

                holder.tv_artist.setText(audioPlayList.get(position).getArtist().get(0).getName());
            } else {
                holder.tv_artist.setText(audioPlayList.get(position).getArtistName());
            }
            // The listing image is loaded only when its URL is non-null and the track URL is
            // non-empty; otherwise an empty image string is passed with the same placeholder.
            if (audioPlayList.get(position).getThumbnail().getListing() != null && !audioPlayList.get(position).getUrl().isEmpty()) {
                Helper.setImageWithGlide(mainActivity, holder.shimmerFrameLayout, holder.iv_icon, R.drawable.black, audioPlayList.get(position).getThumbnail().getListing());
            } else {
                Helper.setImageWithGlide(mainActivity, holder.shimmerFrameLayout, holder.iv_icon, R.drawable.black, "");
            }
            Model.getInstance().getJwMediaPlayerService().getCurrentIndex();

            // Highlighted row: pink title and artist, bold title, pink menu icon and a visible
            // button showing play when paused or pause when playing; for example row_index 3 with
            // isAudioPlaying true shows the pause icon on row 3.
            if (row_index == position) {

                if (!isAudioPlaying) {
                    holder.ivPause.setVisibility(View.VISIBLE);
                    holder.ivMenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options_pink));
                    holder.ivPause.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_play));
                    holder.tv_track.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_progress_pink));
                    holder.tv_track.setTypeface(null, Typeface.BOLD);
                    holder.tv_artist.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_progress_pink));
                } else {

                    holder.ivPause.setVisibility(View.VISIBLE);
                    holder.ivMenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options_pink));
                    holder.ivPause.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_pause));
                    holder.tv_track.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_progress_pink));
                    holder.tv_track.setTypeface(null, Typeface.BOLD);
                    holder.tv_artist.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_progress_pink));
                }


            } else {
                // Other rows resolve bgColor, textColor and grayColor from the current theme and
                // reset typeface, button visibility, backgrounds and menu icon, undoing any
                // highlight a recycled row carried.
                final TypedValue bgValue = new TypedValue();
                mainActivity.getTheme().resolveAttribute(R.attr.bgColor, bgValue, true);
                final int bgColor = bgValue.data;
                final TypedValue textValue = new TypedValue();
                mainActivity.getTheme().resolveAttribute(R.attr.textColor, textValue, true);
                final int textColor = textValue.data;
                final TypedValue grayValue = new TypedValue();
                mainActivity.getTheme().resolveAttribute(R.attr.grayColor, grayValue, true);
                final int grayColor = grayValue.data;
                holder.tv_track.setTypeface(null, Typeface.NORMAL);
                holder.ivPause.setVisibility(View.GONE);
                holder.llItem.setBackgroundColor(bgColor);
                holder.llDownloadColor.setBackgroundColor(bgColor);
                holder.ivMenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options));
                holder.tv_track.setTextColor(textColor);
                holder.tv_artist.setTextColor(grayColor);


            }

            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // A track with an empty URL only shows a toast.
                    if (!audioPlayList.get(position).getUrl().isEmpty()) {
                        // Same-playlist test: fragment and service exist, the service list has the
                        // same size, and its playlist key equals this list's first track id; for
                        // example a 10-track list matched by a 10-track service with the same key
                        // switches track without reloading the list.
                        if (Model.getInstance().getAlbumPlayingFragment() != null && Model.getInstance().getJwMediaPlayerService() != null &&
                                Model.getInstance().getJwMediaPlayerService().getAudioList().size() == audioPlayList.size() && Model.getInstance().getJwMediaPlayerService().checkSamePlayList().equalsIgnoreCase(String.valueOf(audioPlayList.get(0).getId()))) {

                            // A different row restarts from zero: seek bars, player position and
                            // the activity's circular bar are reset before changeSong, then the
                            // notification text is refreshed and the row highlighted as playing.
                            if (position != row_index) {


                                Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(position);


                                Model.getInstance().getAlbumPlayingFragment().setMaxSeekBar(0);
                                Model.getInstance().getAlbumPlayingFragment().updateBufferSeekBar(0);
                                Model.getInstance().getJwMediaPlayerService().seekMediaPlayer(0);
                                mainActivity.circularMaxSeekbar(0);

                                Model.getInstance().getJwMediaPlayerService().changeSong(position);
                                Model.getInstance().getJwMediaPlayerService().upDateNotificationText();
                                setSelected(position, true);
                                trackPositionListener.trackPosition(position);
                                thumbnailListener.setThumbnailClick(audioPlayList.get(position).getThumbnail().getMain(), false);


                            } else {

                                // Tapping the playing row toggles playback through the activity,
                                // then reads the player state afterwards so the row shows pause
                                // only when the service reports "PLAYING".
                                mainActivity.pausePlaySong(position);

                                Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(position);

                                if (Model.getInstance().getJwMediaPlayerService() != null) {

                                    setSelected(position, "PLAYING".equalsIgnoreCase(Model.getInstance().getJwMediaPlayerService().getPlayerState()));

                                }
                                trackPositionListener.trackPosition(position);


                            }

                        } else {

                            // New playlist: the list goes to the fragment, the index is set in
                            // fragment, activity and service, and the menu listener receives the
                            // first track's id with true, after which the row is highlighted as
                            // playing.
                            if (Model.getInstance().getAlbumPlayingFragment() != null) {
                                Model.getInstance().getAlbumPlayingFragment().updateAudioList(audioPlayList);

                            }

                            thumbnailListener.setThumbnailClick(audioPlayList.get(position).getThumbnail().getMain(), false);
                            if (Model.getInstance().getAlbumPlayingFragment() != null) {
                                Model.getInstance().getAlbumPlayingFragment().updateAudioIndex(position);
                            }
                            mainActivity.populateList(position);
                            if (Model.getInstance().getJwMediaPlayerService() != null) {
                                Model.getInstance().getJwMediaPlayerService().setAudioIndex(position);
                            }
                            // The third argument here is the playlist key, the first track's id,
                            // while the menu button passes the tapped track's own id with false.
                            menuItemListener.menuItemClick(position, null, String.valueOf(audioPlayList.get(0).getId()), true);

                            setSelected(position, true);
                            trackPositionListener.trackPosition(position);

                        }

                    } else {
                        Toast.makeText(mainActivity, "content not found", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }

        // Bound outside the null check above, so it checks the list itself before reporting the
        // tapped track with false.
        holder.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (audioPlayList != null) {
                    thumbnailListener.setThumbnailClick(audioPlayList.get(position).getThumbnail().getMain(), true);
                    menuItemListener.menuItemClick(position, null, String.valueOf(audioPlayList.get(position).getId()), false);
                }
            }
        });
        // Reset to inactive on every bind, then filled below when the download service's list
        // holds this track; ids are compared as strings ignoring case.
        holder.ivDownload.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_download_inactive));

        if (Model.getInstance().getMultiDownloadService() != null) {
            downloadArrayList = Model.getInstance().getMultiDownloadService().getDownloadArrayList();
        }
        if (downloadArrayList != null) {
            for (int i = 0; i < downloadArrayList.size(); i++) {
                if (String.valueOf(downloadArrayList.get(i).getId()).equalsIgnoreCase(String.valueOf(audioPlayList.get(position).getId()))) {
                    // Loads the filled icon with disk caching off; the loop does not break, so a
                    // duplicate id loads it again.
                    Glide.with(mainActivity).load(R.drawable.ic_download_fill).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.ivDownload);
                }
            }
        }
        // Both drawables must be BitmapDrawable for the bitmap comparison cast to succeed; the
        // icon is flipped at once, before the server and local database are updated.
        holder.ivHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shown icon tells whether the track is currently liked
                if (((BitmapDrawable) holder.ivHeart.getDrawable()).getBitmap().
                        sameAs(((BitmapDrawable) mainActivity.getResources().getDrawable(R.drawable.heart_uncheck)).getBitmap())) {
                    holder.ivHeart.setImageResource(R.drawable.heart_check);
                    likeCall(Integer.parseInt(userId), "track", audioPlayList.get(position).getId());
                    // The stored track is taken from the playlist response held by Model at the
                    // same position, so that list must be at least as long as this one.
                    trackLikeDBRepository.insertFavouriteTrack(Model.getInstance().getPlayList_response().getTracks().get(position), "track", userId);

                } else {
                    holder.ivHeart.setImageResource(R.drawable.heart_uncheck);
                    // Unlike is sent to the server and the favourite row is deleted by the track
                    // id as a string.
                    dislikeCall(Integer.parseInt(userId), "track", audioPlayList.get(position).getId());
                    trackLikeDBRepository.deleteFavouriteTrack(String.valueOf(audioPlayList.get(position).getId()));
                }
            }
        });

        // ACTION_DOWN returns true so the view keeps receiving the gesture; the download decision
        // runs on ACTION_UP, and any action not listed returns false.
        holder.ivDownload.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        return true;

                    case MotionEvent.ACTION_UP:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 150);
                        // The shown icon tells whether the track is already downloaded
                        if (((BitmapDrawable) holder.ivDownload.getDrawable()).getBitmap().
                                sameAs(((BitmapDrawable) mainActivity.getResources().getDrawable(R.drawable.ic_download_inactive)).getBitmap())) {

                            // Subscribed users report the download to the server, start the local
                            // download and see the filled icon at once; others get the subscribe
                            // dialog, whose callback updates subscribeStatus.
                            if (subscribeStatus.equalsIgnoreCase("subscribed")) {
                                sendDownload(Integer.parseInt(userId), "track", audioPlayList.get(position).getId());
                                mainActivity.startDownloadSong(audioPlayList.get(position));
                                holder.ivDownload.setImageResource(R.drawable.ic_download_fill);

                            } else {
                                SubcribeNowDialog.newInstance(MainActivity.getActivityInstance(), userNumber, subscriberListener).show(mainActivity.getSupportFragmentManager(), null);


                            }
                        } else {
                            Toast.makeText(mainActivity, "already downloaded", Toast.LENGTH_SHORT).show();
                        }
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 150);
                        return true;
                }

                return false;
            }
        });


    }


    @Override
    public int getItemCount() {
        // A null list yields 0 rows, which also keeps onBindViewHolder from being called for it.
        return audioPlayList != null ? audioPlayList.size() : 0;
    }

    /**
     * Besides its views, each holder keeps its current LiveData and observer pairs so the next
     * bind can detach them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_track, tv_artist;
        private final ImageView iv_icon;
        private final ImageView ivDownload, ivMenu, ivPause, ivHeart, ivDelete;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final LinearLayout llItem, llDownloadColor;
        LiveData<List<TrackFavouriteDB>> favouriteData;
        Observer<List<TrackFavouriteDB>> favouriteObserver;
        LiveData<List<TrackDownloadDB>> downloadData;
        Observer<List<TrackDownloadDB>> downloadObserver;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHeart = itemView.findViewById(R.id.ivHeart);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmerFrameLayout);
            ivMenu = itemView.findViewById(R.id.ivMenu);
            ivPause = itemView.findViewById(R.id.ivPause);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            ivDownload = itemView.findViewById(R.id.ivDownload);
            tv_track = itemView.findViewById(R.id.tv_track);
            tv_artist = itemView.findViewById(R.id.tv_artist);
            llItem = itemView.findViewById(R.id.llItem);
            llDownloadColor = itemView.findViewById(R.id.llDownloadColor);

        }
    }

    /**
     * notifyDataSetChanged rebinds every row, clearing the old highlight and drawing the new one;
     * for example setSelected(2, false) draws row 2 pink with the play icon.
     */
    public void setSelected(int index, boolean isPlayingStatus) {
        isAudioPlaying = isPlayingStatus;
        row_index = index;
        this.notifyDataSetChanged();
    }

    /**
     * Sends a like for the content with source "app"; the auth value is the stored token type, a
     * space and the access token. The server message is toasted on success and failure alike, and
     * a null response shows nothing.
     */
    public void likeCall(int subscriber_id, String content_type, int content_id) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("subscriber_id", subscriber_id);
            jsonObject.put("content_type", content_type);
            jsonObject.put("content_id", content_id);
            jsonObject.put("source", "app");

            // The body is sent as JSON text with media type application/json and utf-8 charset.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new JSONObject(String.valueOf(jsonObject)).toString());

            // A new view model is built for each call and its LiveData observed with the activity
            // as owner.
            AlbumPlayViewModel albumPlayViewModel = new AlbumPlayViewModel();
            albumPlayViewModel.setLike(AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN), body).observe(mainActivity, new Observer<LikeDisLikeResponse>() {
                @Override
                public void onChanged(LikeDisLikeResponse likeDisLikeResponse) {
                    if (likeDisLikeResponse != null && likeDisLikeResponse.getSuccess()) {
                        Toast.makeText(mainActivity, "" + likeDisLikeResponse.getResponse(), Toast.LENGTH_SHORT).show();


                    } else if (likeDisLikeResponse != null) {
                        Toast.makeText(mainActivity, "" + likeDisLikeResponse.getResponse(), Toast.LENGTH_SHORT).show();

                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same request shape as likeCall but without the "source" field, sent through setDisLike.
     */
    public void dislikeCall(int subscriber_id, String content_type, int content_id) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("subscriber_id", subscriber_id);
            jsonObject.put("content_type", content_type);
            jsonObject.put("content_id", content_id);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new JSONObject(String.valueOf(jsonObject)).toString());

            AlbumPlayViewModel albumPlayViewModel = new AlbumPlayViewModel();
            albumPlayViewModel.setDisLike(AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN), body).observe(mainActivity, new Observer<LikeDisLikeResponse>() {
                @Override
                public void onChanged(LikeDisLikeResponse likeDisLikeResponse) {
                    if (likeDisLikeResponse != null && likeDisLikeResponse.getSuccess()) {
                        Toast.makeText(mainActivity, "" + likeDisLikeResponse.getResponse(), Toast.LENGTH_SHORT).show();


                    } else if (likeDisLikeResponse != null) {
                        Toast.makeText(mainActivity, "" + likeDisLikeResponse.getResponse(), Toast.LENGTH_SHORT).show();

                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports a download through the Retrofit API directly rather than a view model; enqueue runs
     * the request off the main thread and delivers the callbacks on it.
     */
    public void sendDownload(int subscriber_id, String content_type, int content_id) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("subscriber_id", subscriber_id);
            jsonObject.put("content_type", content_type);
            jsonObject.put("content_id", content_id);
            jsonObject.put("source", "app");

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new JSONObject(String.valueOf(jsonObject)).toString());
            final String accessToken = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);

            RetrofitClient.getInstance().getMyApi().sendDownload(accessToken, body)
                    .enqueue(new Callback<LikeDisLikeResponse>() {
                        @Override
                        public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                            // Only a successful body is toasted; an unsuccessful or empty response
                            // shows nothing.
                            if (response.body() != null && response.body().getSuccess()) {
                                Toast.makeText(mainActivity, "" + response.body().getResponse(), Toast.LENGTH_SHORT).show();


                            }
                        }

                        @Override
                        public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                            // Network or conversion failures show the throwable's message.
                            Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


}
