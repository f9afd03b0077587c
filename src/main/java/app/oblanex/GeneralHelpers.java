/*
 * Gathers unrelated static helpers alongside five interface implementations. The helpers cover
 * view and input tweaks, purchase signature checks, HTTP-method and integer-status predicates, and
 * the little-endian readers ZipEntryParser uses. They also cover sorted-array searches, buffer
 * sizing, file hashing and Kotlin Result handling. The interface methods either build a value
 * themselves or lean on com.bumptech.glide.Helpers for reflection, dex and native-library
 * installation. Apart from the mutable static component field, nothing here holds state, so
 * results depend only on arguments and the platform.
 */
package app.oblanex;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.Symbol;
import org.koin.core.qualifier.Qualifier;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import org.koin.ext.KClassExtKt;
import androidx.navigation.fragment.FragmentNavigator;
import playcore.DexHelper;
import playcore.DexLoader;
import internal.ValueProvider;
import playcore.ThrowableUtils;
import kotlin.reflect.KClass;
import androidx.savedstate.SavedStateRegistryOwner;
import splitcompat.LibraryPathHelper;
import theme.ThemeColors;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.internal.ReflectionException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Result;

public final class GeneralHelpers implements ResourceTranscoder, ValueProvider, DexLoader, DexHelper, ViewPager.PageTransformer {

