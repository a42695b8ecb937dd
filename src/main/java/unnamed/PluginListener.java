/*
 * An interface that extends Marker and declares no methods of its own.
 */
package unnamed;

public interface PluginListener extends Marker {}
