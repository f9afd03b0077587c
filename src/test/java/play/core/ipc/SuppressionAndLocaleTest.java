/*
 * Checks the three suppression strategies and the locale helper. The direct strategy attaches
 * through Throwable.addSuppressed. The concurrent one records suppressed throwables in its own
 * identity-keyed map, in insertion order, and leaves the throwable untouched; the no-op one keeps
 * nothing. The locale test fixes the device locale through Robolectric qualifiers.
 */
package play.core.ipc;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class SuppressionAndLocaleTest {
    @Test
    public void suppressedThrowablesAreKeptByEachStrategy() {
        Exception original = new Exception("original");
        Exception closing = new Exception("close");
        new DirectSuppressionStrategy().addSuppressed(original, closing);
        assertArrayEquals(new Throwable[] {closing}, original.getSuppressed());

        ConcurrentSuppressionStrategy concurrent = new ConcurrentSuppressionStrategy();
        Exception other = new Exception("original");
        concurrent.addSuppressed(other, closing);
        concurrent.addSuppressed(other, original);
        // The raw cast reads the strategy's table; lookup keys wrap the throwable, and each list
        // keeps the order of the addSuppressed calls.
        ConcurrentHashMap table = (ConcurrentHashMap) concurrent.suppressionMap.map;
        assertEquals(Arrays.asList(closing, original), table.get(new ThrowableReference(other, null)));
        // Keys match by identity, not by equal messages.
        assertNull(table.get(new ThrowableReference(new Exception("original"), null)));
        // The concurrent strategy leaves the throwable's own suppressed array empty.
        assertEquals(0, other.getSuppressed().length);
        // Self-suppression and null are refused with the same exception types
        // Throwable.addSuppressed uses.
        assertThrows(IllegalArgumentException.class, () -> concurrent.addSuppressed(other, other));
        assertThrows(NullPointerException.class, () -> concurrent.addSuppressed(other, null));

        Exception dropped = new Exception();
        new NoOpSuppressionStrategy().addSuppressed(dropped, closing);
        assertEquals(0, dropped.getSuppressed().length);
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void localeTagsOfTheDevice() {
        List<String> tags = new LocaleHelper(RuntimeEnvironment.getApplication()).getLocaleTags();
        // The fr-rFR qualifier yields one tag with language and region joined by an underscore; a
        // language-only locale formats without one.
        assertEquals(Arrays.asList("fr_FR"), tags);
        assertEquals("de", LocaleHelper.formatLocale(new Locale("de")));
    }
}
