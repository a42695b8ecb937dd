/*
 * RecyclerView adapter that lists track choices for one of two player control views, fixed by
 * which constructor is used. Row 0 is a header that subclasses fill through the abstract bound
 * hooks, and the rows after it show the items in order. Each item row shows its label, a check
 * when the player has an override for its track group and the item is supported, and a
 * TrackClickListener carrying the mode.
 */
package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

public abstract class TrackSelectionAdapter extends RecyclerView.Adapter {

    public final int mode;

    public final FrameLayout playerView;

    /**
     * Row n, for n >= 1, shows items.get(n - 1).
     */
    public List items = new ArrayList<>();

    public TrackSelectionAdapter(io.bidmachine.media3.ui.PlayerControlView playerControlView) {
        mode = 0;
        playerView = playerControlView;
    }

    public TrackSelectionAdapter(PlayerControlView playerControlView) {
        mode = 1;
        playerView = playerControlView;
    }

    public abstract void onTrackItemBound(SubtitleViewHolder manageSubtitleViewHolder);

    public abstract void onSpeedItemBound(SpeedViewHolder speedViewHolder);

    public abstract void onSelectionChanged(String str);

    @Override
    public final int getItemCount() {
        // Both modes count rows the same way. An empty list shows nothing, not even the header;
        // otherwise the header adds one row, so 3 items give 4 rows.
        switch (mode) {
            case 0:
                if (items.isEmpty()) {
                    return 0;
                }
                return items.size() + 1;
            default:
                if (items.isEmpty()) {
                    return 0;
                }
                return items.size() + 1;
        }
    }

    /**
     * The view type is ignored, so the header and the item rows share one holder class per mode:
     * SubtitleViewHolder for mode 0 and SpeedViewHolder otherwise.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int mode = this.mode;
        FrameLayout frameLayout = this.playerView;
        View inflate;
        switch (mode) {
            case 0:
                inflate = LayoutInflater.from(((io.bidmachine.media3.ui.PlayerControlView) frameLayout).getContext()).inflate(R.layout.bm_exo_styled_sub_settings_list_item, viewGroup, false);
                return new SubtitleViewHolder(inflate);

            default:
                inflate = LayoutInflater.from(((PlayerControlView) frameLayout).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
                return new SpeedViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder cast matches the class onCreateViewHolder chose for the same mode.
        switch (this.mode) {
            case 0:
                bindSubtitleViewHolder((SubtitleViewHolder) holder, position);
                return;
            default:
                bindSpeedViewHolder((SpeedViewHolder) holder, position);
                return;
        }
    }

    public void bindSubtitleViewHolder(SubtitleViewHolder manageSubtitleViewHolder, int position) {
        // When k0 is null the holder is left unchanged, header row included.
        PlayerPlayer player = ((io.bidmachine.media3.ui.PlayerControlView) this.playerView).k0;
        if (player == null) {
            return;
        }
        if (position == 0) {
            onTrackItemBound(manageSubtitleViewHolder);
            return;
        }
        IndexedItem indexedItem = (IndexedItem) this.items.get(position - 1);
        TrackGroupInfo trackGroupInfo = indexedItem.item.trackGroup;
        // The player object must also be an AdRequestParamsV2, or binding throws a
        // ClassCastException.
        AdRequestParamsV2 params = ((AdRequestParamsV2) player);
        // The check shows only if trackOverrides has an entry for this group and supported is true
        // at the item's position; a missing entry alone is enough to hide it.
        boolean selected = params.getTrackParameters().trackOverrides.get(trackGroupInfo) != null && indexedItem.item.supported[indexedItem.position];
        manageSubtitleViewHolder.label.setText(indexedItem.label);
        manageSubtitleViewHolder.check.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        View view = manageSubtitleViewHolder.itemView;
        // Passes listener mode 0, the same value as this branch's adapter mode.
        view.setOnClickListener(new TrackClickListener(this, player, trackGroupInfo, indexedItem, 0));
    }

    /**
     * Same flow as the subtitle binder, but using the media3 control view, AdRequestParamsV3 and
     * listener mode 1.
     */
    public void bindSpeedViewHolder(SpeedViewHolder speedViewHolder, int position) {
        Media3Player player = ((PlayerControlView) playerView).k0;
        if (player == null) {
            return;
        }
        if (position == 0) {
            onSpeedItemBound(speedViewHolder);
            return;
        }
        SpeedItem item = (SpeedItem) items.get(position - 1);
        TrackGroupArray trackGroupArray = item.item.trackGroup;
        AdRequestParamsV3 ps = (AdRequestParamsV3) player;
        boolean enabled = ps.getTrackParameters().trackOverrides.get(trackGroupArray) != null && item.item.supported[item.position];
        speedViewHolder.label.setText(item.label);
        speedViewHolder.check.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        speedViewHolder.itemView.setOnClickListener(new TrackClickListener(this, player, trackGroupArray, item, 1));
    }
}
