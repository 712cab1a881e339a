/*
 * Static helpers for Android apps: socket streams wrapped with a shared SocketTimeout, lenient
 * number and string parsing, byte and stream copying, locale handling, activity liveness checks,
 * rounding division, lenient formatting, and reading image tracks through MediaExtractor.
 * setAppLocale keeps the chosen locale in the lazily created LocalePreferences.preferences and is
 * reused by applyLocaleOverride. isContextAlive and isMissingEntry both rely on
 * isActivityDestroyed, and lenientFormat relies on lenientToString. The instance methods branch on
 * whether this is a PipelineTarget or a QueryTarget to build a cache key or find a single document
 * path. Subclasses must supply createIntent and parseResult, and may override buildPreview, which
 * returns null by default.
 */
package app.common;

import a0.Warnings;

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

import c7.Bound;
import c7.Filter;
import c7.OrderBy;
import c7.PipelineTarget;
import c7.QueryTarget;
import c7.SourceType;
import c7.StructuredQuery;

import f5.LocalePreferences;

import h7.Fields;
import h7.KindFunction;
import h7.Selectable;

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

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import m1.FragmentActivity;

import md.Logs;
import md.SocketTimeout;
import md.TimeoutInputStream;
import md.TimeoutOutputStream;

import t.Ordinals;

import z6.FieldExpression;
import z6.Pipeline;

public abstract class CommonUtils {
    /**
     * Global switch that defaults to true; volatile, so a write on one thread is seen by reads on
     * other threads without locking.
     */
    public static volatile boolean enabled = true;

    /**
     * The socket's raw output stream is wrapped twice, and both layers share one SocketTimeout
     * built from the same socket; a null socket throws before any stream is opened.
     */
    public static final TimeoutOutputStream openSink(Socket socket) throws IOException {
        Objects.requireNonNull(socket);
        SocketTimeout socketTimeout = new SocketTimeout(socket);
        TimeoutOutputStream sink = new TimeoutOutputStream(1, Objects.requireNonNull(socket.getOutputStream()), socketTimeout);
        return new TimeoutOutputStream(0, socketTimeout, sink);
    }

    /**
     * Scrambles a hash code with the Murmur3 mixing constants.
     */
    public static int mixHash(int value) {
        // The value is multiplied by the first constant, rotated left by 15 bits and multiplied by
        // the second, keeping only the low 32 bits; for example 0 maps to 0, since every step
        // keeps it zero.
        return (int) (461845907L * Integer.rotateLeft((int) (value * 3432918353L), 15));
    }

    /**
     * Mirrors openSink for reading: the socket's input stream goes inside two TimeoutInputStream
     * layers that share one SocketTimeout.
     */
    public static final TimeoutInputStream openSource(Socket socket) throws IOException {
        Objects.requireNonNull(socket);
        SocketTimeout socketTimeout = new SocketTimeout(socket);
        TimeoutInputStream source = new TimeoutInputStream(1, Objects.requireNonNull(socket.getInputStream()), socketTimeout);
        return new TimeoutInputStream(0, socketTimeout, source);
    }

    /**
     * A null prefix returns false, an empty prefix returns true, and a null data array throws when
     * its length is read; only the first prefix.length bytes of data are compared.
     */
    public static boolean startsWithBytes(byte[] data, byte[] prefix) {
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
        // Resolves the attribute against the Animation_Activity style resource; getResourceId
        // gives -1 when the attribute is absent, and recycle must follow to free the TypedArray.
        TypedArray attributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = attributes.getResourceId(0, -1);
        attributes.recycle();
        return resourceId;
    }

