package com.mivavia.koyeel.fragments;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.mivavia.koyeel.R;
import com.mivavia.koyeel.databinding.FragmentAlbumPlayerBinding;
import com.mivavia.koyeel.interfaces.OnThumbnailListener;
import com.mivavia.koyeel.interfaces.RelatedAlbumHeaderListener;
import com.mivavia.koyeel.interfaces.TrackMenuItemListener;

/**
 * Album player screen. Each player control exists twice, a "Fake" image and a real one, and both
 * theme methods restyle the two sets together so they keep matching icons.
 */
public class AlbumPlayingFragment extends BaseFragment implements View.OnClickListener, TrackMenuItemListener,
        OnThumbnailListener, RelatedAlbumHeaderListener {
    /**
     * Every method here dereferences binding, so none of them may run before it is assigned.
     */
    FragmentAlbumPlayerBinding binding;

    /**
     * Applies the light theme. It sets play/pause to the pause icon and repeat to the unpressed
     * icon whatever the actual state is, so call setRepeatIcon and setShuffleIcon after it to
     * restore the real state.
     */
    public void lightMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_back));
        binding.ivmenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_options_white));
        binding.ivShuffleFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_shuffle));
        binding.ivPreviousFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_back));
        binding.ivPlayPauseFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_pause));
        binding.ivNextFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_next));
        binding.ivRepeatFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.repeat_unpress));


        // The real controls get the same drawables as the Fake set above. Change both groups
        // together or the two will show different icons.
        binding.ivShuffle.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_shuffle));
        binding.ivPrevious.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_back));
        binding.ivPlayPause.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_pause));
        binding.ivNext.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_player_next));
        binding.ivRepeat.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.repeat_unpress));
        binding.ivBottomShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_share));
        binding.ivBottomDownload.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_download));
        binding.ivBottomCallTune.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_ringtone));
        binding.ivBottomReport.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.bottom_report));
        // The four view* backgrounds use the unselected colour here and color_gray in darkMode.
        // Each view styled in one mode needs a matching line in the other.
        binding.viewLike.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewShare.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewReport.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));
        binding.viewDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.bottom_unselect));

    }

    /**
     * Dark counterpart of lightMode, using the white_ drawables. It resets play/pause and repeat
     * icons in the same way, so state icons must be reapplied afterwards.
     */
    public void darkMode() {
        binding.ivBackMain.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_back));
        binding.ivmenu.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_options_white));
        binding.ivShuffleFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_shuffle));
        binding.ivPreviousFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_back));
        binding.ivPlayPauseFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_pause));
        binding.ivNextFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_next));
        binding.ivRepeatFake.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_repeat_unpress));


        binding.ivShuffle.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_shuffle));
        binding.ivPrevious.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_back));
        binding.ivPlayPause.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_pause));
        binding.ivNext.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_ic_player_next));
        binding.ivRepeat.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_repeat_unpress));

        binding.ivBottomShare.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_share));
        binding.ivBottomDownload.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_download));
        binding.ivBottomCallTune.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_ringtone));
        binding.ivBottomReport.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.white_bottom_report));
        binding.viewLike.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewShare.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewReport.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
        binding.viewDownload.setBackgroundColor(mainActivity.getResources().getColor(R.color.color_gray));
    }

    @Override
    public void setRelatedHeaderList(String mAlbumId) {
    }

    // 0 = repeat off, 1 = repeat one, anything else = repeat all
    private void setRepeatIcon(int value) {
        // Only 0 and 1 are matched exactly. Any other value, such as 2 or -1, shows the repeat-all
        // icon.
        if (value == 0) {
            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_unpress));
        } else if (value == 1) {
            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_1));
        } else {
            binding.ivRepeat.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.repeat_press));
        }
    }

    // 0 = shuffle off, anything else = shuffle on
    private void setShuffleIcon(int value) {
        // Any nonzero value, including negative ones, shows the pressed shuffle icon.
        if (value == 0) {
            binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle));
        } else {
            binding.ivShuffle.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.ic_player_shuffle_press));
        }
    }
}
