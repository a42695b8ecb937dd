// Stand-in for the text-track factory interface of a player's track selector bundled in an unserved SDK (a second
// copy beside the served media3 one, under other names in the tree). Only the member MultiCallbackAdapter implements.
package unnamed;

import com.google.common.collect.ImmutableList;

public interface TextCandidateFactory {
    ImmutableList<Object> createTasks(int index, TextFormatGroup group, int[] support);
}
