package app.common;

import a0.o_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.util.DisplayMetrics;
import android.util.Log;

import b8.l_2;

import c7.c0_2;
import c7.d0_2;
import c7.q0_2;
import c7.r0_2;

import f5.f_2;

import h7.n0_2;
import h7.o0_2;
import h7.p;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.RoundingMode;
import java.net.Socket;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import m1.a0_2;

import md.b_2;
import md.c_2;
import md.j;
import md.t_2;

import sc.k_2;

import t.e_2;

import z6.d1;
import z6.s_2;

public abstract class CommonUtils {
    public static volatile boolean enabled = true;

    public static final b_2 openSink(Socket socket) throws IOException {
        Objects.requireNonNull(socket);
        t_2 socketTimeout = new t_2(socket);
        b_2 sink = new b_2(1, Objects.requireNonNull(socket.getOutputStream()), socketTimeout);
        return new b_2(0, socketTimeout, sink);
    }

    /**
     * Scrambles a hash code with the Murmur3 mixing constants.
     */
    public static int mixHash(int value) {
        // 3432918353 does not fit in an int, so the product is taken as a long and cast back. The
        // cast keeps only the low 32 bits, the same result as wrapping int multiplication.
        return (int) (461845907L * Integer.rotateLeft((int) (value * 3432918353L), 15));
    }

    public static final c_2 openSource(Socket socket) throws IOException {
        Objects.requireNonNull(socket);
        t_2 socketTimeout = new t_2(socket);
        c_2 source = new c_2(1, Objects.requireNonNull(socket.getInputStream()), socketTimeout);
        return new c_2(0, socketTimeout, source);
    }

