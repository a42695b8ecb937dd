/*
 * Extends Kotlin's Sequence with windowed and chunked views, each taking a size.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface WindowedSequences extends Sequence {
    Sequence windowedSequence(int windowSize);

    Sequence chunkedSequence(int size);
}
