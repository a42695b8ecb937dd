/*
 * Builds a playable source for a media entry by choosing a delegate factory per inferred content
 * type from a cache that fills on demand, then wrapping the delegate's output. The constructor
 * hands the data source factory to a SourceFactoryLoader and clears its caches when that factory
 * changes. setParserFactory and setEnabled push the value into the loader, its shared
 * ExecutorSettings and every cached delegate, and a delegate created later takes the loader's
 * current values. createMediaSource fetches or creates the delegate, fills unset live-playback
 * fields, rebuilds the entry if they changed, merges subtitle sources when any exist and clips the
 * result when an end position is set.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.net.Uri;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DelegatingMediaSourceFactory implements SourceFactory {
    /**
     * Data source factory from the constructor; it is given to the loader so the delegates it
     * creates are built from it.
     */
    public final DataSourceFactory drmSessionManager;
    /**
     * Kept equal to the loader's flag by setEnabled, and also read in createMediaSource to choose
     * between the two subtitle branches.
     */
    public boolean enabled;
    /**
     * These five defaults fill unset live-settings fields in createMediaSource. Each equals the
     * sentinel tested there: the longs equal the long sentinel, and the floats are
     * -Float.MAX_VALUE. A field that was unset therefore keeps the same value after filling.
     */
    public final long clipDurationUs = -9223372036854775807L;
    public final long clipEndUs = -9223372036854775807L;
    public final long clipStartUs = -9223372036854775807L;
    public final float maxPlaybackSpeed = -3.4028235E38f;
    public final float minPlaybackSpeed = -3.4028235E38f;
    /**
     * Loader holding the suppliers and the per-content-type delegate cache (factories), plus the
     * parser factory and enabled flag that new delegates receive.
     */
    public final SourceFactoryLoader sourceCache;

    public DelegatingMediaSourceFactory(DataSourceFactory dataSourceFactory, ExecutorSettings nc) {
        this.drmSessionManager = dataSourceFactory;
        ParserFactory parserFactory = new ParserFactory(11);
        this.enabled = true;
        this.sourceCache = new SourceFactoryLoader(nc, parserFactory);
        DataSourceFactory current = this.drmSessionManager;
        SourceFactoryLoader loader = this.sourceCache;
        // Both caches are cleared only when the loader's factory differs from this one, so no
        // supplier or delegate cached under another data source factory is reused.
        if (current != (DataSourceFactory) loader.dataSourceFactory) {
            loader.dataSourceFactory = current;
            ((HashMap) loader.suppliers).clear();
            ((HashMap) loader.factories).clear();
        }
    }

    /**
     * Reflectively calls a public constructor taking a DataSourceFactory. Any failure (missing
     * constructor, access, or an exception thrown inside the constructor) goes to
     * ExceptionUtils.propagate, and null is returned only if that call returns normally.
     */
    public static SourceFactory newFactoryInstance(Class factoryClass, DataSourceFactory dataSourceFactory) {
        try {
            return (SourceFactory) factoryClass.getConstructor(DataSourceFactory.class).newInstance(dataSourceFactory);
        } catch (Exception e) {
            ExceptionUtils.propagate(e);
            return null;
        }
    }

    @Override
    public final SourceFactory setParserFactory(ParserFactory parserFactory) {
        // The loader field is set first so delegates created from now on get this parser factory.
        // The shared settings are updated under their own lock, then every already cached delegate
        // is updated. Returns this for chaining.
        SourceFactoryLoader loader = this.sourceCache;
        loader.parserFactory = parserFactory;
        ExecutorSettings settings = (ExecutorSettings) loader.settings;
        synchronized (settings) {
            settings.parserFactory = parserFactory;
        }
        for (SourceFactory factory : (Collection<SourceFactory>) ((HashMap) loader.factories).values()) {
            factory.setParserFactory(parserFactory);
        }
        return this;
    }

    @Override
    public final SourceFactory setEnabled(boolean enabled) {
        // Same three-step propagation as setParserFactory. The local field also decides which
        // subtitle branch createMediaSource takes.
        this.enabled = enabled;
        SourceFactoryLoader loader = this.sourceCache;
        loader.enabled = enabled;
        ExecutorSettings settings = (ExecutorSettings) loader.settings;
        synchronized (settings) {
            settings.enabled = enabled;
        }
        for (SourceFactory factory : (Collection<SourceFactory>) ((HashMap) loader.factories).values()) {
            factory.setEnabled(enabled);
        }
        return this;
    }

    @Override
    public final PlayableSource createMediaSource(MediaEntry entry) {
        MediaEntry item = entry;
        // Dereferences localConfiguration, so an entry without one fails here with a
        // NullPointerException before any other work.
        entry.localConfiguration.getClass();
        String scheme = entry.localConfiguration.uri.getScheme();
        if (scheme != null && scheme.equals("ssai")) {
            throw null;
        }
        boolean isImage = Objects.equals(entry.localConfiguration.id, "application/x-image-uri");
        LocalConfiguration local = entry.localConfiguration;
        if (isImage) {
            long imageDuration = local.startPositionUs;
            int level = Util.SDK_INT;
            throw null;
        }
        // The configuration's id is passed as the MIME type, so a known MIME type can decide the
        // content type even when the URI's extension does not.
        int contentType = Util.inferContentTypeForUriAndMimeType(local.uri, local.id);
        // Any entry with a start position sets the shared flags to 1 under the settings lock.
        // Nothing here sets them back, so the value persists for later entries.
        if (entry.localConfiguration.startPositionUs != -9223372036854775807L) {
            ExecutorSettings settings = (ExecutorSettings) this.sourceCache.settings;
            synchronized (settings) {
                settings.flags = 1;
            }
        }
        SourceFactory factory;
        try {
            // keeps the checked catch below valid
            if (false) {
                throw (ClassNotFoundException) null;
            }
            SourceFactoryLoader loader = this.sourceCache;
            HashMap factories = (HashMap) loader.factories;
            // The cache is keyed by the boxed int content type. On a miss the supplier builds a
            // delegate, which receives the loader's current parser factory and enabled flag before
            // it is cached, matching delegates updated through the setters.
            factory = (SourceFactory) factories.get(contentType);
            if (factory == null) {
                factory = (SourceFactory) loader.supplierFor(contentType).get();
                factory.setParserFactory((ParserFactory) loader.parserFactory);
                factory.setEnabled(loader.enabled);
                factories.put(contentType, factory);
            }
        } catch (ClassNotFoundException e) {
            ExceptionUtils.propagate(e);
            return null;
        }
        LiveSettingsBuilder liveBuilder = entry.liveSettings.buildUpon();
        LiveSettings live = entry.liveSettings;
        // Each live field still at its unset sentinel takes the matching default. Example:
        // targetOffsetMs 5000 stays 5000, while an unset targetOffsetMs gets clipStartUs, which is
        // the same sentinel.
        if (live.targetOffsetMs == -9223372036854775807L) {
            liveBuilder.targetOffsetMs = this.clipStartUs;
        }
        if (live.minPlaybackSpeed == -3.4028235E38f) {
            liveBuilder.minPlaybackSpeed = this.minPlaybackSpeed;
        }
        if (live.maxPlaybackSpeed == -3.4028235E38f) {
            liveBuilder.maxPlaybackSpeed = this.maxPlaybackSpeed;
        }
        if (live.minOffsetMs == -9223372036854775807L) {
            liveBuilder.minOffsetMs = this.clipEndUs;
        }
        if (live.maxOffsetMs == -9223372036854775807L) {
            liveBuilder.maxOffsetMs = this.clipDurationUs;
        }
        LiveSettings adjusted = new LiveSettings(liveBuilder);
        if (!adjusted.equals(entry.liveSettings)) {
            // rebuild the entry with the adjusted live settings
            new ConfigurationBuilder();
            List keys = Collections.EMPTY_LIST;
            ConfigKey2 emptyList = ConfigKey2.EMPTY;
            RequestInfo emptyRequest = RequestInfo.EMPTY;
            // Only the clipping end position is copied into the fresh clipping builder. Every
            // other clipping field starts from the builder's defaults.
            ClippingSettings clipping = entry.clipping;
            ClippingSettingsBuilder clippingBuilder = new ClippingSettingsBuilder(0);
            clippingBuilder.endPositionUs = clipping.endPositionUs;
            String mediaId = entry.mediaId;
            ItemMetadata metadata = entry.metadata;
            entry.liveSettings.buildUpon();
            RequestInfo requestInfo = entry.requestInfo;
            LocalConfiguration oldLocal = entry.localConfiguration;
            Uri uri;
            String id;
            String cacheKey;
            long startPositionUs;
            ItemList subtitles;
            // Copies URI, id, stream keys, cache key, subtitle list and start position from the
            // old configuration. With no old configuration, the new entry gets none, because
            // newLocal is null whenever uri is null.
            if (oldLocal != null) {
                cacheKey = oldLocal.cacheKey;
                id = oldLocal.id;
                uri = oldLocal.uri;
                keys = oldLocal.streamKeys;
                subtitles = oldLocal.subtitleConfigurations;
                new ConfigurationBuilder();
                startPositionUs = oldLocal.startPositionUs;
            } else {
                uri = null;
                id = null;
                cacheKey = null;
                startPositionUs = -9223372036854775807L;
                subtitles = emptyList;
            }
            LiveSettingsBuilder newLiveBuilder = adjusted.buildUpon();
            LocalConfiguration newLocal = uri != null
                    ? new LocalConfiguration(uri, id, null, keys, cacheKey, subtitles, startPositionUs)
                    : null;
            // A null media id becomes the empty string and null metadata becomes
            // ItemMetadata.EMPTY. The live settings are built from the adjusted values.
            item = new MediaEntry(mediaId == null ? "" : mediaId, new ClippingProperties(clippingBuilder), newLocal,
                    new LiveSettings(newLiveBuilder), metadata == null ? ItemMetadata.EMPTY : metadata, requestInfo);
        }
        // The delegate receives the rebuilt entry when live settings changed, otherwise the
        // original one.
        PlayableSource source = factory.createMediaSource(item);
        List subtitleConfigs = item.localConfiguration.subtitleConfigurations;
        if (!subtitleConfigs.isEmpty()) {
            // Slot 0 holds the main source and one slot is reserved per subtitle configuration.
            // Example: two subtitles give an array of length 3.
            PlayableSource[] sources = new PlayableSource[subtitleConfigs.size() + 1];
            sources[0] = source;
            if (subtitleConfigs.size() > 0) {
                if (this.enabled) {
                    SubtitleConfig first = (SubtitleConfig) subtitleConfigs.get(0);
                    FormatBuilder formatBuilder = new FormatBuilder();
                    first.getClass();
                    ArrayList customTypes = MimeTypeTable.customTypes;
                    formatBuilder.sampleMimeType = null;
                    first.getClass();
                    formatBuilder.language = null;
                    first.getClass();
                    formatBuilder.selectionFlags = 0;
                    first.getClass();
                    formatBuilder.roleFlags = 0;
                    first.getClass();
                    formatBuilder.label = null;
                    first.getClass();
                    formatBuilder.id = null;
                    new DrmInitData2(formatBuilder);
                    new EventSource(0);
                    first.getClass();
                    throw null;
                }
                this.drmSessionManager.getClass();
                SubtitleConfig firstConfig = (SubtitleConfig) subtitleConfigs.get(0);
                new ArrayList(1);
                new HashSet(1);
                new CopyOnWriteArrayList();
                new CopyOnWriteArrayList();
                ItemIterator emptyIterator = ItemList.EMPTY_ITERATOR;
                ConfigKey2 emptyKeys = ConfigKey2.EMPTY;
                List list2 = Collections.EMPTY_LIST;
                ConfigKey2 emptyKeys2 = ConfigKey2.EMPTY;
                RequestInfo requestInfo = RequestInfo.EMPTY;
                Uri uri2 = Uri.EMPTY;
                firstConfig.getClass();
                throw null;
            }
            source = new MergedSource(sources);
        }
        // An end position of Long.MIN_VALUE means no clipping and the source is returned as is.
        // Any other value, such as 10_000_000, wraps the source in a ClippedSource ending there,
        // with the flag passed as true.
        long endPositionUs = item.clipping.endPositionUs;
        PlayableSource result = endPositionUs != Long.MIN_VALUE ? new ClippedSource(source, endPositionUs, true) : source;
        item.localConfiguration.getClass();
        item.localConfiguration.getClass();
        return result;
    }
}
