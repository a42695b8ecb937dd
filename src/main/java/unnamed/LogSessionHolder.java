package unnamed;

import androidx.media3.common.util.Assertions;
import android.media.metrics.LogSessionId;

public final class LogSessionHolder {

  public LogSessionId logSessionId;

  /**
   * Both branches set the default none id, so variant never changes the starting state.
   */
  public LogSessionHolder(int variant) {
    switch (variant) {
      case 1:
        logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        return;
      default:
        logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        return;
    }
  }

  /**
   * Assign {@link LogSessionId} to the current session. Only allowed while the default id is still set.
   */
  public void setSessionId(LogSessionId logSessionId) {
      Assertions.checkState(this.logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE));
    this.logSessionId = logSessionId;
  }
}
