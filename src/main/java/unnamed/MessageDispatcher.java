/*
 * Provides a Handler callback whose kind picks one of three message handlers. Kind 0 handles what
 * 0 on a LockHolder target and calls CrashReporter.report when the message carries an object. Kind
 * 1 delivers pending flags to each listener entry of a zzeg. Any other kind sends what 1 to 4 to
 * a() on one of four fields of a zzfd. The return value tells the Handler whether the message
 * counts as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.internal.ads.zzec;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzfd;
import com.google.android.gms.internal.ads.zzr;
import com.google.android.gms.internal.ads.zzs;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageDispatcher implements Handler.Callback {
    public final Object target;
    public final int kind;

    public MessageDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Kind 0 returns false on every path and kind 1 returns true. Other kinds return true only
        // for what 1 to 4; for example, what 3 runs h.a() and returns true, while what 5 runs
        // nothing and returns false.
        boolean forever = true;
        switch (kind) {
            case 0: {
                if (msg.what == 0) {
                    LockHolder holder = ((LockHolder) target);
                    if (msg.obj == null) {
                        synchronized (holder.lock) {
                            return false;
                        }
                    }

                    CrashReporter.report();
                }
                return false;
            }
            case 1: {
                zzeg this_ = ((zzeg) target);
                final zzec event = this_.c;
                zzs flags;
                // The set is copy-on-write, so the loop iterates a snapshot, and entries added or
                // removed during delivery do not disturb it.
                for (final ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) this_.d) {
                    // Released entries, and entries with nothing pending, are skipped. A pending
                    // entry's flags are taken, replaced by a fresh zzr and its pending mark
                    // cleared before event.b runs, so each entry is delivered at most once per
                    // pass.
                    if (!entry.released) {
                        if (entry.needsEvent) {
                            flags = entry.flags.b();
                            entry.flags = new zzr();
                            entry.needsEvent = false;
                            event.b(entry.listener, flags);
                        }
                    }
                    // After each entry the loop stops early if b.zzb(1) returns true.
                    if (this_.b.zzb(1)) {
                        break;
                    }
                }
                break;
            }
            default: {
                zzfd this_ = ((zzfd) target);
                int msg_what = msg.what;
                if (msg_what != 1) {
                    if (msg_what != 2) {
                        if (msg_what != 3) {
                            if (msg_what != 4) {
                                forever = false;
                            } else {
                                this_.i.a();
                            }
                        } else {
                            this_.h.a();
                        }
                    } else {
                        this_.g.a();
                    }
                } else {
                    this_.f.a();
                }
                break;
            }
        }

        return forever;
    }
}
