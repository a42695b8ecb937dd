/*
 * Base class that stores a tracking key given at construction and returns it from Trackable's
 * getTrackingKey.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class TrackedObject implements Trackable {
    @NonNull
    private final Object trackingKey;

    public TrackedObject(Object trackingKey) {
        this.trackingKey = trackingKey;
    }

    @Override
    @NonNull
    public Object getTrackingKey() {
        return this.trackingKey;
    }
}
