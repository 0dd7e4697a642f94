/*
 * Binds a list of tracks into rows of R.layout.item_artist_songs and wires each row's open, play,
 * menu, download and like controls. Each row shows at most five tracks unless showMore is set.
 * Download and favourite icons take their state from two LiveData lists from
 * TrackLikeDBRepository, observed per holder, and from the in-memory list of the multi-download
 * service. Taps on the heart and download icons read the icon bitmap now shown to pick an action,
 * change the icon at once, then call the server through sendDownload, likeCall or dislikeCall and
 * update the local repository or start the download in MainActivity. The highlighted row is kept
 * in row_index and moved by setSelected, which redraws every row.
 */
package com.mivavia.koyeel.adapters;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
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
import com.mivavia.koyeel.fragments.albumplayingFragment.AlbumPlayingFragment;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.PlaySongClickListener;
import com.mivavia.koyeel.interfaces.SubscriberListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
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
import retrofit2.Response;

public class TopTrackAdapter extends RecyclerView.Adapter<TopTrackAdapter.Holder> {

    /**
     * Current subscription text. It is reloaded from AppSettings on every bind and is also
     * overwritten by subscriberListener when the subscribe dialog reports back; a download needs
     * it to equal "subscribed", ignoring case.
     */
    public String subscribeStatus;
    /**
     * Source rows. The constructor casts the given List to this type, so callers must pass an
     * ArrayList or the cast throws ClassCastException.
     */
    ArrayList<Track> tracks;
    /**
     * Used as context for inflating, theme lookups, toasts, Glide, LiveData lifecycles and for
     * starting downloads and dialogs.
     */
    MainActivity mainActivity;
    LayoutInflater inflater;
    public TrackMenuItemListener menuItemListener;
    public OnThumbnailListener thumbnailListener;
    int artistId;
    String thumbnailImage;
    String name;
    String sectionTypeName;
    /**
     * When false, getItemCount caps the list at five rows.
     */
    private final boolean showMore;
    /**
     * Position of the highlighted row. -1 matches no adapter position, so no row is highlighted
     * until setSelected is first called.
     */
    int row_index = -1;
    /**
     * Set by setSelected. The two branches that read it in onBindViewHolder style the selected row
     * the same pink, so it does not change how the row looks.
     */
    boolean isAudioPlaying = false;
    PlaySongClickListener playSongClickListener;
    /**
     * Created in onCreateViewHolder and shared by every holder; each newly created holder replaces
     * it with a fresh instance.
     */
    TrackLikeDBRepository trackLikeDBRepository;
    AppSettings appSettings;
    /**
     * Last list read from the multi-download service. When the service is absent at bind time, the
     * list read during an earlier bind stays in use.
     */
    private List<Track> downloadArrayList;

    /**
     * Handed to the subscribe dialog. Its update to subscribeStatus lasts only until the next
     * bind, which reloads the value from AppSettings.
     */
    SubscriberListener subscriberListener = new SubscriberListener() {
        @Override
        public void checkSubscribeStatus(String subscribe) {
            subscribeStatus = subscribe;
        }
    };

