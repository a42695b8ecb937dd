// Stand-in for ExoPlayer 2's DRM session event listener: the tree's build serves media3, not ExoPlayer 2;
// only the dispatcher type the tree names.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
    class EventDispatcher {
    }
}
