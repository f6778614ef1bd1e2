/*
 * Tests the Xi downloader against a MockWebServer that serves a 10,000-byte body. A first download
 * emits progress from 0 to 1 and then the file. A new instance finds that file through the cache
 * with no request, reload fetches it again, and delete removes it. A partial file is resumed with
 * a Range header; it is fetched whole after a 416, and replaced when the server sends the full
 * body. Server errors and cancelled requests end in IOException, and a batch fails with
 * NoSpaceException when free space is short.
 */
package com.elrono.show.repository.s3

import android.app.Application
import com.elrono.show.repository.s3.exception.NoSpaceException
import java.io.IOException
import java.util.concurrent.TimeUnit.SECONDS
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XiTest {
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Byte i holds i cut to a byte, so content from a wrong offset fails the array comparison.
     */
    private val body = ByteArray(10_000) { it.toByte() }
    private val xi = Xi.of(app)

    @After
    fun stop() = server.shutdown()

    private fun entity(name: String) = XiEntity.ofUrl(server.url("/media/video/$name").toString())
    private fun full() = MockResponse().setBody(Buffer().write(body))
    /**
     * Waits up to five seconds, requires the stream to complete and returns every value it
     * emitted.
     */
    private fun Xi.load(e: XiEntity) = getFile(e).test().apply { await(5, SECONDS) }.assertComplete().values()
    /**
     * The cache must hold a file for the entity, or the !! throws.
     */
    private fun bytes(e: XiEntity) = xi.cache.getFile(e)!!.readBytes()

    @Test
    fun downloadsThenServesFromCacheAcrossInstancesReloadsAndDeletes() {
        server.enqueue(full()); server.enqueue(full())
        val e = entity("1.mp4")
        val events = xi.load(e)
        assertEquals(0f, (events.first() as DownloadingResult.Progress).progress)
        // The second-to-last event is the final progress, 1f, and the Result carrying the file
        // comes after it.
        assertEquals(1f, (events[events.size - 2] as DownloadingResult.Progress).progress)
        assertArrayEquals(body, (events.last() as DownloadingResult.Result).result.readBytes())
        val next = Xi.of(app) // reads the journal left by the first instance
        assertTrue(next.cache.isDownloaded(e))
        assertTrue(next.load(e).single() is DownloadingResult.Result)
        // Still one request, so the second load was served from the cache.
        assertEquals(1, server.requestCount)
        next.reloadFile(e).test().await(5, SECONDS)
        // Reload always goes to the server, using the second queued response.
        assertEquals(2, server.requestCount)
        assertArrayEquals(body, bytes(e))
        next.cache.deleteFile(e)
        assertFalse(next.cache.isDownloaded(e) || xi.cache.getFile(e)!!.exists())
    }

    @Test
    fun resumesAPartialFileAndRestartsWhenTheRangeCannotBeServed() {
        val e = entity("2.mp4")
        // 4,000 of the 10,000 bytes are already on disk, and the 206 reply supplies bytes 4000 to
        // 9999.
        xi.cache.getFile(e)!!.writeBytes(body.copyOf(4000))
        server.enqueue(MockResponse().setResponseCode(206).setHeader("Content-Range", "bytes 4000-9999/10000")
            .setBody(Buffer().write(body, 4000, 6000)))
        // Progress starts at 4000 / 10000 = 0.4, counting the bytes already present.
        assertEquals(0.4f, (xi.load(e).first() as DownloadingResult.Progress).progress)
        // The range starts at the length of the file on disk.
        assertEquals("bytes=4000-", server.takeRequest().getHeader("Range"))
        assertArrayEquals(body, bytes(e))

        val past = entity("3.mp4") // 416: the file is dropped and fetched whole
        // The 20,000-byte part is longer than the 10,000-byte file, so a range from byte 20000
        // cannot be served.
        xi.cache.getFile(past)!!.writeBytes(ByteArray(20_000))
        server.enqueue(MockResponse().setResponseCode(416)); server.enqueue(full())
        xi.load(past)
        assertEquals("bytes=20000-", server.takeRequest().getHeader("Range"))
        // After the 416, the retry asks for the whole file, without a Range header.
        assertNull(server.takeRequest().getHeader("Range"))
        assertArrayEquals(body, bytes(past))

        val ignored = entity("4.mp4") // the server ignores the range: the whole file replaces the part
        xi.cache.getFile(ignored)!!.writeBytes(body.copyOf(4000))
        server.enqueue(full())
        xi.load(ignored)
        assertArrayEquals(body, bytes(ignored))
    }

    @Test
    fun failedAndCancelledRequestsEndInAnError() {
        server.enqueue(MockResponse().setResponseCode(500))
        val failed = entity("5.mp4")
        // A 500 reply ends the stream in IOException and leaves the entity not downloaded.
        xi.getFile(failed).test().apply { await(5, SECONDS) }.assertError(IOException::class.java)
        assertFalse(xi.cache.isDownloaded(failed))

        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        val e = entity("6.mp4")
        val sub = xi.getFile(e).test()
        repeat(2) { server.takeRequest(5, SECONDS) } // the 500, then the request left hanging
        // Cancelling what pool.create returns for the hanging entity must end the open
        // subscription with IOException within two seconds.
        xi.pool.create(e, null).cancel()
        assertTrue(sub.await(2, SECONDS))
        sub.assertError(IOException::class.java)
    }

    @Test
    fun batchGivesCombinedProgressAndFailsWhenSpaceRunsOut() {
        // 100 free blocks of 4096 bytes, 409,600 bytes in all, leave room for both 10,000-byte
        // files.
        ShadowStatFs.registerStats(app.filesDir, 100, 100, 100)
        server.enqueue(full()); server.enqueue(full())
        val entities = listOf(entity("a.mp4"), entity("b.mp4"))
        val batch = xi.createBatch(entities)
        val results = batch.download().test().apply { await(5, SECONDS) }.assertComplete().values()
        // Every emission lists both entities, so progress is reported for the batch as a whole.
        assertTrue(results.all { r -> r.result.map { it.entity }.toSet() == entities.toSet() })
        results.last().result.forEach { assertEquals(1f, it.progress); assertArrayEquals(body, it.file!!.readBytes()) }
        // Downloading the finished batch again emits once and makes no request, as the unchanged
        // count of 2 shows.
        batch.download().test().assertValueCount(1)
        assertEquals(2, server.requestCount)

        ShadowStatFs.registerStats(app.filesDir, 1, 1, 1) // 4096 bytes free for a 10000-byte file
        server.enqueue(full())
        xi.createBatch(listOf(entity("c.mp4"))).download().test().apply { await(5, SECONDS) }.assertError(NoSpaceException::class.java)
    }
}