    public static boolean startsWithBytes(byte[] data, byte[] prefix) {
        // An empty prefix matches any data. A null data array throws.
        if (prefix == null || data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    public static int getThemeResourceId(Context context, int attr) {
        // Reads the attribute from the Animation_Activity style; -1 means the style does not set
        // it. The id is read before recycle() because the TypedArray must not be used afterwards.
        TypedArray attributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = attributes.getResourceId(0, -1);
        attributes.recycle();
        return resourceId;
    }

    public static double parseDoubleOrZero(String str) {
        try {
            // A null str throws inside the try and yields 0. "NaN" and "Infinity" parse as those
            // values.
            return Double.parseDouble(str.toString().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseIntOrZero(Object dblString) {
        if (dblString == null) {
            return 0;
        }
        try {
            String str = dblString.toString().trim();
            if (str.contains(".")) {
                // Keeps the text before the last '.', so "12.9" gives 12 and "-3.7" gives -3.
                // ".5", "1.2.3", text that is not a number, and out-of-range values all give 0.
                return Integer.parseInt(str.substring(0, str.lastIndexOf(".")));
            }
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLongOrZero(Object dblString) {
        if (dblString == null) {
            return 0;
        }
        try {
            String str = dblString.toString().trim();
            if (str.contains(".")) {
                // Same truncation as parseIntOrZero, but over the long range.
                return Long.parseLong(str.substring(0, str.lastIndexOf(".")));
            }
            return Long.parseLong(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     *
     * @param selectableObject selectable object
     * @return Selectable
     */
    public static n0_2 toSelectable(Object selectableObject) {
        // A null input throws here. A type not listed below reaches o_2.d, and then null is
        // returned.
        Objects.requireNonNull(selectableObject);
        if (selectableObject instanceof n0_2)
            return (n0_2) selectableObject;

        if (selectableObject instanceof String) {
            return p.h((String) selectableObject);
        }
        if (selectableObject instanceof s_2) {
            // The input is z6.s_2, but the result is the distinct class h7.s_2.
            return new h7.s_2(Objects.requireNonNull(((s_2) selectableObject).a));
        }
        o_2.d("Unknown Selectable type: ", selectableObject);
        return null;
    }

    public static String toStringOrEmpty(Number number) {
        try {
            // A null number throws inside the try and yields "".
            return number.toString();
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Stores the locale and applies it to the context's resources if it differs.
     */
    public static void setAppLocale(Context context, Locale locale) {
        // For example, "en$US". An empty country gives "en$".
        String key = locale.getLanguage() + '$' + locale.getCountry();
        if (f_2.d == null) {
            f_2.d = context.getSharedPreferences("PictureSpUtils", 0);
        }
        // The key is stored even when the locale already matches. apply() writes asynchronously.
        f_2.d.edit().putString("KEY_LOCALE", key).apply();
        Resources resources = context.getResources();
        Configuration conf = resources.getConfiguration();
        Locale oldLocale = conf.locale;
        // Only language and country are compared, so a change in variant or script alone does not
        // update the resources.
        if (!isSameString(oldLocale.getLanguage(), locale.getLanguage())
                || !isSameString(oldLocale.getCountry(), locale.getCountry())) {
            DisplayMetrics dm = resources.getDisplayMetrics();
            conf.setLocale(locale);
            // The returned context is discarded; updateConfiguration below is what changes these
            // resources.
            context.createConfigurationContext(conf);
            resources.updateConfiguration(conf, dm);
        }
    }


    public static boolean isContextAlive(Context context) {
        // Only one level of ContextWrapper is unwrapped. Any other context counts as alive.
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isActivityDestroyed((Activity) contextWrapper.getBaseContext());
            }
        }
        return true;
    }

    /*
     * True if the activity is alive and holds no fragment with the given tag.
     * */
    public static boolean isMissingEntry(a0_2 activity, String flag) {
        // A null or finishing activity returns false before m() is reached.
        return !isActivityDestroyed(activity) && activity.m().E(flag) == null;
    }

    /*
     * Throws if the radix is outside 2..36.
     * */
    public static void checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix +
                    " was not in valid range " + new pc.b_2(2, 36, 1));
        }
    }

    /**
     * Closes a file descriptor, logging any error.
     */
    public static void closeFd(FileDescriptor fd) {
        try {
            Os.close(fd);
        } catch (ErrnoException e) {
            Log.e("ExifInterfaceUtils", "Error closing fd.", e);
        }
    }

    /**
     * Closes 'closeable', ignoring any checked exceptions. Does nothing if
     * 'closeable' is null.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Converts a serializable value to a {@code long[]} if possible.
     *
     * @param serializable A serializable value.
     * @return The array of longs or {@code null} if the value cannot be converted.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] intArray = (int[]) serializable;
            long[] longArray = new long[intArray.length];
            for (int i = 0; i < intArray.length; i++) {
                longArray[i] = intArray[i];
            }
            return longArray;
        } else if (serializable instanceof long[]) {
            // The same array is returned, so later changes to it show through. int[] is widened
            // into a new array, and any other type, or null, gives null.
            return (long[]) serializable;
        } else {
            return null;
        }
    }

    /**
     * Reads data from `inputStream` and writes it into `outputStream`.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int bytesRead;
        // Neither stream is flushed or closed here.
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Reads the given number of bytes from the given {@code inputStream} and writes them to the
     * given {@code outputStream}.
     *
     * @throws IOException When reading or writing from the streams fails.
     */
    public static void copyBytes(k1.b_2 inputStream, k1.c_2 outputStream, int numBytes) throws IOException {
        byte[] buffer = new byte[8192];
        int totalBytesRead = 0;

        while (totalBytesRead < numBytes) {
            int bytesToRead = Math.min(numBytes - totalBytesRead, buffer.length);
            int bytesRead = inputStream.read(buffer, 0, bytesToRead);

            // Any short read ends the copy, even if the stream is not at its end. The bytes from
            // that short read are not written. For example, numBytes 20000 needs reads of 8192,
            // 8192 and 3616.
            if (bytesRead != bytesToRead) {
                j.h("Failed to copy the given amount of bytes from the inputstream to the output stream.");
                break;
            }

            totalBytesRead += bytesRead;
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    public static void deleteFile(File file) throws IOException {
        if (Build.VERSION.SDK_INT >= 26) {
            d5.a_2.c(file);
        } else if (!file.delete() && file.exists()) {
            u8.a_2.d("Failed to delete file ", file);
        }
    }

    /**
     * Divides {@code dividend} by {@code divisor}, rounding away from zero.
     */
    public static int divideRoundingUp(int dividend, int divisor) {
        // The mode is fixed to UP, so any nonzero remainder moves the quotient one step away from
        // zero. For example, 7/2 gives 4 and -7/2 gives -4, not -3.
        RoundingMode roundingMode = RoundingMode.UP;
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so -7/2 is -3 with remainder -1. The remainder
        // takes the dividend's sign.
        int quotient = dividend / divisor;
        int remainder = dividend - (divisor * quotient);
        if (remainder != 0) {
            // Yields -1 when dividend and divisor have opposite signs and +1 otherwise: the sign
            // bit of the XOR is smeared by the arithmetic shift, and "| 1" turns 0 into 1.
            int signum = (dividend ^ divisor) >> 31 | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                case DOWN:
                    return quotient;
                case UP:
                    break;
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case HALF_EVEN:
                case HALF_DOWN:
                case HALF_UP: {
                    int absRemainder = Math.abs(remainder);
                    // This equals 2|r| - |d|, which compares the remainder with half the divisor
                    // without dividing. With r=1 and d=2 it is 0, an exact half.
                    int halfDifference = absRemainder - (Math.abs(divisor) - absRemainder);
                    if (halfDifference == 0) {
                        return quotient;
                    }
                    if (halfDifference > 0) {
                        break;
                    }
                    return quotient;
                }
                default:
                    throw new AssertionError();
            }
            quotient += signum;
        }
        return quotient;
    }

    /**
     *
     * @param s1 string1
     * @param s2 string2
     * @return true if both are equal
     */
    public static boolean isSameString(String s1, String s2) {
        if (s1 == s2) {
            return true;
        }
        // The length check is a cheap early exit before equals.
        if (s1 == null || s2 == null || s1.length() != s2.length()) {
            return false;
        }
        return s1.equals(s2);
    }

    /**
     * True if the error has a cause and its message contains "getsockname failed".
     */
    public static final boolean isGetsockNameFailure(AssertionError assertionError) {
        return (assertionError.getCause() != null)
                && (assertionError.getMessage() != null)
                && k_2.Q(assertionError.getMessage(), "getsockname failed");
    }

    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }
        // A null activity counts as destroyed.
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * content://media/...
     */
    public static boolean isMediaStoreUri(Uri uri) {
        // Scheme and authority are compared exactly and case-sensitively. The path is not checked.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * True unless the byte is a UTF-8 continuation byte.
     */
    public static boolean isValidUtf8Start(byte b) {
        // Bytes are signed, so continuation bytes 0x80..0xBF are -128..-65. Every other value,
        // ASCII or lead byte, passes.
        return b > -65;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Replaces each "%s" in the template with the next argument; arguments left over
     * are appended in square brackets.
     */
    public static String lenientFormat(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            // This overwrites the caller's varargs array with the converted strings.
            args[i] = lenientToString(args[i]);
        }
        StringBuilder sb = new StringBuilder(args.length * 16 + template.length());
        int argIndex = 0;
        int templateStart = 0;
        for (; argIndex < args.length; argIndex++) {
            // Only "%s" is recognised. For example, ("a %s b %s", 1) gives "a 1 b %s", and ("x",
            // 1, 2) gives "x [1, 2]".
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            // Skips the two characters of "%s".
            templateStart = placeholderStart + 2;
        }
        sb.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                sb.append(", ");
                sb.append(args[i]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    private static String lenientToString(Object obj) {
        String str = "<";
        if (obj == null) {
            return "null";
        }
        try {
            // A toString that returns null makes the builder append "null". Only Exceptions are
            // caught, so Errors propagate.
            return obj.toString();
        } catch (Exception e) {
            String description = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(description), e);
            return str + description + " threw " + e.getClass().getName() + ">";
        }
    }

    public static boolean isBodyMethod(String method) {
        // The comparison is case-sensitive, so "get" counts as a body method. A null method
        // throws.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static void readHeifDimensions(pa.d_2 metadata, MediaExtractor extractor) {
        try {
            int trackCount = extractor.getTrackCount();
            int rotationDegrees = 0;

            // Only the first track whose MIME starts with "image/" is used. Rotation stays 0 when
            // that track has no rotation key.
            for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                MediaFormat format = extractor.getTrackFormat(trackIndex);
                String mime = format.getString(MediaFormat.KEY_MIME);

                if (mime == null || !mime.startsWith("image/")) {
                    continue;
                }

                if (format.containsKey(MediaFormat.KEY_ROTATION)) {
                    rotationDegrees = format.getInteger(MediaFormat.KEY_ROTATION);
                }
                int width = metadata.g;
                int height = metadata.f;
                boolean isRotated = rotationDegrees == 90 || rotationDegrees == 270;
                if (!isRotated) {
                    int swap = height;
                    height = width;
                    width = swap;
                }

                // Update the metadata with the correct dimensions and rotation
                metadata.b = width;
                metadata.a = height;
                metadata.c = rotationDegrees;
                break; // We found the image track, so we're done
            }
        } catch (Exception e) {
            Log.e("MediaMetadataReader", "Failed to decode HEIF image using MediaExtractor", e);
        }
    }

    public static void applyLocaleOverride(Context context, int localeId, int fallbackLocaleId) {
        // A negative id means unset: localeId wins, then fallbackLocaleId, then the device
        // default.
        if (localeId >= 0) {
            setAppLocale(context, v5.d_2.u(localeId));
            return;
        }
        if (fallbackLocaleId >= 0) {
            setAppLocale(context, v5.d_2.u(fallbackLocaleId));
            return;
        }
        // Unlike setAppLocale, this path leaves the stored KEY_LOCALE as it was.
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.setLocale(Locale.getDefault());
        context.createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * Builds the key of this query, caching it on the query model.
     */
    @SuppressWarnings("unchecked")
    public String buildCacheKey() {
        StringBuilder sb;
        String possibleCacheKey;

        if (this instanceof q0_2) {
            d1 followServiceId = ((q0_2) this).b;
            // Keys for q0_2 are built on every call and never stored.
            return ac.k_2.a0(followServiceId.b(), "|", null, null, new o0_2(23), 30);
        } else if (this instanceof r0_2) {
            c7.o0_2 followQueryDataModel = ((r0_2) this).b;
            String categoryId = followQueryDataModel.e;
            long channelId = followQueryDataModel.f;
            c7.d_2 upperBound = followQueryDataModel.h;
            c7.d_2 lowerBound = followQueryDataModel.g;

            String cacheKey = followQueryDataModel.a;
            // The first call builds the key and stores it in followQueryDataModel.a. The model's
            // fields must not change afterwards, or later calls return a stale key.
            if (cacheKey != null) {
                return cacheKey;
            }

            sb = new StringBuilder();
            sb.append(followQueryDataModel.d.h());

            if (categoryId != null) {
                sb.append("|cg:");
                sb.append(categoryId);
            }

            // Filter strings are joined with no separator between them.
            sb.append("|f:");
            List<c7.m_2> filters = (List<c7.m_2>) followQueryDataModel.c;
            for (c7.m_2 filter : filters) {
                sb.append(filter.a());
            }

            sb.append("|ob:");
            List<c0_2> orderings = (List<c0_2>) followQueryDataModel.b;
            for (c0_2 ordering : orderings) {
                sb.append(ordering.b.h());
                sb.append(e_2.b(ordering.a, 1) ? "asc" : "desc");
            }

            // -1 means no value, and the "|l:" part is then left out.
            if (channelId != -1L) {
                sb.append("|l:");
                sb.append(channelId);
            }

            if (lowerBound != null) {
                sb.append("|lb:");
                sb.append(lowerBound.a ? "b:" : "a:");
                sb.append(lowerBound.b());
            }

            if (upperBound != null) {
                sb.append("|ub:");
                sb.append(!upperBound.a ? "b:" : "a:");
                sb.append(upperBound.b());
            }

            possibleCacheKey = sb.toString();
            return followQueryDataModel.a = possibleCacheKey;
        }

        // Only q0_2 and r0_2 are handled. Any other subclass throws.
        throw new l_2();
    }

    /**
     * Returns the single document this query targets, or null.
     */
    public f7.m_2 getFileRef() {
        f7.m_2 fileRef;

        if (this instanceof q0_2) {
            d1 followServiceId = ((q0_2) this).b;

            // A ref is returned only for a DOCUMENTS target with exactly one id.
            if (v5.d_2.x(followServiceId) == d0_2.DOCUMENTS) {
                String[] fileIds = v5.d_2.w(followServiceId);

                if (fileIds != null && fileIds.length == 1) {
                    fileRef = f7.m_2.p(fileIds[0]);
                } else {
                    fileRef = null;
                }
            } else {
                fileRef = null;
            }
        } else if (this instanceof r0_2) {
            c7.o0_2 followQueryDataModel = ((r0_2) this).b;
            fileRef = followQueryDataModel.d() ? followQueryDataModel.d : null;
        } else {
            // Any subclass other than q0_2 or r0_2 throws here.
            throw new l_2();
        }

        return fileRef;
    }

    public abstract Object parseResult(Intent data, int resultCode);

    public abstract Intent createIntent(a0_2 activity, Object input);

    public h9.b_2 buildPreview(a0_2 activity, Object input) {
        // Returns null unless a subclass overrides it.
        return null;
    }
}