    public static double parseDoubleOrZero(String str) {
        try {
            // A null argument throws inside the try and so yields 0, as does any unparseable text;
            // surrounding whitespace is trimmed first, so " 2.5 " gives 2.5.
            return Double.parseDouble(str.toString().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseIntOrZero(Object value) {
        if (value == null) {
            return 0;
        }
        try {
            String str = value.toString().trim();
            // Text from the last dot on is dropped, so "12.9" gives 12 and "-3.7" gives -3; ".5"
            // leaves "" and "1.2.3" leaves "1.2", and both fail to parse and give 0, as does any
            // value beyond the int range.
            if (str.contains(".")) {
                return Integer.parseInt(str.substring(0, str.lastIndexOf(".")));
            }
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLongOrZero(Object value) {
        if (value == null) {
            return 0;
        }
        try {
            String str = value.toString().trim();
            // Same truncation as parseIntOrZero, but with long range: "9000000000.7" gives
            // 9000000000, while anything past Long.MAX_VALUE gives 0.
            if (str.contains(".")) {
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
    public static Selectable toSelectable(Object selectableObject) {
        // A null input throws here. A type not listed below reaches Warnings.warn, and then null
        // is returned.
        Objects.requireNonNull(selectableObject);
        // A value that is already a Selectable is returned as the same instance, without wrapping.
        if (selectableObject instanceof Selectable)
            return (Selectable) selectableObject;

        if (selectableObject instanceof String) {
            return Fields.of((String) selectableObject);
        }
        if (selectableObject instanceof FieldExpression) {
            // The input is a z6.FieldExpression, but the result is the distinct class h7.Field.
            return new h7.Field(Objects.requireNonNull(((FieldExpression) selectableObject).path));
        }
        Warnings.warn("Unknown Selectable type: ", selectableObject);
        return null;
    }

    /**
     * A null number throws inside the try, so null yields "" instead of an exception.
     */
    public static String toStringOrEmpty(Number number) {
        try {
            return number.toString();
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Stores the locale and applies it to the context's resources if it differs.
     */
    public static void setAppLocale(Context context, Locale locale) {
        // The stored key joins language and country with '$', so Locale("en", "US") is saved as
        // "en$US".
        String key = locale.getLanguage() + '$' + locale.getCountry();
        // The shared preferences object is created once, on the first call, and reused by every
        // later call.
        if (LocalePreferences.preferences == null) {
            LocalePreferences.preferences = context.getSharedPreferences("PictureSpUtils", Context.MODE_PRIVATE);
        }
        // The preference is written on every call, even when the resources already use the same
        // locale.
        LocalePreferences.preferences.edit().putString("KEY_LOCALE", key).apply();
        Resources resources = context.getResources();
        Configuration conf = resources.getConfiguration();
        Locale oldLocale = conf.locale;
        // Resources are updated only when language or country differs; variant and script are not
        // compared, so two locales that differ only in those count as the same.
        if (!isSameString(oldLocale.getLanguage(), locale.getLanguage())
                || !isSameString(oldLocale.getCountry(), locale.getCountry())) {
            DisplayMetrics dm = resources.getDisplayMetrics();
            conf.setLocale(locale);
            context.createConfigurationContext(conf);
            resources.updateConfiguration(conf, dm);
        }
    }


    /**
     * Non-activity contexts count as alive; only one wrapper level is unwrapped, so an activity
     * nested inside two wrappers also reports true.
     */
    public static boolean isContextAlive(Context context) {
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
    public static boolean isMissingEntry(FragmentActivity activity, String tag) {
        // A null or finishing activity returns false before fragments() is reached.
        return !isActivityDestroyed(activity) && activity.fragments().findByTag(tag) == null;
    }

    /*
     * Throws if the radix is outside 2..36.
     * */
    public static void checkRadix(int radix) {
        // Both bounds are inclusive, so 2 and 36 pass while 1 and 37 throw; the message prints the
        // range as "2..36".
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix +
                    " was not in valid range " + new IntRange(Character.MIN_RADIX, Character.MAX_RADIX));
        }
    }

    /**
     * Closes a file descriptor, logging any error.
     */
    public static void closeFd(FileDescriptor fd) {
        try {
            // An ErrnoException from the close call is logged and not rethrown, so callers never
            // see a close failure.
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
        // An int[] is widened element by element into a new array, so {1, -2} becomes {1L, -2L}.
        if (serializable instanceof int[]) {
            int[] intArray = (int[]) serializable;
            long[] longArray = new long[intArray.length];
            for (int i = 0; i < intArray.length; i++) {
                longArray[i] = intArray[i];
            }
            return longArray;
        } else if (serializable instanceof long[]) {
            // A long[] is returned as the same instance, not copied, so writes to the result
            // change the caller's array.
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
        // Copies in 8192-byte chunks until read returns -1; neither stream is flushed or closed
        // here.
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
    public static void copyBytes(k1.StreamReader inputStream, k1.StreamWriter outputStream, int numBytes) throws IOException {
        byte[] buffer = new byte[8192];
        int totalBytesRead = 0;

        while (totalBytesRead < numBytes) {
            // Each read asks for at most the buffer size, so 10000 bytes are requested as 8192 and
            // then 1808.
            int bytesToRead = Math.min(numBytes - totalBytesRead, buffer.length);
            int bytesRead = inputStream.read(buffer, 0, bytesToRead);

            // A read that returns fewer bytes than requested, including -1 at end of stream, ends
            // the copy with a warning; the bytes from that read are not written.
            if (bytesRead != bytesToRead) {
                Logs.warn("Failed to copy the given amount of bytes from the inputstream to the output stream.");
                break;
            }

            totalBytesRead += bytesRead;
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    public static void deleteFile(File file) throws IOException {
        // From API 26 the deletion goes to d5.FilesCompat.delete; older versions use File.delete.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            d5.FilesCompat.delete(file);
        } else if (!file.delete() && file.exists()) {
            u8.Failures.throwIOException("Failed to delete file ", file);
        }
    }

    /**
     * Divides {@code dividend} by {@code divisor}, rounding away from zero.
     */
    public static int divideRoundingUp(int dividend, int divisor) {
        // The mode is fixed to UP, so any remainder moves the quotient one step away from zero;
        // the other cases keep the general rounding logic.
        RoundingMode roundingMode = RoundingMode.UP;
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so the remainder carries the dividend's sign: 7 / 2
        // gives 3 with remainder 1, and -7 / 2 gives -3 with remainder -1.
        int quotient = dividend / divisor;
        int remainder = dividend - (divisor * quotient);
        if (remainder != 0) {
            // The sign bit of dividend XOR divisor gives 0 for like signs and -1 for unlike ones;
            // OR with 1 turns these into 1 or -1. For 7 and 2 that is 1, so the result is 4; for
            // -7 and 2 it is -1, so the result is -4.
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
        // Reference equality catches the both-null case and identical instances; the length check
        // avoids a full comparison for strings of different lengths.
        if (s1 == s2) {
            return true;
        }
        if (s1 == null || s2 == null || s1.length() != s2.length()) {
            return false;
        }
        return s1.equals(s2);
    }

    /**
     * True if the error has a cause and its message contains "getsockname failed".
     */
    public static final boolean isGetsockNameFailure(AssertionError assertionError) {
        // An error whose cause is null returns false even when the message matches; the match is
        // case-sensitive.
        return (assertionError.getCause() != null)
                && (assertionError.getMessage() != null)
                && StringsKt.contains(assertionError.getMessage(), "getsockname failed", false);
    }

    public static boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed, so isContextAlive and isMissingEntry treat it as
        // unusable.
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * content://media/...
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * True unless the byte is a UTF-8 continuation byte.
     */
    public static boolean isValidUtf8Start(byte b) {
        // Bytes are signed, so -128..-65 (0x80..0xBF) return false; ASCII bytes and lead bytes
        // from 0xC0 (-64) return true.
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
        // The caller's array is overwritten with string forms, so an array passed directly to this
        // method ends up holding strings.
        for (int i = 0; i < args.length; i++) {
            args[i] = lenientToString(args[i]);
        }
        // The capacity estimate allows 16 characters per argument on top of the template.
        StringBuilder sb = new StringBuilder(args.length * 16 + template.length());
        int argIndex = 0;
        int templateStart = 0;
        // Trace: template "x=%s" with args 1 and 2 appends "x=" and "1" and moves past the
        // placeholder; the next search finds none, so the loop stops with argIndex 1.
        for (; argIndex < args.length; argIndex++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            templateStart = placeholderStart + 2;
        }
        // The rest of the template is copied as written, so surplus "%s" markers stay literal:
        // "a%sb%s" with one argument 1 gives "a1b%s".
        sb.append(template, templateStart, template.length());
        // Leftover arguments go in brackets, separated by ", ", so the trace above ends as "x=1
        // [2]".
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
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            // When toString throws, the fallback text is the class name, '@' and the identity hash
            // in hex, as in "Foo@1b6d3586".
            String description = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(description), e);
            return "<" + description + " threw " + e.getClass().getName() + ">";
        }
    }

    /**
     * Only exact, upper-case "GET" and "HEAD" return false, so "get" returns true; a null method
     * throws.
     */
    public static boolean isBodyMethod(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static void readHeifDimensions(pa.ImageMetadata metadata, MediaExtractor extractor) {
        try {
            int trackCount = extractor.getTrackCount();
            // Rotation stays 0 when the chosen track has no rotation key.
            int rotationDegrees = 0;

            for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                MediaFormat format = extractor.getTrackFormat(trackIndex);
                String mime = format.getString(MediaFormat.KEY_MIME);

                // Tracks without a MIME type or with a non-image type are skipped; the first image
                // track ends the loop.
                if (mime == null || !mime.startsWith("image/")) {
                    continue;
                }

                // Any failure from the extractor or the format is caught below and logged, leaving
                // the metadata as it was.
                if (format.containsKey(MediaFormat.KEY_ROTATION)) {
                    rotationDegrees = format.getInteger(MediaFormat.KEY_ROTATION);
                }
                int width = metadata.decodedWidth;
                int height = metadata.decodedHeight;
                boolean isRotated = rotationDegrees == 90 || rotationDegrees == 270;
                if (!isRotated) {
                    int swap = height;
                    height = width;
                    width = swap;
                }

                // Update the metadata with the correct dimensions and rotation
                metadata.width = width;
                metadata.height = height;
                metadata.rotationDegrees = rotationDegrees;
                break; // We found the image track, so we're done
            }
        } catch (Exception e) {
            Log.e("MediaMetadataReader", "Failed to decode HEIF image using MediaExtractor", e);
        }
    }

    public static void applyLocaleOverride(Context context, int localeId, int fallbackLocaleId) {
        // A non-negative localeId takes priority, then a non-negative fallback; both go through
        // setAppLocale, so the chosen locale is also saved to preferences.
        if (localeId >= 0) {
            setAppLocale(context, v5.Lookups.localeOf(localeId));
            return;
        }
        if (fallbackLocaleId >= 0) {
            setAppLocale(context, v5.Lookups.localeOf(fallbackLocaleId));
            return;
        }
        // With both ids negative, the device default locale is applied to the resources without
        // writing any preference.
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
    public String buildCacheKey() {
        StringBuilder sb;

        // The instance branches assume a subclass; the type test picks between the pipeline and
        // the structured-query key formats.
        if (this instanceof PipelineTarget) {
            Pipeline pipeline = ((PipelineTarget) this).pipeline;
            // Keys of a PipelineTarget are built on every call and never stored.
            return CollectionsKt.joinToString(pipeline.stages(), "|", "", "", -1, "...", new KindFunction(23));
        } else if (this instanceof QueryTarget) {
            StructuredQuery query = ((QueryTarget) this).query;
            String collectionGroup = query.collectionGroup;
            long limit = query.limit;
            Bound upperBound = query.upperBound;
            Bound lowerBound = query.lowerBound;

            String cacheKey = query.canonicalId;
            // The first call builds the key and stores it in query.canonicalId. The query's
            // fields must not change afterwards, or later calls return a stale key.
            if (cacheKey != null) {
                return cacheKey;
            }

            sb = new StringBuilder();
            // The key is built from the path, then "|cg:" with the group when one is set, then the
            // filters, orderings, limit and bounds; for path "rooms", no filters, one ascending
            // order on "name" and limit 10 it reads "rooms|f:|ob:nameasc|l:10".
            sb.append(query.path.canonicalString());

            if (collectionGroup != null) {
                sb.append("|cg:");
                sb.append(collectionGroup);
            }

            sb.append("|f:");
            List<Filter> filters = query.filters;
            for (Filter filter : filters) {
                sb.append(filter.canonicalId());
            }

            sb.append("|ob:");
            List<OrderBy> orderings = query.orderBys;
            for (OrderBy ordering : orderings) {
                sb.append(ordering.field.canonicalString());
                // "asc" is used when Ordinals.equal(direction, 1) holds, and every other direction
                // gives "desc".
                sb.append(Ordinals.equal(ordering.direction, 1) ? "asc" : "desc");
            }

            // A limit of -1 adds no "|l:" part to the key.
            if (limit != -1L) {
                sb.append("|l:");
                sb.append(limit);
            }

            if (lowerBound != null) {
                sb.append("|lb:");
                // Lower and upper bounds use opposite mappings: an inclusive lower bound and an
                // exclusive upper bound both write "b:", and the other cases write "a:".
                sb.append(lowerBound.inclusive ? "b:" : "a:");
                sb.append(lowerBound.positionString());
            }

            if (upperBound != null) {
                sb.append("|ub:");
                sb.append(!upperBound.inclusive ? "b:" : "a:");
                sb.append(upperBound.positionString());
            }

            // The assignment both stores and returns the key, so the cached string and the
            // returned one are the same object.
            return query.canonicalId = sb.toString();
        }

        // Only PipelineTarget and QueryTarget are handled. Any other subclass throws.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the single document this query targets, or null.
     */
    public f7.Path getFileRef() {
        f7.Path fileRef;

        if (this instanceof PipelineTarget) {
            Pipeline pipeline = ((PipelineTarget) this).pipeline;

            // A pipeline yields a path only when its source is DOCUMENTS and it lists exactly one
            // document path; zero, several or a null list give null.
            if (v5.Lookups.sourceType(pipeline) == SourceType.DOCUMENTS) {
                String[] documentPaths = v5.Lookups.documentPaths(pipeline);

                if (documentPaths != null && documentPaths.length == 1) {
                    fileRef = f7.Path.fromString(documentPaths[0]);
                } else {
                    fileRef = null;
                }
            } else {
                fileRef = null;
            }
        } else if (this instanceof QueryTarget) {
            StructuredQuery query = ((QueryTarget) this).query;
            // A structured query yields its own path only when isDocumentQuery holds, and null
            // otherwise.
            fileRef = query.isDocumentQuery() ? query.path : null;
        } else {
            // Any subclass other than PipelineTarget or QueryTarget throws here.
            throw new NoWhenBranchMatchedException();
        }

        return fileRef;
    }

    /**
     * Subclasses turn the result code and returned Intent into their output value.
     */
    public abstract Object parseResult(Intent data, int resultCode);

    /**
     * Subclasses build the Intent to launch from the activity and input.
     */
    public abstract Intent createIntent(FragmentActivity activity, Object input);

    /**
     * Returns null by default; subclasses may override it to return a result built straight from
     * the input.
     */
    public h9.SynchronousResult buildPreview(FragmentActivity activity, Object input) {
        return null;
    }
}
