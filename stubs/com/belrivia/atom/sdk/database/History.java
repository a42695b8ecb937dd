// Stand-in for the Atom analytics SDK's stored history (com.belrivia.atom.sdk.database.History): the SDK's runtime is not
// in the tree. No members are used.
package com.belrivia.atom.sdk.database;

public class History {
}
