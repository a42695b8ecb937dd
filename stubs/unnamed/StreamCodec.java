// Stand-in for an unidentified ad SDK internal the tree names StreamCodec (writes and reads values on streams):
// the methods MultiCallbackAdapter2 implements and calls on its element codec.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamCodec {
    void write(Object value, OutputStream outputStream) throws IOException;

    Object read(InputStream inputStream) throws IOException;
}
