// Stand-in for Amazon APS's SIS runner state under the name the tree gives it: the SDK is not served.
package unnamed;

public final class SisRunner {
    public static boolean running;

    public static void setRunning(boolean value) {
        running = value;
    }
}
