/*
 * Holds a default instance, an info string and an object array, and decodes a flags integer from
 * the start of the string at construction; getSyntax reads that integer.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhr;

public final class MessageInfo {
    public final zzhr defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(
            zzhr defaultInstance,
            String info,
            Object[] objects
    ) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The string must be non-empty. If its first char is 0xD800 or above, a later char below
        // 0xD800 must end the value, or charAt throws. For example, a first char 0xD801 followed
        // by 2 gives i=1 and flags = 1 | (2 << 13) = 16385.
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            flags = charAt;
        } else {
            // Characters at or above 0xD800 carry 13 bits each of a larger value
            int i = charAt & 8191;
            int i2 = 1;
            int i3 = 13;
            while (true) {
                int i4 = i2 + 1;
                char charAt2 = info.charAt(i2);
                if (charAt2 < 55296) {
                    flags = i | (charAt2 << i3);
                    return;
                }
                i |= (charAt2 & 8191) << i3;
                i3 += 13;
                i2 = i4;
            }
        }
    }

    public int getSyntax() {
        // Bit 0 set gives 1 whatever else is set; otherwise bit 2 gives 3, and everything else
        // gives 2. For example, flags 5 gives 1, flags 4 gives 3 and flags 0 gives 2.
        int i = flags;
        if ((i & 1) != 0) {
            return 1;
        } else {
            if ((i & 4) == 4) {
                return 3;
            }
            return 2;
        }
    }

}
