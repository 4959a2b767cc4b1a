/*
 * Points the client at local servers that fail in chosen ways, runs getAppConfig through
 * BaseViewModel, and checks the code given to the error callback. fixedServer answers every
 * request with one status and body. rawServer hands raw sockets to a lambda on a daemon thread,
 * for failures below HTTP: plain text sent to a TLS client, no answer at all, and a dropped
 * connection. A port that was bound and then freed gives a refused connection.
 */
package com.talnonex.network

import com.talnonex.network.error.ERROR
import com.talnonex.network.manager.ApiManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** Each failure a request meets reaches the view model's error callback as ExceptionHandler maps it. */
@RunWith(RobolectricTestRunner::class)
class ExceptionHandlerTest {

    @After
    fun tearDown() = releaseApp()

    /**
     * Starts a fixed server, makes sure no data comes back, and returns the reported code; the
     * finally stops the server even when an assertion fails.
     */
    private fun codeFrom(status: Int, body: String): Int? {
        val server = fixedServer(status, body)
        try {
            prepareApp(server.baseUrl())
            val (data, capture) = callThroughViewModel { ApiManager.api.getAppConfig() }
            assertNull(data)
            return capture.code
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun httpStatusesMapToTheirErrors() {
        assertEquals(ERROR.NOT_FOUND.code, codeFrom(404, "not found"))
        assertEquals(ERROR.INTERNAL_SERVER_ERROR.code, codeFrom(500, "boom"))
        // A status with no ERROR of its own keeps its HTTP code
        assertEquals(429, codeFrom(429, "slow down"))
    }

    @Test
    fun bodyThatIsNotJsonIsAParseError() {
        // A 200 status with an HTML body fails JSON parsing.
        assertEquals(ERROR.PARSE_ERROR.code, codeFrom(200, "<html>maintenance</html>"))
    }

    @Test
    fun refusedConnectionIsANetworkError() {
        // The socket is closed as soon as its port is known, so nothing listens there and
        // connecting is refused.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        prepareApp("http://127.0.0.1:$port/api/")
        val (_, capture) = callThroughViewModel { ApiManager.api.getAppConfig() }
        assertEquals(ERROR.NETWORD_ERROR.code, capture.code)
    }

    @Test
    fun httpsToAPlainServerIsAnSslError() {
        // A server that answers in plain text before any TLS handshake
        rawServer { s -> s.use { it.getOutputStream().write("HTTP/1.1 400 Bad Request\r\n\r\n".toByteArray()) } }.use {
            // The server's plain HTTP reply arrives where the TLS handshake expects its own
            // message, so the handshake fails.
            prepareApp("https://127.0.0.1:${it.localPort}/api/")
            val (_, capture) = callThroughViewModel { ApiManager.api.getAppConfig() }
            assertEquals(ERROR.SSL_ERROR.code, capture.code)
        }
    }

    /** A loopback server that accepts each connection and hands it to [onAccept]. */
    private fun rawServer(onAccept: (java.net.Socket) -> Unit): ServerSocket =
        ServerSocket(0, 4, InetAddress.getLoopbackAddress()).also { server ->
            thread(isDaemon = true) { runCatching { while (true) onAccept(server.accept()) } }
        }

    @Test
    fun serverThatNeverAnswersIsATimeout() {
        // Accepted sockets are kept open and never answered, so the client's read runs out of
        // time; they are closed once the server is closed.
        val held = mutableListOf<java.net.Socket>()
        rawServer { held += it }.use {
            prepareApp("http://127.0.0.1:${it.localPort}/api/")
            val (_, capture) = callThroughViewModel { ApiManager.api.getAppConfig() }
            assertEquals(ERROR.TIMEOUT_ERROR.code, capture.code)
        }
        held.forEach { it.close() }
    }

    @Test
    fun droppedConnectionKeepsItsMessageUnderCode1000() {
        // Every connection is closed at once with no reply. OkHttp then reports "unexpected end of
        // stream", and that message is kept with code 1000.
        rawServer { it.close() }.use {
            prepareApp("http://127.0.0.1:${it.localPort}/api/")
            val (_, capture) = callThroughViewModel { ApiManager.api.getAppConfig() }
            assertEquals(1000, capture.code)
            assertTrue(capture.message!!.contains("unexpected end of stream"))
        }
    }
}
