package unnamed

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiClientFactoryTest {

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    @Test
    fun fetchAppInfoPostsThePackageNamesAndReadsTheCategories() {
        // A local stand-in for the category backend.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        var requestBody = ""
        var requestPath = ""
        server.createContext("/") { exchange ->
            requestPath = exchange.requestURI.path
            requestBody = exchange.requestBody.readBytes().decodeToString()
            val answer = """[{"packageName":"com.example.player","category":["musicAndAudio"]}]""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        try {
            val factory = ApiClientFactory("http://localhost:${server.address.port}/")
            val call = GlobalScope.async(Dispatchers.IO) { factory.api.fetchAppInfo(listOf("com.example.player")) }
            // Retrofit hands the answer back on the main looper.
            while (!call.isCompleted) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
            val response = call.getCompleted()
            assertTrue(response.isSuccessful)
            assertEquals("/appinfo", requestPath)
            assertEquals("""["com.example.player"]""", requestBody)
            val entry = response.body()!!.asJsonArray[0].asJsonObject
            assertEquals("musicAndAudio", entry["category"].asJsonArray[0].asString)
        } finally {
            server.stop(0)
        }
    }
}
