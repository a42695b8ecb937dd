/*
 * Wraps a video format as an atom whose type is a fixed integer constant.
 */
package unnamed;

public final class TypedAtomWrapper implements Atom {

    public final VideoFormat box;

    public TypedAtomWrapper(VideoFormat videoFormat) {
        this.box = videoFormat;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
