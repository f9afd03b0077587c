/*
 * Checks four data helpers against real inputs: artwork lookup for a song path, writing a decoded
 * GIF resource back to a file, host-name canonicalisation, and a binary patch applier. Each test
 * builds its input in memory or under a temporary directory, runs the helper, and compares bytes,
 * strings or exception messages. The patch tests give the helper a ten-byte source through a
 * byte-array SeekableSource and collect its output in memory. That way each expected string can be
 * read directly against the source text.
 */
package com.bumptech.glide

import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder
import com.google.android.play.core.internal.PatchFormatException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.file.Files
import org.jaudiotagger.audio.mp3.MP3File
import org.jaudiotagger.tag.id3.ID3v24Tag
import org.jaudiotagger.tag.images.ArtworkFactory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import play.core.ipc.SeekableSource

@RunWith(RobolectricTestRunner::class)
class HelpersDataTest {
    /**
     * JUnit builds one instance per test method, so each test gets a fresh directory; nothing here
     * deletes it.
     */
    private val dir = Files.createTempDirectory("g2").toFile()

    /**
     * Creates the named subdirectory under dir, writes each name-to-bytes pair as a file inside
     * it, and returns the directory, so a test can lay out a song folder in one call.
     */
    private fun folder(name: String, vararg files: Pair<String, ByteArray>) =
        File(dir, name).apply { mkdirs(); for ((file, bytes) in files) File(this, file).writeBytes(bytes) }

    @Test
    fun albumArtFromTagThenFolderElseNull() {
        // MPEG-1 layer III frames, 128 kbit/s at 44.1 kHz: 417 bytes each.
        val frame = ByteArray(417).also { it[0] = -1; it[1] = -5; it[2] = -112 }
        // Fills 20 frames, 417 × 20 = 8340 bytes, by repeating the frame pattern through the index
        // modulo 417, giving the tag library a run of identical frames to open before the tag is
        // saved.
        val song = File(folder("tagged"), "song.mp3").apply { writeBytes(ByteArray(417 * 20) { frame[it % 417] }) }
        val art = byteArrayOf(1, 2, 3, 4, 5)
        MP3File(song).apply {
            setID3v2Tag(ID3v24Tag().apply {
                // The five bytes go in as PNG artwork; save() below writes the ID3v2.4 tag into
                // the song file.
                setField(ArtworkFactory.getNew().apply { binaryData = art; mimeType = "image/png"; pictureType = 3 })
            })
            save()
        }
        // When the song carries a tag, the embedded picture comes back byte for byte.
        assertArrayEquals(art, Helpers.openArtwork(song.path)!!.readBytes())
        // Both folder.png and album.jpg sit beside the track, and the test expects album.jpg's
        // single byte 7, which pins which folder image wins when several are present.
        val cover = folder("covers", "folder.png" to byteArrayOf(9), "album.jpg" to byteArrayOf(7), "track.txt" to byteArrayOf(0))
        assertArrayEquals(byteArrayOf(7), Helpers.openArtwork(File(cover, "track.txt").path)!!.readBytes())
        // A folder holding only the untagged track gives null rather than an empty stream.
        assertNull(Helpers.openArtwork(File(folder("bare", "track.txt" to byteArrayOf(0)), "track.txt").path))
    }

