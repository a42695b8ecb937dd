// Stand-in for the Atom analytics SDK's database task interface under the name the tree gives it: the SDK's
// runtime is not in the tree. Only the member the tree implements.
package unnamed;

public interface TaskExecutor {
    void execute();
}
