/*
 * A final class that implements zzhfn and declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfn;

public final class EmptyMarker implements zzhfn {}
