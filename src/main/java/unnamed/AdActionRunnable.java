/*
 * Runs one of two static a2 calls on a stored host and its ad metadata on whichever thread runs
 * this Runnable; the action code given at construction picks the call.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;

public final class AdActionRunnable
implements Runnable {
    public final int action;
    public final com.inmobi.media.a2 host;
    public final AdMetaInfo metaInfo;

    @Override
    public void run() {
        // Action 0 falls out of the switch to a2.b. Every other value, negatives included, takes
        // the default branch, calls a2.a and returns.
        switch (this.action) {
            default: {
                com.inmobi.media.a2.a(this.host, this.metaInfo);
                return;
            }
            case 0: 
        }
        com.inmobi.media.a2.b(this.host, this.metaInfo);
    }

    public AdActionRunnable(com.inmobi.media.a2 host, AdMetaInfo adMetaInfo, int n) {
        this.action = n;
        this.host = host;
        this.metaInfo = adMetaInfo;
    }
}
