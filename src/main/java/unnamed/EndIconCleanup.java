/*
 * Tear-down hook for an IconLayout. With value 0 it clears the layout's stored long-click listener
 * and removes the listener from the icon view, both directly and through IconHelper. Any other
 * value does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanup extends IconDelegate {
	@Override
	public void tearDown() {
		switch (this.value) {
			case 0:
				this.layout.longClickListener = null;
				final CheckableImageButton iconView = this.layout.iconView;
				iconView.setOnLongClickListener(null);
				IconHelper.setLongClickListener(iconView, null);
		}
	}

	public final int value;

	public EndIconCleanup(final IconLayout layout, final int value) {
		super(layout);
		this.value = value;
	}
}
