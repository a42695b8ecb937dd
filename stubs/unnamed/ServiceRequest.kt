// Stand-in for an SDK's service request under the name the tree gives it (SuspendTaskLambda case 16): the SDK
// is not served.
package unnamed

class ServiceRequest
