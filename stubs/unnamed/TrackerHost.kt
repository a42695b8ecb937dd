// Stand-in for an ad SDK's view-tracker host under the name the tree gives it: the SDK is not served.
package unnamed

class TrackerHost {
    // The VisibilityListener told of the tracked view's visibility.
    var listener: Any? = null
}
