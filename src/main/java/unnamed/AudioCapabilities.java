/*
 * Queries AudioTrack for direct playback support under an AudioProfile's platform attributes. Each
 * method builds probe AudioFormats, takes the android AudioAttributes from
 * getPlatformAttributes(), and keeps what isDirectPlaybackSupported accepts. Nothing is cached, so
 * every call asks the platform again.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Iterator;

public abstract class AudioCapabilities {
    /**
     * Candidates are the keys of AudioEncodingTable.channelCounts, minus any whose minimum SDK
     * exceeds the running one. Each is probed only at 48000 Hz with one fixed channel mask.
     */
    public static CodecList getDirectPlaybackEncodings(AudioProfile audioProfile) {
        AdResponse2 adResponse2 = CodecList.builder();
        Iterator it = AudioEncodingTable.channelCounts.keySet().iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (hasNext == false) {
                break;
            }
            Integer num = (Integer) it.next();
            int encoding = num.intValue();
            if (Util.SDK_INT >= ObjectUtils.minSdkForEncoding(encoding)) {
                android.media.AudioFormat audioFormat = new AudioFormat.Builder().setChannelMask(12).setEncoding(encoding).setSampleRate(48000).build();
                android.media.AudioAttributes audioAttributes = (AudioAttributes) audioProfile.getPlatformAttributes().audioAttributes;
                if (AudioTrack.isDirectPlaybackSupported(audioFormat, audioAttributes)) {
                    adResponse2.add(num);
                }
            }
        }
        // Encoding 2 is added after the loop whether or not it passed a probe.
        adResponse2.add(2);
        return adResponse2.build();
    }

    /**
     * Walks channel counts from 10 down to 1 and skips counts with no AudioTrack channel config.
     * It returns the first count accepted with encoding n and rate n2, or 0 if none is; for
     * example, 8 rejected and 7 accepted gives 7.
     */
    public static int getMaxChannelCount(int n, int n2, AudioProfile audioProfile) {
        int i = 10;
        do {
            if (i <= 0) {
                return 0;
            }
            int q = Util.getAudioTrackChannelConfig(i);
            if (q != 0) {
                android.media.AudioFormat audioFormat = new AudioFormat.Builder().setEncoding(n).setSampleRate(n2).setChannelMask(q).build();
                android.media.AudioAttributes audioAttributes = (AudioAttributes) audioProfile.getPlatformAttributes().audioAttributes;
                if (AudioTrack.isDirectPlaybackSupported(audioFormat, audioAttributes)) {
                    return i;
                }
            }
            i += -1;
        } while (true);
    }
}
