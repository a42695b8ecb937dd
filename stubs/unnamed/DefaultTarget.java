// Stand-in for an unidentified ad SDK internal the tree names DefaultTarget (the element codec the list codec kinds
// get): it writes nothing and reads nothing.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public class DefaultTarget implements StreamCodec {
    public final int kind;

    public DefaultTarget(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(Object value, OutputStream outputStream) {
    }

    @Override
    public Object read(InputStream inputStream) {
        return null;
    }
}
