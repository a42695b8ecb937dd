/*
 * Provides context-based objects by type: get() switches on the type given at construction and
 * builds the matching object from the stored Context. Types 10, 11 and any value outside 0 to 11
 * return process-wide singletons (TimeoutConfig, ConfigManager, CacheConfig), each created once
 * while holding a lock on its class. Types 1 to 9 build a new object on every call, and type 0
 * returns whatever AndroidCompatUtils.getAudioManager gives for the context.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ServiceFactory implements Provider2 {
    public final int type;
    public final Context context;

    public ServiceFactory(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    private final Object getConfigManager() {
        Context context = this.context;
        ConfigKey2 configKey = ConfigManager.KEY;
        ConfigManager configManager;
        synchronized (ConfigManager.class) {
            // The class lock stops two threads from both creating the instance; the context
            // matters only on the first call, and later callers get the same instance whatever
            // context they pass.
            if (ConfigManager.instance == null) {
                ConfigBuilder builder = new ConfigBuilder(context, 4);
                ConfigManager.instance = new ConfigManager((Context) builder.context, (HashMap) builder.estimates, builder.weight, (ConfigValue) builder.source, builder.autoReset);
            }
            configManager = ConfigManager.instance;
        }
        return configManager;
    }

    private final Object getTimeoutConfig() {
        Context context = this.context;
        ConfigKey2 configKey = TimeoutConfig.KEY;
        TimeoutConfig timeoutConfig;
        synchronized (TimeoutConfig.class) {
            if (TimeoutConfig.instance == null) {
                // Only the application context is kept, and a null context gives a null appContext
                // instead of throwing.
                Context appContext = context == null ? null : context.getApplicationContext();
                // Eight entries: key 0 gets 1000000, keys 2, 3, 4, 5, 7, 9 and 10 all share one
                // value, and keys 1, 6 and 8 are absent.
                HashMap map = new HashMap(8);
                map.put(0, 1000000L);
                map.put(2, -9223372036854775807L);
                map.put(3, -9223372036854775807L);
                map.put(4, -9223372036854775807L);
                map.put(5, -9223372036854775807L);
                map.put(10, -9223372036854775807L);
                map.put(9, -9223372036854775807L);
                map.put(7, -9223372036854775807L);
                TimeoutConfig.instance = new TimeoutConfig(appContext, map);
            }
            timeoutConfig = TimeoutConfig.instance;
        }
        return timeoutConfig;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return AndroidCompatUtils.getAudioManager(this.context);
            case 1:
                return new DeviceIdProvider(this.context);
            case 2:
                return new ClockProvider(this.context, 8);
            case 3:
                return new ProcessInfoProvider(this.context, 8);
            case 4: {
                Context context = this.context;
                CacheSettings cacheSettings = new CacheSettings();
                // Each call builds its own CacheSettings with ThreadFactoryHolder(11) and enabled
                // set to true, so no two providers share a settings object.
                cacheSettings.threadFactory = new ThreadFactoryHolder(11);
                cacheSettings.enabled = true;
                return new CachingProvider(context, cacheSettings);
            }
            case 5: {
                Context context = this.context;
                ExecutorSettings executorSettings = new ExecutorSettings();
                ContextHolder contextHolder = new ContextHolder(context, 7);
                return new DelegatingMediaSourceFactory(contextHolder, executorSettings);
            }
            case 6: {
                Context context = this.context;
                LoggingSettings loggingSettings = new LoggingSettings();
                ApplicationContextHolder applicationContextHolder = new ApplicationContextHolder(context);
                return new RetryingProvider(applicationContextHolder, loggingSettings);
            }
            case 7:
                return new NetworkInfoProvider(this.context);
            case 8:
                return new CandidateSorting(this.context);
            case 9:
                return new StorageInfoProvider(this.context);
            case 10:
                return this.getTimeoutConfig();
            case 11:
                return this.getConfigManager();

            // Reached for type 12 and above and for negative types; like type 11 it takes the
            // fields of a ConfigBuilder, here built with code 3, on first creation.
            default: {
                Context context = this.context;
                ConfigKey2 configKey = CacheConfig.KEY;
                CacheConfig cacheConfig;
                synchronized (CacheConfig.class) {
                    if (CacheConfig.instance == null) {
                        ConfigBuilder builder = new ConfigBuilder(context, 3);
                        Context appContext = (Context) builder.context;
                        HashMap map = (HashMap) builder.estimates;
                        int i = builder.weight;
                        ConfigProvider configProvider = (ConfigProvider) builder.source;
                        boolean flag = builder.autoReset;
                        CacheConfig.instance = new CacheConfig(appContext, map, i, configProvider, flag);
                    }
                    cacheConfig = CacheConfig.instance;
                }
                return cacheConfig;
            }
        }
    }
}
