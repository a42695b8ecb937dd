/*
 * Declares the operations of a codec wrapper: start, prepare, flush, shutdown, queuing plain or
 * encrypted input buffers, and setting parameters from a Bundle.
 */
package unnamed;

import androidx.media3.decoder.CryptoInfo;
import android.os.Bundle;

public interface AudioCodec {
    void flush();
    
    void prepare();
    
    void queueInputBuffer(final int p0, final int p1, final long p2, final int p3);
    
    void queueSecureInputBuffer(final int p0, final CryptoInfo p1, final long p2, final int p3);
    
    void setParameters(final Bundle p0);
    
    void shutdown();
    
    void start();
}
