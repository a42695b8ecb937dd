/*
 * Contract for an extractor that builds a SeekMap, repositions to a seek position, and reads
 * input, throwing ParserException.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.common.ParserException;

public interface SeekingExtractor {
    SeekMap createSeekMap();

    void startSeek(long position);

    long read(ExtractorInput input) throws ParserException;
}
