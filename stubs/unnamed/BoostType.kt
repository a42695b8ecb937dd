// TEMPORARY (owned by audio): the smallest version the ad code needs while unnamed.BoostType is not in this
// branch. Delete it once audio's BoostType is in.
package unnamed

enum class BoostType {
    BASS,
    VOLUME,
}
