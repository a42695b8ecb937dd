// Stand-in for the track group of the bundled player behind TextCandidateFactory (SDK not served); length is its
// track count.
package unnamed;

public class TextFormatGroup {
    public int length;
}
