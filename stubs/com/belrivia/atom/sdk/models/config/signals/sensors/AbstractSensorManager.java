// Stand-in for the Atom analytics SDK's sensor manager (com.belrivia.atom.sdk.models.config.signals.sensors.AbstractSensorManager):
// the SDK is not in the tree; only the members the tree calls. It registers no sensors.
package com.belrivia.atom.sdk.models.config.signals.sensors;

public abstract class AbstractSensorManager {
    public static void a(AbstractSensorManager manager) {
    }
}
