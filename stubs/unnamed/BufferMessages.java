// Stand-in for an Amazon APS SDK internal the tree names BufferMessages: only the member the tree calls, the
// current time in milliseconds.
package unnamed;

public class BufferMessages {
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
