package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {

  public LogSessionId logSessionId;

  /**
   * Both branches set the default none id, so variant never changes the starting state.
   */
  public LogSessionHolder(int variant) {
    switch (variant) {
      case 1:
        logSessionId = LogSessionDefaults.none();
        return;
      default:
        logSessionId = LogSessionDefaults.none();
        return;
    }
  }

  /**
   * Assign {@link LogSessionId} to the current session. Only allowed while the default id is still set.
   */
  public void setSessionId(LogSessionId logSessionId) {
      Checks.checkState(this.logSessionId.equals(LogSessionDefaults.none()));
    this.logSessionId = logSessionId;
  }
}
