// Stand-in for Amazon APS's SIS configuration under the name the tree gives it: the SDK is not served.
package unnamed;

public class SisConfig {
}
