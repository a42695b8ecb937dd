// Stand-in for the selection parameters of the bundled player behind TextCandidateFactory (SDK not served);
// MultiCallbackAdapter only passes them on.
package unnamed;

public class SelectionOptions {
}
