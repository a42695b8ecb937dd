/*
 * Immutable holder that pairs one zzxo value with one zzxm value, both set once by the
 * constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzxm;
import com.google.android.gms.internal.ads.zzxo;

public final class AdRequestPair {

	public final zzxo primary;

	public final zzxm secondary;

	public AdRequestPair(zzxo request, zzxm adapter) {
		this.primary = request;
		this.secondary = adapter;
	}

}
