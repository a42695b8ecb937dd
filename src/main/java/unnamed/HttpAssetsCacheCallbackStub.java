/*
 * Binder callback stub for the HTTP assets cache callback interface descriptor. It keeps only the
 * zzcgo callback; the manager argument is not stored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbry;
import com.google.android.gms.internal.ads.zzcgo;

public final class HttpAssetsCacheCallbackStub extends zzbry {
	public final zzcgo callback;

	public HttpAssetsCacheCallbackStub(HttpAssetsCacheLoader manager, zzcgo callback) {
		super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
		this.callback = callback;
	}

}
