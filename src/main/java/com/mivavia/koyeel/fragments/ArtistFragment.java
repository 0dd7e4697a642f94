/*
 * Shows one artist's page: header image, name, description, counts, a top-track list and a
 * three-column album grid, plus a heart to like the artist. The view first gets adapters with null
 * data, and getArtist asks the server for the artist. On success the result is stored in Model,
 * empty name or image fields are filled from it, the like state is read from the local like table,
 * and both lists are rebuilt. The Songs and Albums labels switch which list is visible, and the
 * heart calls artistLike, which copies the server's answer into the local like table.
 */
package com.mivavia.koyeel.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.ColorInt;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.adapter.ArtistCollectionAdapter;
import com.mivavia.koyeel.adapter.TopTrackAdapter;
import com.mivavia.koyeel.database.TrackLikeDBRepository;
import com.mivavia.koyeel.databinding.FragmentArtistBinding;
import com.mivavia.koyeel.helpers.DialogFactory;
import com.mivavia.koyeel.helpers.JsonHelpers;
import com.mivavia.koyeel.helpers.SharedPref;
import com.mivavia.koyeel.helpers.Titlebar;
import com.mivavia.koyeel.model.Api_Response;
import com.mivavia.koyeel.model.GetArtistModel;
import com.mivavia.koyeel.model.Model;
import com.mivavia.koyeel.util.Helper;
import com.mivavia.koyeel.webservice.WebApiRequest;

public class ArtistFragment extends BaseFragment implements View.OnClickListener{
    //Defining views
    FragmentArtistBinding binding;
    //Defining adapter
    TopTrackAdapter topTrackAdapter;
    ArtistCollectionAdapter collectionAdapter;
    //Defining integer
    int resId= R.anim.layout_animation;
    /**
     * Set from the local like table when the artist loads; true only when a stored like row exists
     * for this artist.
     */
    private boolean isArtistLiked;
    //Defining strings
    String thumbnailImage,name,artistId;
    SharedPref sharedPref;

