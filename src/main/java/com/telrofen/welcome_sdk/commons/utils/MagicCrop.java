/*
 * Derives a square face crop from the two eye positions in a FaceLandmarksState, optionally copies
 * that region out of a source bitmap, and classifies the face size against the bitmap. The
 * constructor does all the geometry once and stores it in instance fields. getCropRect,
 * getCroppedBitmap and getFaceState then only read those fields, and recycle releases the copied
 * bitmap through recycleBitmap. Log text on the warning and debug paths is rebuilt by decodeString
 * from static tables and from helper methods fetched by reflection and cached in
 * ReflectionHelper.methodCache.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionHelper;

import java.lang.reflect.Method;
import java.util.Arrays;

import timber.log.Timber;

/**
 * UTIL class to handle Crop bitmap
 */

public class MagicCrop {

    // Default dimensions for face bitmap crop.
    private static final float FACE_CROP_RNEA_FACE_RX = 0.3075f;
    /**
     * RY scales eyeUnit into the upward distance from the right eye to the crop's nominal top,
     * just as RX above does for the horizontal distance to its nominal left.
     */
    private static final float FACE_CROP_RNEA_FACE_RY = 0.397f;
    /**
     * The eye distance divided by RD gives eyeUnit, the base length for every crop measure; for
     * example, eyes 100 px apart give 100 / 0.3849 ≈ 259.81.
     */
    private static final float FACE_CROP_RNEA_FACE_RD = 0.3849f;

    /**
     * getFaceState allows a crop width up to the larger of 0.75 × bitmap width and 1.5 ×
     * minCropSize before it reports the face as too close.
     */
    private static final double FACE_SIZE_EYE_DISTANCE_FACTOR = 1.5;
    private static final double FACE_SIZE_BITMAP_WIDTH_FACTOR = 0.75;

    /**
     * Multiplies eyeUnit to give both the crop width and the crop height, so the crop grows 20%
     * past the eye unit and is shared equally on each side.
     */
    private static final float TOP_MARGIN_FACTOR = 1.2f;
    /**
     * A crop taller than 66% of the bitmap height counts as too close, whatever its width.
     */
    private static final double FACE_HEIGHT_TO_BITMAP_RATIO = 0.66;

    /**
     * Set only when cropToBitmap is true and a bitmap was given; stays null if cropBitmap rejects
     * the region. recycle releases it.
     */
    private Bitmap croppedBitmap;
    /**
     * Built in the constructor whether or not a bitmap was supplied, so getCropRect works without
     * one.
     */
    private Rect cropRect;
    private boolean cropToBitmap;
    /**
     * Never below 270, because the constructor clamps it.
     */
    private float minCropSize;
    /**
     * False when the constructor received a null bitmap; bitmapWidth and bitmapHeight then stay 0,
     * which getFaceState relies on.
     */
    private boolean hasBitmap;
    private int bitmapHeight;
    private int bitmapWidth;
    private float rightEyeY;
    private float rightEyeX;
    private float leftEyeY;
    private float leftEyeX;
    private float eyeDeltaX;
    private float eyeDeltaY;
    private float eyeDistance;
    private float eyeUnit;
    private float eyeUnitCopy;
    /**
     * cropX and cropY mark the unexpanded eyeUnit square; cropLeft and cropTop below shift it
     * outward by half the margin.
     */
    private float cropX;
    private float cropY;
    private float cropWidth;
    private float cropHeight;
    private float cropLeft;
    private float cropTop;

