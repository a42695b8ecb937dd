/*
 * Detects and reads an audio stream through the Media3 Extractor contract, and kind picks one of
 * three modes at construction. Kinds 0 and 1 look for repeated frame sync words in sniff, then
 * pass raw input chunks to an AudioStreamReader. Kind 2 sniffs a bitstream header and stores a
 * matching stream handler in payload. Its read then runs a state machine: it parses headers,
 * builds a seeker and seek map, and writes timed samples. init must run before read, and seek
 * resets the state that read relies on.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.common.util.Util;
import androidx.media3.common.ParserException;

import java.util.Arrays;
import java.util.List;

public final class AudioExtractor implements Extractor {
    /**
     * Every switch in the class branches on this value: 0 and 1 take the frame-scanning and
     * AudioStreamReader path, 2 the bitstream state machine.
     */
    public final int kind;
    /**
     * For kinds 0 and 1, the AudioStreamReader that consumes input; for kind 2, the
     * ExtractorOutput that init stores.
     */
    public Object output;
    /**
     * For kinds 0 and 1, the reusable read buffer. For kind 2 it stays null until
     * sniffBitstreamType stores the chosen stream handler, which read then drives as an
     * ExtractorState.
     */
    public Object payload;
    /**
     * Set by the first read. For kinds 0 and 1, seek clears it so the reader's time starts again
     * at zero; for kind 2 it guards the one-time track setup.
     */
    public boolean started;

    public AudioExtractor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Kind 1 buffer holds 16384 bytes, the same length read requests per call.
                output = new AudioStreamReader(null, 0, 1);
                payload = new ParsableByteArray(16384);
                break;
            case 2:
                // Kind 2 leaves both fields null: init supplies output and sniffing supplies
                // payload.
                break;
            default:
                output = new AudioStreamReader();
                // Any other kind, including 0, gets a reader with a 2786-byte buffer, matching the
                // read length used for kind 0.
                payload = new ParsableByteArray(2786);
                break;
        }
    }

    private void initEmpty() {
    }

    private void cleanupEmpty() {
    }

    private void unusedHook() {
    }

    @Override
    public Extractor asSelf() {
        int k = kind;
        Extractor result = this;
        return result;
    }

    @Override
    public List getTrackIds() {
        AdItemCache cache = AdItemUtils.cache;
        // Returns whatever list AdItemList.items holds at call time, not anything built from this
        // extractor's tracks.
        return AdItemList.items;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        // Every branch returns, so nothing falls through even though default is written first;
        // kind 2 and any value other than 0 or 1 take default.
        switch (kind) {
            default:
                try {
                    boolean result = sniffBitstreamType(input);
                    return result;
                } catch (ParserException e) {
                    return false;
                }
            case 1: {
                // Ten bytes covers a leading tag header; the frame loop below peeks only the first
                // 7.
                ParsableByteArray buf = new ParsableByteArray(10);
                int totalOffset = 0;
                DefaultExtractorInput ein;

                // Skips a run of leading tags. Each starts with the three-byte value 4801587, and
                // its 28-bit synch-safe size at offset 6 counts the body after the 10-byte header.
                while (true) {
                    ein = (DefaultExtractorInput) input;
                    ein.peekFully(buf.data, 0, 10, false);
                    buf.setPosition(0);
                    if (buf.readUnsignedInt24() != 4801587) {
                        break;
                    }

                    buf.skipBytes(3);
                    int tagSize = buf.readSynchSafeInt();
                    // Example: a tag of size 1000 adds 1010 to totalOffset. Only 1000 is skipped,
                    // because the 10 header bytes were already peeked.
                    totalOffset += tagSize + 10;
                    ein.advancePeekPosition(tagSize, false);
                }

                // Rewinds peeking, then moves to the first byte after the tags, which is where
                // frame scanning starts.
                ein = (DefaultExtractorInput) input;
                ein.peekBufferPosition = 0;
                ein.advancePeekPosition(totalOffset, false);

                int found = 0;
                int startOffset = totalOffset;

                // Needs four frames in a row, each found where the previous one's computed size
                // says it ends. Any mismatch resets the count and retries one byte further on.
                while (true) {
                    ein = (DefaultExtractorInput) input;
                    ein.peekFully(buf.data, 0, 7, false);
                    buf.setPosition(0);
                    int magic = buf.readUnsignedShort();

                    // A non-sync word moves the search start on by one byte; once 8192 positions
                    // past the tags have failed, the input is rejected.
                    if (magic != 44096 && magic != 44097) {
                        ein.peekBufferPosition = 0;
                        startOffset++;
                        if (startOffset - totalOffset >= 8192) {
                            return false;
                        }
                        ein.advancePeekPosition(startOffset, false);
                        found = 0;
                        continue;
                    }

                    ++found;
                    if (found >= 4) {
                        return true;
                    }

                    // Frame length is the header length plus the 16-bit size in bytes 2-3. The
                    // value 65535 means a 24-bit size follows in bytes 4-6 and the header grows
                    // from 4 to 7 bytes; sync word 44097 adds 2 more. Example: bytes 2-3 = 0x01
                    // 0x00 with 44096 give 4 + 256 = 260.
                    byte[] data = buf.data;
                    int size;
                    if (data.length < 7) {
                        size = -1;
                    } else {
                        int b2 = data[2] & 0xFF;
                        int b3 = data[3] & 0xFF;
                        int combined = b2 << 8 | b3;

                        if (combined == 65535) {
                            combined = (buf.data[4] & 0xFF) << 16
                                    | (buf.data[5] & 0xFF) << 8
                                    | (buf.data[6] & 0xFF);
                            size = 7;
                        } else {
                            size = 4;
                        }

                        if (magic == 44097) {
                            size += 2;
                        }
                        size += combined;
                    }

                    if (size == -1) {
                        return false;
                    }

                    ein = (DefaultExtractorInput) input;
                    // Seven bytes of this frame were already peeked, so only size - 7 is skipped
                    // to reach the next sync word; for the 260-byte example that is 253.
                    ein.advancePeekPosition(size - 7, false);
                }
            }
            // Uses the same tag skipping and four-frame check as kind 1, but with sync word 2935,
            // a 6-byte peek and a different frame size rule.
            case 0: {
                ParsableByteArray buf = new ParsableByteArray(10);
                int totalOffset = 0;
                DefaultExtractorInput ein;

                while (true) {
                    ein = (DefaultExtractorInput) input;
                    ein.peekFully(buf.data, 0, 10, false);
                    buf.setPosition(0);
                    if (buf.readUnsignedInt24() != 4801587) {
                        break;
                    }

                    buf.skipBytes(3);
                    int tagSize = buf.readSynchSafeInt();
                    totalOffset += tagSize + 10;
                    ein.advancePeekPosition(tagSize, false);
                }

                ein = (DefaultExtractorInput) input;
                ein.peekBufferPosition = 0;
                ein.advancePeekPosition(totalOffset, false);

                int found = 0;
                int startOffset = totalOffset;

                while (true) {
                    ein = (DefaultExtractorInput) input;
                    ein.peekFully(buf.data, 0, 6, false);
                    buf.setPosition(0);
                    if (buf.readUnsignedShort() != 2935) {
                        ein.peekBufferPosition = 0;
                        startOffset++;
                        if (startOffset - totalOffset >= 8192) {
                            return false;
                        }
                        ein.advancePeekPosition(startOffset, false);
                        found = 0;
                        continue;
                    }

                    ++found;
                    if (found >= 4) {
                        return true;
                    }

                    // If the top five bits of byte 5 exceed 10, the size is the 11-bit count in
                    // bytes 2-3 plus one, in 2-byte units: 0x01 0x7F gives (383 + 1) * 2 = 768.
                    // Otherwise byte 4's top two and low six bits go to
                    // ExecutorProvider.frameSize, and -1 from it rejects the input; six peeked
                    // bytes are then skipped past.
                    byte[] data = buf.data;
                    int size;
                    if (data.length < 6) {
                        size = -1;
                    } else if ((data[5] & 248) >> 3 > 10) {
                        int v = (data[2] & 7) << 8;
                        int low = data[3] & 255;
                        size = (v | low) + 1;
                        size *= 2;
                    } else {
                        byte b = data[4];
                        int x = (b & 192) >> 6;
                        int y = b & 63;
                        size = ExecutorProvider.frameSize(x, y);
                    }

                    if (size == -1) {
                        return false;
                    }

                    ein = (DefaultExtractorInput) input;
                    ein.advancePeekPosition(size - 6, false);
                }
            }
        }
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException {
        switch (kind) {
            case 0: {
                AudioStreamReader reader = (AudioStreamReader) output;
                ParsableByteArray buffer = (ParsableByteArray) payload;
                // Reads at most one buffer's worth; -1 means the input has ended and is returned
                // unchanged as the end-of-input result.
                int read = input.read(buffer.data, 0, 2786);
                if (read == -1) {
                    return -1;
                }
                // Position and limit restrict the reader to the bytes read in this call, since the
                // buffer still holds older bytes beyond them.
                buffer.setPosition(0);
                buffer.setLimit(read);
                // The first read after construction or a seek sets reader.timeUs to 0; later
                // chunks leave it to the reader.
                if (!started) {
                    reader.timeUs = 0L;
                    started = true;
                }
                reader.consume(buffer);
                return 0;
            }
            // Same as kind 0 apart from the 16384-byte chunk size.
            case 1: {
                AudioStreamReader reader = (AudioStreamReader) output;
                ParsableByteArray buffer = (ParsableByteArray) payload;
                int read = input.read(buffer.data, 0, 16384);
                if (read == -1) {
                    return -1;
                }
                buffer.setPosition(0);
                buffer.setLimit(read);
                if (!started) {
                    reader.timeUs = 0L;
                    started = true;
                }
                reader.consume(buffer);
                return 0;
            }
            default: {
                // init must have stored the ExtractorOutput before the first read.
                Assertions.checkNotNull((ExtractorOutput) output);
                // If sniff was not called first, sniffing happens here to pick the handler. The
                // peek position is reset afterwards so the sniffed bytes are read again as data.
                if ((ExtractorState) payload == null) {
                    boolean ok = sniffBitstreamType(input);
                    if (!ok) {
                        throw ParserException.a("Failed to determine bitstream type", null);
                    }
                    input.resetPeekPosition();
                }

                if (!started) {
                    // One-time setup: creates track 0 and declares that no more tracks follow. It
                    // then hands both outputs to the handler state before restarting it.
                    TrackOutput trackOutput = ((ExtractorOutput) output).track(0, 1);
                    ((ExtractorOutput) output).endTracks();
                    ExtractorState es = (ExtractorState) payload;
                    es.extractorOutput = (ExtractorOutput) output;
                    es.trackOutput = trackOutput;
                    es.restart(true);
                    started = true;
                }

                ExtractorState es = (ExtractorState) payload;
                FrameScanner scanner = (FrameScanner) es.scanner;
                Assertions.checkNotNull((TrackOutput) es.trackOutput);
                int sdk = Util.SDK_INT;
                // sdk unused in this path

                switch (es.state) {
                    // State 0 parses leading header packets until processFrame returns false;
                    // state 1 skips to a known data offset; state 2 seeks or writes samples; state
                    // 3 has ended.
                    case 0: {
                        ParsableByteArray sampleBuffer;
                        while (true) {
                            boolean adv = scanner.advance(input);
                            sampleBuffer = (ParsableByteArray) scanner.buffer;
                            if (!adv) {
                                es.state = 3;
                                return -1;
                            }

                            // pendingBytes records how far this packet moved the input. If the
                            // packet is not a header, state 2 sees the nonzero value and uses that
                            // packet without advancing again.
                            long currentPos = input.getPosition();
                            es.pendingBytes = currentPos - es.lastPosition;

                            if (!es.processFrame(sampleBuffer, es.lastPosition, (AnalyticsTracker) es.tracker)) {
                                break;
                            }
                            // lastPosition only moves past header packets, so after the loop it
                            // marks where the first data packet starts.
                            es.lastPosition = input.getPosition();
                        }

                        // The format built during header parsing is sent only once. Its bitrate
                        // field becomes the per-second rate used for timestamps and seek targets.
                        DrmInitData2 metaObj = (DrmInitData2) ((AnalyticsTracker) es.tracker).format;
                        es.bitrate = metaObj.bitrate;

                        if (!es.formatSent) {
                            ((TrackOutput) es.trackOutput).setFormat(metaObj);
                            es.formatSent = true;
                        }

                        // A seeker supplied by the header parse wins. An input of unknown length
                        // (-1) gets an unseekable one. Otherwise a ConstantBitrateSeeker spans
                        // from the first data packet to the input length, using the header sizes,
                        // position and flag bit 4.
                        Seeker seekerCandidate = (Seeker) ((AnalyticsTracker) es.tracker).seeker;
                        if (seekerCandidate != null) {
                            es.seeker = seekerCandidate;
                        } else if (input.getLength() == -1L) {
                            es.seeker = new UnseekableSeeker(18);
                        } else {
                            BitstreamHeader bh = (BitstreamHeader) scanner.header;
                            boolean isVbr = (bh.flags & 4) != 0;
                            es.seeker = new ConstantBitrateSeeker(es, es.lastPosition,
                                    input.getLength(),
                                    bh.dataSize + bh.maxSize,
                                    bh.position,
                                    isVbr,
                                    (char) 0);
                        }

                        es.state = 2;
                        // Grows the packet buffer to at least 65025 bytes and keeps its content
                        // and limit: a 300-byte limit gives a 65025-byte array, while a larger
                        // limit keeps its own length.
                        byte[] arr = sampleBuffer.data;
                        if (arr.length != 65025) {
                            int newSize = Math.max(65025, sampleBuffer.limit);
                            sampleBuffer.setData(Arrays.copyOf(arr, newSize), sampleBuffer.limit);
                        }
                        break;
                    }

                    case 1:
                        // Skips straight to the stored data start, then carries on as state 2.
                        input.skipFully((int) es.lastPosition);
                        es.state = 2;
                        break;

                    case 2: {
                        // A result of zero or more is a byte position to seek to, and read returns
                        // 1 so the caller repositions the input. A result below -1 encodes a
                        // sample target as -(result + 2), so -5 seeks to 3. -1 means keep reading.
                        long seekerResult = ((SeekingExtractor) es.seeker).findPosition(input);
                        if (seekerResult >= 0L) {
                            seekPosition.position = seekerResult;
                            return 1;
                        }
                        if (seekerResult < -1L) {
                            es.seekTo(-(seekerResult + 2L));
                        }

                        // The seek map is published once, after the first findPosition call.
                        if (!es.seekMapCreated) {
                            SeekMap3 seekMap = ((SeekingExtractor) es.seeker).createSeekMap();
                            Assertions.checkNotNull(seekMap);
                            ((ExtractorOutput) es.extractorOutput).seekMap(seekMap);
                            es.seekMapCreated = true;
                        }

                        // A packet left over from header parsing is used before a new one is read;
                        // when no packet remains, the stream ends.
                        if (es.pendingBytes > 0L || scanner.advance(input)) {
                            es.pendingBytes = 0L;
                            ParsableByteArray sampleBuffer = (ParsableByteArray) scanner.buffer;
                            long sampleLen = es.readSample(sampleBuffer);
                            if (sampleLen >= 0L) {
                                long seekUs = es.sampleCount;
                                // Samples that end before the pending target are counted but not
                                // written. With no seek pending the target is -1, so every sample
                                // of non-negative length passes. Timestamp = sampleCount *
                                // 1,000,000 / bitrate: 96000 at 48000 gives 2,000,000 us.
                                if (seekUs + sampleLen >= es.pendingSeekUs) {
                                    long timeUs = es.sampleCount * 1000000L / es.bitrate;
                                    ((TrackOutput) es.trackOutput).writeSample(sampleBuffer.limit, sampleBuffer);
                                    ((TrackOutput) es.trackOutput).writeMetadata(timeUs, 1, sampleBuffer.limit, 0, null);
                                    // Once one sample is written, the target is cleared so every
                                    // later sample is written too.
                                    es.pendingSeekUs = -1L;
                                }
                            }
                            es.sampleCount += sampleLen;
                        } else {
                            es.state = 3;
                            return -1;
                        }
                        break;
                    }

                    case 3:
                        return -1;

                    default:
                        StateChecks.fail();
                        break;
                }
                // Returns 0 so the caller calls read again.
                return 0;
            }
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        switch (kind) {
            // Kinds 0 and 1 register their tracks through the reader straight away and publish one
            // fixed seek map, built from Long.MIN_VALUE + 1; read never asks for a seek in these
            // modes.
            case 0: {
                AudioStreamReader reader = (AudioStreamReader) this.output;
                TrackIdGenerator gen = new TrackIdGenerator(0, 1, 2, (char) 0);
                reader.initTracks(output, gen);
                output.endTracks();
                output.seekMap(new SeekPointMap(-9223372036854775807L));
                break;
            }
            case 1: {
                AudioStreamReader reader = (AudioStreamReader) this.output;
                TrackIdGenerator gen = new TrackIdGenerator(0, 1, 2, (char) 0);
                reader.initTracks(output, gen);
                output.endTracks();
                output.seekMap(new SeekPointMap(-9223372036854775807L));
                break;
            }
            default: {
                // Kind 2 only stores the output; tracks are created on the first read, once the
                // stream type is known.
                this.output = output;
                break;
            }
        }
    }

    /**
     * On a match this also replaces payload with the handler for that stream type, and read then
     * uses it without sniffing again.
     */
    public boolean sniffBitstreamType(ExtractorInput input) throws ParserException {
        BitstreamHeader bh = new BitstreamHeader(2);
        // Rejects input whose header cannot be read or lacks flag bit 2.
        if (!bh.read(input, true) || (bh.flags & 2) != 2) {
            return false;
        }

        // Peeks at most 8 bytes of the first packet, fewer when the header's maxSize is smaller.
        int toRead = Math.min(bh.maxSize, 8);
        ParsableByteArray buf = new ParsableByteArray(toRead);
        input.peekFully(buf.data, 0, toRead);
        buf.setPosition(0);

        // First test: byte 127 followed by the 32-bit value 1179402563. It needs 5 bytes, so a
        // shorter packet skips this test.
        if (buf.bytesLeft() >= 5 && buf.readUnsignedByte() == 127
                && buf.readUnsignedInt() == 1179402563L) {
            payload = new ContainerExtractor(2);
            return true;
        }

        boolean oggLike;
        buf.setPosition(0);
        try {
            // Second test; a ParserException counts as no match, so the third test still runs.
            oggLike = BitmapRecycler.matchesHeader(1, buf, true);
        } catch (ParserException pe) {
            oggLike = false;
        }

        if (oggLike) {
            payload = new WavLikeExtractor(2);
            return true;
        }

        // Each test rewinds the buffer, because the previous one moved its position.
        buf.setPosition(0);
        if (!RawExtractor.matches(buf, RawExtractor.SIGNATURE)) {
            return false;
        }

        payload = new RawExtractor(2);
        return true;
    }

    @Override
    public void release() {
        int k = kind; // no-op
    }

    @Override
    public void seek(long position, long timeUs) {
        switch (kind) {
            case 0:
                // Clearing started makes the next read set the reader's timestamp back to zero.
                started = false;
                ((AudioStreamReader) output).seek();
                break;
            case 1:
                started = false;
                ((AudioStreamReader) output).seek();
                break;
            default: {
                ExtractorState es = (ExtractorState) payload;
                // There is nothing to reset before a handler has been chosen.
                if (es != null) {
                    FrameScanner scanner = (FrameScanner) es.scanner;
                    BitstreamHeader bh = (BitstreamHeader) scanner.header;
                    // Clears the header fields and the scanner's buffer and search state, so the
                    // next advance starts fresh at the new input position.
                    bh.flags = 0;
                    bh.position = 0L;
                    bh.count = 0;
                    bh.dataSize = 0;
                    bh.maxSize = 0;

                    ((ParsableByteArray) scanner.buffer).reset(0);
                    scanner.scanPosition = -1;
                    scanner.found = false;

                    // Seeking to the start reruns header handling, passing true to restart only
                    // when no seek map has been published yet.
                    if (position == 0L) {
                        es.restart(!es.seekMapCreated);
                    } else if (es.state != 0) {
                        long seekTime = es.bitrate * timeUs / 1000000L;
                        es.pendingSeekUs = seekTime;
                        SeekingExtractor seeker = (SeekingExtractor) es.seeker;
                        int sdk = Util.SDK_INT;
                        seeker.startSeek(seekTime);
                        es.state = 2;
                    }
                }
                break;
            }
        }
    }
}
