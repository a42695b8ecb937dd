/*
 * Applies one of three calls to a zzaz passed in as Object, chosen by value: 0 calls zzf, 1 calls
 * zzl, and any other value passes the stored PlayerState's error to i.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzeb;

public final class ConfigApplier implements zzeb {
	@Override
	public final void zza_7(final Object o) {
		final PlayerState responseInfo = this.config;
		final zzaz zzaz = (zzaz) o;
		switch (value) {
			case 0:
				final boolean loading = responseInfo.loading;
				zzaz.zzf();
				return;
			case 1:
				zzaz.zzl();
				return;
			default:
				zzaz.i(responseInfo.error);
		}
	}

	public final int value;
	public final PlayerState config;

	public ConfigApplier(final PlayerState config, final int value) {
		this.value = value;
		this.config = config;
	}
}
