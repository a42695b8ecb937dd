// Stand-in for an unidentified library internal the tree names AdRequest2 (an event a DispatchHolder takes):
// it holds nothing.
package unnamed;

public class AdRequest2 {
}
