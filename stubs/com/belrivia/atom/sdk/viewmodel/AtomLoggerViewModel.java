// Stand-in for the Atom analytics SDK's logger view model (com.belrivia.atom.sdk.viewmodel.AtomLoggerViewModel): the SDK
// is not in the tree; only the members the tree calls. It keeps no logs.
package com.belrivia.atom.sdk.viewmodel;

import java.util.ArrayList;

public class AtomLoggerViewModel {
    public static void a(ArrayList logs, ArrayList observers) {
    }

    public static void b(AtomLoggerViewModel viewModel, LogObserver observer) {
    }
}
