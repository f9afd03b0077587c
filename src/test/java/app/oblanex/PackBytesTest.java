/*
 * Tests for byte-level readers: a ZIP local header parser fed in chunks, stream wrappers that join
 * files or cap a stream's length, a slice view over a seekable source, a digester over a file
 * range, and a hash over several files. Each test runs small known ASCII data through one class.
 * It then compares the bytes or header fields that come out with values worked out from that same
 * data.
 */
package app.oblanex;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import play.core.ipc.FileRangeDigester;
import play.core.ipc.SeekableSource;
import play.core.ipc.SliceSource;

@RunWith(RobolectricTestRunner.class)
public class PackBytesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Twenty ASCII bytes, so every offset maps to a readable character; bytes 4 to 13, for
     * example, are "456789abcd".
     */
    private static final byte[] DATA = "0123456789abcdefghij".getBytes(StandardCharsets.US_ASCII);

    /**
     * Writes the bytes into a fresh file under the temporary folder and returns that file.
     */
    private File file(String name, byte[] bytes) throws IOException {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A three-byte buffer forces many short reads, so the wrappers must cope with reads that
        // stop partway through a file or a limit.
        byte[] buffer = new byte[3];
        for (int n; (n = in.read(buffer, 0, buffer.length)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Feeds the bytes from offset to the parser in chunks until it has a whole header. */
    private static ZipEntryHeader parse(byte[] bytes, int offset, int chunk) {
        ZipEntryParser parser = new ZipEntryParser();
        for (int pos = offset; ; pos += chunk) {
            // The last chunk is cut to the bytes left; the loop ends only when parseHeader returns
            // something other than -1.
            int length = Math.min(chunk, bytes.length - pos);
            if (parser.parseHeader(bytes, pos, length) != -1) {
                return parser.buildEntry();
            }
            // Between chunks, the header built so far must be flagged incomplete.
            assertTrue(parser.buildEntry().incomplete);
        }
    }

    @Test
    public void zipLocalHeadersAreReadInAnyChunkSize() throws IOException {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            ZipEntry stored = new ZipEntry("assets/stored.txt");
            // A STORED entry needs its size and CRC set beforehand, so its data follows the header
            // unchanged and the next header starts right after it.
            stored.setMethod(ZipEntry.STORED);
            stored.setSize(DATA.length);
            CRC32 crc = new CRC32();
            crc.update(DATA);
            stored.setCrc(crc.getValue());
            out.putNextEntry(stored);
            out.write(DATA);
            out.putNextEntry(new ZipEntry("assets/deflated.bin"));
            out.write(DATA);
        }
        byte[] bytes = zip.toByteArray();
        // Chunk sizes range from one byte to the whole archive, and every size must parse to the
        // same headers.
        for (int chunk : new int[] {1, 7, 64, bytes.length}) {
            ZipEntryHeader first = parse(bytes, 0, chunk);
            assertEquals("assets/stored.txt", first.name);
            assertEquals(ZipEntry.STORED, first.method);
            assertEquals(DATA.length, first.compressedSize);
            assertFalse(first.invalidHeader || first.incomplete);
            // A local header is its 30-byte fixed part plus the name, with no extra field expected
            // here.
            assertEquals(30 + "assets/stored.txt".length(), first.headerBytes.length);
            // The second header starts after the first header and the 20 stored bytes.
            ZipEntryHeader second = parse(bytes, first.headerBytes.length + DATA.length, chunk);
            assertEquals("assets/deflated.bin", second.name);
            assertEquals(ZipEntry.DEFLATED, second.method);
        }
        // Text that is not a local header ends parsing with invalidHeader set and no name.
        ZipEntryHeader junk = parse("this is not a zip local file header".getBytes(StandardCharsets.US_ASCII), 0, 5);
        assertTrue(junk.invalidHeader);
        assertNull(junk.name);
    }

    @Test
    public void streamsSlicesAndDigestsGiveTheRightBytes() throws Exception {
        File a = file("a", Arrays.copyOfRange(DATA, 0, 5));
        File empty = file("empty", new byte[0]);
        File b = file("b", Arrays.copyOfRange(DATA, 5, 20));
        // The empty file between a and b adds nothing, so the three files read back as DATA.
        assertArrayEquals(DATA, readAll(new ConcatFileInputStream(Collections.enumeration(Arrays.asList(a, empty, b)))));
        ConcatFileInputStream single = new ConcatFileInputStream(Collections.enumeration(Arrays.asList(empty, a)));
        assertEquals('0', single.read());
        // After close, read returns -1 even though a still has bytes left.
        single.close();
        assertEquals(-1, single.read());

        // A limit of 7 caps the stream at 7 bytes; with a limit of 2, the third read returns -1.
        assertArrayEquals(Arrays.copyOf(DATA, 7), readAll(new LimitedInputStream(new ByteArrayInputStream(DATA), 7)));
        LimitedInputStream limited = new LimitedInputStream(new ByteArrayInputStream(DATA), 2);
        assertEquals('0', limited.read());
        assertEquals('1', limited.read());
        assertEquals(-1, limited.read());

        File whole = file("whole", DATA);
        // A source over DATA: ByteArrayInputStream clamps the requested length to the array end,
        // and LimitedInputStream applies the length asked for.
        SeekableSource source = new SeekableSource() {
            public long getLength() { return DATA.length; }
            public InputStream openStream(long offset, long length) throws IOException {
                return new LimitedInputStream(new ByteArrayInputStream(DATA, (int) offset, DATA.length), length);
            }
            public void close() {}
        };
        // A 10-byte slice starting at source offset 4; offsets given to openStream are counted
        // from the slice start.
        SliceSource slice = new SliceSource(source, 4, 10);
        assertEquals(10, slice.getLength());
        assertArrayEquals("456789abcd".getBytes(), readAll(slice.openStream(0, slice.getLength())));
        // Offset 3 in the slice is source offset 7, which gives "789a".
        assertArrayEquals("789a".getBytes(), readAll(slice.openStream(3, 4)));
        // Asking for 10 bytes at slice offset 8 yields only the 2 bytes left in the slice.
        assertArrayEquals("cd".getBytes(), readAll(slice.openStream(8, 10)));
        // A slice starting at 16 is cut to the 4 bytes the 20-byte source has left.
        assertEquals(4, new SliceSource(source, 16, 10).getLength());

        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update(DATA, 3, 12);
        MessageDigest[] digests = {MessageDigest.getInstance("SHA-256"), MessageDigest.getInstance("SHA-1")};
        try (FileChannel channel = new RandomAccessFile(whole, "r").getChannel()) {
            // A 12-byte range from offset 3; the two calls feed 5 bytes and then 7, with offsets
            // counted from the range start, and together must equal one SHA-256 of DATA[3..15).
            FileRangeDigester range = new FileRangeDigester(channel, 3, 12);
            range.updateDigests(digests, 0, 5);
            range.updateDigests(digests, 5, 7);
        }
        assertArrayEquals(expected.digest(), digests[0].digest());

        // The three files hashed in order, the empty one included, must match SHA-256 of DATA in
        // URL-safe Base64 without padding.
        String sha = GeneralHelpers.sha256Files(Arrays.asList(a, empty, b));
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(DATA)), sha);
    }
}
