package com.welredor.android

import com.sun.net.httpserver.HttpServer
import java.util.UUID
import stubserver.StubServer
import stubserver.welredor.CollectorHandler

/** The collector stand-in on a server of its own, with a fresh workspace for each test. */
internal class Collector : AutoCloseable {
    private val server: HttpServer = StubServer.start(0).also { CollectorHandler.register(it) }
    val url: String = StubServer.baseUrl(server) + CollectorHandler.PREFIX
    val workspaceId: UUID = UUID.randomUUID()
    val received: CollectorHandler.Workspace = CollectorHandler.workspace(workspaceId.toString())

    override fun close() {
        server.stop(0)
    }
}

/** Waits up to timeoutMs for condition, failing with message when it does not come. */
internal fun awaitTrue(message: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError(message)
        Thread.sleep(50)
    }
}
