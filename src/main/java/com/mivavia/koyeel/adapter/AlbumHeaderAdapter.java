/*
 * Feeds a RecyclerView with one header image row per related album, inflating item_album_header
 * for each row. When a URL has been set through setImgURl, every row loads that single image.
 * Otherwise each row loads its own album's thumbnail through Helper.setImageWithGlide, with a
 * black drawable as placeholder. With no album list, the adapter reports five rows and leaves them
 * as inflated.
 */
package com.mivavia.koyeel.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.activities.MainActivityHome;
import com.mivavia.koyeel.helpers.BasePreferenceHelper;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.model.PlayList_Related_Album;
import com.mivavia.koyeel.util.Helper;

import java.util.List;

public class AlbumHeaderAdapter extends RecyclerView.Adapter<AlbumHeaderAdapter.Holder> {
    private int adapterSize;
    private List<PlayList_Related_Album> relatedAlbums;
    MainActivityHome mainActivity;
    BasePreferenceHelper preferenceHelper;
    TrackMenuItemListener menuItemListener;
    LayoutInflater inflater;
    int position;
    RelatedAlbumHeaderListener albumHeaderListener;
    boolean isCheckPos;
    /**
     * An empty string means no override. Rows already on screen keep their old image until
     * RecyclerView binds them again.
     */
    String imgURl = "";

    public void setImgURl(String imgURl) {
        this.imgURl = imgURl;
    }

    public AlbumHeaderAdapter(MainActivityHome mainActivity, int adapterSize, List<PlayList_Related_Album> relatedAlbums, BasePreferenceHelper preferenceHelper, int position, RelatedAlbumHeaderListener albumHeaderListener) {
        this.mainActivity = mainActivity;
        this.adapterSize = adapterSize;
        this.relatedAlbums = relatedAlbums;
        this.preferenceHelper = preferenceHelper;
        // The inflater is built once from the activity and reused by onCreateViewHolder for every
        // row.
        inflater = LayoutInflater.from(mainActivity);
        this.position=position;
        this.albumHeaderListener=albumHeaderListener;
    }



    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_album_header, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int itemPosition) {
        // With a null list nothing is loaded, so the row keeps the layout's inflated content.
        if (relatedAlbums!=null){

            // Example: with three albums and a URL set, rows 0 to 2 all show that URL instead of
            // their own thumbnails.
            if (imgURl.equals("")){

                Helper.setImageWithGlide(mainActivity, null, holder.iv_img, R.drawable.black, relatedAlbums.get(itemPosition).getThumbnailImage());
            }else {

                Helper.setImageWithGlide(mainActivity, null, holder.iv_img, R.drawable.black, imgURl);

            }
            Log.d("RecylerView Header", "onBindViewHolder: "+relatedAlbums.get(itemPosition).getThumbnailImage());

        }
    }

    @Override
    public int getItemCount() {
        if (relatedAlbums != null) {
            return relatedAlbums.size();
        }
        // Five rows are reported when there is no list, so five unbound layout rows appear.
        return 5;
    }


    public class Holder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        private ShimmerFrameLayout shimmerFrameLayout;


        public Holder(View itemView) {
            super(itemView);
            shimmerFrameLayout = itemView.findViewById(R.id.shimmerFrameLayout);
            iv_img=itemView.findViewById(R.id.iv_img);

        }
    }


}
