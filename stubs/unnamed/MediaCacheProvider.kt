// Stand-in for an ad SDK's media cache holder under the name the tree gives it (SuspendTaskLambda case 20):
// the SDK is not served.
package unnamed

class MediaCacheProvider(val cacheManager: Lazy<MediaFileCacheManager?>)
