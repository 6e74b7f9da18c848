/*
 * Butter Knife binding for BaseValidationActivity. The constructor fills the activity's overlay,
 * title and shutter view fields from the layout and loads colors and pixel sizes from resources,
 * and unbind sets the view fields back to null. For each view lookup, decryptString builds a
 * description string at run time from a key, a seed and methods reached by reflection, and
 * buildString assembles a method name from the static byte table. The static initializer runs
 * before any binding, and each instance can be unbound only once.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.protect.strings.StringDecoder;
import com.protect.strings.cache.ReflectionCache;

import java.lang.reflect.Method;

/**
 * Base view binding for {@link BaseValidationActivity}
 */
public class BaseValidationActivity_ViewBinding implements Unbinder {
  /**
   * Read by decryptString, both on its own and after an XOR with a second constant, as its
   * decoding key.
   */
  private static long key = 5635181157487027895L;

/**
 * Set by the constructor and cleared by unbind; a null here tells a later unbind that the binding
 * is already released.
 */
private BaseValidationActivity activity;

  static {
    // Runs once when the class loads, so encodedData and encodedOffset are set before any
    // constructor can reach decryptString.
    initEncodedData();
  }

  public BaseValidationActivity_ViewBinding(BaseValidationActivity target) {
    // Binding against the decor view makes every lookup search the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  public BaseValidationActivity_ViewBinding(BaseValidationActivity target, View source) {
    this.activity = target;
    // Each description is decoded into a one-element array and interned. The Butter Knife helper
    // puts it in the exception message when a view has the wrong type or, for required views, is
    // missing.
    Object[] vignetteDescription = new Object[1];
    decryptString("", ExpandableListView.getPackedPositionType(0L), vignetteDescription);
    target.mVignette = Utils.findOptionalViewAsType(source, R.id.vignette, ((String) vignetteDescription[0]).intern(), VignetteView.class);
    Object[] borderDescription = new Object[1];
    decryptString("", ViewConfiguration.getScrollBarSize() >> 8, borderDescription);
    target.mVignetteFlashingBorder = Utils.findOptionalViewAsType(source, R.id.vignetteFlashingBorder, ((String) borderDescription[0]).intern(), FlashingBorderView.class);
    // A plain findViewById with no type check: the field becomes null when the layout lacks this
    // id.
    target.containerTitleAndCloseButton = source.findViewById(R.id.containerTitleAndCloseButton);
    Object[] titleDescription = new Object[1];
    decryptString("", ExpandableListView.getPackedPositionGroup(0L), titleDescription);
    target.mIdScanTitle = Utils.findOptionalViewAsType(source, R.id.tvIdScanTitle, ((String) titleDescription[0]).intern(), TextView.class);
    Object[] passportDescription = new Object[1];
    decryptString("", ExpandableListView.getPackedPositionGroup(0L), passportDescription);
    target.ivPassportOverlay = Utils.findOptionalViewAsType(source, R.id.ivPassportOverlay, ((String) passportDescription[0]).intern(), ImageView.class);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    Object[] idFrontDescription = new Object[1];
    // The seed comes from the sign of the zoom-controls timeout: a positive timeout gives 1 − 1 =
    // 0, zero gives 1, and a negative one gives 2.
    decryptString("", 1 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), idFrontDescription);
    target.ivIdFrontOverlay = Utils.findOptionalViewAsType(source, R.id.ivIdFrontOverlay, ((String) idFrontDescription[0]).intern(), ImageView.class);
    Object[] documentDescription = new Object[1];
    decryptString("", View.MeasureSpec.getMode(0), documentDescription);
    target.ivDocumentOverlay = Utils.findOptionalViewAsType(source, R.id.ivDocumentOverlay, ((String) documentDescription[0]).intern(), ImageView.class);
    Object[] shutterDescription = new Object[1];
    decryptString("", View.combineMeasuredStates(0, 0), shutterDescription);
    // This is the one required view: a layout without btnShutter makes the constructor throw,
    // while the six optional overlays and views simply stay null.
    target.btnShutter = Utils.findRequiredViewAsType(source, R.id.btnShutter, ((String) shutterDescription[0]).intern(), Button.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors and sizes are resolved once here and hold no view references, so unbind leaves them
    // in place.
    target.colorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
    target.colorWhite = ContextCompat.getColor(context, R.color.onboard_sdk_white);
    target.colorAccent = ContextCompat.getColor(context, R.color.onboard_sdk_colorPrimary);
    target.colorSuccess = ContextCompat.getColor(context, R.color.onboard_sdk_state_success);
    // This is the same frame-thickness resource that ReferredToExecutiveActivity_ViewBinding uses,
    // but the corner radius comes from the outer rounded-rectangle radius instead of the inner
    // one.
    target.vignetteBorderThickness = res.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
    target.vignetteCornerRadius = res.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_outer_radius);
  }

  @Override
  public void unbind() {
    BaseValidationActivity target = this.activity;
    // A second unbind on the same instance finds activity already null and throws
    // IllegalStateException with a decoded message.
    if (target == null) {
      Object[] message = new Object[1];
      decryptString("", ExpandableListView.getPackedPositionChild(0L) + 1, message);
      throw new IllegalStateException(((String) message[0]).intern());
    }

    this.activity = null;

    // Only view references are released, so the activity does not keep views alive after
    // unbinding.
    target.mVignette = null;
    target.mVignetteFlashingBorder = null;
    target.containerTitleAndCloseButton = null;
    target.mIdScanTitle = null;
    target.ivPassportOverlay = null;
    target.ivIdFrontOverlay = null;
    target.ivDocumentOverlay = null;
    target.btnShutter = null;
  }

  public static byte[] encodedData;

  public static int encodedOffset;

  /**
   * Called only from the static initializer, which sets the table and offset that buildString and
   * decryptString read.
   */
  static void initEncodedData() {
      encodedOffset = 175;
     encodedData = new byte[0];
  }

  // Builds a method name from the encoded byte table into objects[0]
  private static void buildString(int offset, short seed, byte lengthFactor, Object[] objects) {
         // Produces length + 1 bytes, where length is four times lengthFactor. The first byte is
         // 4·seed + 117, and each later byte is the running sum with the next table byte; for
         // example, lengthFactor 2 gives 9 bytes, and seed 1 starts the sum at 121.
         int length = 4 * lengthFactor;
         byte[] source = encodedData;
         // Because tempOffset is incremented before the first read, the table is read from offset
         // + 5 onward.
         int tempOffset = offset + 4;
         int value = 4 * seed + 117;
         byte[] tempBytes = new byte[length + 1];
         int i = 0;
         if (source == null) {
             value += length;
         }
         while (true) {
             tempBytes[i] = (byte) value;
             tempOffset++;
             if (i == length) {
                 // The hibyte String constructor with 0 turns each byte into a char in the range 0
                 // to 255.
                 objects[0] = new String(tempBytes, 0);
                 return;
             }
             byte next = source[tempOffset];
             i++;
             value += next;
         }
     }

  // Decodes an obfuscated string into objects[0]
  private static void decryptString(String input, int seed, Object[] objects) {
        try {
            char[] str = input != null ? input.toCharArray() : null;
            StringDecoder decoder = new StringDecoder();
            char[] decoded = StringDecoder.xorDecode(key ^ 0x89d2dc9547494d05L, str, seed);
            decoder.step = 4;
            // Starting at index 4, each char is XORed with the char at index modulo 4, replaced by
            // a reflected static method's result, and then a second reflected method is called on
            // the decoder. That call must advance decoder.step or the loop never ends. For
            // example, step 6 gives position 2 and XORs decoded[6] with decoded[2].
            while (decoder.step < decoded.length) {
                decoder.position = decoder.step - 4;
                int index = decoder.step;
                long mixed = decoded[decoder.step] ^ decoded[decoder.step % 4];
                long position = decoder.position;
                long currentKey = key;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = position;
                    args[0] = mixed;
                    // Reflected methods are looked up once and cached in ReflectionCache.methods
                    // under fixed integer keys, so later calls skip class resolution.
                    Object method = ReflectionCache.methods.get(-2025521385);
                    if (method == null) {
                        int classId = -16776092 - Color.rgb(0, 0, 0);
                        int classSize = View.MeasureSpec.getSize(0) + 19;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class decoderClass = (Class) ReflectionCache.resolveClass(classId, classSize,
                                (char) (27358 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte first = (byte) (encodedData[2] + 1);
                        byte second = (byte) (first + 1);
                        Object[] methodName = new Object[1];
                        buildString(first, second, second, methodName);
                        method = decoderClass.getMethod((String) methodName[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-2025521385, method);
                    }
                    // The method is static (null receiver), and its boxed Character result is
                    // unboxed; a null result would throw NullPointerException.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps the invoked method's exception in
                    // InvocationTargetException. Unwrapping the cause rethrows the method's own
                    // exception, and any other throwable passes through unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[index] = decodedChar;
                try {
                    Object[] args = {decoder, decoder};
                    Object method = ReflectionCache.methods.get(436163777);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.resolveClass(1440
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32,
                                (char) (Color.alpha(0) + 4586))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(436163777, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The first four chars act only as the mixing prefix, so the result starts at index 4.
            // A decoded array shorter than four chars would give a negative length and throw.
            objects[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable failure) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged
        // whether it is checked or not. The RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
