/*
 * Holds navigation collaborators in public fields. On start it runs the base onStart, then
 * registers destinationListener with navigationController, so both must be assigned beforehand.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NavigationFragment extends BaseFragment2 {
    public NavigationHelper navigationHelper;
    public NavigationController navigationController;
    public AnalyticsTracker analytics;
    public MainViewModel viewModel;
    public NavigationState navigationState;
    public AtomicBoolean pendingNavigation;
    public DestinationListener destinationListener;

    @Override
    public final void onStart() {
        super.onStart();

        navigationController.addDestinationListener(destinationListener);
    }

}
