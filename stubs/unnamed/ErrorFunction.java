// Stand-in for kotlin-reflect's error function descriptor under the name the tree gives it: kotlin-reflect is not
// among the served libraries. No members are called.
package unnamed;

public interface ErrorFunction extends FunctionModel {
}
