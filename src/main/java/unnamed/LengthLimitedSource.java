package unnamed;

import okhttp3.internal.connection.Exchange;
import java.io.IOException;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;
import java.net.ProtocolException;

/**
 * A source that reports completion to its exchange once the expected number of bytes has been
 * read, the underlying source is exhausted, or it is closed.
 */
public final class LengthLimitedSource extends ForwardingSource {
  public final long expectedLength;
  public long bytesRead;
  public boolean completed;
  public boolean closed;
  public boolean noBytesYet; // Set to false after the first call to read().
  public final Exchange exchange;

  public LengthLimitedSource(Exchange exchange, Source source, long expectedLength) {
    super(source);
    this.exchange = exchange;
    this.expectedLength = expectedLength;
    this.noBytesYet = true;

    // Nothing can be read for a zero length, so completion is reported right away.
    if (expectedLength == 0) {
      finishWithError(null);
    }
  }

  @Override public final long read(Buffer sink, long byteCount) {
    if (closed) {
      Errors.fail("closed");
      return 0L;
    }
    try {
      long read = delegate().read(sink, byteCount);

      noBytesYet = false;

      if (read == -1) {
        finishWithError(null);
        return -1;
      }

      long newByteCount = bytesRead + read;
      // -1 means the length is unknown, so only end of input or close completes. Example: expected
      // 100, 90 read, 20 more makes 110 and fails.
      if (expectedLength != -1L && newByteCount > expectedLength) {
        throw new ProtocolException(
            "expected " + expectedLength + " bytes but received " + newByteCount);
      }
      bytesRead = newByteCount;
      if (newByteCount == expectedLength) {
        finishWithError(null);
      }
      return read;
    } catch (IOException e) {
      // The exception goes through finishWithError so the exchange sees the failure, then is
      // rethrown unchecked.
      throw LengthLimitedSource.<RuntimeException>sneakyThrow(finishWithError(e));
    }
  }

  @Override public final void close() throws IOException {
    if (closed) {
      return;
    }
    // Set first, so a repeated close returns early even if the delegate's close threw.
    closed = true;
    try {
      super.close();
      finishWithError(null);
    } catch (IOException e) {
      throw finishWithError(e);
    }
  }

  /**
   * Reports completion to the exchange at most once.
   *
   * @param e the exception that ended reading, or null.
   * @return the exception as returned by the exchange, or {@code e} if already completed.
   */
  public final IOException finishWithError(IOException e) {
    // End of input, exact length and close all lead here; only the first reaches the exchange.
    if (completed) {
      return e; // Already finished.
    }
    completed = true;

    if (e == null && noBytesYet) {
      noBytesYet = false;

    }

    return exchange.bodyComplete(bytesRead, true, false, e);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
