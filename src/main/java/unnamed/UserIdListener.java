package unnamed;

/**
 * Receives the user id the analytics layer reports to Crashlytics and Firebase Analytics.
 */
public interface UserIdListener {
    void setUserId(String userId);
}
