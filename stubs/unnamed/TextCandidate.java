// Stand-in for the text track candidate of the bundled player behind TextCandidateFactory (SDK not served): only the
// constructor the tree calls, keeping what it is given.
package unnamed;

public class TextCandidate {
    public final int rendererIndex;
    public final TextFormatGroup group;
    public final int trackIndex;
    public final SelectionOptions parameters;
    public final int formatSupport;
    public final String selectedAudioLanguage;

    public TextCandidate(int rendererIndex, TextFormatGroup group, int trackIndex, SelectionOptions parameters,
                         int formatSupport, String selectedAudioLanguage) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}