    /**
     * faceLandmarks and both of its eye points must be non-null, because they are read at once;
     * bitmap may be null.
     */
    public MagicCrop(FaceProcessingUtils.FaceLandmarksState faceLandmarks, Bitmap bitmap, boolean cropToBitmap, float minCropSize) {
        /**
         * Calculate the face crop metrics.
         */
        {
            rightEyeX = faceLandmarks.rightEye.x;
            rightEyeY = faceLandmarks.rightEye.y;
            leftEyeX = faceLandmarks.leftEye.x;
            leftEyeY = faceLandmarks.leftEye.y;
            {
                // Only the Euclidean length of these deltas is used, so swapping the eyes leaves
                // the crop size unchanged, although the crop position is always taken from the
                // right eye.
                eyeDeltaX = rightEyeX - leftEyeX;
                eyeDeltaY = rightEyeY - leftEyeY;
                // If both eyes coincide, the distance is 0, so eyeUnit, the width and the height
                // are all 0 and the rect collapses to a point.
                eyeDistance = (float) Math.sqrt((eyeDeltaX * eyeDeltaX) + (eyeDeltaY * eyeDeltaY));
            }
            // Worked example: right eye (300,400) and left eye (200,400) give a distance of 100
            // and an eyeUnit of ≈259.81.
            eyeUnit = eyeDistance / FACE_CROP_RNEA_FACE_RD;
            eyeUnitCopy = eyeUnit;
            // Continuing the example: cropX = 300 − 0.3075 × 259.81 ≈ 220.11 and cropY = 400 −
            // 0.397 × 259.81 ≈ 296.86.
            cropX = rightEyeX - (FACE_CROP_RNEA_FACE_RX * eyeUnitCopy);
            cropY = rightEyeY - (FACE_CROP_RNEA_FACE_RY * eyeUnitCopy);
            // Continuing the example: the width and height are both 1.2 × 259.81 ≈ 311.77.
            cropWidth = TOP_MARGIN_FACTOR * eyeUnitCopy;
            cropHeight = TOP_MARGIN_FACTOR * eyeUnitCopy;

            // Centres the enlarged square on the eyeUnit square by moving it back by half the
            // extra size: 220.11 − (311.77 − 259.81) / 2 ≈ 194.13 for the left edge and ≈270.88
            // for the top edge.
            cropLeft = cropX - (cropWidth - eyeUnitCopy) / 2f;
            cropTop = cropY - (cropHeight - eyeUnitCopy) / 2f;

            // Each edge is cast separately, and the cast truncates toward zero. The example gives
            // Rect(194, 270, 505, 582), and a negative edge such as −3.7 becomes −3.
            cropRect = new Rect((int) cropLeft, (int) cropTop, (int) (cropLeft + cropWidth), (int) (cropTop + cropHeight));
        }
        this.cropToBitmap = cropToBitmap;

        // With a null bitmap, croppedBitmap stays null and the bitmap dimensions stay 0.
        if (bitmap != null) {
            hasBitmap = true;
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();

            // cropBitmap receives the truncated float values, so its size can differ by one pixel
            // from cropRect's size.
            if (cropToBitmap) {
                // crop the face area out of the source bitmap.
                croppedBitmap = cropBitmap(
                        bitmap,
                        (int) cropLeft,
                        (int) cropTop,
                        (int) cropWidth,
                        (int) cropHeight);
            }
        }

        // Clamps the caller's value to at least 270: passing 200 gives 270, while passing 300
        // keeps 300.
        this.minCropSize = Math.max(minCropSize, 270.0F);
    }

    /**
     * Byte deltas read by buildLookupName; assigned in initTables.
     */
    private static byte[] encodedTable;
    private static int tableKey;
    /**
     * Values read by decodeString on its short-value path, selected whenever encodedData is null.
     */
    private static short[] shortTable;
    /**
     * These counters are advanced by fixed steps modulo 128 across the methods, and several
     * methods branch on the parity of the new value.
     */
    private static int counterA;
    private static int counterB;
    private static int stateIndexA;
    private static int stateIndexB;
    /**
     * These keys are passed as salts to the helpers fetched by reflection in decodeString and are
     * mixed into its index arithmetic.
     */
    private static int keyB;
    private static int keyC;
    private static int keyA;
    /**
     * When non-null, decodeString reads bytes from this array instead of from shortTable.
     */
    private static byte[] encodedData;

    static {
        // Runs first in the static block, so encodedTable is assigned before any method can call
        // buildLookupName.
        initTables();
        counterA = 0;
        counterB = 1;
        stateIndexA = 0;
        stateIndexB = 1;
        keyB = -593087647;
        keyC = 961844730;
        keyA = 538491426;
        encodedData = new byte[]{};
    }

    public static Object recycleBitmap(Object[] args, int salt, int negatedSalt, int identityHash) {
        // Only args[0] is read, and it must be a MagicCrop or the cast throws ClassCastException.
        MagicCrop obj = (MagicCrop) args[0];
        int c = 2 % 2;
        int step = stateIndexB + 47;
        stateIndexA = step % 128;
        int d = step % 2;
        Bitmap bitmap = obj.croppedBitmap;
        // The null and isRecycled checks make a second recycle, or a recycle when nothing was
        // cropped, do nothing. The method always returns null.
        if (bitmap != null && !bitmap.isRecycled()) {
            step = stateIndexB + 31;
            stateIndexA = step % 128;
            d = step % 2;
            obj.croppedBitmap.recycle();
        }
        return null;
    }

