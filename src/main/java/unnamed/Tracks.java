/*
 * Declares how tracks are created, how a seek map arrives, and the end-of-tracks signal.
 */
package unnamed;

public interface Tracks {
    IndexedHandler DEFAULT = new IndexedHandler(14);

    void endTracks();

    void setFormat(SeekMap2 seekMap);

    TrackOutput2 track(int id, int type);
}