    /**
     * Mutable and unset here, so it is null until other code assigns it.
     */
    public static AssetPackModule component;
    /**
     * Three distinct instances of a class with no instance fields; they behave alike but are not
     * == to each other.
     */
    public static final GeneralHelpers INSTANCE = new GeneralHelpers();
    public static final GeneralHelpers cacheInstance = new GeneralHelpers();
    public static final GeneralHelpers codecInstance = new GeneralHelpers();
    public static final Symbol noDecision = new Symbol("NO_DECISION");
    public static final int[] emptyIntArray = new int[0];
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];

    /**
     * Applies the theme accent colour of the layout's own context to both the box stroke and the
     * default hint colour, then enables hint animation.
     */
    public static final void onEditorAction(TextInputLayout textInputLayout) {
        Context context = textInputLayout.getContext();
        ThemeColors.Companion companion = ThemeColors.Companion;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int accentColor = companion.accentColor(context);
        ColorStateList valueOf = ColorStateList.valueOf(accentColor);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(accentColor)");
        textInputLayout.setBoxStrokeColor(accentColor);
        textInputLayout.setDefaultHintTextColor(valueOf);
        textInputLayout.setHintAnimationEnabled(true);
    }

    /**
     * Checks a SHA1withRSA signature of signedData against a Base64 X.509 RSA key. If any of the
     * three strings is null or empty, only the four android.test product IDs pass. Key decoding
     * problems throw IllegalArgumentException or RuntimeException, while signature-stage problems
     * are logged and return false.
     */
    public static boolean verifyPurchase(String productId, String base64PublicKey, String signedData, String signatureBase64) {
        PublicKey publicKey;
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signatureBase64)) {
            if (productId.equals("android.test.purchased") || productId.equals("android.test.canceled") || productId.equals("android.test.refunded") || productId.equals("android.test.item_unavailable")) {
                return true;
            }
            Log.e("IABUtil/Security", "Purchase verification failed: missing data.");
            return false;
        }
        try {
            publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, 0)));
        } catch (IllegalArgumentException e) {
            Log.e("IABUtil/Security", "Base64 decoding failed.");
            throw e;
        } catch (InvalidKeySpecException e) {
            Log.e("IABUtil/Security", "Invalid key specification.");
            throw new IllegalArgumentException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(publicKey);
            // getBytes() uses the platform default charset, so the signed bytes must match that
            // encoding.
            signature.update(signedData.getBytes());
            if (signature.verify(Base64.decode(signatureBase64, 0))) {
                return true;
            }
            Log.e("IABUtil/Security", "Signature verification failed.");
            return false;
        } catch (IllegalArgumentException e) {
            Log.e("IABUtil/Security", "Base64 decoding failed.");
            return false;
        } catch (InvalidKeyException e) {
            Log.e("IABUtil/Security", "Invalid key specification.");
            return false;
        } catch (NoSuchAlgorithmException e) {
            Log.e("IABUtil/Security", "NoSuchAlgorithmException.");
            return false;
        } catch (SignatureException e) {
            Log.e("IABUtil/Security", "Signature exception.");
            return false;
        }
    }

    /**
     * Insertion-ordered map; a view passed twice keeps its first position but takes the later
     * name.
     */
    public static final FragmentNavigator.Extras mapSharedElements(Pair... pairs) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Pair pair : pairs) {
            View sharedElement = (View) pair.getFirst();
            String name = (String) pair.getSecond();
            Intrinsics.checkNotNullParameter(sharedElement, "sharedElement");
            Intrinsics.checkNotNullParameter(name, "name");
            linkedHashMap.put(sharedElement, name);
        }
        return new FragmentNavigator.Extras(linkedHashMap);
    }

    /**
     * Appends text such as Foo{1b6d3586, with no closing brace. Anonymous classes have an empty
     * simple name, so the full name is cut after its last '.' (char 46): a.b.Outer$1 gives
     * Outer$1.
     */
    public static void appendSimpleName(Object obj, StringBuilder builder) {
        if (obj == null) {
            builder.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        builder.append(simpleName);
        builder.append('{');
        builder.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * The key is fullName:qualifierValue:scopeQualifier; a null qualifier or null value leaves the
     * middle empty, giving fullName::scopeQualifier.
     */
    public static final String createInstanceKey(KClass clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        String value;
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        if (qualifier == null || (value = qualifier.getValue()) == null) {
            value = "";
        }
        return KClassExtKt.getFullName(clazz) + ':' + value + ':' + scopeQualifier;
    }

    /**
     * Returns text.length(), not -1, when nothing matches. For example, with text "a=b" and chars
     * "=&", start 0 gives 1 and start 2 gives 3.
     */
    public static final int indexOfAny(String text, String chars, int startIndex) {
        int length = text.length();
        while (startIndex < length) {
            if (kotlin.text.StringsKt.contains(chars, text.charAt(startIndex), false)) {
                return startIndex;
            }
            startIndex++;
        }
        return text.length();
    }

    /**
     * Case-sensitive exact match, so "post" is false.
     */
    public static final boolean isWriteMethod(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return Intrinsics.areEqual(method, "POST") || Intrinsics.areEqual(method, "PATCH") || Intrinsics.areEqual(method, "PUT") || Intrinsics.areEqual(method, "DELETE") || Intrinsics.areEqual(method, "MOVE");
    }

    /**
     * Walks up from the view's parent until it reaches a non-View parent or the first WithHint,
     * whose hint it copies. It does nothing if the connection is null or a hint is already set,
     * and it returns the connection unchanged.
     */
    public static InputConnection withHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return inputConnection;
        }
        ViewParent parent = view.getParent();
        while (true) {
            if (!(parent instanceof View)) {
                break;
            } else if (parent instanceof WithHint) {
                editorInfo.hintText = ((WithHint) parent).getHint();
                break;
            } else {
                parent = parent.getParent();
            }
        }
        return inputConnection;
    }

    @Override
    public Object get() {
        // Creates a new executor on every call; nothing is cached.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(AssetPackThreads.threadFactory);
        com.bumptech.glide.Helpers.checkNotNullFromProvides(newSingleThreadExecutor);
        return newSingleThreadExecutor;
    }

    @Override
    public void installNativeLibraries(ClassLoader classLoader, Set set) {
        com.bumptech.glide.Helpers.addNativeLibraryDirectories(classLoader, set, new LibraryPathHelper());
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        byte[] array;
        // The read-only view has its own position, so copying leaves the GIF buffer's position
        // unchanged; a non-GifDrawable resource fails the cast.
        ByteBuffer asReadOnlyBuffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        array = ByteBufferUtil.toBytes(asReadOnlyBuffer);
        return new BytesResource(array);
    }

    @Override
    public void transformPage(View view, float position) {
        // Pages with |position| > 1 get alpha 1 and scaleY 0.7. Otherwise the scale is 1 -
        // |position|, floored at 0.85. translationX is half the width lost minus a quarter of the
        // height lost, positive for negative positions and negated otherwise. For example, width
        // 1000, height 800 and position 0.5 give scale 0.85, shrink 0.15, margins 75 and 30, and
        // translationX -45.
        int width = view.getWidth();
        int height = view.getHeight();
        if (position < -1.0f) {
            view.setAlpha(1.0f);
            view.setScaleY(0.7f);
        } else if (position <= 1.0f) {
            float max = Math.max(0.85f, 1 - Math.abs(position));
            float one = 1;
            float shrink = one - max;
            float two = 2;
            float halfVertMargin = ((height * shrink) / two) / two;
            float horzMargin = (shrink * width) / two;
            view.setTranslationX(position < 0.0f ? horzMargin - halfVertMargin : (-horzMargin) + halfVertMargin);
            view.setScaleX(max);
            view.setScaleY(max);
        } else {
            view.setAlpha(1.0f);
            view.setScaleY(0.7f);
        }
    }

    @Override
    public boolean hasOptimizedFile(Object obj, File file, File otherFile) {
        // Calls a static optimizedPathFor(File, File) found on obj's runtime class and reports
        // whether the returned path exists; a failed invocation becomes ReflectionException.
        Class cls = obj.getClass();
        Method method = com.bumptech.glide.Helpers.findMethod(cls, "optimizedPathFor", File.class, File.class);
        Object path;
        try {
            path = String.class.cast(method.invoke(null, file, otherFile));
        } catch (Exception e) {
            throw new ReflectionException(String.format("Failed to invoke static method %s on type %s", "optimizedPathFor", cls), e);
        }
        return new File((String) path).exists();
    }

    /**
     * True for every method except exactly GET and HEAD, so unknown or lower-case names such as
     * "get" count.
     */
    public static final boolean requiresBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return (Intrinsics.areEqual(method, "GET") || Intrinsics.areEqual(method, "HEAD")) ? false : true;
    }

    /**
     * Stored as a tag under a fixed id, which is where it must be read back from; the saved-state
     * variant below uses its own id.
     */
    public static void setViewTreeLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        view.setTag(code.name.monkey.retromusic.R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    public static final void setViewTreeSavedStateRegistryOwner(View view, SavedStateRegistryOwner registryOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(code.name.monkey.retromusic.R.id.view_tree_saved_state_registry_owner, registryOwner);
    }

    /**
     * Rethrows a Result.Failure's exception unchanged, even a checked one, via sneakyThrow; other
     * values return normally.
     */
    public static final void throwIfFailed(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds one digest over all files in list order, read in 8 KB chunks, so it covers their
     * concatenation; an empty list hashes no input. A close error during a failure is attached as
     * suppressed.
     */
    public static String sha256Files(List list) throws IOException, NoSuchAlgorithmException {
        MessageDigest instance = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        for (File file : (List<File>) list) {
            InputStream fileInputStream = new FileInputStream(file);
            try {
                int read;
                do {
                    read = fileInputStream.read(buffer);
                    if (read > 0) {
                        instance.update(buffer, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable closeError) {
                    ThrowableUtils.addSuppressed(th, closeError);
                }
                throw th;
            }
            fileInputStream.close();
        }
        // Flags 11 = URL_SAFE | NO_WRAP | NO_PADDING, giving one URL-safe line without '='
        // padding.
        return Base64.encodeToString(instance.digest(), 11);
    }

    /**
     * From 5 any target but 5 is allowed, and from 6 any but 6 or 5. From 4 any but 4 is allowed,
     * from 3 only 2, 7, 1 or 8, and from 2 only 1 or 8. Any other source is false. For example,
     * (6, 5) is false and (3, 7) is true.
     */
    public static boolean canTransition(int from, int to) {
        if (from == 5) {
            if (to != 5) {
                return true;
            }
            from = 5;
        }
        if (from == 6 && to != 6 && to != 5) {
            return true;
        }
        if (from == 4 && to != 4) {
            return true;
        }
        if (from == 3 && (to == 2 || to == 7 || to == 1 || to == 8)) {
            return true;
        }
        return from == 2 && (to == 1 || to == 8);
    }

    /**
     * Little-endian: bytes 01 02 03 04 give 0x04030201. The int is negative when the top byte is
     * 0x80 or more, so the mask after widening keeps the result unsigned.
     */
    public static long readUnsignedInt(byte[] bytes, int offset) {
        int low = readUnsignedShort(bytes, offset);
        return (readUnsignedShort(bytes, offset + 2) << 16 | low) & 0xffffffffL;
    }

    /**
     * Finished is {4, 5, 6} and isPendingState uses {2, 3, 7}, so no code is both, and 1 and 8 are
     * neither.
     */
    public static boolean isFinished(int status) {
        return status == 5 || status == 6 || status == 4;
    }

    /**
     * Searches only the first size elements, which must be in ascending order, and returns the
     * match or ~insertionPoint. For example, {2, 5, 9} with value 6 ends with low 2 and returns
     * -3. With duplicates, any matching index may be returned.
     */
    public static int binarySearchInts(int[] array, int size, int value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (high + low) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Same contract for long values.
     */
    public static int binarySearchLongs(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (high + low) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * The byte at offset + 1 is the high byte, so 34 12 gives 0x1234; & 255 stops sign extension.
     */
    public static int readUnsignedShort(byte[] bytes, int offset) {
        return (bytes[offset + 1] & 255) << 8 | (bytes[offset] & 255);
    }

    public static boolean isPendingState(int status) {
        return status == 2 || status == 7 || status == 3;
    }

    /**
     * Makes a Result value that throwIfFailed rethrows; a null throwable throws at once.
     */
    public static final Object failure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        return new Result.Failure(th);
    }

    /**
     * Gives 52 dp in pixels plus 0.5; for example, density 2.625 gives 137.0, so truncating rounds
     * to the nearest pixel.
     */
    public static final float dp52ToPx(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return fragment.getResources().getDisplayMetrics().density * 52.0f + 0.5f;
    }

    /**
     * The same reference, including both null, is equal; otherwise a non-null first argument
     * decides via equals.
     */
    public static boolean equalsNullable(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Throws rather than return null if the platform gives no directory.
     */
    public static final File getExternalStorageRoot() {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "getExternalStorageDirectory()");
        return externalStorageDirectory;
    }

    public static final File getPublicDirectory(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(type);
        Intrinsics.checkNotNullExpressionValue(externalStoragePublicDirectory, "getExternalStoragePublicDirectory(type)");
        return externalStoragePublicDirectory;
    }

    // Rounds the byte size up to the next power of two minus 12, then converts back to elements.
    public static int roundBufferSizeInts(int count) {
        // Count 5 is 20 bytes, exactly 2^5 - 12, and returns 5. Count 6 is 24 bytes, rounds to 2^6
        // - 12 = 52 and returns 13. A size above every candidate is left as it is.
        int size = count * 4;
        int shift = 4;
        while (true) {
            if (shift >= 32) {
                break;
            }
            int candidate = (1 << shift) - 12;
            if (size <= candidate) {
                size = candidate;
                break;
            }
            shift++;
        }
        return size / 4;
    }

    // Rounds the byte size up to the next power of two minus 12, then converts back to elements.
    public static int roundBufferSizeBytes(int count) {
        // Uses 8 bytes per element: count 3 is 24 bytes, rounds to 52, and 52 / 8 returns 6,
        // dropping 4 bytes.
        int size = count * 8;
        int shift = 4;
        while (true) {
            if (shift >= 32) {
                break;
            }
            int candidate = (1 << shift) - 12;
            if (size <= candidate) {
                size = candidate;
                break;
            }
            shift++;
        }
        return size / 8;
    }

    @Override
    public boolean installDex(ClassLoader classLoader, File file, File otherFile, boolean flag) {
        return com.bumptech.glide.Helpers.installDexFile(classLoader, file, otherFile, flag);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic T is erased, so the cast is unchecked and any Throwable escapes undeclared; the
        // return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
