// Stand-in for the Atom analytics SDK's archive handler (com.belrivia.atom.sdk.zip.ArchiveDBHandler): the SDK's runtime is not
// in the tree; only the members the tree calls. Nothing is archived, so there is no upload result to pass on.
package com.belrivia.atom.sdk.zip;

import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

public class ArchiveDBHandler {
    public static void a(ArchiveDBHandler handler, Object uploadError) {
    }

    public static void c(ArchiveDBHandler handler, AtomConsumer consumer, Object uploadError) {
    }
}
