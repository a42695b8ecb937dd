// Stand-in for an ad SDK's request settings under the name the tree gives it (SuspendTaskLambda case 6): the
// SDK is not served; it only holds its value.
package unnamed

class RequestBuilder(val value: Int)