    public ArtistFragment() {}
    /**
     * Passing the known image and name lets the header show them before getArtist's result
     * arrives.
     */
    public ArtistFragment(String artistId,String thumbnailImage,String name) {
        this.artistId=artistId;
        this.thumbnailImage=thumbnailImage;
        this.name=name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_artist,container,false);
        // Keeps this fragment instance, and so the constructor values in its fields, when the
        // activity is recreated on a configuration change.
        setRetainInstance(true);
        // setData runs before setListener, so sharedPref exists before any tab click reads it.
        setData();//using to set data
        setListener();//using to set listener
        return binding.getRoot();
    }

    private void setListener() {
        binding.tvSongs.setOnClickListener(this);
        binding.tvAlbums.setOnClickListener(this);
        binding.ivHeart.setOnClickListener(this);
    }


    @SuppressLint("SetTextI18n")
    private void setData() {
        // Read later by onClick to choose tab text colours for night mode.
        sharedPref=new SharedPref(mainActivity);
        Helper.setImagehGlide(mainActivity,binding.shimmerViewContainer,binding.ivHeaderImage,thumbnailImage);
        binding.tvSingerName.setText(name);
        // The adapters built below start with null data; onSuccess replaces them with adapters
        // built from the loaded model.
        getArtist(preferenceHelper.getUserData().getData().getUserId(),artistId);
        //initializing adapter for top track
        if(Model.getInstance().getGetArtistModel()!=null)
        {
            topTrackAdapter=new TopTrackAdapter(mainActivity,null);
            binding.rvTopTrack.setLayoutManager(new LinearLayoutManager(mainActivity));
            binding.rvTopTrack.setAdapter(topTrackAdapter);
            binding.rvTopTrack.setFocusable(false);
            topTrackAdapter.notifyDataSetChanged();
            //initializing adapter for collection
            collectionAdapter=new ArtistCollectionAdapter(mainActivity,null);
            // Albums are laid out three per row, scrolling vertically.
            binding.rvCollection.setLayoutManager(new GridLayoutManager(mainActivity,3,RecyclerView.VERTICAL,false));
            binding.rvCollection.setAdapter(collectionAdapter);
            collectionAdapter.notifyDataSetChanged();
        }
        else {
            topTrackAdapter=new TopTrackAdapter(mainActivity,null);
            binding.rvTopTrack.setLayoutManager(new LinearLayoutManager(mainActivity));
            binding.rvTopTrack.setAdapter(topTrackAdapter);
            //initializing adapter for collection
            collectionAdapter=new ArtistCollectionAdapter(mainActivity,null);
            binding.rvCollection.setLayoutManager(new GridLayoutManager(mainActivity,3,RecyclerView.VERTICAL,false));
            binding.rvCollection.setAdapter(collectionAdapter);
        }
    }

    @Override
    public void setTitlebar(Titlebar titlebar) {
        titlebar.showSettingHideTitlebar(mainActivity, mainActivity.getString(R.string.artist));
    }
    //here calling super of base fragment to update title bar options based on current fragment

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.showingTitleBar();//to show titlebar
        mainActivity.checkRadioButton(-1);
        mainActivity.showingTitleBar();
        mainActivity.expendToolBar();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Fetches the artist for the given user and artist id and fills the page from the result. Both
     * failure paths show a dialog whose button repeats the request with the current user id and
     * this fragment's artistId, and they skip the dialog when the activity is finishing, since a
     * dialog cannot be shown on a finishing activity.
     */
    public void getArtist(String userId,String id) {
        WebApiRequest.getInstance(mainActivity, false).GetArtist(userId,id,new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                // The response is mapped onto GetArtistModel and kept in Model, and the adapters
                // below read tracks and albums back from there.
                GetArtistModel model = JsonHelpers.convertToModelClass(response.getResponse(), GetArtistModel.class);
                Model.getInstance().setGetArtistModel(model);
                // The name is replaced only when the caller passed an empty one, so a name given
                // to the constructor wins over the server's.
                if (name.equalsIgnoreCase(""))
                {
                    name=model.getArtist();
                    binding.tvSingerName.setText(name);
                }
                if (thumbnailImage.equalsIgnoreCase(""))
                {
                    thumbnailImage=model.getThumbnailImage();
                    Helper.setImagehGlide(mainActivity,binding.shimmerViewContainer,binding.ivHeaderImage,thumbnailImage);
                }
                // Counts come from list sizes: 4 albums gives "4 " followed by the albums string.
                // tvLikeCount is the view that shows this album count.
                binding.tvLikeCount.setText(model.getAlbums().size()+" "+mainActivity.getString(R.string.albums));
                binding.tvNoOfTrack.setText(model.getTracks().size()+" "+mainActivity.getString(R.string.songs));
                binding.tvDescription.setText(model.getDescription());
                // The like state comes from the local like table, not the server response: a row
                // id above zero for this artist with type "artist" counts as liked.
                TrackLikeDBRepository trackRepo = new TrackLikeDBRepository(mainActivity);
                int id_like = trackRepo.getLikeStatus(artistId, "artist");
                if (id_like>0) {
                    binding.ivHeart.setImageResource(R.drawable.heart_check_artist);
                    isArtistLiked = true;
                } else {
                    binding.ivHeart.setImageResource(R.drawable.heart_uncheck_artist);
                    isArtistLiked = false;
                }
                // New adapters are built because the ones from setData were created with null
                // data.
                topTrackAdapter = new TopTrackAdapter(mainActivity,Model.getInstance().getGetArtistModel().getTracks());
                binding.rvTopTrack.setLayoutManager(new LinearLayoutManager(mainActivity));
                binding.rvTopTrack.setAdapter(topTrackAdapter);
                collectionAdapter = new ArtistCollectionAdapter(mainActivity,Model.getInstance().getGetArtistModel().getAlbums());
                binding.rvCollection.setLayoutManager(new GridLayoutManager(mainActivity,3,RecyclerView.VERTICAL,false));
                binding.rvCollection.setAdapter(collectionAdapter);
            }

            @Override
            public void onError() {
                Log.e("Search", "Error");
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            getArtist(preferenceHelper.getUserData().getData().getUserId(),artistId); }
                    }, preferenceHelper.getStringPrefrence("ErrorMessage")).show();
                }

            }

            @Override
            public void onNoNetwork() {
                if (!mainActivity.isFinishing()) {
                    DialogFactory.createSimpleDialog(mainActivity, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            getArtist(preferenceHelper.getUserData().getData().getUserId(),artistId); }
                    }, preferenceHelper.getStringPrefrence("InternetMessage")).show();
                }
            }
        });
    }

    /**
     * The Songs and Albums labels act as tabs: the chosen label turns search_color, the other goes
     * back to the normal text colour, only the matching list is visible, and that list gets a
     * fresh layout animation from resId.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tvSongs:
                // In night mode the inactive label takes the theme's textColor attribute, resolved
                // at click time; in day mode it is plain black.
                if (sharedPref.loadNightModeState()){
                    TypedValue typedValue=new TypedValue();
                    Resources.Theme theme = mainActivity.getTheme();
                    theme.resolveAttribute(R.attr.textColor, typedValue, true);
                    // resolveAttribute with resolveRefs true follows references, so
                    // typedValue.data holds the final colour value.
                    @ColorInt int color = typedValue.data;
                    binding.tvSongs.setTextColor(mainActivity.getResources().getColor(R.color.search_color));
                    binding.tvAlbums.setTextColor(color);
                    binding.rvTopTrack.setVisibility(View.VISIBLE);
                    binding.rvCollection.setVisibility(View.GONE);
                    LayoutAnimationController controllert = AnimationUtils.loadLayoutAnimation(mainActivity, resId);
                    binding.rvTopTrack.setLayoutAnimation(controllert);
                }
                else {
                    binding.tvSongs.setTextColor(mainActivity.getResources().getColor(R.color.search_color));
                    binding.tvAlbums.setTextColor(mainActivity.getResources().getColor(R.color.black));
                    binding.rvTopTrack.setVisibility(View.VISIBLE);
                    binding.rvCollection.setVisibility(View.GONE);
                    LayoutAnimationController controllert = AnimationUtils.loadLayoutAnimation(mainActivity, resId);
                    binding.rvTopTrack.setLayoutAnimation(controllert);
                }

                break;
            case R.id.tvAlbums:
                if (sharedPref.loadNightModeState()){
                    TypedValue typedValue=new TypedValue();
                    Resources.Theme theme = mainActivity.getTheme();
                    theme.resolveAttribute(R.attr.textColor, typedValue, true);
                    @ColorInt int color = typedValue.data;
                    binding.tvAlbums.setTextColor(mainActivity.getResources().getColor(R.color.search_color));
                    binding.tvSongs.setTextColor(color);
                    binding.rvTopTrack.setVisibility(View.GONE);
                    binding.rvCollection.setVisibility(View.VISIBLE);
                    LayoutAnimationController controllert = AnimationUtils.loadLayoutAnimation(mainActivity, resId);
                    binding.rvCollection.setLayoutAnimation(controllert);
                }
                else {
                    binding.tvAlbums.setTextColor(mainActivity.getResources().getColor(R.color.search_color));
                    binding.tvSongs.setTextColor(mainActivity.getResources().getColor(R.color.black));
                    binding.rvTopTrack.setVisibility(View.GONE);
                    binding.rvCollection.setVisibility(View.VISIBLE);
                    LayoutAnimationController controllert = AnimationUtils.loadLayoutAnimation(mainActivity, resId);
                    binding.rvCollection.setLayoutAnimation(controllert);
                }
                break;
            case R.id.ivHeart:
                // The like goes through the server; the heart only changes once artistLike gets an
                // answer.
                artistLike(preferenceHelper.getUserData().getData().getUserId(),artistId);
                break;
        }
    }

    /**
     * Offers shareLink as plain text through the system chooser; the flag drops the chosen app's
     * activity from this task when the task is reset.
     */
    private void shareTextUrl(String shareLink) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_TEXT, shareLink);


        startActivity(Intent.createChooser(share, "Share link!"));
    }

    /**
     * Sends a like request for this artist and applies the server's Liked value: "1" fills the
     * heart and inserts a local like row, anything else clears the heart and deletes the row, so
     * the local table follows the server. Errors are only logged and a missing network is ignored,
     * leaving the heart as it was.
     */
    public void artistLike(String userId, String artistId) {
        WebApiRequest.getInstance(mainActivity, false).ArtsistLike(userId,artistId,new WebApiRequest.APIRequestDataCallBack() {
            @Override
            public void onSuccess(Api_Response response) {
                TrackLikeDBRepository trackRepo = new TrackLikeDBRepository(mainActivity);
                JsonObject gsonObject = (JsonObject) response.getResponse();
                // Liked is read with getAsString, so the comparison below is on text, not on a
                // number.
                String like = gsonObject.get("Liked").getAsString();
                if (like.equals("1"))
                {
                    binding.ivHeart.setImageResource(R.drawable.heart_check_artist);
                    trackRepo.insertLike(artistId, "1","artist");
                }
                else {
                    binding.ivHeart.setImageResource(R.drawable.heart_uncheck_artist);
                    trackRepo.deleteLike(artistId, "artist");
                }
            }

            @Override
            public void onError() {
                Log.e("Search", "Error");
            }

            @Override
            public void onNoNetwork() {

            }
        });
    }

}
