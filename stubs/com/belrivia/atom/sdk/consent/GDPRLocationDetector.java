// Stand-in for the Atom analytics SDK's GDPR location detector (com.belrivia.atom.sdk.consent): the SDK's runtime
// is not in the tree; only the member the tree calls. It detects nothing and never answers.
package com.belrivia.atom.sdk.consent;

import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

public class GDPRLocationDetector {
    public static void a(GDPRLocationDetector detector, AtomConsumer consumer) {
    }
}
