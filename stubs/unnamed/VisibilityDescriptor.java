// Stand-in for a kotlin-reflect descriptor type under the name the tree gives it: kotlin-reflect is not among the
// served libraries. No members are called.
package unnamed;

public interface VisibilityDescriptor {
}
