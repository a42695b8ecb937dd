// Stand-in for an internal of the ad SDK whose coroutine bodies UiSetupCoroutine holds (the SDK is not served), under the name
// the tree gives it; only the members the tree calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdPhaseHandler {
    public final List<Object> ads = new ArrayList<>();
    public final List<Object> failures = new ArrayList<>();
    public final List<Object> mappedAds = new ArrayList<>();
    public Loader loader;
    public Launcher launcher;
    public PhaseViewModel viewModel;

    public PhaseViewModel getViewModel() {
        return viewModel;
    }

    public void fail(AdError error) {
    }

    public List<Object> mapAds(List<Part> parts, AdPartMapper mapper) {
        return new ArrayList<>();
    }

    public Object resolve(Object key) {
        return null;
    }

    public interface Loader {
        boolean canStart();

        boolean tryLock(boolean wait);

        boolean hasPending();
    }

    public interface Launcher {
        void start(AdPhaseHandler host);
    }

    public static class PhaseViewModel {
        public Phase phase;
    }

    public static class Phase {
        public final List<Part> adParts = new ArrayList<>();
        public final List<Part> secondaryParts = new ArrayList<>();
        public final List<Part> extraParts = new ArrayList<>();
    }

    public static class Part {
        public Object key;
    }
}