    @Test
    fun gifWrittenByteForByte() {
        // Raw GIF bytes; the written file is compared against exactly these bytes.
        val gif = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, -1, -1, -1, 0, 0, 0, 33, -7, 4, 1, 0, 0, 0,
            0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59)
        val app = RuntimeEnvironment.getApplication()
        // Decodes with Glide's own GIF decoder, a bitmap pool of 1 shl 20 = 1,048,576 bytes and a
        // 1x1 target, producing the resource the encoder receives.
        val resource = ByteBufferGifDecoder(app, emptyList(), LruBitmapPool(1 shl 20), LruArrayPool())
            .decode(ByteBuffer.wrap(gif), 1, 1, Options())!!
        val file = File(dir, "out.gif")
        // encode reports success and the written file equals the decoded input byte for byte.
        assertTrue(Helpers.a.encode(resource, file, Options()))
        assertArrayEquals(gif, file.readBytes())
        // A target inside a directory that does not exist makes encode report false instead of
        // throwing.
        assertFalse(Helpers.a.encode(resource, File(dir, "missing/out.gif"), Options()))
        assertEquals(EncodeStrategy.SOURCE, Helpers.a.getEncodeStrategy(Options()))
    }

    @Test
    fun canonicalHosts() {
        // Each host maps to its canonical form, or to null when rejected; for example
        // 1:0:0:2:0:0:0:3 compresses the longer three-zero run to ::, not the earlier two-zero
        // run.
        val cases = mapOf(
            "[::1]" to "::1", "1:0:0:2:0:0:0:3" to "1:0:0:2::3", "0:0:0:0:0:0:0:0" to "::", "1:2:3:4:5:6:7:8" to "1:2:3:4:5:6:7:8",
            "ABCD::" to "abcd::", "::ffff:1.2.3.4" to "1.2.3.4", "EXAMPLE.com" to "example.com", "münchen.de" to "xn--mnchen-3ya.de",
            "a b" to null, "a:b:c" to null, "1::2::3" to null, "::ffff:1.2.3.256" to null, "12345::" to null, "" to null
        )
        // The host itself is the assertion message, so a failure names the case that broke.
        for ((host, canonical) in cases) assertEquals(host, canonical, Helpers.toCanonicalHost(host))
    }

    /**
     * Exposes a byte array as a SeekableSource. ByteArrayInputStream clamps a range that runs past
     * the array's end, so an over-long read gives fewer bytes rather than an exception.
     */
    private class Bytes(private val data: ByteArray) : SeekableSource() {
        override fun getLength() = data.size.toLong()
        override fun openStream(readOffset: Long, readLength: Long) =
            ByteArrayInputStream(data, readOffset.toInt(), readLength.toInt())
        override fun close() {}
    }

    /**
     * Builds a patch from a big-endian four-byte magic, a one-byte version, and whatever the ops
     * block writes. The defaults are the values the applier accepts, and each rejection test
     * overrides one of them.
     */
    private fun patch(magic: Int = 0xD1FFD1FF.toInt(), version: Int = 4, ops: DataOutputStream.() -> Unit) =
        ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(magic); write(version); ops() } }.toByteArray()

    /**
     * Applies a patch to the ten-byte source 0123456789 with an output cap of 100 by default, and
     * returns the output as text.
     */
    private fun apply(patch: ByteArray, maxLength: Long = 100) =
        ByteArrayOutputStream().also { Helpers.applyPatch(Bytes("0123456789".toByteArray()), ByteArrayInputStream(patch), it, maxLength) }.toString()

    @Test
    fun patchAppliedAndRejected() {
        // The expected abc2345xy mixes literal bytes carried in the patch (abc, xy) with 2345, a
        // four-byte run of the source starting at offset 2; the trailing 0 ends the patch.
        val good = patch { write(3); writeBytes("abc"); write(249); writeShort(2); write(4); write(247); writeShort(2); writeBytes("xy"); write(0) }
        assertEquals("abc2345xy", apply(good))
        // A bad magic is reported in lowercase hex.
        assertEquals("Unexpected magic=cafebabe", assertThrows(PatchFormatException::class.java) { apply(patch(magic = 0xCAFEBABE.toInt()) { write(0) }) }.message)
        assertEquals("Unexpected version=3", assertThrows(PatchFormatException::class.java) { apply(patch(version = 3) { write(0) }) }.message)
        // Each IOException message is paired with the call that should raise it. The good patch's
        // nine output bytes exceed a cap of 8, and the second patch repeats the good one's source
        // run with 8 in place of 2, more than the ten-byte source can supply. The third stops
        // without its closing 0, and the fourth declares 5 but carries only two literal bytes.
        val failures = mapOf(
            "Output length overrun" to { apply(good, 8) },
            "truncated input stream" to { apply(patch { write(249); writeShort(8); write(4); write(0) }) },
            "Patch file overrun" to { apply(patch { write(1); writeBytes("a") }) },
            "patch underrun" to { apply(patch { write(5); writeBytes("ab") }) }
        )
        for ((message, run) in failures) assertEquals(message, assertThrows(IOException::class.java) { run() }.message)
    }
}
