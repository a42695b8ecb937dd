// Stand-in for an ad SDK's download options under the name the tree gives it: the SDK is not served.
package unnamed

class DownloadOptions