    /**
     * Stores the listeners and row data only; the repository and settings used by binding are
     * created later in onCreateViewHolder.
     */
    public TopTrackAdapter(MainActivity mainActivity,
                           List<Track> tracks,
                           int artistId, String thumbnail, String artistName,
                           String sectionTypeName,
                           TrackMenuItemListener menuItemListener,
                           OnThumbnailListener thumbnailListener,
                           boolean showMore, PlaySongClickListener playSongClickListener) {

        this.tracks = (ArrayList<Track>) tracks;
        this.mainActivity = mainActivity;
        inflater = LayoutInflater.from(mainActivity);
        this.menuItemListener = menuItemListener;
        this.thumbnailListener = thumbnailListener;
        this.artistId = artistId;
        this.thumbnailImage = thumbnail;
        this.name = artistName;
        this.sectionTypeName = sectionTypeName;
        this.showMore = showMore;
        this.playSongClickListener = playSongClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row gets the right layout params.
        View view = inflater.inflate(R.layout.item_artist_songs, parent, false);
        Holder holder = new Holder(view);
        // onBindViewHolder needs both objects. RecyclerView binds only holders it has already
        // created, so they are set before their first use.
        trackLikeDBRepository = new TrackLikeDBRepository(mainActivity);
        appSettings = AppSettings.sharedInstance(mainActivity);

        return holder;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Read again on each bind so the rows reflect a subscription made elsewhere in the app.
        subscribeStatus = appSettings.getString(AppSettings.SUBSCRIBESTATUS);
        // userId must parse as an int when the download or heart icon is tapped, because those
        // handlers pass it through Integer.parseInt.
        String userId = appSettings.getString(AppSettings.USER_ID);
        String userNumber = appSettings.getString(AppSettings.USERNUMBER);

        if (tracks != null) {

            // A recycled holder still carries the observers from its earlier position. Removing
            // them first stops an old observer from marking this row with another track's state.
            if (holder.downloadObserver != null) {
                holder.downloadLiveData.removeObserver(holder.downloadObserver);
            }
            // The holder keeps both the LiveData and its observer so the next bind can detach
            // exactly this pair.
            holder.downloadLiveData = trackLikeDBRepository.getDownloadTrack();
            holder.downloadObserver = new Observer<List<TrackDownloadDB>>() {
                @Override
                public void onChanged(List<TrackDownloadDB> trackDownloadDBS) {
                    // Sets the filled icon once any stored download has this track's id; this
                    // observer never sets the inactive icon.
                    if (trackDownloadDBS != null && trackDownloadDBS.size() > 0) {
                        for (int k = 0; k < trackDownloadDBS.size(); k++) {
                            if (trackDownloadDBS.get(k).getId().equals(tracks.get(position).getId())) {
                                holder.ivDownload.setImageResource(R.drawable.ic_download_fill);
                                break;
                            }
                        }
                    }
                }
            };
            // Observed with the activity's lifecycle, so updates arrive only while the activity is
            // active.
            holder.downloadLiveData.observe(mainActivity, holder.downloadObserver);

            // Reset before observing so a recycled row does not keep the previous track's checked
            // heart when this track is not a favourite.
            holder.ivHeart.setImageResource(R.drawable.heart_uncheck);
            if (holder.favouriteObserver != null) {
                holder.favouriteLiveData.removeObserver(holder.favouriteObserver);
            }
            holder.favouriteLiveData = trackLikeDBRepository.getFavouriteTrack();
            holder.favouriteObserver = new Observer<List<TrackFavouriteDB>>() {
                @Override
                public void onChanged(List<TrackFavouriteDB> trackFavouriteDBS) {

                    if (trackFavouriteDBS != null && trackFavouriteDBS.size() > 0) {
                        String userNumber = appSettings.getString(AppSettings.USER_ID);
                        // Only the first stored row's user id is compared with USER_ID. For
                        // example, rows [{user "7", track 3}] with USER_ID "7" and track 3 bound
                        // give a checked heart; if the first row belonged to another user, no
                        // heart would be checked.
                        if (userNumber.equalsIgnoreCase(trackFavouriteDBS.get(0).getUserId())) {
                            for (int k = 0; k < trackFavouriteDBS.size(); k++) {
                                if (trackFavouriteDBS.get(k).getId().equals(tracks.get(position).getId())) {
                                    holder.ivHeart.setImageResource(R.drawable.heart_check);
                                    break;
                                }
                            }
                        }
                    }
                }
            };
            holder.favouriteLiveData.observe(mainActivity, holder.favouriteObserver);

            // The selected row gets the pink menu icon and pink title.
            if (row_index == position) {

                if (!isAudioPlaying) {
                    holder.ivMenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options_pink));
                    holder.tvSong.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_progress_pink));

                } else {

                    holder.tvSong.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_progress_pink));
                    holder.ivMenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options_pink));

                }

            } else {
                // Unselected rows use the theme's textColor attribute and the plain options icon,
                // which undoes any pink left from a time the recycled holder was selected.
                TypedValue savedtypedValue = new TypedValue();
                mainActivity.getTheme().resolveAttribute(R.attr.bgColor, savedtypedValue, true);
                @ColorInt int clr = savedtypedValue.data;

                TypedValue savedTextColor = new TypedValue();
                mainActivity.getTheme().resolveAttribute(R.attr.textColor, savedTextColor, true);
                @ColorInt int txtColor = savedTextColor.data;

                TypedValue savedgrayColor = new TypedValue();
                mainActivity.getTheme().resolveAttribute(R.attr.grayColor, savedgrayColor, true);
                @ColorInt int grayColor = savedgrayColor.data;

                holder.ivMenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options));
                holder.tvSong.setTextColor(txtColor);
            }

            // Loads the track's main thumbnail into ivSong through Helper, which is also given the
            // row's shimmer container.
            Helper.setImagehGlide(mainActivity, holder.shimmerFrameLayout, holder.ivSong, tracks.get(position).getThumbnail().getMain());
            // Assumes every track has at least one artist; get(0) throws on an empty list.
            holder.tvSingerName.setText(tracks.get(position).getArtist().get(0).getName());

            holder.tvSong.setText(tracks.get(position).getName());

            holder.llSongs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the album screen for this track's album. It passes the album id in two
                    // places, plus the thumbnail, the track id as text and the track name.
                    Helper.loadFragment(new AlbumPlayingFragment(
                            0,
                            10,
                            tracks.get(position).getAlbum().getId(),
                            "album",
                            tracks.get(position).getThumbnail().getMain(),
                            String.valueOf(tracks.get(position).getId()),
                            tracks.get(position).getName(),
                            "",
                            tracks.get(position).getAlbum().getId()
                    ));
                }
            });

            holder.cvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener handles playback with the position captured at bind time.
                    // setSelected then moves the highlight to this row and redraws all rows.
                    playSongClickListener.playSongOnClick(position, "", "artist", String.valueOf(tracks.get(position).getAlbum().getId()));
                    setSelected(position, true);
                }
            });

            holder.ivMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tracks != null) {
                        // The thumbnail is sent to its listener before the menu listener is called
                        // for the same track.
                        thumbnailListener.setThumbnailClick(tracks.get(position).getThumbnail().getMain(), true);
                        menuItemListener.menuItemClick(position, null,
                                String.valueOf(tracks.get(position).getId()), false);
                    }
                }
            });

            // Default icon. It becomes filled below only when the multi-download service lists
            // this track's id; ids are compared as strings, ignoring case.
            holder.ivDownload.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_download_inactive));

            if (Model.getInstance().getMultiDownloadService() != null) {
                downloadArrayList = Model.getInstance().getMultiDownloadService().getDownloadArrayList();
            }

            // Null while no download service has ever been seen, in which case the icon stays
            // inactive.
            if (downloadArrayList != null) {
                for (int k = 0; k < downloadArrayList.size(); k++) {

                    if (String.valueOf(downloadArrayList.get(k).getId())
                            .equalsIgnoreCase(String.valueOf(tracks.get(position).getId()))) {

                        // Loads the filled icon with disk caching off. The loop goes on after a
                        // match, so a duplicate id just loads the icon again.
                        Glide.with(mainActivity)
                                .load(R.drawable.ic_download_fill)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(holder.ivDownload);
                    }
                }
            }

            // A touch listener is used, not a click listener. It returns true for DOWN, MOVE and
            // UP, so those events do not reach any click handling on this view.
            holder.ivDownload.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        // Consuming DOWN is what makes the view receive the later MOVE and UP
                        // events of the same gesture.
                        case MotionEvent.ACTION_DOWN: {
                            return true; // if you want to handle the touch event
                        }
                        case MotionEvent.ACTION_MOVE: {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                }
                            }, 150);
                            return true;
                        }
                        case MotionEvent.ACTION_UP: {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                }
                            }, 150);

                            // Only start a download while the icon still shows the inactive state
                            Bitmap bitmap = ((BitmapDrawable) holder.ivDownload.getDrawable()).getBitmap();
                            // Compares the pixels of the shown icon with the inactive resource.
                            // Both drawables must be BitmapDrawable for these casts to succeed.
                            if (bitmap.sameAs(((BitmapDrawable) mainActivity.getResources().getDrawable(R.drawable.ic_download_inactive)).getBitmap())) {
                                // Subscribed users have the download reported to the server and
                                // started locally, then the icon turns filled at once, so a second
                                // tap shows the toast instead.
                                if (subscribeStatus.equalsIgnoreCase("subscribed")) {
                                    sendDownload(Integer.parseInt(userId), "track", tracks.get(position).getId());
                                    mainActivity.startDownloadSong(tracks.get(position));
                                    holder.ivDownload.setImageResource(R.drawable.ic_download_fill);

                                } else {
                                    // Anyone else gets the subscribe dialog; no download starts
                                    // from this tap, whatever the dialog reports back.
                                    SubcribeNowDialog.newInstance(MainActivity.getActivityInstance(), userNumber, subscriberListener).show(mainActivity.getSupportFragmentManager(), null);
                                }
                            } else {
                                // Shown for any icon other than the inactive one, which includes
                                // the filled icon from the download list or the database.
                                Toast.makeText(mainActivity, "already downloaded", Toast.LENGTH_SHORT).show();
                            }

                            return true;
                        }
                    }
                    // Other actions, such as ACTION_CANCEL, are not consumed.
                    return false;
                }
            });

            holder.ivHeart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The heart's state is read from the icon itself: unchecked pixels mean like,
                    // and anything else means unlike.
                    Bitmap bitmap = ((BitmapDrawable) holder.ivHeart.getDrawable()).getBitmap();

                    if (bitmap.sameAs(((BitmapDrawable) mainActivity.getResources().getDrawable(R.drawable.heart_uncheck)).getBitmap())) {
                        // The icon flips before any server reply, and the local favourites table
                        // is changed in the same tap.
                        holder.ivHeart.setImageResource(R.drawable.heart_check);
                        likeCall(Integer.parseInt(userId), "track", tracks.get(position).getId());

                        trackLikeDBRepository.insertFavouriteTrack(tracks.get(position), "track", userId);
                    } else {
                        holder.ivHeart.setImageResource(R.drawable.heart_uncheck);
                        // Unliking removes the local row by the track id as text, which matches
                        // how the favourites observer compares ids.
                        dislikeCall(Integer.parseInt(userId), "track", tracks.get(position).getId());
                        trackLikeDBRepository.deleteFavouriteTrack(String.valueOf(tracks.get(position).getId()));

                    }
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // Example: 8 tracks give 5 rows when showMore is false and 8 when it is true; 3 tracks
        // give 3 rows; a null or empty list gives 0.
        int count = 0;
        if (tracks != null && tracks.size() > 0) {
            if (tracks.size() > 5) {
                if (showMore) {
                    count = tracks.size();
                } else {
                    count = 5;
                }
            } else {
                count = tracks.size();
            }
        }
        return count;
    }

    /**
     * Records the highlighted position and the playing flag, then redraws all rows, because the
     * row that lost the highlight must be repainted too.
     */
    public void setSelected(int pos, boolean isPlaying) {
        isAudioPlaying = isPlaying;
        row_index = pos;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views plus the LiveData and observers last attached to it, so the next bind
     * can detach them.
     */
    public class Holder extends RecyclerView.ViewHolder {

        ImageView ivSong, ivPause, ivMenu, ivDownload, ivHeart;
        TextView tvSong;
        TextView tvSingerName;
        LinearLayout llSongs;
        CardView cvPlay;
        private ShimmerFrameLayout shimmerFrameLayout;
        LiveData<List<TrackDownloadDB>> downloadLiveData;
        Observer<List<TrackDownloadDB>> downloadObserver;
        LiveData<List<TrackFavouriteDB>> favouriteLiveData;
        Observer<List<TrackFavouriteDB>> favouriteObserver;

        /**
         * Looks up each child view once, so binding does no view searches.
         */
        public Holder(@NonNull View itemView) {
            super(itemView);

            shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container);
            ivSong = itemView.findViewById(R.id.ivSong);
            tvSong = itemView.findViewById(R.id.tvSong);
            tvSingerName = itemView.findViewById(R.id.tvSingerName);
            llSongs = itemView.findViewById(R.id.llSongs);
            ivMenu = itemView.findViewById(R.id.ivMenu);
            cvPlay = itemView.findViewById(R.id.cvPlay);
            ivPause = itemView.findViewById(R.id.ivPause);
            ivDownload = itemView.findViewById(R.id.ivDownload);
            ivHeart = itemView.findViewById(R.id.ivHeart);
        }


    }

    /**
     * Reports a download to the server as JSON with subscriber_id, content_type, content_id and
     * source "app". The call runs asynchronously through Retrofit; a toast shows the server's
     * message on success, or the error message on a network failure.
     */
    public void sendDownload(int subscriber_id, String content_type, int content_id) {

        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("subscriber_id", subscriber_id);
            jsonBody.put("content_type", content_type);
            jsonBody.put("content_id", content_id);
            jsonBody.put("source", "app");

            // The JSON is turned into text, parsed again and turned back into text, which gives
            // the same body.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(String.valueOf(jsonBody)).toString()));
            // The header value is the token type and the access token joined by one space; for
            // example, type T and token X give "T X".
            String accessToken = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            RetrofitClient.getInstance().getMyApi().sendDownload(accessToken, requestBody).enqueue(new retrofit2.Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {

                    // A null body or an unsuccessful reply shows no toast.
                    if (response.body() != null && response.body().getSuccess()) {
                        Toast.makeText(mainActivity, "" + response.body().getResponse(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                    Toast.makeText(mainActivity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            // JSON building errors are only printed, and no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * Sends a like with the same body as sendDownload and observes the returned LiveData with the
     * activity's lifecycle. The message of any non-null reply is toasted, whether it reports
     * success or not.
     */
    public void likeCall(int subscriber_id, String content_type, int content_id) {
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("subscriber_id", subscriber_id);
            jsonBody.put("content_type", content_type);
            jsonBody.put("content_id", content_id);
            jsonBody.put("source", "app");

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(String.valueOf(jsonBody)).toString()));
            String accessToken = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            // Built with new for each call, so every like gets its own view model and its own
            // LiveData.
            AlbumPlayViewModel albumPlayViewModel = new AlbumPlayViewModel();

            albumPlayViewModel.setLike(accessToken, requestBody).observe(mainActivity, new Observer<LikeDisLikeResponse>() {
                @Override
                public void onChanged(LikeDisLikeResponse likeResponse) {

                    if (likeResponse != null && likeResponse.getSuccess()) {
                        Toast.makeText(mainActivity, "" + likeResponse.getResponse(), Toast.LENGTH_SHORT).show();
                    } else if (likeResponse != null) {
                        Toast.makeText(mainActivity, "" + likeResponse.getResponse(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as likeCall but calls setDisLike, and its body has no "source" field.
     */
    public void dislikeCall(int subscriber_id, String content_type, int content_id) {

        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("subscriber_id", subscriber_id);
            jsonBody.put("content_type", content_type);
            jsonBody.put("content_id", content_id);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(String.valueOf(jsonBody)).toString()));
            String accessToken = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE) + " " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            AlbumPlayViewModel albumPlayViewModel = new AlbumPlayViewModel();

            albumPlayViewModel.setDisLike(accessToken, requestBody).observe(mainActivity, new Observer<LikeDisLikeResponse>() {
                @Override
                public void onChanged(LikeDisLikeResponse likeResponse) {

                    if (likeResponse != null && likeResponse.getSuccess()) {
                        Toast.makeText(mainActivity, "" + likeResponse.getResponse(), Toast.LENGTH_SHORT).show();
                    } else if (likeResponse != null) {
                        Toast.makeText(mainActivity, "" + likeResponse.getResponse(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
