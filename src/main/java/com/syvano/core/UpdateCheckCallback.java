package com.syvano.core;

/**
 * Hears whether an in-app update was found and offered (BGNUpdateTracker).
 */
public interface UpdateCheckCallback {
    void onUpdateCheckResult(boolean updateOffered);
}
