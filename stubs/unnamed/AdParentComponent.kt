// Stand-in for a Google Mobile Ads internal component (the parent the ad loader component is built in)
// under the name the tree gives it: the SDK is not served.
package unnamed

class AdParentComponent
