package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The current analytics session: start() begins a new one with a fresh id.
 */
public final class SessionTracker {
    public final AtomicReference<UUID> currentSessionId = new AtomicReference<>();

    public void start() {
        currentSessionId.set(UUID.randomUUID());
    }
}
