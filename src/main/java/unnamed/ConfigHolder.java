/*
 * Mutable holder for a single ConfigData reference, which stays null until something assigns it.
 */
package unnamed;

public final class ConfigHolder {
    public ConfigData config;
}
