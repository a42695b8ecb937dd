/*
 * Chainable builder; build(ConfigKey) yields BuiltOptions from the settings.
 */
package unnamed;

public interface OptionsBuilder {
    BuiltOptions build(ConfigKey key);

    OptionsBuilder reset();

    OptionsBuilder setEnabled(boolean enabled);

    OptionsBuilder setOptions(ThreadFactoryHolder holder);
}
