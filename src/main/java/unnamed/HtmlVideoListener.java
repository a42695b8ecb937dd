/*
 * One class implements three unrelated interfaces, and its three Object fields hold different
 * kinds of values depending on which constructor built the instance. Built from a zzjj and a zzqj,
 * it wraps the owner's zzabv delegate: zza records each callback it hands out against the source
 * and increments that source's ReferenceCount, while a and b forward releases and decrement the
 * count through unregisterCallback. Built from a zzeod, o passes the zzcgo overlay info to
 * zzn.zza. Built by the generic constructor from a zzdus, a zzclm and a zzcgn, zza(boolean, ...)
 * reports load success or a formatted error. A method called on an instance built by another
 * constructor fails its casts with ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzabn;
import com.google.android.gms.internal.ads.zzabo;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzabv;
import com.google.android.gms.internal.ads.zzcgn;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcni;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdom;
import com.google.android.gms.internal.ads.zzdus;
import com.google.android.gms.internal.ads.zzeod;
import com.google.android.gms.internal.ads.zzeqf;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzqj;

import java.util.HashMap;

public final class HtmlVideoListener
implements zzcni,
zzdom,
zzabp {
    /**
     * The owner: a zzjj, a zzeod or a zzcgn, depending on the constructor.
     */
    public final Object holder;
    /**
     * A zzqj source, a zzfld result or a zzclm web view, depending on the constructor.
     */
    public final Object sink;
    /**
     * A HashMap from handed-out zzabn callbacks to their zzqj source, or else a zzcgo or a zzdus,
     * depending on the constructor.
     */
    public final Object pendingMap;

    /**
     * Sets up the callback-tracking form; the map starts empty and fills as zza hands out
     * callbacks.
     */
    public HtmlVideoListener(zzjj owner, zzqj source) {
        this.holder = owner;
        this.pendingMap = new HashMap();
        this.sink = source;
    }

    @Override
    public zzfld zzb() {
        // Gives the zzfld that the zzeod constructor stored.
        return (zzfld)this.sink;
    }

    /**
     * Removes the callback's entry, then decrements its source's ReferenceCount in the owner's n
     * map under the counter's lock. A callback that zza never handed out maps to null, and
     * getClass then throws NullPointerException. A source without a counter leaves all counts as
     * they were.
     */
    public void unregisterCallback(zzabn callback) {
        zzqj source = (zzqj)((HashMap)this.pendingMap).remove(callback);
        source.getClass();
        ReferenceCount counter = (ReferenceCount)((zzjj)this.holder).n.get(source);
        if (counter != null) {
            synchronized (counter) {
                counter.count--;
            }
        }
    }

    @Override
    public synchronized zzabn zza() {
        zzjj owner = (zzjj)this.holder;
        zzabv delegate = owner.c;
        HashMap map = (HashMap)this.pendingMap;
        zzabn callback = delegate.zza();
        zzqj source = (zzqj)this.sink;
        map.put(callback, source);
        ReferenceCount counter = (ReferenceCount)owner.n.get(source);
        if (counter != null) {
            counter.increment();
        }
        return callback;
    }

    public HtmlVideoListener(zzeod owner, zzcgo overlayInfo, zzfld result) {
        this.pendingMap = overlayInfo;
        this.sink = result;
        this.holder = owner;
    }

    @Override
    public synchronized void zzd() {
        ((zzabv)((zzjj)this.holder).c).zzd();
    }

    @Override
    public void o(boolean bl, Context context, zzdec zzdec2) {
        // Any exception from zzt.zzb or zzn.zza is caught and ignored, so the caller sees no
        // failure.
        try {
            zzt.zzb();
            zzn.zza(context, (AdOverlayInfoParcel)((zzcgo)this.pendingMap).get(), true, ((zzeod)this.holder).e);
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    @Override
    public void zza(boolean success, int errorCode, String description, String failingUrl) {
        zzdus owner = (zzdus)this.pendingMap;
        zzclm webView = (zzclm)this.sink;
        zzcgn future = (zzcgn)this.holder;
        if (success) {
            // On success, hands the owner's zzfw config to the web view's zzh object when both
            // exist, then calls a on the zzcgn.
            zzfw config = owner.a.a;
            if (config != null && webView.zzh() != null) {
                webView.zzh().C2(config);
            }
            future.a();
            return;
        }
        // Throws NullPointerException here when no zzdus was supplied.
        owner.getClass();
        // Presizes the builder. 63 is the combined length of the first two fixed labels (48 plus
        // 15), and 15 is the length of the failing-URL label; the printed lengths of the three
        // values are added to these.
        int capacity = String.valueOf(errorCode).length() + 63 + String.valueOf(description).length() + 15
                + String.valueOf(failingUrl).length();
        String message = TextJoin.appendBoth(new StringBuilder(capacity)
                .append("Html video Web View failed to load. Error code: ").append(errorCode)
                .append(", Description: ").append(description), ", Failing URL: ", failingUrl);
        // The built message goes to the zzcgn wrapped in a zzeqf with code 1.
        future.zzd(new zzeqf(1, message));
    }

    public HtmlVideoListener(Object first, Object second, Object third) {
        this.pendingMap = first;
        this.sink = second;
        this.holder = third;
    }

    @Override
    public synchronized void b(zzabo callbacks) {
        ((zzjj)this.holder).c.b(callbacks);
        for (; callbacks != null; callbacks = callbacks.zze()) {
            this.unregisterCallback(callbacks.zzd());
        }
    }

    @Override
    public synchronized void a(zzabn callback) {
        ((zzjj)this.holder).c.a(callback);
        this.unregisterCallback(callback);
    }
}
