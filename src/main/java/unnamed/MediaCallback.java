/*
 * Callback contract. onFormatChanged takes a code and a byte buffer and may throw ParserException.
 * onDataLoaded takes a timestamp adjuster, an extractor output and a track id generator. seek
 * takes no arguments.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.TsPayloadReader;

public interface MediaCallback {
    void onFormatChanged(int code, ParsableByteArray buffer) throws ParserException;

    void onDataLoaded(TimestampAdjuster source, ExtractorOutput sink, TsPayloadReader.TrackIdGenerator trackIds);

    void seek();
}
