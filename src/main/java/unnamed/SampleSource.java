/*
 * Supplies a sample offset, a sample count and successive sample sizes.
 */
package unnamed;

public interface SampleSource {
    int getSampleOffset();

    int getSampleCount();

    int readNextSampleSize();
}
