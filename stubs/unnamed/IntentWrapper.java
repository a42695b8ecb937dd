// Stand-in for an ad SDK's intent wrapper, under the name the tree gives it.
package unnamed;

public class IntentWrapper {
}
