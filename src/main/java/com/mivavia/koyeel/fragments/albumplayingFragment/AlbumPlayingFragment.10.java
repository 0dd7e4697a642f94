package com.mivavia.koyeel.fragments.albumplayingFragment;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Toast;
import androidx.lifecycle.Observer;
import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.database.AlbumsFavouriteDB;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentAblumPlayingBinding;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.LikeDisLikeResponse;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.network.RetrofitClient;
import com.mivavia.koyeel.utils.AppSettings;
import com.mivavia.koyeel.utils.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Album player screen: network calls for history, downloads and playlist removal,
// the like state of the current album, and the light and dark theme styling of its controls.
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener {
    FragmentAblumPlayingBinding binding;
    /**
     * Set by setLikeUnlikeAlbum. It is 1 while the current album is among the favourites, else 0.
     */
    int likeCounter = 0;
    TrackLikeDBRepository trackAlbumsDBRepository;
    AppSettings appSettings;
    String sectionTypeName;
    private int audioIndex;
    int callActionId;

    /**
     * audioIndex points into this list for the current track.
     */
    public ArrayList<Track> audioPlayList = new ArrayList<>();



    /**
     * Posts requestParams unchanged to the history endpoint, asynchronously.
     */
    public void insertPlayAllHistory(JsonObject requestParams){
        try{
            // The header value is token type and access token joined by one space. For example,
            // type "T" and token "X" give "T X".
            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE)
                    +" " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            RetrofitClient.getInstance().getMyApi().insertHistory(token,requestParams).enqueue(new Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                    // A response without a body, or with success=false, shows nothing. Only
                    // success=true toasts the server's response text.
                    if (response.body()!=null){
                        if (response.body().getSuccess()){
                            Toast.makeText(mainActivity,""+response.body().getResponse(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                    // A transport failure toasts the exception message, which may read "null" when
                    // the throwable carries none.
                    Toast.makeText(mainActivity,""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void PreviousSongPlay() {

    }

    public void NextSongPlay(boolean isFromPlayerService) {

    }


    /**
     * Registers a download with the server. "source" is always sent as "app".
     */
    public void sendDownload(int subscriberID,String contentType,int contentID){
        try{
            JSONObject requestParams = new JSONObject();
            requestParams.put("subscriber_id", subscriberID);
            requestParams.put("content_type",contentType);
            requestParams.put("content_id",contentID);
            requestParams.put("source","app");

            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // The body carries requestParams as JSON text with media type application/json;
            // charset=utf-8.
            RequestBody body = RequestBody.create( JSON,(new JSONObject(String.valueOf(requestParams))).toString() );

            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE)
                    +" " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            RetrofitClient.getInstance().getMyApi().sendDownload(token,body).enqueue(new Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                    if (response.body()!=null){
                        if (response.body().getSuccess()){
                            Toast.makeText(mainActivity,""+response.body().getResponse(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                    Toast.makeText(mainActivity,""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public void setLikeUnlikeAlbum(){
        // The label is recomputed every time the observed favourites change while mainActivity's
        // lifecycle is active, not just once.
        trackAlbumsDBRepository.getAlbums().observe(mainActivity, new Observer<List<AlbumsFavouriteDB>>() {
            @Override
            public void onChanged(List<AlbumsFavouriteDB> favouriteDBS) {
                // A null or empty favourites list leaves likeCounter and the label as they were.
                if (favouriteDBS!=null && favouriteDBS.size()>0){
                    // Only the first row's user id is checked against the signed-in user. On a
                    // mismatch, nothing is updated and the label keeps its previous state.
                    if (appSettings.getString(AppSettings.USER_ID).equalsIgnoreCase(favouriteDBS.get(0).getUserId())) {
                        // The return stops at the first match, leaving dis_like_album and
                        // likeCounter 1. With no match, every row resets to like_album and
                        // likeCounter 0.
                        for (int i = 0; i < favouriteDBS.size(); i++) {
                            // With a non-empty playlist, a set index (-1 means none) and a section
                            // other than "song", favourites are matched against the current
                            // track's album id. Otherwise they are matched against callActionId.
                            if (audioPlayList.size()>0 && audioIndex != -1 && !sectionTypeName.equalsIgnoreCase("song")) {
                                if (favouriteDBS.get(i).getId().equals(audioPlayList.get(audioIndex).getAlbum().getId())) {
                                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.dis_like_album));
                                    likeCounter = 1;
                                    return;
                                } else {
                                    likeCounter = 0;
                                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.like_album));
                                }
                            } else {
                                if (favouriteDBS.get(i).getId() == callActionId) {
                                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.dis_like_album));
                                    likeCounter = 1;
                                    return;
                                } else {
                                    likeCounter = 0;
                                    binding.tvlikeAlbum.setText(mainActivity.getString(R.string.like_album));
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks the server to remove one track from a playlist. The result appears only as a toast.
     */
    public void deletePlayListTrack(String subscriberID,int playListID,int trackID){
        try{
            JSONObject requestParams = new JSONObject();
            requestParams.put("subscriber_id", subscriberID);
            requestParams.put("playlist_id",playListID);
            requestParams.put("track_id",trackID);

            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create( JSON,(new JSONObject(String.valueOf(requestParams))).toString() );

            String token = AppSettings.sharedInstance(mainActivity).getString(AppSettings.TOKENTYPE)
                    +" " + AppSettings.sharedInstance(mainActivity).getString(AppSettings.ACCESSTOKEN);
            RetrofitClient.getInstance().getMyApi().deletPlayListTrack(token,body).enqueue(new Callback<LikeDisLikeResponse>() {
                @Override
                public void onResponse(Call<LikeDisLikeResponse> call, Response<LikeDisLikeResponse> response) {
                    // Unlike the other calls here, a missing body or success=false still shows a
                    // toast, using the HTTP status message.
                    if (response.body()!=null && response.body().getSuccess()){
                        Toast.makeText(mainActivity,""+response.body().getResponse(),Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(mainActivity,""+ response.message(),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LikeDisLikeResponse> call, Throwable t) {
                    Toast.makeText(mainActivity,""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }


    /**
     * Black icon variants with bottom_unselect dividers. This does not touch myProgressBar, so a
     * white filter applied by darkMode stays in place.
     */
    public void lightMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));
        binding.ivmenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.more_black));
        binding.ivShuffle.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_shuffle));
        binding.ivPrevious.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_back));
        binding.ivPlayPause.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_pause));
        binding.ivNext.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_next));
        binding.ivRepeat.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.repeat_unpress));
        binding.ivAlbumShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_share));
        binding.ivBottomShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_share));
        binding.ivBottomDownload.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_download));
        binding.ivBottomCallTune.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_ringtone));
        binding.ivBottomReport.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_report));
        binding.viewLike.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewShare.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewReport.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewAddPlayList.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.ivAddPlayList.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_add_to_playlist_black));
    }

    /**
     * Swaps every control to its white_ variant and uses color_gray for the divider views.
     * lightMode sets the same views to their dark counterparts, so both lists must stay in step.
     */
    public void darkMode() {
        // SRC_ATOP paints white only where the drawable already has pixels, so the bar's shape is
        // kept while its colour becomes white.
        binding.myProgressBar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_ATOP);
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));
        binding.ivmenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.more_white));
        binding.ivShuffle.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_shuffle));
        binding.ivPrevious.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_back));
        binding.ivPlayPause.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_pause));
        binding.ivNext.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_next));
        binding.ivRepeat.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_repeat_unpress));
        binding.ivAlbumShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_share));
        binding.ivBottomShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_share));
        binding.ivBottomDownload.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_download));
        binding.ivBottomCallTune.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_ringtone));
        binding.ivBottomReport.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_report));
        binding.viewLike.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewShare.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewReport.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewAddPlayList.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.ivAddPlayList.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_add_to_playlist_white));
    }

}
