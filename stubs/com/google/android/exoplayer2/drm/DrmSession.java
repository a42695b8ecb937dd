// Stand-in for ExoPlayer 2's DRM session: the tree's build serves media3, not ExoPlayer 2; only the
// exception type the tree names.
package com.google.android.exoplayer2.drm;

public interface DrmSession {
    class DrmSessionException extends java.io.IOException {
        public DrmSessionException(Throwable cause) {
            super(cause);
        }
    }
}