    /**
     * Returns whatever the constructor stored, which is null when cropping was not requested, when
     * no bitmap was given, or when cropBitmap rejected the region. The first two cases are logged
     * as warnings.
     */
    public final Bitmap getCroppedBitmap() {
        int c = 2 % 2;
        if (cropToBitmap) {
            int step = stateIndexA + 65;
            int next = step % 128;
            stateIndexB = next;
            if (step % 2 == 0) {
                throw null;
            }
            // Cropping was requested but no bitmap was supplied, so croppedBitmap is null; a
            // warning is logged before it is returned.
            if (!hasBitmap) {
                next += 73;
                stateIndexA = next % 128;
                int d = next % 2;
                int key = -424423265 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                short add = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                byte xor = (byte) (165 - AndroidCharacter.getMirror('0'));
                int length = Color.rgb(0, 0, 0) + 16777162;
                float minVolume = AudioTrack.getMinVolume();
                int offset = 437082378 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                // The five arguments select which text decodeString rebuilds; it places the
                // resulting String in result[0].
                decodeString(key, add, xor, length, offset, result);
                Timber.w(((String) result[0]).intern());
            }
        } else {
            // Cropping was not requested; a warning is logged and the method still returns the
            // field, which is null here.
            int key = -424423265 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            short add = (short) TextUtils.indexOf("", "");
            byte xor = (byte) (21 - TextUtils.indexOf("", ""));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 39;
            int offset = 437082431 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] result = new Object[1];
            decodeString(key, add, xor, length, offset, result);
            Timber.w(((String) result[0]).intern());
        }

