// Stand-in for the Atom analytics SDK's sequential model runner (com.belrivia.atom.sdk.ml.MLSequentialModelRunner):
// the SDK is not in the tree; only the members the tree calls. It holds no models, so there is none to run.
package com.belrivia.atom.sdk.ml;

public class MLSequentialModelRunner {
    public void runNextModel() {
    }
}
