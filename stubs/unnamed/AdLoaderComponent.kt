// Stand-in for a Google Mobile Ads internal ad loader component under the name the tree gives it: the SDK
// is not served; it holds what it is built from.
package unnamed

import com.google.android.gms.internal.ads.zzcwa
import com.google.android.gms.internal.ads.zzcyd
import com.google.android.gms.internal.ads.zzdcz
import com.google.android.gms.internal.ads.zzdjp
import com.google.android.gms.internal.ads.zzdov
import com.google.android.gms.internal.ads.zzeay
import com.google.android.gms.internal.ads.zzeqk
import com.google.android.gms.internal.ads.zzesg
import com.google.android.gms.internal.ads.zzfic
import com.google.android.gms.internal.ads.zzfiy

class AdLoaderComponent(
    val parent: AdParentComponent?,
    val a: zzcwa?,
    val b: zzdov?,
    val c: zzeay,
    val d: zzdjp?,
    val e: zzdcz?,
    val f: zzeqk?,
    val g: zzesg?,
    val h: zzcyd?,
    val i: zzfiy?,
    val j: zzfic?
)
