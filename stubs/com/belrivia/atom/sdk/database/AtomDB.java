// Stand-in for the Atom analytics SDK's database (com.belrivia.atom.sdk.database.AtomDB): the SDK's runtime is not
// in the tree; only the member the tree calls. It stores nothing.
package com.belrivia.atom.sdk.database;

import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.List;

public class AtomDB {
    public static void a(AtomConsumer consumer, List rows) {
    }
}
