/*
 * Builds the rows of a settings list inside a player control view, in one of two variants chosen
 * by type. Type 0 inflates subtitle rows from one layout; any other value inflates speed rows from
 * another. Each row shows its label, shows a check mark when its position equals selectedIndex,
 * and gets an ItemClickListener that carries the adapter and the position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.media3.ui.PlayerControlView;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

public final class SubSettingsAdapter extends RecyclerView.Adapter
{
    public final String[] items;
    /**
     * Cast to a different player control class in each variant, so it must be an instance of the
     * class that the type's branch in onCreateViewHolder expects.
     */
    public final FrameLayout playerControlView;
    public final float[] values;
    public final int type;
    /**
     * Starts at 0, so the first row shows as selected until the value changes.
     */
    public int selectedIndex;
    
    public SubSettingsAdapter(final FrameLayout playerControlView, final String[] items, final float[] values, final int type) {
        this.type = type;
        this.playerControlView = playerControlView;
        this.items = items;
        this.values = values;
    }
    
    public final int getItemCount() {
        switch (this.type) {
            default: {
                return this.items.length;
            }
            case 0: {
                return this.items.length;
            }
        }
    }
    
    public final void onBindViewHolder(final RecyclerView.ViewHolder r, final int n) {
        switch (this.type) {
            default: {
                final SpeedViewHolder speedViewHolder = (SpeedViewHolder)r;
                // A position past the end of items leaves the row's text as it was.
                if (n < this.items.length) {
                    speedViewHolder.textView.setText(this.items[n]);
                }
                if (n == this.selectedIndex) {
                    speedViewHolder.itemView.setSelected(true);
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so unselected rows keep the space
                    // of the check mark.
                    speedViewHolder.checkView.setVisibility(0);
                }
                else {
                    speedViewHolder.itemView.setSelected(false);
                    speedViewHolder.checkView.setVisibility(4);
                }
                // Speed rows pass code 2 to ItemClickListener, and subtitle rows pass code 1.
                speedViewHolder.itemView.setOnClickListener(new ItemClickListener(this, n, 2));
                return;
            }
            case 0: {
                final SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder)r;
                if (n < this.items.length) {
                    subtitleViewHolder.textView.setText(this.items[n]);
                }
                if (n == this.selectedIndex) {
                    subtitleViewHolder.itemView.setSelected(true);
                    subtitleViewHolder.checkView.setVisibility(0);
                }
                else {
                    subtitleViewHolder.itemView.setSelected(false);
                    subtitleViewHolder.checkView.setVisibility(4);
                }
                subtitleViewHolder.itemView.setOnClickListener(new ItemClickListener(this, n, 1));
                return;
            }
        }
    }
    
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int n) {
        switch (this.type) {
            default: {
                // Inflated with attachToRoot false because the RecyclerView attaches the row
                // itself; the parent is still passed so that layout parameters come from it.
                final View view = LayoutInflater.from(((androidx.media3.ui.PlayerControlView)this.playerControlView).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
                return new SpeedViewHolder(view);
            }
            case 0: {
                final View view = LayoutInflater.from(((PlayerControlView)this.playerControlView).getContext()).inflate(R.layout.bm_exo_styled_sub_settings_list_item, parent, false);
                return new SubtitleViewHolder(view);
            }
        }
    }
}
