/*
 * Reads bytes from a URI through the content resolver as a media data source. open resolves the
 * URI to an asset file descriptor, skips to the requested position and works out how many bytes
 * remain; read copies data while counting that budget down; close releases the stream and the
 * descriptor. The fields carry state between these calls, so open must succeed before read, and
 * close resets them for a later open. Failures surface as ContentDataSourceException with an
 * integer reason, rethrown unchecked through sneakyThrow.
 */
package unnamed;

import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.common.util.Util;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentDataSource extends BaseDataSource {
    public AssetFileDescriptor assetFileDescriptor;
    /**
     * Bytes still allowed to be read, or -1 when the length is unknown; read reports end of input
     * once this reaches 0.
     */
    public long bytesRemaining;
    public final ContentResolver contentResolver;
    public FileInputStream fileInputStream;
    /**
     * True only between a successful open and close, so transferEnded is reported once for each
     * opened transfer.
     */
    public boolean opened;
    public Uri uri;
    
    public ContentDataSource(final Context context) {
        super(false);
        this.contentResolver = context.getContentResolver();
    }
    
    @Override
    public final void close() {
        try {
            this.uri = null;
            // The nested finally blocks clear every field and end the transfer even when closing
            // the stream or the descriptor throws.
            try {
                if (this.fileInputStream != null) {
                    this.fileInputStream.close();
                }
            }
            catch (final IOException ex) {
                throw new ContentDataSource$ContentDataSourceException(2000, ex);
            }
            finally {
                this.fileInputStream = null;
                try {
                    if (this.assetFileDescriptor != null) {
                        this.assetFileDescriptor.close();
                    }
                }
                catch (final IOException ex2) {
                    throw new ContentDataSource$ContentDataSourceException(2000, ex2);
                }
                finally {
                    this.assetFileDescriptor = null;
                    if (this.opened) {
                        this.opened = false;
                        this.transferEnded();
                    }
                }
            }
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public final Uri getUri() {
        return this.uri;
    }
    
    @Override
    public final long open(final DataSpec dataSpec) {
        try {
            final long length;
            try {
                final Uri a = dataSpec.uri;
                length = dataSpec.length;
                final long position = dataSpec.position;
                // normalizeScheme lowercases the scheme, so a mixed-case scheme still matches the
                // "content" check below.
                final Uri uri = a.normalizeScheme();
                this.uri = uri;
                this.transferInitializing();
                final AssetFileDescriptor descriptor;
                if ("content".equals(uri.getScheme())) {
                    final Bundle bundle = new Bundle();
                    // Content URIs are opened as typed descriptors accepting any MIME type, with
                    // this extra asking the provider for the media in its original format.
                    bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                    descriptor = this.contentResolver.openTypedAssetFileDescriptor(uri, "*/*", bundle);
                }
                else {
                    descriptor = this.contentResolver.openAssetFileDescriptor(uri, "r");
                }
                this.assetFileDescriptor = descriptor;
                if (descriptor == null) {
                    throw new ContentDataSource$ContentDataSourceException(2000, new IOException("Could not open file descriptor for: " + uri));
                }
                final long descriptorLength = descriptor.getLength();
                final FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
                this.fileInputStream = fileInputStream;
                // A position past a known descriptor length fails with reason 2008 before any
                // skipping; a length of -1 means the size is unknown, so the check is skipped.
                if (descriptorLength != -1L && position > descriptorLength) {
                    throw new ContentDataSource$ContentDataSourceException(2008, null);
                }
                final long startOffset = descriptor.getStartOffset();
                // The stream starts at the beginning of the underlying file, so the start offset
                // is added to the skip and then subtracted: with start offset 100 and position 50
                // it skips 150 and, on success, skipped is 50.
                final long skipped = fileInputStream.skip(startOffset + position) - startOffset;
                // A short skip, for example at end of file, means the position cannot be reached
                // and fails with reason 2008.
                if (skipped != position) {
                    throw new ContentDataSource$ContentDataSourceException(2008, null);
                }
                if (descriptorLength == -1L) {
                    // Length unknown: derive it from the channel, an empty channel means unbounded.
                    final FileChannel channel = fileInputStream.getChannel();
                    final long size = channel.size();
                    if (size == 0L) {
                        this.bytesRemaining = -1L;
                    }
                    else {
                        // Counts from the channel's current position, which the skip has already
                        // moved past the start offset and the position.
                        this.bytesRemaining = size - channel.position();
                        if (this.bytesRemaining < 0L) {
                            throw new ContentDataSource$ContentDataSourceException(2008, null);
                        }
                    }
                }
                else {
                    // With a descriptor length of 1000 and a position of 200, this leaves 800
                    // bytes.
                    this.bytesRemaining = descriptorLength - skipped;
                    if (this.bytesRemaining < 0L) {
                        throw new ContentDataSource$ContentDataSourceException(2008, null);
                    }
                }
            }
            catch (final ContentDataSource$ContentDataSourceException ex) {
                throw ex;
            }
            catch (final IOException ex) {
                int n;
                // A missing file maps to reason 2005; any other I/O failure maps to 2000.
                if (ex instanceof FileNotFoundException) {
                    n = 2005;
                }
                else {
                    n = 2000;
                }
                throw new ContentDataSource$ContentDataSourceException(n, ex);
            }
            // A requested length caps the budget: with 800 bytes left and a length of 300 it
            // becomes 300, and with an unknown count of -1 the requested length is used as is.
            if (length != -1L) {
                final long bytesRemaining2 = this.bytesRemaining;
                this.bytesRemaining = ((bytesRemaining2 == -1L) ? length : Math.min(bytesRemaining2, length));
            }
            this.opened = true;
            this.transferStarted(dataSpec);
            // Returns the requested length when one was given, otherwise the computed remaining
            // count, which may be -1.
            if (length != -1L) {
                return length;
            }
            return this.bytesRemaining;
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public final int read(final byte[] array, final int n, final int length) {
        try {
            // A zero-length request returns 0 without touching the stream.
            if (length == 0) {
                return 0;
            }
            final long bytesRemaining = this.bytesRemaining;
            // A budget of 0 means the opened range is used up, so -1 is returned without reading.
            if (bytesRemaining != 0L) {
                final int read;
                try {
                    // Never asks for more than the budget: with 10 bytes left and a 4096-byte
                    // request, only 10 are read. The int cast cannot overflow because the minimum
                    // is at most length.
                    final int bytesToRead = bytesRemaining != -1L ? (int)Math.min(bytesRemaining, length) : length;
                    final FileInputStream fileInputStream = this.fileInputStream;
                    final int sdkInt = Util.SDK_INT;
                    read = fileInputStream.read(array, n, bytesToRead);
                }
                catch (final IOException ex) {
                    throw new ContentDataSource$ContentDataSourceException(2000, ex);
                }
                // A stream end of -1 is passed through without changing the budget or reporting
                // any bytes.
                if (read != -1) {
                    // An unknown budget stays at -1 instead of being decremented.
                    if (this.bytesRemaining != -1L) {
                        this.bytesRemaining -= read;
                    }
                    this.bytesTransferred(read);
                    return read;
                }
            }
            return -1;
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
