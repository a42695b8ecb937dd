package unnamed;

/**
 * A playback component whose position can be set, in microseconds.
 */
public interface PositionControl extends PlaybackComponent {
    void setPositionUs(long positionUs);
}
