package unnamed;

import androidx.media3.common.ParserException;
import io.bidmachine.media3.common.ParserException;

/**
 * Callbacks from a media reader; onFormatChanged may reject the payload with ParserException.
 */
public interface MediaCallback {
    void onFormatChanged(int code, PayloadBuffer buffer) throws ParserException;

    void onDataLoaded(TimestampSource source, OutputSink sink, TrackIdSource trackIds);

    void seek();
}
