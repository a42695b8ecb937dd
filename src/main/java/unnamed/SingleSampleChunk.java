/*
 * Media chunk that loads a whole resource as one sample. load() resets the output's sample queues,
 * declares the track format, streams every byte from the data source into the track output and
 * then writes a single sample covering them. bytesLoaded persists across calls, so a load that
 * fails partway resumes from that offset on the next call.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.datasource.StatsDataSource;

import java.io.UnsupportedEncodingException;

public final class SingleSampleChunk extends BaseMediaChunk {

    public final int trackType;
    /**
     * Format written to the output track before any sample data.
     */
    public final VideoFormat trackOutput;

    public long bytesLoaded;
    public boolean loadCompleted;

    public SingleSampleChunk(
            UpstreamDataSource dataSource,
            DataSpec dataSpec,
            VideoFormat trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long chunkIndex,
            int trackType,
            VideoFormat trackOutput
    ) {
        super(
                dataSource,
                dataSpec,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                startTimeUs,
                endTimeUs,
                // clipping start and end times are unset
                -9223372036854775807L,
                -9223372036854775807L,
                chunkIndex
        );
        this.trackType = trackType;
        this.trackOutput = trackOutput;
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public boolean isLoadCompleted() {
        return loadCompleted;
    }

    @Override
    public void load() throws ParserException, DataSourceException, UnsupportedEncodingException {
        StatsDataSource source = dataSource;
        BaseMediaChunkOutput baseMediaChunkOutput = chunkOutput;
        Checks.checkNotNull(baseMediaChunkOutput);
        for (SampleQueue sampleQueue : (SampleQueue[]) baseMediaChunkOutput.sampleQueues) {
            // Queues with a nonzero sample offset are reset to 0 and flagged for format
            // adjustment; queues already at 0 are left alone.
            if (sampleQueue.sampleOffset != 0) {
                sampleQueue.sampleOffset = 0L;
                sampleQueue.formatAdjustmentRequired = true;
            }
        }
        TrackOutput2 output = baseMediaChunkOutput.track(trackType);
        output.format(trackOutput);
        try {
            // Opening the subrange from bytesLoaded skips bytes already delivered. A length of -1
            // means unknown and stays -1; otherwise the offset is added back, so 300 remaining
            // bytes after 200 loaded gives 500.
            long length = source.open(dataSpec.subrange(bytesLoaded));
            long resolvedLength = length != -1L ? length + bytesLoaded : length;
            DefaultExtractorInput defaultExtractorInput = new DefaultExtractorInput(
                    dataSource,
                    bytesLoaded,
                    resolvedLength
            );
            int result = 0;
            // sampleData returns -1 at end of input. Each other result is added to bytesLoaded on
            // the next pass, and the first pass adds 0.
            while (result != -1) {
                bytesLoaded += result;
                result = output.sampleData(defaultExtractorInput, Integer.MAX_VALUE, true);
            }
            // Flag 1 marks the sample as a key frame at startTimeUs; its size is the total bytes
            // loaded, cast to int.
            output.sampleMetadata(startTimeUs, 1, (int) bytesLoaded, 0, null);
        } finally {
            // The source is closed even when reading throws; in that case loadCompleted stays
            // false because the assignment below is skipped.
            DataSourceUtil.closeQuietly(source);
        }
        loadCompleted = true;
    }
}