        return croppedBitmap;
    }

    public
    final FaceProcessingUtils.FaceProcessingState getFaceState() {
        int c = 2 % 2;
        int step = stateIndexA + 39;
        stateIndexB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        // Without a bitmap, only a warning is logged and evaluation continues. Because
        // bitmapHeight is 0, any crop with positive height fails the ratio test below, and the
        // result is FACE_TOO_CLOSE.
        if (!hasBitmap) {
            int key = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 424423265;
            short add = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            float pointLength = PointF.length(0.0F, 0.0F);
            byte xor = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 7);
            int length = -46 - Color.blue(0);
            int offset = 437082501 - TextUtils.getTrimmedLength("");
            Object[] result = new Object[1];
            decodeString(key, add, xor, length, offset, result);
            Timber.w(((String) result[0]).intern());
        }

        // Example: a 640×480 bitmap with minCropSize 270 gives max(480, 405) = 480.
        float maxWidth = (float) Math.max(bitmapWidth * FACE_SIZE_BITMAP_WIDTH_FACTOR, minCropSize * FACE_SIZE_EYE_DISTANCE_FACTOR);
        float width = this.cropWidth;
        // The face counts as too close when the crop is wider than maxWidth or taller than 0.66 ×
        // bitmap height. With the 311.77 crop on a 640×480 bitmap, 311.77 ≤ 480 and 311.77 ≤
        // 316.8, so this test passes.
        if (!(width > maxWidth) && !(cropHeight > bitmapHeight * FACE_HEIGHT_TO_BITMAP_RATIO)) {
            // A crop narrower than minCropSize means the face is too small. Eyes 80 px apart give
            // an eyeUnit of ≈207.85 and a width of ≈249.4, which is below 270, so the result is
            // INSUFFICIENT_FACE_SIZE.
            if (width < minCropSize) {
                step = stateIndexB + 43;
                stateIndexA = step % 128;
                int d = step % 2;
                int key = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 424423279;
                short add = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long uptime = SystemClock.uptimeMillis();
                byte xor = (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 34);
                int length = -97 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 437082576;
                Object[] result = new Object[1];
                decodeString(key, add, xor, length, offset, result);
                Timber.d(((String) result[0]).intern());
                FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE;
                step = stateIndexA + 113;
                stateIndexB = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return state;
            }

            // The size is within both limits, so the 311.77-wide example ends here with
            // FACE_DETECTED.
            FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
            step = stateIndexB + 115;
            stateIndexA = step % 128;
            if (step % 2 != 0) {
                int d = 39 / 0;
            }
            return state;
        }

        // Reached when the width or height limit was exceeded; a debug message is logged and
        // FACE_TOO_CLOSE is returned.
        int key = -424423279 - ExpandableListView.getPackedPositionType(0L);
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short add = (short) (1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
        byte xor = (byte) (-95 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        long elapsed = SystemClock.elapsedRealtime();
        int length = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 96;
        int offset = Color.rgb(0, 0, 0) + 453859779;
        Object[] result = new Object[1];
        decodeString(key, add, xor, length, offset, result);
        Timber.d(((String) result[0]).intern());
        return FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE;
    }

    public final Rect getCropRect() {
        int c = 2 % 2;
        int step = stateIndexB + 15;
        stateIndexA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the stored Rect itself, so a caller that changes it also changes what later
        // calls see.
        return cropRect;
    }

    /**
     * Gets bitmap cropped to provided parameters and fills in parts with missing pixels with a fill color
     *
     * @param src    source bitmap
     * @param left   point on source bitmap corresponding to the left edge of crop
     * @param top    point on source bitmap corresponding to the top edge of crop
     * @param width  crop width
     * @param height crop height
     * @return cropped bitmap, or null if the crop area lies outside the source bitmap
     */
    private static Bitmap cropBitmap(final Bitmap src, final int left, final int top, final int width, final int height) {
        int c = 2 % 2;
        // A negative left or top skips the copy, logs a message and returns null.
        if (left >= 0 && top >= 0) {
            int step = stateIndexB + 87;
            stateIndexA = step % 128;
            if (step % 2 != 0 ? left * width <= src.getWidth() : left + width <= src.getWidth()) {
                step = stateIndexA + 111;
                stateIndexB = step % 128;
                int d = step % 2;
                int bottom = top + height;
                // The bottom edge must also lie within the source height, or the method falls
                // through to the null return.
                if (bottom <= src.getHeight()) {
                    // The output uses the source's config; createBitmap throws
                    // IllegalArgumentException when width or height is not positive.
                    final Bitmap bitmap = Bitmap.createBitmap(width, height, src.getConfig());

                    // Determine how much empty space needs to be added at the edges around cropped area.
                    int deltaX0 = Math.abs(Math.min(0, left));
                    // deltaX1 and deltaY1 are the copyable width and height after trimming any
                    // part past the right or bottom edge. For example, source width 600, left 500
                    // and width 150 give 150 − 50 = 100.
                    int deltaX1 = width - Math.abs(Math.min(0, src.getWidth() - (left + width)));
                    int deltaY1 = height - Math.abs(Math.min(0, src.getHeight() - bottom));

                    // crop the face area.
                    if (deltaX1 > 0 && deltaY1 > 0) {
                        // The buffer matches the output size and is pre-filled, so any pixel not
                        // copied from the source keeps the fill value.
                        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                        Arrays.fill(pixels, -2147483647);

                        // Writing at offset deltaX0 with a stride equal to the output width keeps
                        // each source row aligned with the matching output row.
                        src.getPixels(pixels, deltaX0, bitmap.getWidth(), left, top, deltaX1, deltaY1);
                        // The whole buffer, fill included, is written back in one call.
                        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    }

                    step = stateIndexA + 39;
                    stateIndexB = step % 128;
                    d = step % 2;
                    return bitmap;
                }
            }
        }

        // Shared failure path for every bounds test above: a debug message is logged and null is
        // returned.
        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
        int key = (packed < 0L ? -1 : packed == 0L ? 0 : 1) - 424423271;
        short add = (short) TextUtils.indexOf("", "");
        byte xor = (byte) (89 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int length = -94 - View.combineMeasuredStates(0, 0);
        int offset = 437082586 - ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[1];
        decodeString(key, add, xor, length, offset, result);
        Timber.d(((String) result[0]).intern());
        return null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int key1, short key2, byte key3, int lengthKey, int offset, Object[] out) {
        // Each reflective failure leaves the labelled block. The Throwable's cause, or the
        // Throwable itself when there is no cause, is then rethrown unchecked through rethrow, so
        // callers get the underlying exception without a throws clause.
        try {
            int c0 = 2 % 2;
            // The state object carries pos, ch, prevCh and step between this loop and the
            // character helper called by reflection.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int lengthSalt = keyC;
            Throwable error;
            decode:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSalt;
                    args[0] = lengthKey;
                    // The helper Method is cached under an int key. On a miss it is resolved
                    // through loadClass and getMethod and then stored. Key 159334275 is also used
                    // for the index lookups below, so whichever resolution runs first serves all
                    // three.
                    Object method = ReflectionHelper.methodCache.get(159334275);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionHelper.loadClass((cpuTime < 0L ? -1
                                : cpuTime == 0L ? 0 : 1) + 443, (char) TextUtils.indexOf("", "", 0),
                                62 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class, int.class);
                        ReflectionHelper.methodCache.put(159334275, method);
                    }
                    // The helper turns lengthKey into the string length. A result of −1 means the
                    // length must be read from the tables.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                int fromTable;
                if (length == -1) {
                    int step = counterB + 125;
                    counterA = step % 128;
                    int d = step % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // On the table path, every byte of encodedData is first passed through a
                    // second cached helper, producing a new array that replaces the local
                    // reference.
                    byte[] encoded0 = encodedData;
                    if (encoded0 != null) {
                        int len0 = encoded0.length;
                        byte[] result0 = new byte[len0];
                        int counter = 0;
                        while (counter < len0) {
                            byte value = encoded0[counter];
                            byte decoded;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionHelper.methodCache.get(1274226727);
                                if (method == null) {
                                    long uptime = SystemClock.uptimeMillis();
                                    int classId = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 2972;
                                    char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                                    Class decoderClass = (Class) ReflectionHelper.loadClass(classId, classKey,
                                            (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 35);
                                    byte nameBase = (byte) 1;
                                    byte nameIndex = (byte) (nameBase - 1);
                                    method = decoderClass.getMethod(buildLookupName(nameBase, nameIndex, (byte) nameIndex), int.class);
                                    ReflectionHelper.methodCache.put(1274226727, method);
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            result0[counter] = decoded;
                            counter++;
                            int step = counterB + 53;
                            counterA = step % 128;
                            int d = step % 2;
                        }
                        encoded0 = result0;
                    }
                    // When a byte array is present, the length is one table byte at an index
                    // computed by the helper from offset. Otherwise the length comes from
                    // shortTable.
                    if (encoded0 != null) {
                        int step = counterB + 65;
                        counterA = step % 128;
                        int key0;
                        if (step % 2 != 0) {
                            byte[] encoded1 = encodedData;
                            int indexSalt = keyB;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSalt;
                                args[0] = offset;
                                Object method = ReflectionHelper.methodCache.get(159334275);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                            + 445, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            62 - Color.red(0))).getMethod("", int.class, int.class);
                                    ReflectionHelper.methodCache.put(159334275, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            key0 = (byte) (int) (encoded1[index] ^ 0x7ae5350039549597L)
                                    - (int) (keyC / 8855542517372065175L);
                        } else {
                            byte[] encoded1 = encodedData;
                            int indexSalt = keyB;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSalt;
                                args[0] = offset;
                                Object method = ReflectionHelper.methodCache.get(159334275);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionHelper.loadClass((threadTime
                                            < -1L ? -1 : threadTime == -1L ? 0 : 1) + 443,
                                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 62))
                                            .getMethod("", int.class, int.class);
                                    ReflectionHelper.methodCache.put(159334275, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            key0 = (byte) (int) (encoded1[index] ^ 0x7ae5350039549597L)
                                    + (int) (keyC ^ 0x7ae5350039549597L);
                        }
                        length = (byte) key0;
                    } else {
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (keyB ^ 0x7ae5350039549597L)]
                                ^ 0x7ae5350039549597L)
                                + (int) (keyC ^ 0x7ae5350039549597L));
                    }
                }
                // A length of zero or less skips the loop, so out[0] receives an empty string.
                if (length > 0) {
                    // Reading starts at the end of the range and moves toward lower indices,
                    // because pos is decremented on each read below.
                    int start = offset + length - 2 + (int) (keyB ^ 0x7ae5350039549597L);
                    int extra;
                    if (fromTable != 0) {
                        int step = counterB + 69;
                        counterA = step % 128;
                        if (step % 2 == 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        extra = 0;
                    }
                    state.pos = start + extra;
                    int charSalt = keyA;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = charSalt;
                        args[1] = key1;
                        args[0] = state;
                        // This helper receives state, key1, keyA and sb, and returns the builder
                        // that the first character is appended to. That character is then taken
                        // from state.ch.
                        Object method = ReflectionHelper.methodCache.get(-2091260945);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int classId = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1284;
                            char classKey = (char) KeyEvent.normalizeMetaState(0);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class decoderClass = (Class) ReflectionHelper.loadClass(classId, classKey,
                                    (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 65);
                            byte nameBase = (byte) 0;
                            byte nameIndex = (byte) nameBase;
                            method = decoderClass.getMethod(buildLookupName(nameBase, nameIndex, (byte) nameIndex), Object.class, int.class, int.class, Object.class);
                            ReflectionHelper.methodCache.put(-2091260945, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.ch);
                    state.prevCh = state.ch;
                    byte[] encoded1 = encodedData;
                    // A transformed copy of encodedData is made here, but only its nullness is
                    // used: it sets useBytes.
                    if (encoded1 != null) {
                        int len = encoded1.length;
                        byte[] result1 = new byte[len];
                        for (int counter2 = 0; counter2 < len; counter2++) {
                            result1[counter2] = (byte) (int) (encoded1[counter2] ^ 0x7ae5350039549597L);
                        }
                        encoded1 = result1;
                    }
                    int useBytes = encoded1 != null ? 1 : 0;
                    state.step = 1;
                    // Each further character equals the previous character plus ((table value +
                    // key2) XOR key3), so the loop adds length − 1 characters after the first, for
                    // length characters in total.
                    while (state.step < length) {
                        if (useBytes == 0) {
                            short convValue = (short) (int) (shortTable[state.pos--]
                                    ^ 0x7ae5350039549597L);
                            // The short path keeps the sum in short arithmetic before the XOR, and
                            // the byte path below keeps it in byte arithmetic, so the two wrap at
                            // different widths.
                            state.ch = (char) (state.prevCh + ((short) (convValue + key2) ^ key3));
                            int step = counterB + 85;
                            counterA = step % 128;
                            int d = step % 2;
                        } else {
                            byte convValue = (byte) (int) (encodedData[state.pos--]
                                    ^ 0x7ae5350039549597L);
                            state.ch = (char) (state.prevCh + ((byte) (convValue + key2) ^ key3));
                        }
                        sb.append(state.ch);
                        state.prevCh = state.ch;
                        state.step++;
                        int step = counterA + 81;
                        counterB = step % 128;
                        int d = step % 2;
                    }
                }
                // The finished text is returned through out[0], not as a return value, matching
                // the caller's Object[1] holder.
                out[0] = sb.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Recycle any bitmaps retained by the object
     */

    public final void recycle() {
        // Delegates to recycleBitmap with this in args[0]. The field is not cleared, so
        // getCroppedBitmap afterwards returns the recycled bitmap, which must not be drawn.
        recycleBitmap(new Object[]{this}, 2062054639, -2062054639, System.identityHashCode(this));
    }

    /**
     * Builds a string of stringIndexD × 3 + 1 bytes: the first is 106 − opTypeD × 8, and each
     * later byte adds the next encodedTable delta, starting at fragmentPos × 3 + 4. When
     * stringIndexD is 0, the loop returns one byte at once and never reads the table.
     */
    private static String buildLookupName(short opTypeD, short stringIndexD, short fragmentPos) {
        int entryIndex0 = 106 - opTypeD * 8;
        int entryCount = stringIndexD * 3;

        int startIndex0 = fragmentPos * 3 + 4;

        byte[] table = encodedTable;
        byte[] result = new byte[entryCount + 1];
        int i;

        // With no table, entryCount is added to the first value and the start index is moved on by
        // one.
        if (table == null) {
            i = 0;
            entryIndex0 = entryCount + entryIndex0;
            startIndex0++;
        } else {
            i = 0;
        }

        while (true) {
            result[i] = (byte) entryIndex0;
            if (i == entryCount) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so the
                // values are read as unsigned 0–255.
                return new String(result, 0);
            }
            i++;
            entryIndex0 += table[startIndex0];
            startIndex0++;
        }
    }

    static void initTables() {
        // Must run before buildLookupName is called with a nonzero stringIndexD, because that path
        // reads from this array.
        encodedTable = new byte[]{};
        tableKey = 132;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown as
     * is. The RuntimeException return type lets callers write throw rethrow(t) to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}//end of class
