/*
 * Shows a horizontal strip of header images, one row per Track in the supplied list. While imgURl
 * is empty, each row loads its own track's main thumbnail. Once setImgURl gives a non-empty URL,
 * every row loads that same URL instead. Loading goes through Helper.setImageWithGlide with a
 * black drawable as placeholder. With a null list the adapter still reports five rows and binds
 * nothing into them.
 */
package com.mivavia.koyeel.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavia.koyeel.MainActivity;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.ItemAlbumHeaderBinding;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;
import com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail.Track;
import com.mivavia.koyeel.utils.Helper;

import java.util.List;

public class AlbumHeaderAdapter extends RecyclerView.Adapter<AlbumHeaderAdapter.Holder> {
    MainActivity mainActivity;
    LayoutInflater inflater;
    private List<Track> relatedAlbums;
    private int adapterSize;
    boolean isCheckPos;
    TrackMenuItemListener menuItemListener;
    int position;
    /**
     * The empty string means "use each track's thumbnail". It must not be set to null, because
     * onBindViewHolder calls equals on it.
     */
    String imgURl = "";

    RelatedAlbumHeaderListener albumHeaderListener;

    /**
     * Does not notify the adapter, so rows already on screen keep their old image until they are
     * bound again.
     */
    public void setImgURl(String imgURl) {
        this.imgURl = imgURl;
    }

    public AlbumHeaderAdapter(MainActivity mainActivity, int adapterSize, List<Track> relatedAlbums, RelatedAlbumHeaderListener albumHeaderListener) {
        this.mainActivity = mainActivity;
        this.adapterSize = adapterSize;
        this.relatedAlbums = relatedAlbums;
        inflater = LayoutInflater.from(mainActivity);
        this.albumHeaderListener = albumHeaderListener;
    }

    @NonNull

    @Override
    public AlbumHeaderAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through view binding with the parent's context. attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new Holder(ItemAlbumHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumHeaderAdapter.Holder holder, final int position) {
        if (relatedAlbums != null) {
            // The choice is made on each bind, so changing imgURl affects only rows bound
            // afterwards.
            if (imgURl.equals("")) {
                Helper.setImageWithGlide(mainActivity, null, holder.binding.ivImg, R.drawable.black, relatedAlbums.get(position).getThumbnail().getMain());
            } else {
                Helper.setImageWithGlide(mainActivity, null, holder.binding.ivImg, R.drawable.black, imgURl);
            }

            // Logs the track's own thumbnail even when the shared override URL was the one loaded.
            Log.d("RecylerView Header", "onBindViewHolder: " + relatedAlbums.get(position).getThumbnail().getMain());
        }
    }

    @Override
    public int getItemCount() {
        if (relatedAlbums != null) {
            return relatedAlbums.size();
        } else {
            // Five empty rows stand in while the list is null; onBindViewHolder leaves them
            // showing layout defaults.
            return 5;
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        ItemAlbumHeaderBinding binding;

        public Holder(ItemAlbumHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
