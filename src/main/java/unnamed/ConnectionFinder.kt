/*
 * Finds a pooled connection for one outgoing call, retrying until it gets a healthy one or the
 * call is canceled. Each pass first tries to reuse the call's own connection if it still targets
 * the same host and port. Failing that, it asks the pool, then walks route batches from a route
 * picker that is created on first need, and connects a new connection only when the pool still has
 * nothing. Route progress carries across passes through the batch's nextIndex and nextRoute, and
 * trackFailure clears nextRoute and counts failures by kind.
 */
package unnamed

import java.io.IOException
import java.net.Socket

import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

class ConnectionFinder(val connectionPool:ConnectionStore,val address:HostAddress,val call:OutgoingCall){

    var routeSelection: RouteBatch?=null

    var routeSelector: RoutePicker?=null

    /**
     * Together with the next two counters, reset to zero on every pass that gets past reusing the
     * call's own connection; trackFailure increments exactly one of them per failure.
     */
    var refusedStreamCount=0

    var connectionShutdownCount=0

    var otherFailureCount=0

    /**
     * A route saved for the next pass when a freshly connected connection loses to a pooled one;
     * it is used once, ahead of any batch route, and trackFailure clears it.
     */
    var nextRoute:NetRoute?=null

    fun newStream(connectTimeout: Int,retryEnabled: Boolean,extensiveHealthCheck: Boolean,readTimeout: Int,writeTimeout: Int): PooledConnection? {
        while (!call.canceled) {
            val candidate: PooledConnection = run findCandidate@{
                val existing = call.connection
                if (existing != null) {
                    var socket: Socket? = null
                    // Reuse is decided while holding the connection's lock, so noNewUses and the
                    // route are read consistently; a connection to a different host or port is
                    // released even when it is still usable.
                    synchronized(existing) {
                        if (existing.noNewUses) {
                            socket = call.releaseConnection()
                        } else {
                            val routeAddress = existing.route.address.url
                            val urlAddress = address.url
                            if (routeAddress.port != urlAddress.port || routeAddress.host != urlAddress.host) {
                                socket = call.releaseConnection()
                            }
                        }
                    }
                    if (call.connection != null) {
                        if (socket == null) {
                            return@findCandidate existing
                        }
                        Preconditions2.fail("Check failed.")
                        return null
                    }
                    if (socket != null) {
                        UtcHolder.closeQuietly(socket!!)
                    }
                }
                refusedStreamCount = 0
                connectionShutdownCount = 0
                otherFailureCount = 0
                // First pool lookup, with no route list and false; a hit leaves the connection
                // attached to call, which is why call.connection!! is read right after.
                if (connectionPool.tryAcquire(address, call, null, false)) {
                    return@findCandidate call.connection!!
                }
                var routeToUse: NetRoute? = null
                var routes: List<NetRoute>? = null
                if (nextRoute != null) {
                    routeToUse = nextRoute
                    nextRoute = null
                } else {
                    val localRouteSelection = routeSelection
                    // A new batch is fetched only when none exists or the current one is used up,
                    // and the pool is asked again with that batch's routes before any connect.
                    if (localRouteSelection == null || !localRouteSelection.hasNext()) {
                        var finder =  routeSelector
                        if (finder == null) {
                            finder = RoutePicker(address, call.client.routeHistory, call)
                            routeSelector = finder
                        }
                        val selection = finder.next()
                        routeSelection = selection
                        routes = selection.routes
                        if (call.canceled) {
                            TraceLogger.fail("Canceled")
                            return null
                        }
                        if (connectionPool.tryAcquire(address, call, routes, false)) {
                            return@findCandidate call.connection!!
                        }
                        if (!selection.hasNext()) {
                            ErrorReporter.noElement()
                            return null
                        }
                        // Takes the next route and advances the index: for example, nextIndex 0
                        // yields routes[0] and leaves 1.
                        routeToUse = selection.routes[selection.nextIndex++]
                    } else {
                        val selection = routeSelection!!
                        if (!selection.hasNext()) {
                            ErrorReporter.noElement()
                            return null
                        }
                        routeToUse = selection.routes[selection.nextIndex++]
                    }
                }
                val newConnection = PooledConnection(connectionPool, routeToUse)
                // connectingConnection is set only while connect runs, and finally clears it even
                // if connect throws.
                call.connectingConnection = newConnection
                try {
                    newConnection.connect(connectTimeout, readTimeout, writeTimeout, retryEnabled, call)
                } finally {
                    call.connectingConnection = null
                }
                call.client.routeHistory.markConnected(routeToUse)
                // Last pool lookup, with true; if it finds a connection, the new socket is closed
                // and its route is kept in nextRoute for a later pass.
                if (connectionPool.tryAcquire(address, call, routes, true)) {
                    val result = call.connection!!
                    nextRoute = routeToUse
                    UtcHolder.closeQuietly(newConnection.socket!!)
                    return@findCandidate result
                }
                // Otherwise the new connection joins the pool, the pool's cleanup is scheduled and
                // the connection is attached to the call, all under the connection's lock.
                synchronized(newConnection) {
                    val emptyBytes = UtcHolder.emptyBytes
                    connectionPool.connections.add(newConnection)
                    CleanupScheduler.schedule(connectionPool.cleanupQueue, connectionPool.cleanupTask)
                    call.attachConnection(newConnection)
                }
                newConnection
            }
            if (candidate.isHealthy(extensiveHealthCheck)) {
                return candidate
            }
            candidate.markUnusable()
            // With no saved route and a used-up batch, the loop goes on only if the picker reports
            // more batches; a missing picker counts as having more.
            if (nextRoute == null) {
                val localRouteSelection = routeSelection
                if (localRouteSelection != null && !localRouteSelection.hasNext()) {
                    var hasMoreRoutes = true
                    val finder = routeSelector
                    if (finder != null) {
                        hasMoreRoutes = finder.hasNext()
                    }
                    if (hasMoreRoutes) {
                        continue
                    }
                    TraceLogger.fail("exhausted all routes")
                    return null
                }
            }
        }
        TraceLogger.fail("Canceled")
        return null
    }

     /**
      * Clears nextRoute first, so the next pass takes a route from the batch rather than the saved
      * one.
      */
     fun trackFailure(e:IOException){
        nextRoute=null
        if (e is StreamResetException&& e.b==8){
            ++refusedStreamCount
            return
        }
        if (e is ConnectionShutdownException){
            ++connectionShutdownCount
            return
        }
        ++otherFailureCount
    }

}
