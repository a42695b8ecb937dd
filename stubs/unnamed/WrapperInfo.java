// Stand-in for an Amazon APS SDK internal the tree names WrapperInfo (the packages of a wrapped SDK caller): the SDK
// is not served; only the fields the tree uses.
package unnamed;

public class WrapperInfo {
    public String expectedPackage;
    public String wrapperPackage;
}
