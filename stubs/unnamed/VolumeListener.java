// The app's volume listener as MultiCallbackAdapter2 implements it (from another version of the
// volume/bass landing screen): told the new volume.
package unnamed;

public interface VolumeListener {
    void onVolumeChanged(int volume);
}
