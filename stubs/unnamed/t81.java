// Stand-in for the lock object of the media SDK the tree's DispatchTask2 default case comes from, under the name the tree gives it.
package unnamed;

public class t81 {
}
