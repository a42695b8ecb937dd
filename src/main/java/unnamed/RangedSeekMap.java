/*
 * SeekMapBase built from a source and two values passed to the base, adding start and end
 * positions stored as given.
 */
package unnamed;

public final class RangedSeekMap extends SeekMapBase {
    public final long startPosition;
    public final long endPosition;

    public RangedSeekMap(SeekSource source, long firstValue, long secondValue, long startPosition, long endPosition) {
        super(source, firstValue, secondValue);
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }
}
