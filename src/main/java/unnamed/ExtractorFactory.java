/*
 * Builds a SingleMediaSource for each media item. Every source shares one data source factory,
 * listener adapter, buffer pool and a size of 1,048,576 (1 MiB). The setters return this and leave
 * the factory unchanged.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;

public final class ExtractorFactory implements ExtractorBuilder {
    public final DataSourceFactory source;
    public final ListenerAdapter listener;
    public final EventSource buffer;
    public final BufferPool pool;
    public final int maxSize;

    public ExtractorFactory(DataSourceFactory source, ExecutorSettings settings) {
        this.source = source;
        this.listener = new ListenerAdapter(settings, 27);
        this.buffer = new EventSource(0);
        this.pool = new BufferPool(11);
        this.maxSize = 1048576;
    }

    @Override
    public ExtractorBuilder setLenient(boolean lenient) {
        return this;
    }

    @Override
    public ExtractorBuilder withCallback(ExtractorCallback callback) {
        return this;
    }

    @Override
    public MediaSource createExtractor(MediaItem item) {
        // Each getClass() call throws NullPointerException when its receiver is null, so an item
        // without a local configuration fails here, before a source is built.
        item.localConfiguration.getClass();
        this.buffer.getClass();
        item.localConfiguration.getClass();
        item.localConfiguration.getClass();

        return new SingleMediaSource(
                item,
                this.source,
                this.listener,
                LoadConstants.DEFAULT_POLICY,
                this.pool,
                this.maxSize);
    }
}
