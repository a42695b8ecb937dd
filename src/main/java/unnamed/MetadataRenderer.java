/*
 * Media renderer that reads metadata samples from its source, decodes them, unwraps any nested
 * metadata, and releases each result once the playback position reaches its timestamp. render
 * holds at most one decoded Metadata in pendingMetadata and reads nothing more until that item is
 * delivered. Delivery goes through handler on the output looper when one was given; otherwise
 * emitMetadata runs inline. Sample times are shifted by subsampleOffsetUs, which onStreamChanged
 * sets, so toRendererTime needs a stream to have been started.
 */
package unnamed;

import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.common.util.Util;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

/**
 * A renderer for metadata.
 */
public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

  /**
   * The output to which metadata should be delivered.
   */
  public final MetadataOutput output;

  /**
   * Null when the constructor got no looper; render then calls emitMetadata directly instead of
   * posting message 0.
   */
  public final Handler handler;
  public final MetadataDecoderFactory decoderFactory;
  public final MetadataInputBuffer buffer;

  public boolean inputStreamEnded;
  public boolean outputStreamEnded;
  /**
   * Offset of the current stream, subtracted from every sample time. It holds the sentinel
   * -9223372036854775807L until onStreamChanged sets it, and again after onDisabled.
   */
  public long subsampleOffsetUs;
  public Metadata pendingMetadata;
  /**
   * Taken from the last format read and stamped onto each later buffer before decoding.
   */
  public long pendingOffsetUs;
  public MetadataDecoder decoder;

  /**
   * @param output The output.
   * @param outputLooper The looper associated with the thread on which the output should be called.
   *     This argument may be {@code null}, in which case metadata is delivered to the output
   *     directly while rendering.
   */
  public MetadataRenderer(MetadataOutput output, Looper outputLooper) {
    super(5);
    MetadataDecoderFactory decoderFactory = MetadataDecoderFactory.DEFAULT;
    this.output = output;
    Handler handler;
    if (outputLooper == null) {
      handler = null;
    } else {
      int sdkInt = Util.SDK_INT;
      handler = new Handler(outputLooper, this);
    }
    this.handler = handler;
    this.decoderFactory = decoderFactory;
    // One buffer serves both the source reads in render and the nested decodes in
    // decodeWrappedMetadata, which clears it first.
    buffer = new MetadataInputBuffer(1);
    subsampleOffsetUs = -9223372036854775807L;
  }

  @Override
  public final String getName() {
    return "MetadataRenderer";
  }

  @Override
  public final void onDisabled() {
    pendingMetadata = null;
    decoder = null;
    subsampleOffsetUs = -9223372036854775807L;
  }

  @Override
  public final void onPositionReset(long positionUs, boolean joining) {
    pendingMetadata = null;
    inputStreamEnded = false;
    outputStreamEnded = false;
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final boolean isEnded() {
    return outputStreamEnded;
  }

  @Override
  public final void onStreamChanged(
      Format[] formats,
      long startPositionUs,
      long offsetUs) {
    Format format = formats[0];
    decoder = decoderFactory.createDecoder(format);
    Metadata metadata = pendingMetadata;
    if (metadata != null) {
      long presentationTimeUs = metadata.presentationTimeUs;
      // A pending item is rebased from the old offset to the new one so it stays comparable with
      // renderer time. For example, old offset 0, time 1,000,000 and new offset 200,000 give
      // 800,000. A new Metadata is built only when the time actually changes.
      long adjustedTimeUs = subsampleOffsetUs + presentationTimeUs - offsetUs;
      pendingMetadata =
          presentationTimeUs != adjustedTimeUs ? new Metadata(adjustedTimeUs, metadata.entries) : metadata;
    }
    this.subsampleOffsetUs = offsetUs;
  }

  @Override
  public final void render(long positionUs, long elapsedRealtimeUs) {
    boolean rendererReset = true;
    // Loops again after each delivery, so several items that are already due are all emitted in
    // one call. The loop stops once nothing pending is due.
    while (rendererReset) {
      if (!inputStreamEnded && pendingMetadata == null) {
        buffer.clear();
        FormatHolder holder = formatHolder;
        holder.clear();
        int result = readSource(holder, buffer, /* readFlags= */ 0);
        // A result of -4 means the buffer was filled. A result of -5 means only the format holder
        // was filled, which just updates pendingOffsetUs.
        if (result == -4) {
          // Flag 4 marks the end of the stream.
          if (buffer.hasFlag(4)) {
            inputStreamEnded = true;
          } else {
            buffer.subsampleOffsetUs = pendingOffsetUs;
            buffer.flip();
            MetadataDecoder decoder = this.decoder;
            int sdkInt = Util.SDK_INT;
            Metadata metadata = decoder.decode(buffer);
            if (metadata != null) {
              ArrayList entries = new ArrayList<>(metadata.entries.length);
              decodeWrappedMetadata(metadata, entries);
              // If unwrapping yields no entries, nothing becomes pending, and the next pass reads
              // another sample.
              if (!entries.isEmpty()) {
                pendingMetadata = new Metadata(
                    toRendererTime(buffer.timeUs), (MetadataEntry[]) entries.toArray(new MetadataEntry[0]));
              }
            }
          }
        } else if (result == -5) {
          Format format = (Format) holder.format;
          pendingOffsetUs = format.subsampleOffsetUs;
        }
      }

      Metadata metadata = pendingMetadata;
      // An item is due when its time is at or before the position in renderer time. For example,
      // an item at 800,000 with offset 200,000 is released once positionUs reaches 1,000,000.
      if (metadata != null && metadata.presentationTimeUs <= toRendererTime(positionUs)) {
        if (handler != null) {
          handler.obtainMessage(0, metadata).sendToTarget();
        } else {
          emitMetadata(metadata);
        }
        pendingMetadata = null;
        rendererReset = true;
      } else {
        rendererReset = false;
      }

      // End is reported only after input has ended and the last pending item has been delivered.
      if (inputStreamEnded && pendingMetadata == null) {
        outputStreamEnded = true;
      }
    }
  }

  @Override
  public final int supportsFormat(Format format) {
    if (decoderFactory.supportsFormat(format)) {
      // The packed code uses 4 for formats with cryptoType 0 and 2 for any other crypto type;
      // unsupported formats pack 0.
      return MiscUtils.packThreeFlags(format.cryptoType == 0 ? 4 : 2, 0, 0);
    } else {
      return MiscUtils.packThreeFlags(0, 0, 0);
    }
  }

  @Override
  public final boolean handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        emitMetadata((Metadata) msg.obj);
        return true;
      default:
        // render posts only message 0; any other what goes to Casts.failIllegalState.
        Casts.failIllegalState();
        return false;
    }
  }

  /**
   * Recursively flattens nested metadata, keeping the order of entries. An entry whose wrapped
   * format the factory supports is decoded again from its bytes, and its results are recursed
   * into. Entries with no wrapped format, or with one the factory cannot decode, are kept as they
   * are. A nested decode that returns null drops that entry.
   */
  public final void decodeWrappedMetadata(Metadata metadata, ArrayList decodedEntries) {
    for (int i = 0; i < metadata.entries.length; i++) {
      Format wrappedMetadataFormat = metadata.entries[i].getWrappedMetadataFormat();
      if (wrappedMetadataFormat != null && decoderFactory.supportsFormat(wrappedMetadataFormat)) {
        MetadataDecoder decoder = decoderFactory.createDecoder(wrappedMetadataFormat);
        byte[] wrappedMetadataBytes = metadata.entries[i].getWrappedMetadataBytes();
        buffer.clear();
        buffer.ensureSpaceForWrite(wrappedMetadataBytes.length);
        buffer.data.put(wrappedMetadataBytes);
        buffer.flip();
        Metadata inPlaceMetadata = decoder.decode(buffer);
        if (inPlaceMetadata != null) {
          decodeWrappedMetadata(inPlaceMetadata, decodedEntries);
        }
      } else {
        decodedEntries.add(metadata.entries[i]);
      }
    }
  }

  public final long toRendererTime(long timeUs) {
    // Both the sample time and the stream offset must be set. For example, 1,500,000 with offset
    // 500,000 gives 1,000,000.
    StateChecks.checkState(timeUs != -9223372036854775807L);
    StateChecks.checkState(subsampleOffsetUs != -9223372036854775807L);
    return timeUs - subsampleOffsetUs;
  }

  public final void emitMetadata(Metadata metadata) {
    MetadataOutput output = this.output;
    AdRequestParams eventParams = output.player;
    MediaMetadata staticMetadata = eventParams.staticMetadata;
    ListenerSet listeners = eventParams.listeners;
    // Entries are applied to the builder in array order, so a later entry can overwrite a field
    // set by an earlier one.
    MediaMetadataBuilder builder = staticMetadata.buildUpon();
    for (int i = 0; i < metadata.entries.length; i++) {
      metadata.entries[i].populateMediaMetadata(builder);
    }
    eventParams.staticMetadata = new MediaMetadata(builder);
    MediaMetadata mediaMetadata = eventParams.buildUpdatedMetadata();
    // Event 14 is queued only when the rebuilt metadata differs. Event 28, carrying the raw
    // Metadata, is queued every time, and flushEvents sends what was queued.
    if (!mediaMetadata.equals(eventParams.mediaMetadata)) {
      eventParams.mediaMetadata = mediaMetadata;
      listeners.queueEvent(14, new ListenerInvocation(output, 23));
    }
    listeners.queueEvent(28, new ListenerInvocation(metadata, 26));
    listeners.flushEvents();
  }
}
