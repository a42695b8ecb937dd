// Stand-in for an SDK's service client under the name the tree gives it (SuspendTaskLambda case 16): the SDK
// is not served.
package unnamed

class ServiceClient(val service: Service) {
    interface Service {
        suspend fun execute(request: ServiceRequest): Any?
    }
}
