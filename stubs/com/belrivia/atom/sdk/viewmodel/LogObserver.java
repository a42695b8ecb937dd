// Stand-in for the Atom analytics SDK's log observer (com.belrivia.atom.sdk.viewmodel.LogObserver): the SDK is not in the tree; only the members the tree uses.
package com.belrivia.atom.sdk.viewmodel;

public interface LogObserver {
}
