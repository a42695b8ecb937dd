// Stand-in for Amazon APS's metrics context (device and SDK facts) under the name the tree gives it: the
// SDK is not served; every fact is unknown.
package unnamed;

public final class MetricsContext {
    public static final Device device = new Device();
    public static final Sdk sdk = new Sdk();

    public static class Device {
        public String os;
        public String dp;
        public String pcv;
        public String pc;
        public String ds;
        public String dt;
        public String ct;
    }

    public static class Sdk {
        public String cv;
    }
}
