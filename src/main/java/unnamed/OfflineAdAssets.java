/*
 * Immutable value that holds an ad's advertiser name, image URL and icon, with value-based equals,
 * hashCode and toString. Only imageUrl is required; the other two may be null, and each comparison
 * treats a null field as equal only to null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class OfflineAdAssets {
    public final String advertiserName;
    public final Drawable icon;
    public final String imageUrl;

    public OfflineAdAssets(final String advertiserName, final String imageUrl, final Drawable icon) {
        this.advertiserName = advertiserName;
        if (imageUrl != null) {
            this.imageUrl = imageUrl;
            this.icon = icon;
            return;
        }
        // A null imageUrl fails here, so every instance has the non-null imageUrl that equals,
        // hashCode and toString call methods on.
        ExceptionHelper.throwNullPointer("Null imageUrl");
        throw null;
    }

    @Override // java.lang.Object
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OfflineAdAssets) {
            final OfflineAdAssets offlineAdAssets = (OfflineAdAssets) obj;
            final String str = this.advertiserName;
            if ((str == null ? offlineAdAssets.advertiserName == null : str.equals(offlineAdAssets.advertiserName)) && this.imageUrl.equals(offlineAdAssets.imageUrl)) {
                // The icon is compared with the Drawable's own equals, which decides what counts
                // as equal icons.
                return this.icon == null ? offlineAdAssets.icon == null : this.icon.equals(offlineAdAssets.icon);
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        final String str = this.advertiserName;
        // Each field is folded in as hash * 1000003 ^ fieldHash; example: a null advertiserName
        // contributes 0, giving 1000003 * 1000003 ^ imageUrl.hashCode() before the icon step.
        final int hash = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003 ^ this.imageUrl.hashCode();
        return hash * 1000003 ^ (this.icon != null ? this.icon.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        final String valueOf = String.valueOf(this.icon);
        final String advertiserName = this.advertiserName;
        // Capacity is the lengths of the values plus the label text (42 for the first two labels,
        // 7 for the icon label, 1 for the brace), with a null name or icon counted as the text
        // null.
        final StringBuilder sb = new StringBuilder(this.imageUrl.length() + (String.valueOf(advertiserName).length() + 42) + 7 + valueOf.length() + 1);
        BuilderUtil.appendPairs(sb, "OfflineAdAssets{advertiserName=", advertiserName, ", imageUrl=", this.imageUrl);
        return StringConcat.appendAndBuild(", icon=", valueOf, sb, "}");
    }
}
