/*
 * Media source for one item whose timeline entry can be swapped. prepareSourceInternal binds the
 * session manager to the calling thread's looper and publishes a first timeline. createPeriod
 * builds a StreamingMediaPeriod that reads the entry's uri, releasePeriod tears one down, and
 * releaseSourceInternal releases the session manager. setNewSourceInfo publishes the timeline
 * again when its live edge time, dynamic state or placeholder state changes.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.DataReader;
import androidx.media3.common.Timeline;
import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class SingleMediaSource extends AbstractMediaSource {
  public final int continueLoadingCount;
  public final ListenerAdapter loadErrorHandler;
  public final SessionManager eventDispatcher;
  public final ErrorHandlingPolicy transferListener;
  public final DataReaderFactory dataSourceFactory;
  /**
   * Accessed under this object's lock through getTimeline and setTimeline, so it can be swapped
   * from another thread.
   */
  public MediaEntry timeline;
  public ConfigManager mediaTransferListener;
  public boolean isPlaceholder;
  public boolean useLiveWindow;
  public long liveEdgeTimeUs;
  public boolean isDynamic;


  public SingleMediaSource(MediaEntry timeline,
      DataReaderFactory dataSourceFactory,
      ListenerAdapter loadErrorHandler,
      SessionManager eventDispatcher,
      ErrorHandlingPolicy transferListener,
      int continueLoadingCount) {
    this.timeline = timeline;
    this.dataSourceFactory = dataSourceFactory;
    this.loadErrorHandler = loadErrorHandler;
    this.eventDispatcher = eventDispatcher;
    this.transferListener = transferListener;
    this.continueLoadingCount = continueLoadingCount;
    this.useLiveWindow = true;
    // Long.MIN_VALUE + 1 serves as the unset time; setNewSourceInfo treats an incoming value equal
    // to it as "keep the current one".
    this.liveEdgeTimeUs = -9223372036854775807L;
  }

  @Override
  public final synchronized MediaEntry getTimeline() {
      return this.timeline;
  }

  @Override
  public final synchronized void setTimeline(MediaEntry timeline) {
      this.timeline = timeline;
  }

  @Override
  public final PlaybackPeriod createPeriod(AdItemV3 periodId, BufferAllocator allocator, long startPositionUs) {
    DataReader dataSource = this.dataSourceFactory.createDataSource();
    // Set by prepareSourceInternal; before that, the data source gets no transfer listener.
    ConfigManager listener = this.mediaTransferListener;
    if (listener != null) {
       dataSource.addTransferListener(listener);
    }

    MediaEntryConfig config = this.getTimeline().localConfig;
    // getClass() throws NullPointerException if the entry has no localConfig.
    config.getClass();
    Object shared = StreamingMediaPeriod.SHARED_CONSTANT;

    Uri uri = config.uri;
    // Throws IllegalStateException if no player id has been set.
    Assertions.checkStateNotNull(this.playerId);
    RendererHolderTwo renderers = new RendererHolderTwo(((ExecutorSettings)this.loadErrorHandler.target), 5);
    CopyOnWriteArrayList drmListeners = this.drmEvents.listeners;
    AdPlacementTask drmDispatcher = new AdPlacementTask(drmListeners, 0, periodId);
    CopyOnWriteArrayList sourceListeners = this.sourceEvents.listeners;
    AdPlacementTask sourceDispatcher = new AdPlacementTask(sourceListeners, 0, periodId);

    String cacheKey = config.customCacheKey;
    long durationUs = AudioUtil.msToUs(config.startPositionUs);

    SessionManager sessionManager = this.eventDispatcher;
    ErrorHandlingPolicy errorPolicy = this.transferListener;
    return new StreamingMediaPeriod(uri, dataSource, renderers,
            sessionManager, drmDispatcher, errorPolicy, sourceDispatcher,
            this, allocator, cacheKey, this.continueLoadingCount, durationUs);
  }

  @Override
  public final void releasePeriod(PlaybackPeriod mediaPeriod) {
     StreamingMediaPeriod period = (StreamingMediaPeriod)mediaPeriod;
     // Sample queues are reset and their DRM sessions released only for a prepared period.
     if(period.prepared) {
        for(AdSlotTwo adSlotTwo: period.sampleQueues) {
          adSlotTwo.reset();
          DelegateWrapper session = adSlotTwo.drmSession;
          if (session != null) {
             session.release(adSlotTwo.drmEventDispatcher);
             adSlotTwo.drmSession = null;
             adSlotTwo.currentFormat = null;
          }
        }
     }

     IntentWrapper loader = period.loader;
     ExecutorService executor = (ExecutorService)loader.executor;
     LoadTask task = (LoadTask)loader.currentTask;
     if (task != null) {
        task.cancel(true);
     }

     // The release task is submitted before shutdown, which lets already submitted tasks finish
     // while refusing new ones.
     TaskRunnable releaseTask = new TaskRunnable(period, 22);
     executor.execute(releaseTask);
     executor.shutdown();
     // A null token removes every pending callback and message from the period's handler.
     period.handler.removeCallbacksAndMessages(null);
     period.callback = null;
     period.released = true;
  }

  @Override
  public final void prepareSourceInternal(ConfigManager listener) {
      this.mediaTransferListener = listener;
      Looper looper = Looper.myLooper();
      // Looper.myLooper() is null on a thread without a looper, so this must run on a looper
      // thread or it throws NullPointerException.
      looper.getClass();
      PlayerIdentifier player = this.playerId;
      Assertions.checkStateNotNull(player);
      SessionManager sessionManager = this.eventDispatcher;
      sessionManager.setPlayer(looper, player);
      sessionManager.prepare();
      this.refreshSourceInfo();
  }

  @Override
  public final void maybeThrowSourceInfoRefreshError() {
  }

  @Override
  public final void releaseSourceInternal() {
      this.eventDispatcher.release();
  }

  public final void refreshSourceInfo() {
     Timeline sourceTimeline = new StaticTimeline(this.liveEdgeTimeUs, this.isDynamic, this.isPlaceholder, this.getTimeline());
     // While useLiveWindow is true, the timeline is wrapped in a PlaceholderTimeline; the first
     // call to setNewSourceInfo clears the flag.
     if (this.useLiveWindow) {
      sourceTimeline = new PlaceholderTimeline(sourceTimeline);
     }

     this.dispatchTimeline(sourceTimeline);
  }

  public final void setNewSourceInfo(long timeUs, boolean dynamic, boolean placeholder) {
      if (timeUs == -9223372036854775807L) {
          timeUs = this.liveEdgeTimeUs;
      }

      // The first call always publishes because useLiveWindow starts true; after that, a call
      // repeating the same three values publishes nothing.
      if (this.useLiveWindow || this.liveEdgeTimeUs != timeUs || this.isDynamic != dynamic || this.isPlaceholder != placeholder) {
          this.liveEdgeTimeUs = timeUs;
          this.isDynamic = dynamic;
          this.isPlaceholder = placeholder;
          this.useLiveWindow = false;
          this.refreshSourceInfo();
      }

  }
}
