// Stand-in for the Atom analytics SDK's advertising-id reader (com.belrivia.atom.sdk.gaid): the SDK's runtime is
// not in the tree; only the member the tree calls. It reads no id and never answers.
package com.belrivia.atom.sdk.gaid;

import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

public class GoogleAdvertisingClientInfo {
    public static void a(GoogleAdvertisingClientInfo info, AtomConsumer consumer) {
    }
}
