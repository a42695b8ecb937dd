/*
 * Copies, reorders or drops channels of 16-bit PCM audio, where channelMap lists for each output
 * channel the input channel it takes. onConfigure checks the map against the input format, onFlush
 * copies channelMap into activeChannelMap, and queueInput rewrites frames with that active map. A
 * map must therefore be set before configuring and the processor flushed before input is queued.
 * onReset clears both maps.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.ByteBuffer;

public final class ChannelMappingAudioProcessor extends BaseAudioProcessor {
   public int[] channelMap;
   public int[] activeChannelMap;

   @Override
   public final AudioFormat onConfigure(AudioFormat format) throws UnhandledAudioFormatException {
      int[] channels = this.channelMap;
      if (channels == null) {
         // With no map, NOT_SET as the output format leaves the processor inactive, so audio
         // passes through untouched.
         return AudioFormat.NOT_SET;
      } else {
         int encoding = format.encoding;
         int channelCount = format.channelCount;
         // Only 16-bit PCM input is supported.
         if (encoding == 2) {
            // Example: stereo input with map {1,0} has equal lengths, but entry 1 differs from its
            // index 0, so changed is true and the channels are swapped. Map {0,1} leaves changed
            // false and returns NOT_SET.
            boolean changed = channelCount != channels.length;
            int index = 0;
            while (index < channels.length) {
               int channel = channels[index];
               // Any entry naming a channel the input lacks, such as 2 for stereo input, fails
               // configuration.
               if (channel < channelCount) {
                  changed |= channel != index;
                  index++;
                  continue;
               }
               throw new UnhandledAudioFormatException(format);
            }
            return changed ? new AudioFormat(format.sampleRate, channels.length, 2) : AudioFormat.NOT_SET;
         } else {
            throw new UnhandledAudioFormatException(format);
         }
      }
   }

   @Override
   public final void onFlush() {
      this.activeChannelMap = this.channelMap;
   }

   @Override
   public final void onReset() {
      this.activeChannelMap = null;
      this.channelMap = null;
   }

   @Override
   public final void queueInput(ByteBuffer buffer) {
      int[] channels = this.activeChannelMap;
      // Throws NullPointerException if input arrives before any flush has set the active map.
      channels.getClass();
      int position = buffer.position();
      int limit = buffer.limit();
      int inputFrameSize = inputAudioFormat.bytesPerFrame;
      // Example: 400 bytes of stereo input (4-byte frames) is 100 frames; a one-entry map gives
      // 2-byte output frames, so 200 bytes.
      ByteBuffer output = this.replaceOutputBuffer((limit - position) / inputFrameSize * this.outputAudioFormat.bytesPerFrame);
      for(; position < limit; position += inputAudioFormat.bytesPerFrame) {
         for(int channel : channels) {
            // Samples are 2 bytes, so channel c of a frame starts 2*c bytes after the frame start.
            output.putShort(buffer.getShort(position + channel * 2));
         }
      }

      // Marks all input as consumed, and the flip makes the written samples readable from the
      // start.
      buffer.position(limit);
      output.flip();
   }
}
