/*
 * Subclasses zzeuo without adding or overriding anything, so all of its behavior comes from the
 * parent class.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeuo;

public final class NoopEventSink extends zzeuo {
}
