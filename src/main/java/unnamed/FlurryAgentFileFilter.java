/*
 * Accepts only file names that start with the case-sensitive prefix .flurryagent.; the directory
 * argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class FlurryAgentFileFilter
implements FilenameFilter {
    private static final String FLURRY_EXTERNAL_FILE_PREFIX;

    @Override
    public boolean accept(File file, String name) {
        return name.startsWith(FLURRY_EXTERNAL_FILE_PREFIX);
    }

    static {
        FLURRY_EXTERNAL_FILE_PREFIX = ".flurryagent.";
    }
}
