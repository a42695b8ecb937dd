// Stand-in for the Atom analytics SDK's startup request model (com.belrivia.atom.sdk.models.start.StartupRequestData):
// that part of the SDK is not in the tree; the code only passes it on.
package com.belrivia.atom.sdk.models.start;

public class StartupRequestData {
}
