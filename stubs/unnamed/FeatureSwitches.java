// Stand-in for Amazon APS's feature switches under the name the tree gives it: the SDK is not served; no switch is on.
package unnamed;

public enum FeatureSwitches {
    configCaching;

    public boolean isEnabled() {
        return false;
    }
}
