// Stand-in for the Play services ads playback tracker (unnamed/PlaybackTracker.java, out: it is built on
// play-services-ads internals that are not served), under the name the tree gives it. DispatchTask case 16
// only hands it on to PlaybackTrackerTask.
package unnamed;

public final class PlaybackTracker {
}
