// Stand-in for an ad SDK's default download policy under the name the tree gives it: the SDK is not served.
package unnamed

object DefaultDownloadPolicy
