/*
 * Robolectric tests that pin down what GeneralHelpers returns for purchase signature checks, page
 * and input-field view changes, GIF transcoding, class-loader patching for native libraries and
 * dex files, and small numeric, string and key utilities. Each test builds real platform or
 * library objects, calls one helper, and asserts on the values, exceptions or view state that
 * result. The class-loader test reads private fields back by reflection to see what the helpers
 * changed.
 */
package app.oblanex;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.WithHint;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.internal.ReflectionException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import dalvik.system.PathClassLoader;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import theme.ThemeColors;

@RunWith(RobolectricTestRunner.class)
public class GeneralHelpersTest {
    /**
     * Gives each test fresh directories, removed afterwards, for the library, dex and optimized
     * files created below.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Robolectric's application context, shared by the view and drawable tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void purchaseSignatureIsChecked() throws Exception {
        // A fresh RSA key pair each run; the public half goes to verifyPurchase as Base64 without
        // line breaks, and the private half signs the data.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        String key = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        String data = "{\"productId\":\"pro_version\",\"purchaseState\":0}";
        // The data is signed with SHA1withRSA and Base64-encoded, the form the first assertion
        // expects verifyPurchase to accept.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(data.getBytes());
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);

        assertTrue(GeneralHelpers.verifyPurchase("pro_version", key, data, signature));
        // The data holds a single '0', so replacing it changes only the purchaseState value, and
        // the same signature must no longer match.
        assertFalse(GeneralHelpers.verifyPurchase("pro_version", key, data.replace('0', '1'), signature));
        // An empty signature and one that is not valid Base64 both give false instead of an
        // exception.
        assertFalse(GeneralHelpers.verifyPurchase("pro_version", key, data, ""));
        assertFalse(GeneralHelpers.verifyPurchase("pro_version", key, data, "%%%"));
        // The test product id is expected to return true even with a null signature.
        assertTrue(GeneralHelpers.verifyPurchase("android.test.purchased", key, data, null));
        // A malformed key is expected to throw IllegalArgumentException instead of returning
        // false.
        assertThrows(IllegalArgumentException.class, () -> GeneralHelpers.verifyPurchase("pro_version", "AAAA", data, signature));
    }

    /**
     * The xhdpi qualifier fixes the screen density, so the pixel value expected from dp52ToPx
     * below is a steady 104.5.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void viewHelpers() {
        View page = new View(app);
        // The page gets a fixed 100 x 300 size so the asserted translations repeat from run to
        // run.
        page.layout(0, 0, 100, 300);
        // Worked values asserted below: position -0.5 gives scale 0.85 and translationX -3.75, 0.1
        // gives scale 0.9 and translationX 2.5, and 2 gives scale 0.7; each call overwrites the
        // previous call's values.
        GeneralHelpers.INSTANCE.transformPage(page, -0.5f);
        assertEquals(0.85f, page.getScaleX(), 1e-6f);
        assertEquals(0.85f, page.getScaleY(), 1e-6f);
        assertEquals(-3.75f, page.getTranslationX(), 1e-4f);
        GeneralHelpers.INSTANCE.transformPage(page, 0.1f);
        assertEquals(0.9f, page.getScaleX(), 1e-6f);
        assertEquals(2.5f, page.getTranslationX(), 1e-4f);
        GeneralHelpers.INSTANCE.transformPage(page, 2f);
        assertEquals(0.7f, page.getScaleY(), 1e-6f);

        // TextInputLayout is built from a themed context, and the expected colors are read with
        // ThemeColors from that same context.
        Context themed = new ContextThemeWrapper(app, code.name.monkey.retromusic.R.style.Theme_RetroMusic);
        TextInputLayout field = new TextInputLayout(themed);
        // onEditorAction is expected to paint both the box stroke and the default hint color with
        // the theme's accent color.
        GeneralHelpers.onEditorAction(field);
        assertEquals(ThemeColors.Companion.accentColor(themed), field.getBoxStrokeColor());
        assertEquals(ThemeColors.Companion.accentColor(themed), field.getDefaultHintTextColor().getDefaultColor());

        // A local layout whose WithHint hint is "Search"; it sits two levels above the EditText
        // with a plain FrameLayout between them, so the lookup must climb past a parent that has
        // no hint.
        class HintLayout extends FrameLayout implements WithHint {
            HintLayout() { super(app); }
            public CharSequence getHint() { return "Search"; }
        }
        HintLayout parent = new HintLayout();
        FrameLayout middle = new FrameLayout(app);
        EditText text = new EditText(app);
        parent.addView(middle);
        middle.addView(text);
        EditorInfo info = new EditorInfo();
        InputConnection connection = new BaseInputConnection(text, true);
        // With a connection, the helper copies the ancestor's hint into EditorInfo.hintText and
        // returns the same connection object.
        assertSame(connection, GeneralHelpers.withHintFromParent(connection, info, text));
        assertEquals("Search", info.hintText);
        EditorInfo none = new EditorInfo();
        // With a null connection it returns null and leaves hintText unset.
        assertNull(GeneralHelpers.withHintFromParent(null, none, text));
        assertNull(none.hintText);

        // A real activity set up through Robolectric serves as the fragment host and as the
        // lifecycle and saved-state owner below.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, before dp52ToPx is called on it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        assertEquals(104.5f, GeneralHelpers.dp52ToPx(fragment), 1e-4f);
        GeneralHelpers.setViewTreeLifecycleOwner(page, activity);
        GeneralHelpers.setViewTreeSavedStateRegistryOwner(page, activity);
        // Both owners are read back through the androidx ViewTree lookups, so the helpers must
        // store them where those lookups find them.
        assertSame(activity, ViewTreeLifecycleOwner.get(page));
        assertSame(activity, ViewTreeSavedStateRegistryOwner.get(page));

        // Each Pair of view and name becomes one entry in the shared-element map.
        Map<View, String> shared = GeneralHelpers.mapSharedElements(new Pair<>(page, "cover"), new Pair<>(text, "title")).getSharedElements();
        assertEquals("cover", shared.get(page));
        assertEquals("title", shared.get(text));
    }

    @Test
    public void gifDrawableTranscodesToItsBytes() {
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0, 0, 0,
                0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};
        // The decoder reads the fixed GIF bytes above; the drawable wraps it with a unit
        // transformation and a 1 x 1 first frame.
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new LruBitmapPool(1 << 16)));
        decoder.read(gif);
        GifDrawable drawable = new GifDrawable(app, decoder, UnitTransformation.get(), 1, 1, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // transcode is expected to give back exactly the bytes the decoder read, so the arrays
        // must match byte for byte.
        byte[] bytes = (byte[]) GeneralHelpers.INSTANCE.transcode(new SimpleResource<>(drawable), new Options()).get();
        assertArrayEquals(gif, bytes);
    }

    @Test
    public void nativeLibraryFoldersAndOptimizedFilesOfAPathClassLoader() throws Exception {
        // An empty dex path gives a bare class loader; its private pathList is pulled out by
        // reflection so the fields the helpers change can be inspected.
        PathClassLoader loader = new PathClassLoader("", null, getClass().getClassLoader());
        Field pathListField = Class.forName("dalvik.system.BaseDexClassLoader").getDeclaredField("pathList");
        pathListField.setAccessible(true);
        Object pathList = pathListField.get(loader);
        File libs = tmp.newFolder("libs");
        File lib = new File(libs, "libfoo.so");
        assertTrue(lib.createNewFile());
        // Two installs from the same folder, the second naming a file that was never created, must
        // leave that folder in nativeLibraryDirectories exactly once.
        GeneralHelpers.INSTANCE.installNativeLibraries(loader, Collections.singleton(lib));
        GeneralHelpers.INSTANCE.installNativeLibraries(loader, Collections.singleton(new File(libs, "libbar.so")));
        Field dirs = pathList.getClass().getDeclaredField("nativeLibraryDirectories");
        dirs.setAccessible(true);
        assertEquals(1, Collections.frequency((List<?>) dirs.get(pathList), libs));
        Field elements = pathList.getClass().getDeclaredField("nativeLibraryPathElements");
        elements.setAccessible(true);
        // The folder must also appear among the native library path elements.
        assertTrue(Arrays.toString((Object[]) elements.get(pathList)).contains(libs.getPath()));

        File dex = tmp.newFile("split.apk");
        File optimized = tmp.newFolder("oat");
        // Until a file named after the dex with a .dex extension exists in the optimized folder,
        // both the check and installDex report false.
        assertFalse(GeneralHelpers.INSTANCE.hasOptimizedFile(pathList, dex, optimized));
        assertFalse(GeneralHelpers.INSTANCE.installDex(loader, dex, optimized, false));
        // Creating split.dex for split.apk turns both results to true, and installDex then adds
        // the dex to dexElements.
        assertTrue(new File(optimized, "split.dex").createNewFile());
        assertTrue(GeneralHelpers.INSTANCE.hasOptimizedFile(pathList, dex, optimized));
        assertTrue(GeneralHelpers.INSTANCE.installDex(loader, dex, optimized, false));
        Field dexElements = pathList.getClass().getDeclaredField("dexElements");
        dexElements.setAccessible(true);
        assertTrue(Arrays.toString((Object[]) dexElements.get(pathList)).contains(dex.getPath()));
        // An argument that is not a path list fails with a ReflectionException whose message names
        // optimizedPathFor.
        ReflectionException missing = assertThrows(ReflectionException.class, () -> GeneralHelpers.INSTANCE.hasOptimizedFile("not a path list", dex, optimized));
        assertTrue(missing.getMessage().contains("optimizedPathFor"));
    }

    @Test
    public void plainHelpers() {
        kotlin.reflect.KClass type = Reflection.getOrCreateKotlinClass(String.class);
        // createInstanceKey must produce the same key as Koin's indexKey, with and without a
        // qualifier.
        assertEquals(BeanDefinitionKt.indexKey(type, QualifierKt.named("q"), QualifierKt.named("_root_")),
                GeneralHelpers.createInstanceKey(type, QualifierKt.named("q"), QualifierKt.named("_root_")));
        assertEquals(BeanDefinitionKt.indexKey(type, null, QualifierKt.named("_root_")),
                GeneralHelpers.createInstanceKey(type, null, QualifierKt.named("_root_")));

        StringBuilder rules = new StringBuilder();
        // Each method adds two characters, 'w' for isWriteMethod and 'b' for requiresBody; for
        // example POST gives "wb" and OPTIONS gives "-b", needing a body without being a write.
        for (String method : new String[] {"GET", "HEAD", "POST", "PATCH", "PUT", "DELETE", "MOVE", "OPTIONS"}) {
            rules.append(GeneralHelpers.isWriteMethod(method) ? 'w' : '-').append(GeneralHelpers.requiresBody(method) ? 'b' : '-');
        }
        assertEquals("----wbwbwbwbwb-b", rules.toString());

        IllegalStateException failure = new IllegalStateException("boom");
        // A plain value passes through; a value wrapped by failure rethrows the very exception
        // instance it wraps.
        GeneralHelpers.throwIfFailed("ok");
        assertSame(failure, assertThrows(IllegalStateException.class, () -> GeneralHelpers.throwIfFailed(GeneralHelpers.failure(failure))));

        int[] ints = {2, 4, 8, 16};
        // The middle argument limits the search to that many leading elements; a hit returns its
        // index and a miss returns ~insertionPoint, so 5 gives ~2, and 16, outside the first
        // three, gives ~3.
        assertEquals(2, GeneralHelpers.binarySearchInts(ints, 4, 8));
        assertEquals(~2, GeneralHelpers.binarySearchInts(ints, 4, 5));
        assertEquals(~3, GeneralHelpers.binarySearchInts(ints, 3, 16));
        long[] longs = {-5L, 1L << 40};
        // Longs follow the same rule: 1L << 40 sits at index 1, and -6 would go before -5, giving
        // ~0.
        assertEquals(1, GeneralHelpers.binarySearchLongs(longs, 2, 1L << 40));
        assertEquals(~0, GeneralHelpers.binarySearchLongs(longs, 2, -6L));

        // Rounded sizes asserted for small counts: 1 stays 1, while 10 becomes 13 for ints but 14
        // for bytes.
        assertEquals(1, GeneralHelpers.roundBufferSizeInts(1));
        assertEquals(13, GeneralHelpers.roundBufferSizeInts(10));
        assertEquals(14, GeneralHelpers.roundBufferSizeBytes(10));

        // Reads are little-endian: 0x34, 0x12 read as 0x1234, and all four bytes read as
        // 0xFFFF1234, returned as a positive long with no sign extension.
        byte[] bytes = {0x34, 0x12, (byte) 0xFF, (byte) 0xFF};
        assertEquals(0x1234, GeneralHelpers.readUnsignedShort(bytes, 0));
        assertEquals(0xFFFF1234L, GeneralHelpers.readUnsignedInt(bytes, 0));

        StringBuilder names = new StringBuilder();
        Object list = new java.util.ArrayList<>();
        // Appends the simple class name, '{' and the identity hash in hex, or "null" for null; the
        // substring check cuts right after the first "null".
        GeneralHelpers.appendSimpleName(list, names);
        GeneralHelpers.appendSimpleName(null, names);
        // An anonymous class has an empty simple name, so the expected text starts with
        // GeneralHelpersTest$1 instead.
        GeneralHelpers.appendSimpleName(new Object() {}, names);
        assertEquals("ArrayList{" + Integer.toHexString(System.identityHashCode(list)) + "null", names.substring(0, names.indexOf("null") + 4));
        assertTrue(names.toString().contains("nullGeneralHelpersTest$1{"));

        // Searching from index 2 skips the ',' at 1 and finds ';' at 3; with no match the string
        // length, 5, comes back instead of -1.
        assertEquals(3, GeneralHelpers.indexOfAny("a,b;c", ";,", 2));
        assertEquals(5, GeneralHelpers.indexOfAny("a,b;c", "!", 0));
    }
}
