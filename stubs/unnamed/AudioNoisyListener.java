// Stand-in for media3's AudioBecomingNoisyManager.EventListener as the merged player-listener case of EventTracker
// names it (the tree's PlaybackListener names another listener elsewhere): media3 serves it, but inside a
// package-private class, so the case cannot reach it. The tree calls none of its members.
package unnamed;

public interface AudioNoisyListener {
}
