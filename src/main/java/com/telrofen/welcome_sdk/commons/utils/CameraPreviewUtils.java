/*
 * Picks legacy Camera preview and picture sizes and measures how large a camera preview should be
 * drawn inside a view. findSizePair first gets Camera.Parameters through getCameraParameters.
 * buildSizePairs then pairs each usable preview size with a picture size, and selectBestSize
 * scores those pairs against the target dimensions. The two observe methods wait for one global
 * layout pass, compute a scale from view and preview measurements, and pass it to a Consumer.
 * Every log message and one focus-mode key come from decodeString, which decodes slices of a
 * shared character table through static helpers that invokeCached looks up reflectively and
 * caches.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.res.Resources;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.camera.core.Preview;
import androidx.core.util.Consumer;

import com.telrofen.camera.IncodeCamera;
import com.telrofen.camera.analysis.StubAnalysisEvent;
import com.telrofen.camera.commons.utils.CameraXUtils;
import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class CameraPreviewUtils {
    /**
     * Maximum absolute difference between a preview aspect ratio and the target aspect ratio in
     * selectBestSize's main scoring pass; sizes further off are skipped there.
     */
    private static final float RELATIVE_DISTANCE_MAX_FROM_ASPECT_RATIO = 0.12f;
    /**
     * Caps any computed preview scale at 90% of the preview dimension it was measured against.
     */
    private static final float RELATIVE_DISTANCE_MAX_FROM_TARGET_VIEW = 0.9f;
    /**
     * Preview sizes whose shorter side is below this many pixels are never paired.
     */
    private static final int MINIMUM_PREVIEW_PIXELS_BEFORE_FAIL_CASE = 400;
    /**
     * A picture size matches a preview size only when their width/height ratios differ by less
     * than this.
     */
    private static final float ASPECT_RATIO_TOLERANCE = 0.01f;
    private static final float WIDTH_WEIGHT = 0.5f;
    private static final float HEIGHT_WEIGHT = 0.5f;
    private static final float WIDTH_PORTRAIT_PROPORTION = 0.55f;
    /**
     * Together with the next constant, derives the reference screen height used when verifyScale
     * is set.
     */
    private static final float SCREEN_WIDTH_PROPORTION = 0.86f;
    private static final float ASPECT_RATIO_PORTRAIT_PROPORTION = 0.6279f;

    // Source bytes for the reflective method names
    private static final byte[] METHOD_NAME_BYTES = {};
    // Encoded character table that all log messages and lookup keys are decoded from
    private static final char[] ENCODED_STRINGS;
    /**
     * Passed into every character decode in decodeString, alongside the per-call key and the
     * character index.
     */
    private static final long STRING_KEY = 4646194000424394565L;

    static {
        // Reads 1187 two-byte big-endian chars from the byte form of the literal; each
        // offset/length pair passed to decodeString indexes this table, and the last slice (offset
        // 1183, length 4) ends exactly at 1187.
        char[] table = new char[1187];
        ByteBuffer.wrap(""
                .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(table, 0, 1187);
        ENCODED_STRINGS = table;
    }

    /**
     * Only exact 90 or 270 count as portrait; values such as -90 or 450 return false.
     */
    public static boolean isPortraitRotation(int orientation) {
        return orientation == 90 || orientation == 270;
    }

    /**
     * Holds a preview size and the picture size chosen with it. previewSize is package-visible,
     * and selectBestSize reads it directly.
     */
    public static class SizePair {
        Camera.Size previewSize;
        private Camera.Size pictureSize;

        SizePair(Camera.Size previewSize, Camera.Size pictureSize) {
            this.previewSize = previewSize;
            this.pictureSize = pictureSize;
        }

        public final Camera.Size getPreviewSize() {
            return previewSize;
        }

        public final Camera.Size getPictureSize() {
            return pictureSize;
        }
    }

    /**
     * Returns null when the camera parameters cannot be read or no pair is selected; otherwise it
     * returns the pair chosen by selectBestSize and logs both its sizes.
     */
    @SuppressWarnings("deprecation")
    public static SizePair findSizePair(Camera camera, Resources resources, int width, int height,
                                        int rotation, boolean verifyScale,
                                        int minMinWidthPreview, int maxWidthPreview, boolean prioritizeFullHD) {
        boolean isPortrait = isPortraitRotation(getCameraOrientation(width));
        Timber.d(decodeString((char) 58387, 582, 33), isPortrait);

        int targetWidth;
        int targetHeight;

        if (isPortrait) {
            targetWidth = rotation;
            targetHeight = height;
        } else {
            targetWidth = height;
            targetHeight = rotation;
        }

        List<SizePair> validPreviewSizePairs = buildSizePairs(camera, resources, isPortrait, verifyScale,
                minMinWidthPreview, maxWidthPreview, prioritizeFullHD);

        // A null list means getCameraParameters failed, so selection is skipped entirely.
        SizePair sizePair = validPreviewSizePairs == null ? null
                : selectBestSize(validPreviewSizePairs, targetWidth, targetHeight,
                RELATIVE_DISTANCE_MAX_FROM_ASPECT_RATIO, prioritizeFullHD);

        if (sizePair == null) {
            Timber.e(decodeString((char) 0, 615, 61));
        } else {
            Timber.d(decodeString((char) 0, 676, 36), sizePair.getPreviewSize().width,
                    sizePair.getPreviewSize().height);
            Timber.d(decodeString((char) 14305, 712, 36), sizePair.getPictureSize().width,
                    sizePair.getPictureSize().height);
        }

        return sizePair;
    }

    /**
     * Front-facing cameras use orientation % 360; other cameras first add 360. For orientations
     * from 0 to 359, both expressions return the same value.
     */
    @SuppressWarnings("deprecation")
    private static int getCameraOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return info.orientation % 360;
        }

        return (info.orientation + 360) % 360;
    }

    /**
     * Returns null only when the parameters cannot be read; otherwise the list is non-empty,
     * because the failsafe pair is added when nothing qualifies.
     */
    @SuppressWarnings("deprecation")
    private static List<SizePair> buildSizePairs(Camera camera, Resources resources, boolean isPortrait,
                                                 boolean verifyScale, int minMinWidthPreview,
                                                 int maxWidthPreview, boolean prioritizeFullHD) {

        // Stays 1 unless verifyScale is set, so the min/max bounds are then used unscaled.
        float portraitProportion = 1;

        if (verifyScale) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();

            // Scales the size bounds by the screen height relative to a height derived from the screen width
            int screenWidth = displayMetrics.widthPixels;
            // Example: a 1080x2340 screen gives 1080*0.86/0.6279 ≈ 1479.2, so portraitProportion ≈
            // 2340/1479.2 ≈ 1.58, and both bounds grow by that factor.
            float distance = (screenWidth * SCREEN_WIDTH_PROPORTION) / ASPECT_RATIO_PORTRAIT_PROPORTION;
            portraitProportion = displayMetrics.heightPixels / distance;
        }

        Camera.Parameters parameters = getCameraParameters(camera);

        if (parameters == null) {
            Timber.w(decodeString((char) 0, 0, 65));
            return null;
        }

        List<Camera.Size> validPreviewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> validPictureSizes = parameters.getSupportedPictureSizes();

        Camera.Size[] pictureSizes = new Camera.Size[validPictureSizes.size()];
        validPictureSizes.toArray(pictureSizes);
        // Both arrays are sorted by area, largest first, so the returned pairs follow descending
        // preview area. selectBestSize relies on that order when it takes the first match.
        Arrays.sort(pictureSizes, (o1, o2) -> o2.width * o2.height - o1.width * o1.height);

        Camera.Size[] previewSizes = new Camera.Size[validPreviewSizes.size()];
        validPreviewSizes.toArray(previewSizes);
        Arrays.sort(previewSizes, (o1, o2) -> o2.width * o2.height - o1.width * o1.height);

        List<SizePair> validPreviewSizePairs = new ArrayList<>();

        // Defaults to the largest preview and the largest picture size. Both arrays must be
        // non-empty, because indexing [0] of an empty array throws.
        Camera.Size previewSizeFailsafe = previewSizes[0];
        Camera.Size pictureSizeFailsafe = pictureSizes[0];
        float failsafeDistanceFromTarget = Float.MAX_VALUE;

        for (Camera.Size previewSize : previewSizes) {
            Timber.d(decodeString((char) 11068, 65, 52), previewSize.width, previewSize.height);

            // The shorter side is compared, so a 640x360 preview has 360 and is skipped.
            int previewPixels = Math.min(previewSize.width, previewSize.height);

            if (previewPixels < MINIMUM_PREVIEW_PIXELS_BEFORE_FAIL_CASE) {
                continue;
            }

            float currentAspectRatio = (float) previewSize.width / previewSize.height;
            Camera.Size pictureSize = null;

            // pictureSize stays null unless a picture size falls inside the bounds; the FullHD
            // branch adds its pair directly instead.
            for (Camera.Size size : pictureSizes) {
                if (!prioritizeFullHD) {
                    Timber.d(decodeString((char) 0, 205, 56), size.width, size.height);

                    float currentAbsoluteDistanceFromAspectRatio = Math.abs(currentAspectRatio - (size.width / (float) size.height));

                    if (currentAbsoluteDistanceFromAspectRatio < ASPECT_RATIO_TOLERANCE) {
                        Timber.d(decodeString((char) 0, 261, 52));

                        // Portrait compares the picture width and landscape compares its height.
                        // Example (landscape, bounds 480 and 1280): a 1920x1080 picture matching a
                        // 1280x720 preview has 1080, which falls within the bounds, so it is
                        // chosen.
                        float dimension = isPortrait ? size.width : size.height;
                        float lowerBound = minMinWidthPreview * portraitProportion;

                        // Picture sizes are sorted from largest to smallest, so smaller ones won't fit either
                        if (dimension < lowerBound) {
                            Timber.d(decodeString((char) 10646, 313, 36), lowerBound);
                            break;
                        }

                        float upperBound = maxWidthPreview * portraitProportion;

                        // The first matching size below the upper bound is the largest one inside
                        // the bounds, thanks to the descending sort.
                        if (dimension < upperBound) {
                            Timber.d(decodeString((char) 10646, 313, 36), upperBound);
                            pictureSize = size;
                            break;
                        }

                        // Sizes at or above the upper bound become the failsafe; the smallest such
                        // dimension seen across all previews wins, e.g. 2250 is replaced by 1440.
                        if (dimension < failsafeDistanceFromTarget) {
                            Timber.d(decodeString((char) 0, 349, 56), upperBound);
                            failsafeDistanceFromTarget = dimension;
                            previewSizeFailsafe = previewSize;
                            pictureSizeFailsafe = size;
                        }
                    }
                } else {
                    // In FullHD mode, each qualifying preview is paired with the largest picture
                    // size, with no aspect-ratio check.
                    Timber.d(decodeString((char) 0, 117, 88), size.width, size.height);

                    validPreviewSizePairs.add(new SizePair(previewSize, size));
                    break;
                }
            }

            if (pictureSize != null) {
                validPreviewSizePairs.add(new SizePair(previewSize, pictureSize));
            }
        }

        // Reached when no preview had a picture size inside the bounds, so the single failsafe
        // pair is returned.
        if (validPreviewSizePairs.isEmpty()) {
            Timber.w(decodeString((char) 54515, 405, 101));

            validPreviewSizePairs.add(new SizePair(previewSizeFailsafe, pictureSizeFailsafe));
        }

        Timber.d(decodeString((char) 0, 506, 38), previewSizeFailsafe.width, previewSizeFailsafe.height);

        Timber.d(decodeString((char) 0, 544, 38), pictureSizeFailsafe.width, pictureSizeFailsafe.height);

        return validPreviewSizePairs;
    }

    /**
     * The portraitProportion parameter is not read in this method. The two FullHD filters, the
     * main scoring loop and the fallback loop run in that order, and the first to produce a pair
     * ends the search.
     */
    private static SizePair selectBestSize(List<SizePair> validPreviewSizePairs, int width, int height,
                                           float portraitProportion, boolean prioritizeFullHD) {
        Timber.d(decodeString((char) 15870, 748, 32), width, height);

        float failSafeScore = 0;
        float targetAspectRatio = width / (float) height;

        if (prioritizeFullHD) {
            List<SizePair> exactHDRangeValidSizePairs = new ArrayList<>(validPreviewSizePairs);

            // remove followed by index-- keeps the loop on the element that slid into the removed
            // slot, so no pair is skipped.
            for (int index = 0; index < exactHDRangeValidSizePairs.size(); index++) {
                SizePair sizePair = exactHDRangeValidSizePairs.get(index);

                if (sizePair.getPreviewSize().width != width ||
                        sizePair.getPreviewSize().height != height) {
                    exactHDRangeValidSizePairs.remove(index);
                    index--;
                }
            }

            if (!exactHDRangeValidSizePairs.isEmpty()) {
                Timber.d(decodeString((char) 0, 780, 35), exactHDRangeValidSizePairs.get(0).previewSize.width, exactHDRangeValidSizePairs.get(0).previewSize.height);

                return exactHDRangeValidSizePairs.get(0);
            }

            // Keeps pairs whose preview fits within the target on both sides; the first one is the
            // largest fitting preview, given the input order.
            List<SizePair> minimumHDRangeValidSizePairs = new ArrayList<>(validPreviewSizePairs);

            for (int index = 0; index < minimumHDRangeValidSizePairs.size(); index++) {
                SizePair sizePair = minimumHDRangeValidSizePairs.get(index);

                if (sizePair.getPreviewSize().width > width ||
                        sizePair.getPreviewSize().height > height) {
                    minimumHDRangeValidSizePairs.remove(index);
                    index--;
                }
            }

            if (!minimumHDRangeValidSizePairs.isEmpty()) {
                Timber.d(decodeString((char) 42063, 815, 35), minimumHDRangeValidSizePairs.get(0).previewSize.width, minimumHDRangeValidSizePairs.get(0).previewSize.height);

                return minimumHDRangeValidSizePairs.get(0);
            }
        }

        // Skips pairs exceeding the target on both sides; a pair larger in only one dimension
        // still takes part.
        SizePair selectedPair = null;

        float differenceFromAspectRatio = 0;

        for (SizePair sizePair : validPreviewSizePairs) {
            Camera.Size size = sizePair.getPreviewSize();

            if (size.width > width && size.height > height) {
                continue;
            }

            // In FullHD mode, this is reached only after both filters came up empty, and it
            // returns the first pair not larger in both dimensions.
            if (prioritizeFullHD) {
                Timber.d(decodeString((char) 37638, 850, 38), sizePair.previewSize.width, sizePair.previewSize.height);

                return sizePair;
            }

            double ratio = (double) size.width / size.height;

            Timber.d(decodeString((char) 0, 888, 35), size.width, size.height);

            double distance = Math.abs(ratio - targetAspectRatio);

            // Example: a target of 1920x1080 has ratio 1.778; a 1280x720 preview has ratio 1.778
            // and passes, while a 640x480 preview has ratio 1.333, which is 0.44 off, and is
            // skipped.
            if (distance > RELATIVE_DISTANCE_MAX_FROM_ASPECT_RATIO) {
                continue;
            }

            float aspectRatioRelativeScoreBorder = computeFitScore(
                    size.width,
                    size.height,
                    width,
                    height,
                    WIDTH_WEIGHT,
                    HEIGHT_WEIGHT
            );

            Timber.d(decodeString((char) 0, 923, 49), aspectRatioRelativeScoreBorder);

            // Keeps the highest score; ties keep the earlier, larger pair.
            if (aspectRatioRelativeScoreBorder > differenceFromAspectRatio) {
                differenceFromAspectRatio = aspectRatioRelativeScoreBorder;
                selectedPair = sizePair;
            }
        }

        // Nothing passed the filters, so every pair is rescored with more weight on the aspect
        // term. Any positive score beats the initial 0, so the result is null only when the list
        // is empty.
        if (selectedPair == null) {
            Timber.w(decodeString((char) 0, 972, 54));

            Iterator<SizePair> sizePairIterator = validPreviewSizePairs.iterator();

            while (sizePairIterator.hasNext()) {
                SizePair sizePair = sizePairIterator.next();
                Camera.Size size = sizePair.getPreviewSize();

                float fitScore = computeFitScore(
                        size.width,
                        size.height,
                        width,
                        height,
                        0.3f,
                        0.7f
                );

                Timber.d(decodeString((char) 19367, 1055, 44), size.width, size.height, fitScore);

                if (fitScore > failSafeScore) {
                    failSafeScore = fitScore;
                    selectedPair = sizePair;
                }
            }
        }

        return selectedPair;
    }

    // Weighted score of how close the area and the aspect ratio are to the desired ones (1 = exact match)
    private static float computeFitScore(int actualWidth, int actualHeight,
                                         int desiredWidth, int desiredHeight,
                                         float widthWeight, float heightWeight) {
        int desiredArea = desiredWidth * desiredHeight;
        float desiredAspectRatio = (float) desiredWidth / desiredHeight;
        float actualArea = actualWidth * actualHeight;
        float actualAspectRatio = (float) actualWidth / actualHeight;

        // Each ratio is the larger value divided by the smaller, so it is at least 1 and its
        // reciprocal lies in (0, 1]. Example: 1280x720 against 1920x1080 with weights 0.5/0.5
        // gives an area ratio of 2.25 and an aspect ratio of 1, so the score is 0.5/2.25 + 0.5 ≈
        // 0.72.
        float areaRatio = actualArea > desiredArea ? actualArea / desiredArea : desiredArea / actualArea;
        float aspectRatio = actualAspectRatio > desiredAspectRatio
                ? actualAspectRatio / desiredAspectRatio
                : desiredAspectRatio / actualAspectRatio;

        return 1.0f / areaRatio * widthWeight + 1.0f / aspectRatio * heightWeight;
    }

    /**
     * Any exception while reading becomes null; callers treat null as failure.
     */
    public static Camera.Parameters getCameraParameters(Camera camera) {
        Camera.Parameters parameters;

        try {
            parameters = camera.getParameters();
        } catch (Exception exception) {
            return null;
        }

        return parameters;
    }

    /**
     * Returns false instead of propagating an exception raised by setParameters.
     */
    public static boolean setParametersSafely(Camera camera, Camera.Parameters parameters) {
        try {
            camera.setParameters(parameters);
        } catch (Exception exception) {
            return false;
        }

        return true;
    }

    /**
     * Returns false when the parameters cannot be read or the camera reports no focus-mode list.
     */
    @SuppressWarnings("deprecation")
    public static boolean supportsFocusMode(Camera camera) {
        Camera.Parameters parameters = getCameraParameters(camera);

        if (parameters == null) {
            Timber.w(decodeString((char) 18385, 1099, 84));
            return false;
        }

        List<String> focusModes = parameters.getSupportedFocusModes();

        // The mode looked up is the 4-character slice at the end of the table.
        return focusModes != null && focusModes.contains(decodeString((char) 5748, 1183, 4));
    }

    public static void observeCameraXPreviewScale(View targetView, IncodeCamera<StubAnalysisEvent> incodeCamera,
                                                  Consumer<Float> onPreviewScaleDetected) {
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the computation run on only one layout pass.
                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Narrow cameras use half the view width and others 70%, and both are then
                // multiplied by 0.55. Example: a 1080-pixel view that is not narrow gives
                // 1080*0.7*0.55 = 415.8.
                final float widthProportion = CameraXUtils.INSTANCE.isNarrow(targetView.getContext(),
                        incodeCamera.config.getCameraSelector()) ? 0.5f : 0.7f;
                final float mainWidth = targetView.getMeasuredWidth() * widthProportion * WIDTH_PORTRAIT_PROPORTION;

                Preview imagePreview = incodeCamera.getImagePreview();
                View cameraPreview = incodeCamera.getPreviewView();

                // The preview height is used when the preview's target rotation counts as
                // portrait; otherwise its width is used.
                float targetDimension = isPortraitRotation(imagePreview.getTargetRotation()) ?
                        cameraPreview.getHeight() : cameraPreview.getWidth();

                // Rescales mainWidth by targetDimension over the preview's measured width; when
                // both equal 1080, 415.8 stays 415.8.
                float predictedWidth = mainWidth * targetDimension / cameraPreview.getMeasuredWidth();

                float previewScale = Math.min(predictedWidth, targetDimension * RELATIVE_DISTANCE_MAX_FROM_TARGET_VIEW);

                onPreviewScaleDetected.accept(previewScale);
            }
        });
    }

    public static void observePreviewScale(View targetView, CameraPreview preview, Consumer<Float> onPreviewScaleDetected) {
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Horizontal padding is subtracted before the 0.55 proportion, e.g. 1000 - 0 - 0
                // gives 550.
                final float mainWidth = targetView.getMeasuredWidth() - targetView.getPaddingLeft() - targetView.getPaddingRight();
                final float predictedWidth = mainWidth * WIDTH_PORTRAIT_PROPORTION;

                float targetDimension = isPortraitRotation(preview.getCameraRotation()) ?
                        preview.getPreviewSize().height : preview.getPreviewSize().width;

                // targetDimension appears in both numerator and denominator, so the value is
                // predictedWidth divided by the two preview scales; with both scales at 1, 550
                // stays 550, then the cap is 0.9*720 = 648, so 550 is kept.
                float previewScale = predictedWidth * targetDimension /
                        (preview.getCameraPreviewScale() * targetDimension * preview.getCameraScale());

                previewScale = Math.min(previewScale, targetDimension * RELATIVE_DISTANCE_MAX_FROM_TARGET_VIEW);

                onPreviewScaleDetected.accept(previewScale);
            }
        });
    }

    // Decodes a slice of the encoded character table through the reflectively loaded helpers
    private static String decodeString(char key, int offset, int length) {
        // The holder's index is the loop counter for both passes. It is reset to 0 before each
        // pass and is never incremented here, so both loops end only when the helper call advances
        // it.
        IndexHolder holder = new IndexHolder();
        long[] decoded = new long[length];
        holder.index = 0;

        while (holder.index < length) {
            int position = holder.index;
            char encoded = ENCODED_STRINGS[offset + holder.index];

            // Each table character goes through one helper, and the result is combined with its
            // index, STRING_KEY and the per-call key by a second helper.
            long value = (Long) invokeCached(1195103109, 3108, 57, (byte) 1,
                    new Class<?>[]{int.class}, (int) encoded);

            long mixed = (Long) invokeCached(1595535989, 1618, 42, (byte) 0,
                    new Class<?>[]{long.class, long.class, long.class, int.class},
                    value, (long) holder.index, STRING_KEY, (int) key);

            decoded[position] = mixed;

            invokeCached(549069504, 635, 51, (byte) 2,
                    new Class<?>[]{Object.class, Object.class}, holder, holder);
        }

        char[] chars = new char[length];
        holder.index = 0;

        while (holder.index < length) {
            // The second pass narrows each decoded long to a char, keeping only its low 16 bits.
            chars[holder.index] = (char) decoded[holder.index];

            invokeCached(549069504, 635, 51, (byte) 2,
                    new Class<?>[]{Object.class, Object.class}, holder, holder);
        }

        // Interning makes repeated decodes of the same slice return one shared String instance.
        return new String(chars).intern();
    }

    // Looks up a static method once, caches it and invokes it; failures are rethrown unwrapped
    private static Object invokeCached(int cacheKey, int classId, int classLength, byte nameSeed,
                                       Class<?>[] parameterTypes, Object... arguments) {
        try {
            // The cache is keyed by the integer alone, so both call sites that pass 549069504
            // share one Method after the first lookup.
            Object method = ReflectionCache.cache.get(cacheKey);

            if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, (char) 0, classLength);
                // Methods are looked up with getMethod and invoked with a null receiver, so each
                // must be public and static.
                method = type.getMethod(decodeMethodName(0, (byte) 0, nameSeed), parameterTypes);
                ReflectionCache.cache.put(cacheKey, method);
            }

            return ((Method) method).invoke(null, arguments);
        } catch (Throwable throwable) {
            // An exception thrown inside the invoked method arrives wrapped, so its cause is
            // rethrown; lookup failures have no cause and are rethrown as they are.
            Throwable cause = throwable.getCause();

            if (cause != null) {
                throw sneakyThrow(cause);
            }

            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("deprecation")
    private static String decodeMethodName(int step, byte length, byte seed) {
        // The first output byte is 101 minus seed; each later byte adds the next source byte to
        // the previous value.
        int value = 101 - seed;
        int position = 3 - step * 2;
        byte[] source = METHOD_NAME_BYTES;
        // Callers pass length 0, so size is 1 and the loop returns after writing one byte, before
        // reading the source array.
        int size = length * 2 + 1;
        byte[] result = new byte[size];
        int index = 0;

        if (source == null) {
            value = position + value;
        }

        while (true) {
            int next = index + 1;
            position++;
            result[index] = (byte) value;

            if (next == size) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes one character.
                return new String(result, 0);
            }

            byte delta = source[position];
            index = next;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without being declared; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
