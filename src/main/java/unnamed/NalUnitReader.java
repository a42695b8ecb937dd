package unnamed;

public final class NalUnitReader extends ElementaryStreamReader {

    public final ParsableByteArray prefixBuffer;
    public final ParsableByteArray nalBuffer;

    public int bytesWritten;
    public boolean sawSlice;
    public boolean sawStartCode;
    public int lastStartCode;

    public NalUnitReader(TrackOutput trackOutput) {
        super(trackOutput, 6);
        prefixBuffer = new ParsableByteArray(Constants2.startCode);
        // Both buffers are allocated once per reader.
        nalBuffer = new ParsableByteArray(4);
    }
}
