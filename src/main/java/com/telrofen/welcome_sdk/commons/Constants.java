/*
 * Fills SDK-wide settings as public static fields when the class is initialized. Five text values
 * are decoded from a character table by decodeString, a default autocapture mode is created, and
 * the API address and key are read from the IncodeWelcome singleton. The static initializer runs
 * initKeys and loadMaskTable before any decoding, because decodeString reads maskTable and
 * maskSeed and decodeLookupName reads xorKey. decodeString resolves three static methods through
 * ReflectionBridge, caches them in its methodCache under integer keys, and steps a shared
 * DecodeCursor through the requested slice of the table. The classes nested under Prefs, and
 * LoginType, fill their own tables and character fields in their own static initializers, each run
 * on that class's first use.
 */
package com.telrofen.welcome_sdk.commons;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ReflectionBridge;
import com.telrofen.welcome_sdk.modules.IdScan;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * Touching any static member runs the whole initializer chain below, including both
 * IncodeWelcome.getInstance() calls at the end, so the first access to Constants also pays for all
 * decoding and reflective lookups.
 */
public class Constants {
  /**
   * Stays null until initKeys runs; decodeLookupName picks its starting branch on whether this is
   * null.
   */
  private static byte[] xorKey = null;
  private static int initSeed = 0;

  /**
   * These counters have initializers above the static block, so Java assigns them before
   * decodeString first runs; static initializers execute in textual order, so moving these
   * declarations below the block would reset the counters after decoding.
   */
  private static int cursorA = 0;
  private static int cursorB = 1;
  private static int stateA = 0;
  private static int stateB = 1;

  /**
   * Filled by loadMaskTable with 1579 chars; the five decode calls in the static block read
   * consecutive slices of it, and the last slice ends exactly at index 1579.
   */
  private static char[] maskTable;
  /**
   * Passed unchanged as the third argument of the per-character mixing call in decodeString.
   */
  private static long maskSeed;

  public static String primaryName;
  public static String secondaryName;
  public static String recognitionThreshold;

  static {
    // Must precede every decodeString call: initKeys makes xorKey non-null for decodeLookupName,
    // and loadMaskTable fills maskTable and maskSeed, which are read for every character.
    initKeys();
    loadMaskTable();
    MotionEvent.axisFromString("");
    AudioTrack.getMinVolume();
    ViewConfiguration.getScrollFriction();
    TextUtils.lastIndexOf("", '0');
    Gravity.getAbsoluteGravity(0, 0);
    SystemClock.uptimeMillis();
    SystemClock.elapsedRealtime();
    Color.alpha(0);
    Color.red(0);
    Color.green(0);
    SystemClock.uptimeMillis();
    View.resolveSize(0, 0);
    TextUtils.lastIndexOf("", '0');
    Color.green(0);
    ExpandableListView.getPackedPositionForChild(0, 0);
    android.os.Process.myTid();
    SystemClock.elapsedRealtimeNanos();
    ExpandableListView.getPackedPositionForGroup(0);
    MotionEvent.axisFromString("");
    TextUtils.lastIndexOf("", '0', 0, 0);
    View.resolveSizeAndState(0, 0, 0);
    android.os.Process.myPid();
    Gravity.getAbsoluteGravity(0, 0);
    ExpandableListView.getPackedPositionGroup(0L);
    ViewConfiguration.getMinimumFlingVelocity();
    AndroidCharacter.getMirror('0');
    ViewConfiguration.getScrollBarFadeDuration();
    TextUtils.indexOf("", '0', 0, 0);
    TextUtils.indexOf("", "", 0);
    View.resolveSize(0, 0);
    ViewConfiguration.getScrollDefaultDelay();
    TextUtils.indexOf("", '0', 0, 0);
    ImageFormat.getBitsPerPixel(0);
    KeyEvent.normalizeMetaState(0);
    View.getDefaultSize(0, 0);
    ViewConfiguration.getMinimumFlingVelocity();
    CdmaCellLocation.convertQuartSecToDecDegrees(0);
    ViewConfiguration.getKeyRepeatTimeout();
    AudioTrack.getMinVolume();
    Color.green(0);
    KeyEvent.keyCodeFromString("");
    SystemClock.uptimeMillis();
    Color.argb(0, 0, 0, 0);
    ViewConfiguration.getMaximumDrawingCacheSize();
    AudioTrack.getMinVolume();
    TextUtils.lastIndexOf("", '0');
    SystemClock.elapsedRealtimeNanos();
    ViewConfiguration.getZoomControlsTimeout();
    ViewConfiguration.getPressedStateDuration();
    TypedValue.complexToFloat(0);
    ViewConfiguration.getZoomControlsTimeout();
    SystemClock.uptimeMillis();
    View.MeasureSpec.getSize(0);
    View.combineMeasuredStates(0, 0);
    KeyEvent.normalizeMetaState(0);
    Gravity.getAbsoluteGravity(0, 0);
    KeyEvent.getMaxKeyCode();
    Gravity.getAbsoluteGravity(0, 0);
    TextUtils.indexOf("", "", 0, 0);
    TypedValue.complexToFloat(0);
    TextUtils.getCapsMode("", 0, 0);
    ViewConfiguration.getTouchSlop();
    KeyEvent.getMaxKeyCode();
    KeyEvent.getMaxKeyCode();
    TextUtils.indexOf("", "", 0);
    TypedValue.complexToFloat(0);
    ViewConfiguration.getLongPressTimeout();
    ViewConfiguration.getEdgeSlop();
    ExpandableListView.getPackedPositionChild(0L);
    TextUtils.indexOf("", '0', 0, 0);
    ViewConfiguration.getDoubleTapTimeout();
    AudioTrack.getMaxVolume();
    View.resolveSize(0, 0);
    KeyEvent.keyCodeFromString("");
    ViewConfiguration.getTapTimeout();
    Color.green(0);
    android.os.Process.myPid();
    ExpandableListView.getPackedPositionForGroup(0);
    ExpandableListView.getPackedPositionType(0L);
    KeyEvent.getMaxKeyCode();
    SystemClock.elapsedRealtime();
    KeyEvent.getDeadChar(0, 0);
    ImageFormat.getBitsPerPixel(0);
    TextUtils.getOffsetBefore("", 0);
    SystemClock.elapsedRealtime();
    View.getDefaultSize(0, 0);
    ExpandableListView.getPackedPositionForChild(0, 0);
    TextUtils.lastIndexOf("", '0', 0, 0);
    ViewConfiguration.getPressedStateDuration();
    android.os.Process.getElapsedCpuTime();
    TextUtils.indexOf("", "", 0, 0);
    TextUtils.getOffsetBefore("", 0);
    ViewConfiguration.getMaximumFlingVelocity();
    ViewConfiguration.getKeyRepeatDelay();
    ExpandableListView.getPackedPositionForChild(0, 0);
    ViewConfiguration.getKeyRepeatDelay();
    ExpandableListView.getPackedPositionType(0L);
    TextUtils.indexOf("", '0', 0, 0);
    ViewConfiguration.getMaximumFlingVelocity();
    ViewConfiguration.getFadingEdgeLength();
    ExpandableListView.getPackedPositionType(0L);
    TextUtils.indexOf("", '0', 0, 0);
    TextUtils.getOffsetAfter("", 0);
    Drawable.resolveOpacity(0, 0);
    ViewConfiguration.getPressedStateDuration();
    ViewConfiguration.getScrollBarSize();
    ImageFormat.getBitsPerPixel(0);
    SystemClock.elapsedRealtimeNanos();
    ViewConfiguration.getFadingEdgeLength();
    KeyEvent.keyCodeFromString("");
    View.resolveSize(0, 0);
    ViewConfiguration.getScrollBarSize();
    ImageFormat.getBitsPerPixel(0);
    KeyEvent.keyCodeFromString("");
    KeyEvent.getModifierMetaStateMask();
    TextUtils.indexOf("", "", 0);
    ViewConfiguration.getScrollBarFadeDuration();
    android.os.Process.myPid();
    View.MeasureSpec.makeMeasureSpec(0, 0);
    TextUtils.lastIndexOf("", '0', 0);
    ViewConfiguration.getJumpTapTimeout();
    TextUtils.getOffsetAfter("", 0);
    TypedValue.complexToFloat(0);
    ExpandableListView.getPackedPositionChild(0L);
    View.MeasureSpec.makeMeasureSpec(0, 0);
    TextUtils.lastIndexOf("", '0', 0);
    Color.rgb(0, 0, 0);
    TextUtils.lastIndexOf("", '0', 0);
    Color.rgb(0, 0, 0);
    KeyEvent.normalizeMetaState(0);
    ViewConfiguration.getScrollBarSize();
    TextUtils.indexOf("", '0', 0, 0);
    ViewConfiguration.getKeyRepeatDelay();
    TypedValue.complexToFraction(0, 0.0F, 0.0F);
    SystemClock.elapsedRealtime();
    ViewConfiguration.getKeyRepeatTimeout();
    SystemClock.currentThreadTimeMillis();
    Color.green(0);
    View.getDefaultSize(0, 0);
    SystemClock.elapsedRealtimeNanos();
    ViewConfiguration.getLongPressTimeout();
    View.getDefaultSize(0, 0);
    CdmaCellLocation.convertQuartSecToDecDegrees(0);
    Color.red(0);
    Color.blue(0);
    TextUtils.getOffsetBefore("", 0);
    Color.argb(0, 0, 0, 0);
    Color.rgb(0, 0, 0);
    KeyEvent.getMaxKeyCode();
    Color.green(0);
    SystemClock.currentThreadTimeMillis();
    ViewConfiguration.getTapTimeout();
    ViewConfiguration.getWindowTouchSlop();
    View.MeasureSpec.getSize(0);
    MotionEvent.axisFromString("");
    TextUtils.lastIndexOf("", '0', 0);
    TextUtils.getCapsMode("", 0, 0);
    AndroidCharacter.getMirror('0');
    TextUtils.indexOf("", '0', 0);
    ExpandableListView.getPackedPositionForGroup(0);
    android.os.Process.getElapsedCpuTime();
    Color.red(0);
    MotionEvent.axisFromString("");
    ExpandableListView.getPackedPositionForChild(0, 0);
    ViewConfiguration.getScrollBarFadeDuration();
    TextUtils.lastIndexOf("", '0', 0);
    SystemClock.elapsedRealtime();
    TextUtils.getTrimmedLength("");
    TextUtils.indexOf("", '0', 0);
    SystemClock.uptimeMillis();
    Color.blue(0);
    Color.alpha(0);
    CdmaCellLocation.convertQuartSecToDecDegrees(0);
    KeyEvent.normalizeMetaState(0);
    View.getDefaultSize(0, 0);
    ViewConfiguration.getEdgeSlop();
    AudioTrack.getMinVolume();
    ExpandableListView.getPackedPositionChild(0L);
    android.os.Process.getThreadPriority(0);
    Color.argb(0, 0, 0, 0);
    ViewConfiguration.getEdgeSlop();
    ViewConfiguration.getTouchSlop();
    ViewConfiguration.getLongPressTimeout();
    ViewConfiguration.getGlobalActionKeyTimeout();
    TextUtils.indexOf("", "", 0, 0);
    TextUtils.getTrimmedLength("");
    ViewConfiguration.getScrollBarSize();
    TextUtils.indexOf("", '0', 0, 0);
    ViewConfiguration.getWindowTouchSlop();
    SystemClock.elapsedRealtimeNanos();
    ViewConfiguration.getJumpTapTimeout();
    View.resolveSize(0, 0);
    TypedValue.complexToFloat(0);
    TextUtils.getTrimmedLength("");
    ViewConfiguration.getTapTimeout();

    float pointLength = PointF.length(0.0F, 0.0F);
    // The nested conditional maps the float to -1, 0 or 1, and that sign, cast to char, becomes
    // the key; PointF.length(0, 0) is the length of a zero vector.
    char valuesKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    // The offset is 1425 minus the sign of the timeout; with a positive timeout the sign is 1,
    // giving 1424, and with the length of 3 below the slice covers 1424 to 1426, so the next slice
    // can begin at 1427.
    int valuesOffset = 1425 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
    // getPackedPositionGroup(0L) extracts the group bits of a zero packed position, which are 0,
    // so the length is 3.
    int valuesLength = ExpandableListView.getPackedPositionGroup(0L) + 3;
    // decodeString delivers its result through element 0 of this one-element array rather than
    // through a return value.
    Object[] valuesOut = new Object[1];
    decodeString(valuesKey, valuesOffset, valuesLength, valuesOut);
    // intern returns the pooled canonical instance, so equal strings obtained elsewhere can be
    // compared with this one by reference.
    valuesName = ((String) valuesOut[0]).intern();
    cameraFacingName = "";

    char aliasKey = (char) (48 - AndroidCharacter.getMirror('0'));
    // getOffsetAfter on an empty string at offset 0 returns 0, so this slice starts at 1427;
    // getAbsoluteGravity(0, 0) is 0, so its length is 18 and it ends just before 1445, where the
    // first entry begins.
    int aliasOffset = 1427 - TextUtils.getOffsetAfter("", 0);
    int aliasLength = Gravity.getAbsoluteGravity(0, 0) + 18;
    Object[] aliasOut = new Object[1];
    decodeString(aliasKey, aliasOffset, aliasLength, aliasOut);
    cameraFacingAlias = ((String) aliasOut[0]).intern();

    String[] entries = new String[3];
    char firstEntryKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
    // The three entries tile the rest of the table: 1445 plus 42 is 1487, 1487 plus 47 is 1534,
    // and 1534 plus 45 is 1579, the size loadMaskTable allocates. The API calls added or
    // subtracted here, such as MeasureSpec.getSize(0) and Color.green(0), evaluate to 0, so
    // changing any length means shifting every later offset.
    int firstEntryOffset = 1445 - View.MeasureSpec.getSize(0);
    int firstEntryLength = 42 - View.resolveSizeAndState(0, 0, 0);
    Object[] firstEntryOut = new Object[1];
    decodeString(firstEntryKey, firstEntryOffset, firstEntryLength, firstEntryOut);
    entries[0] = ((String) firstEntryOut[0]).intern();

    char secondEntryKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 23321);
    int secondEntryOffset = View.MeasureSpec.getMode(0) + 1487;
    int secondEntryLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47;
    Object[] secondEntryOut = new Object[1];
    decodeString(secondEntryKey, secondEntryOffset, secondEntryLength, secondEntryOut);
    entries[1] = ((String) secondEntryOut[0]).intern();

    char thirdEntryKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 38084);
    int thirdEntryOffset = 1534 - TextUtils.getCapsMode("", 0, 0);
    int thirdEntryLength = 45 - Color.green(0);
    Object[] thirdEntryOut = new Object[1];
    decodeString(thirdEntryKey, thirdEntryOffset, thirdEntryLength, thirdEntryOut);
    entries[2] = ((String) thirdEntryOut[0]).intern();
    // Arrays.asList wraps the array as a fixed-size list: set writes through to entries, while add
    // or remove throw UnsupportedOperationException.
    names = Arrays.asList(entries);

    // stateB is still 1 here, so next is 72 and stateA becomes 72.
    int next = stateB + 71;
    stateA = next % 128;
    int parity = next % 2;
  }

  /**
   * These fields are declared after the static block with no initializer, so the values the block
   * assigned survive; adding an initializer to any of them would overwrite the decoded value,
   * because static initializers run in textual order.
   */
  public static String valuesName;
  public static String cameraFacingName;
  public static String cameraFacingAlias;

  public static List<String> names;

  public static class Government {}

  public static class LoginType {
    private static int tag = 1;
    private static int counter;
    private static char firstKey, secondKey, thirdKey, fourthKey;

    static {
      // initChars runs first in this initializer; until then the four char fields hold their
      // default '\0'.
      initChars();
      SystemClock.uptimeMillis();
      ViewConfiguration.getScrollFriction();

      // tag is 1, so next is 54 and counter becomes 54; 54 is even, so the branch below is
      // skipped.
      int next = tag + 53;
      counter = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
    }

    static void initChars() {
      secondKey = '\uf707';
      firstKey = '\u9e56';
      thirdKey = '\u1875';
      fourthKey = '\ua673';
    }
  }

  /**
   * Each nested class is initialized independently on its own first use, so initializing Prefs
   * does not run the initializers of ServerConfig, CommonConfig or SessionConfig, nor the reverse.
   */
  public static class Prefs {
    private static int stateB = 1;
    private static int counter;

    public static class ServerConfig {
      private static int state = 1;
      private static int counter;
      private static char[] table;

      static {
        initTable();
        // counter is still 0 here, so next is 23 and state becomes 23; 23 is odd, so the branch
        // below, taken only on even values, is skipped.
        int next = counter + 23;
        state = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
      }

      static void initTable() {
        table = new char[]{};
      }
    }

    /**
     * Declared after ServerConfig but before Prefs's static block, so the values loadTable assigns
     * are not overwritten afterwards.
     */
    private static char[] table;
    private static long seed;

    static {
      // loadTable fills table with 1200 chars and sets seed; any failure there leaves through
      // sneakyThrow unchanged and aborts the initialization of Prefs.
      loadTable();
      ViewConfiguration.getWindowTouchSlop();
      ViewConfiguration.getEdgeSlop();
      Color.green(0);
      ViewConfiguration.getZoomControlsTimeout();
      TextUtils.getCapsMode("", 0, 0);
      TextUtils.lastIndexOf("", '0');
      TextUtils.lastIndexOf("", '0');
      KeyEvent.getMaxKeyCode();
      Color.green(0);
      TextUtils.getTrimmedLength("");
      ExpandableListView.getPackedPositionGroup(0L);
      Color.rgb(0, 0, 0);
      AndroidCharacter.getMirror('0');
      ViewConfiguration.getScrollDefaultDelay();
      View.resolveSizeAndState(0, 0, 0);
      TextUtils.lastIndexOf("", '0', 0);
      TextUtils.getCapsMode("", 0, 0);
      Gravity.getAbsoluteGravity(0, 0);
      Color.red(0);
      View.getDefaultSize(0, 0);
      ExpandableListView.getPackedPositionForGroup(0);
      android.os.Process.myPid();
      KeyEvent.getDeadChar(0, 0);
      ViewConfiguration.getTapTimeout();
      ViewConfiguration.getScrollBarFadeDuration();
      ViewConfiguration.getScrollBarFadeDuration();
      ExpandableListView.getPackedPositionChild(0L);
      View.MeasureSpec.makeMeasureSpec(0, 0);
      Color.red(0);
      ViewConfiguration.getZoomControlsTimeout();
      Gravity.getAbsoluteGravity(0, 0);
      AudioTrack.getMaxVolume();
      ViewConfiguration.getMinimumFlingVelocity();
      android.os.Process.getGidForName("");
      TypedValue.complexToFloat(0);
      android.os.Process.getThreadPriority(0);
      KeyEvent.getMaxKeyCode();
      AudioTrack.getMinVolume();
      TextUtils.getOffsetBefore("", 0);
      TextUtils.indexOf("", "", 0);
      ViewConfiguration.getMaximumDrawingCacheSize();
      View.getDefaultSize(0, 0);
      ViewConfiguration.getTouchSlop();
      ViewConfiguration.getLongPressTimeout();
      TextUtils.indexOf("", '0');
      android.os.Process.myPid();
      ViewConfiguration.getScrollFriction();
      ViewConfiguration.getDoubleTapTimeout();
      SystemClock.elapsedRealtimeNanos();
      TextUtils.lastIndexOf("", '0', 0, 0);
      Color.alpha(0);
      ViewConfiguration.getTouchSlop();
      ExpandableListView.getPackedPositionForGroup(0);
      SystemClock.uptimeMillis();
      ViewConfiguration.getPressedStateDuration();
      SystemClock.elapsedRealtimeNanos();
      Color.argb(0, 0, 0, 0);
      View.getDefaultSize(0, 0);
      AudioTrack.getMinVolume();
      KeyEvent.normalizeMetaState(0);
      SystemClock.elapsedRealtimeNanos();
      View.resolveSize(0, 0);
      ViewConfiguration.getPressedStateDuration();
      ViewConfiguration.getGlobalActionKeyTimeout();
      ViewConfiguration.getDoubleTapTimeout();
      ViewConfiguration.getTapTimeout();
      Color.argb(0, 0, 0, 0);
      ViewConfiguration.getLongPressTimeout();
      AudioTrack.getMinVolume();
      ViewConfiguration.getZoomControlsTimeout();
      android.os.Process.myTid();
      AndroidCharacter.getMirror('0');
      Color.alpha(0);
      KeyEvent.getMaxKeyCode();
      Color.alpha(0);
      Drawable.resolveOpacity(0, 0);
      View.resolveSize(0, 0);
      Drawable.resolveOpacity(0, 0);
      android.os.Process.myPid();
      CdmaCellLocation.convertQuartSecToDecDegrees(0);
      Color.blue(0);
      ViewConfiguration.getMaximumDrawingCacheSize();
      android.os.Process.myTid();
      KeyEvent.getDeadChar(0, 0);
      TextUtils.lastIndexOf("", '0', 0, 0);
      View.MeasureSpec.makeMeasureSpec(0, 0);
      TextUtils.indexOf("", '0');
      TextUtils.indexOf("", "");
      SystemClock.uptimeMillis();
      MotionEvent.axisFromString("");
      Color.green(0);
      View.combineMeasuredStates(0, 0);
      ViewConfiguration.getMaximumFlingVelocity();
      ExpandableListView.getPackedPositionForGroup(0);
      ViewConfiguration.getZoomControlsTimeout();
      ViewConfiguration.getScrollBarFadeDuration();
      ViewConfiguration.getPressedStateDuration();
      TextUtils.getOffsetAfter("", 0);
      MotionEvent.axisFromString("");
      TextUtils.indexOf("", "", 0);
      TextUtils.lastIndexOf("", '0', 0);
      TextUtils.lastIndexOf("", '0', 0);
      TextUtils.indexOf("", '0', 0, 0);
      Color.alpha(0);
      ImageFormat.getBitsPerPixel(0);
      Color.green(0);
      View.resolveSize(0, 0);
      ExpandableListView.getPackedPositionForGroup(0);
      KeyEvent.getDeadChar(0, 0);
      ExpandableListView.getPackedPositionForChild(0, 0);
      SystemClock.currentThreadTimeMillis();
      KeyEvent.getModifierMetaStateMask();
      ExpandableListView.getPackedPositionChild(0L);
      ViewConfiguration.getScrollFriction();
      ViewConfiguration.getTapTimeout();
      Drawable.resolveOpacity(0, 0);
      MotionEvent.axisFromString("");
      Color.argb(0, 0, 0, 0);
      TextUtils.lastIndexOf("", '0', 0, 0);
      android.os.Process.getThreadPriority(0);
      ExpandableListView.getPackedPositionForChild(0, 0);
      TypedValue.complexToFraction(0, 0.0F, 0.0F);
      View.MeasureSpec.makeMeasureSpec(0, 0);
      View.MeasureSpec.getMode(0);
      View.resolveSizeAndState(0, 0, 0);
      ExpandableListView.getPackedPositionForGroup(0);
      TextUtils.getCapsMode("", 0, 0);
      View.combineMeasuredStates(0, 0);
      TextUtils.getOffsetAfter("", 0);
      KeyEvent.getDeadChar(0, 0);
      CdmaCellLocation.convertQuartSecToDecDegrees(0);
      TextUtils.lastIndexOf("", '0', 0, 0);
      TextUtils.getTrimmedLength("");
      ViewConfiguration.getKeyRepeatDelay();
      ExpandableListView.getPackedPositionGroup(0L);
      KeyEvent.normalizeMetaState(0);
      TypedValue.complexToFloat(0);
      ViewConfiguration.getTapTimeout();
      TextUtils.indexOf("", '0', 0);
      ViewConfiguration.getWindowTouchSlop();
      ViewConfiguration.getKeyRepeatDelay();
      ViewConfiguration.getMinimumFlingVelocity();
      AndroidCharacter.getMirror('0');
      TextUtils.lastIndexOf("", '0', 0, 0);
      SystemClock.currentThreadTimeMillis();
      KeyEvent.getMaxKeyCode();
      android.os.Process.getElapsedCpuTime();
      SystemClock.currentThreadTimeMillis();
      PointF.length(0.0F, 0.0F);
      ViewConfiguration.getTapTimeout();
      TextUtils.getOffsetAfter("", 0);
      ViewConfiguration.getZoomControlsTimeout();
      ImageFormat.getBitsPerPixel(0);
      ViewConfiguration.getZoomControlsTimeout();
      Color.alpha(0);
      ViewConfiguration.getZoomControlsTimeout();
      SystemClock.uptimeMillis();
      MotionEvent.axisFromString("");
      TextUtils.indexOf("", "", 0);
      TextUtils.lastIndexOf("", '0');
      ViewConfiguration.getScrollBarFadeDuration();
      TextUtils.lastIndexOf("", '0');
      SystemClock.uptimeMillis();
      View.MeasureSpec.getMode(0);
      ExpandableListView.getPackedPositionGroup(0L);
      TextUtils.lastIndexOf("", '0', 0, 0);
      TextUtils.getOffsetAfter("", 0);
      PointF.length(0.0F, 0.0F);
      ViewConfiguration.getMinimumFlingVelocity();
      ViewConfiguration.getFadingEdgeLength();
      KeyEvent.keyCodeFromString("");
      ViewConfiguration.getZoomControlsTimeout();
      ViewConfiguration.getLongPressTimeout();
      android.os.Process.getThreadPriority(0);
      ViewConfiguration.getFadingEdgeLength();
      ViewConfiguration.getScrollBarSize();
      View.resolveSizeAndState(0, 0, 0);
      AndroidCharacter.getMirror('0');
      AudioTrack.getMaxVolume();
      TextUtils.indexOf("", '0', 0);
      android.os.Process.myPid();
      TextUtils.lastIndexOf("", '0', 0, 0);
      TextUtils.indexOf("", '0', 0, 0);
      TextUtils.lastIndexOf("", '0');
      View.getDefaultSize(0, 0);
      android.os.Process.myTid();
      CdmaCellLocation.convertQuartSecToDecDegrees(0);
      Color.green(0);
      AudioTrack.getMinVolume();
      TextUtils.indexOf("", '0', 0);
      PointF.length(0.0F, 0.0F);
      ViewConfiguration.getScrollFriction();
      android.os.Process.getThreadPriority(0);
      android.os.Process.getElapsedCpuTime();
      ExpandableListView.getPackedPositionGroup(0L);
      ViewConfiguration.getMinimumFlingVelocity();
      Color.rgb(0, 0, 0);
      ViewConfiguration.getTouchSlop();
      // counter is 0 at this point, so next is 47 and stateB becomes 47; 47 is odd, so the block
      // below is skipped.
      int next = counter + 47;
      stateB = next % 128;
      if (next % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    public static class CommonConfig {
      private static int state = 1;
      private static char firstChar, secondChar, thirdChar, fourthChar, fifthChar;
      private static long key;
      private static int num;
      private static int counter;

      static {
        initChars();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getMinimumFlingVelocity();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getScrollBarFadeDuration();
        AudioTrack.getMaxVolume();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.myTid();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getTapTimeout();
        Color.red(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollBarSize();
        android.os.Process.getThreadPriority(0);
        Color.alpha(0);
        // counter starts at 0, so next is 85 and state becomes 85.
        int next = counter + 85;
        state = next % 128;
        int parity = next % 2;
      }

      static void initChars() {
        key = -6565880813534161427L;
        num = 99524259;
        secondChar = '\u9ea3';
        thirdChar = '\ue41f';
        firstChar = '\u0962';
        fourthChar = '\uadf9';
        fifthChar = '\ued73';
      }
    }

    public static class SessionConfig {
      private static int state = 1;
      private static int counter;
      private static char[] table;
      private static long seed;

      static {
        initTable();
        ViewConfiguration.getScrollFriction();
        View.resolveSizeAndState(0, 0, 0);
        View.getDefaultSize(0, 0);
        AudioTrack.getMinVolume();

        // state starts at 1, so next is 100 and counter becomes 100.
        int next = state + 99;
        counter = next % 128;
        int parity = next % 2;
      }

      static void initTable() {
        table = new char[]{};
        seed = 4681781892696123028L;
      }
    }

    static void loadTable() {
      // The try is needed because getBytes with a charset name declares the checked
      // UnsupportedEncodingException.
      try {
        char[] buffer = new char[1200];
        String srcStr = "";
        // ISO-8859-1 turns each source char with a code from 0 to 255 into one byte. The
        // CharBuffer view then reads the bytes in pairs, big-endian by default, so every table
        // char comes from two source chars.
        ByteBuffer bb = ByteBuffer.wrap(srcStr.getBytes("ISO-8859-1"));
        // Copying 1200 chars needs at least 2400 bytes; with fewer, get throws
        // BufferUnderflowException, which reaches the caller unchanged through sneakyThrow.
        bb.asCharBuffer().get(buffer, 0, 1200);
        table = buffer;

        seed = -3611417517029501338L;
      } catch (Throwable e) {
        throw sneakyThrow(e);
      }
    }

    /**
     * At `throw sneakyThrow(e)` the type parameter is inferred as RuntimeException, so checked
     * exceptions leave without a throws clause; the method always throws, and its return type only
     * lets callers write throw so the compiler treats the path as ended.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      //noinspection unchecked
      throw (T) throwable;
    }
  }

  // Decodes length chars of the mask table starting at offset into out[0],
  // using reflectively resolved helper methods.
  private static void decodeString(char key, int offset, int length, Object[] out) {
    // All the work sits in one try, so any Throwable leaves through sneakyThrow unchanged; since
    // only the static initializer calls this method, a non-Error throwable reaches whoever first
    // touched Constants as an ExceptionInInitializerError.
    try {
      int ignored = 2 % 2;
      // The cursor is shared with the reflectively resolved advance method, which receives it as
      // both arguments; neither loop increments cursor.index itself, so each loop ends only
      // because that call moves the index forward.
      DecodeCursor cursor = new DecodeCursor();
      // The first pass stores one mixed long per character here; the second pass narrows them into
      // chars.
      long[] decoded = new long[length];
      cursor.index = 0;
      // Assigned on every path that reaches the rethrow after the loop, since each loop exit other
      // than the return passes through a catch that sets it.
      Throwable failure;
      // The outer loop runs the first pass; once the index reaches length it enters the second
      // pass and returns from there, and every other exit is a break with failure set.
      while (true) {
        if (cursor.index >= length) {
          char[] chars = new char[length];
          // Reset so the second pass walks the same positions, 0 to length - 1, again.
          cursor.index = 0;
          while (true) {
            if (cursor.index >= length) {
              String result = new String(chars);
              // In the first call cursorA is 18 after the second pass, so next is 97 and cursorB
              // becomes 97; the following calls give 114 + 79 = 193 → 65, 82 + 79 = 161 → 33, 50 +
              // 79 = 129 → 1, and 18 + 79 = 97. All are odd, so each call stores its result; only
              // an even value takes the branch below.
              int next = cursorA + 79;
              cursorB = next % 128;
              if (next % 2 == 0) {
                throw null;
              }
              out[0] = result;
              return;
            }
            // cursorB does not change during a call, so for every character cursorA becomes
            // cursorB + 17 modulo 128.
            int next = cursorB + 17;
            cursorA = next % 128;
            int parity = next % 2;
            // Narrowing keeps only the low 16 bits: a stored 65601 (0x10041) becomes char 65
            // (0x41).
            chars[cursor.index] = (char) (int) decoded[cursor.index];
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              // The Method is looked up once and kept in ReflectionBridge.methodCache under this
              // key; both branches of the first pass use the same key, so whichever site resolves
              // it first supplies the Method for all later characters and calls.
              Object method = ReflectionBridge.methodCache.get(549069504);
              if (method == null) {
                Class target = (Class) ReflectionBridge.loadClass(635
                    - (android.os.Process.myTid() >> 22),
                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                    51 - View.MeasureSpec.makeMeasureSpec(0, 0));
                byte nameSeed = (byte) 0;
                byte nameShift = (byte) nameSeed;
                // getMethod finds only public methods, here one taking two Object parameters.
                // invoke passes null as the receiver, so the method must be static; otherwise
                // invoke throws NullPointerException, which the catch below records.
                method = target.getMethod(decodeLookupName(nameSeed, nameShift, (byte) nameShift),
                    Object.class, Object.class);
                ReflectionBridge.methodCache.put(549069504, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              // An InvocationTargetException from invoke lands here too, carrying the callee's
              // exception as its cause.
              failure = thrown;
              break;
            }
          }
          // Reached only after a failure in the second pass, because that pass's success path
          // returns.
          break;
        }
        // Starting from cursorB = 1, next is 22. cursorB is fixed during a call, so every
        // character of one call takes the same branch. Across the five calls from the static
        // initializer next is 22, 118, 86, 54 and 22, all even, so each call uses the else branch,
        // which reads maskTable at offset + index.
        int next = cursorB + 21;
        cursorA = next % 128;
        if (next % 2 != 0) {
          // Captured before the reflective calls, so the mixed value is stored at the same
          // position it was read from.
          int slot = cursor.index;
          char masked = maskTable[offset << cursor.index];
          long maskedValue;
          try {
            Object[] args = {(int) masked};
            Object method = ReflectionBridge.methodCache.get(1195103109);
            if (method == null) {
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class target = (Class) ReflectionBridge.loadClass(3108
                  - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                  (char) (Color.rgb(0, 0, 0) + 16777216), 57 - Color.green(0));
              byte nameSeed = (byte) 0;
              byte nameShift = (byte) nameSeed;
              // Base nameShift + 1 yields a name distinct from the advance method's (base 0) and
              // the mixing method's (base 2); this lookup expects a static method taking one int.
              method = target.getMethod(decodeLookupName(nameSeed, nameShift, (byte) (nameShift + 1)), int.class);
              ReflectionBridge.methodCache.put(1195103109, method);
            }
            // invoke returns the long result boxed; the cast requires a Long, and any other type
            // throws ClassCastException inside this try, so it is recorded as failure.
            maskedValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          long position = cursor.index;
          long seed = maskSeed;
          long mixedValue;
          try {
            // The slots follow the (long, long, long, int) signature resolved below: masked value,
            // position, maskSeed, then key widened from char to int; invoke unboxes each argument
            // to its parameter type.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seed;
            args[1] = position;
            args[0] = maskedValue;
            Object method = ReflectionBridge.methodCache.get(1595535989);
            if (method == null) {
              int classId = TextUtils.indexOf("", '0', 0) + 1619;
              char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
              float maxVolume = AudioTrack.getMaxVolume();
              Class target = (Class) ReflectionBridge.loadClass(classId, classKey,
                  43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
              byte nameSeed = (byte) 0;
              byte nameShift = (byte) nameSeed;
              method = target.getMethod(decodeLookupName(nameSeed, nameShift, (byte) (nameShift + 2)),
                  long.class, long.class, long.class, int.class);
              ReflectionBridge.methodCache.put(1595535989, method);
            }
            mixedValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          // Written only after both calls succeed; on failure the loop breaks with this slot still
          // 0.
          decoded[slot] = mixedValue;
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = ReflectionBridge.methodCache.get(549069504);
            if (method == null) {
              int classId = TextUtils.getOffsetBefore("", 0) + 635;
              long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class target = (Class) ReflectionBridge.loadClass(classId,
                  (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)
                  - 1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 51);
              byte nameSeed = (byte) 0;
              byte nameShift = (byte) nameSeed;
              method = target.getMethod(decodeLookupName(nameSeed, nameShift, (byte) nameShift),
                  Object.class, Object.class);
              ReflectionBridge.methodCache.put(549069504, method);
            }
            ((Method) method).invoke(null, args);
            // Jumps back to the loop head, which re-checks cursor.index against length and
            // recomputes the branch from cursorB.
            continue;
          } catch (Throwable thrown) {
            failure = thrown;
          }
        } else {
          int slot = cursor.index;
          // Reads length consecutive chars from offset, so offset + length must not exceed 1579.
          // Otherwise ArrayIndexOutOfBoundsException is thrown here, outside the inner tries, and
          // the outer catch rethrows it unchanged.
          char masked = maskTable[offset + cursor.index];
          long maskedValue;
          try {
            Object[] args = {(int) masked};
            Object method = ReflectionBridge.methodCache.get(1195103109);
            if (method == null) {
              // The loadClass arguments are written differently from the other branch, but once
              // either branch caches a Method under 1195103109, this lookup is skipped.
              Class target = (Class) ReflectionBridge.loadClass(3107
                  - TextUtils.indexOf("", '0'), (char) Gravity.getAbsoluteGravity(0, 0),
                  57 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
              byte nameSeed = (byte) 0;
              byte nameShift = (byte) nameSeed;
              method = target.getMethod(decodeLookupName(nameSeed, nameShift, (byte) (nameShift + 1)), int.class);
              ReflectionBridge.methodCache.put(1195103109, method);
            }
            maskedValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          long position = cursor.index;
          long seed = maskSeed;
          long mixedValue;
          try {
            // Same argument layout as the other branch: masked value, position, maskSeed, and the
            // char key widened to int.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seed;
            args[1] = position;
            args[0] = maskedValue;
            Object method = ReflectionBridge.methodCache.get(1595535989);
            if (method == null) {
              Class target = (Class) ReflectionBridge.loadClass(TextUtils.lastIndexOf("",
                  '0', 0, 0) + 1619, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                  (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42);
              byte nameSeed = (byte) 0;
              byte nameShift = (byte) nameSeed;
              method = target.getMethod(decodeLookupName(nameSeed, nameShift, (byte) (nameShift + 2)),
                  long.class, long.class, long.class, int.class);
              ReflectionBridge.methodCache.put(1595535989, method);
            }
            mixedValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          // As in the other branch, stored only once both reflective calls have succeeded.
          decoded[slot] = mixedValue;
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = ReflectionBridge.methodCache.get(549069504);
            if (method == null) {
              Class target = (Class) ReflectionBridge.loadClass((android.os.Process.myPid()
                  >> 22) + 635, (char) (android.os.Process.myTid() >> 22),
                  Gravity.getAbsoluteGravity(0, 0) + 51);
              byte nameSeed = (byte) 0;
              byte nameShift = (byte) nameSeed;
              method = target.getMethod(decodeLookupName(nameSeed, nameShift, (byte) nameShift),
                  Object.class, Object.class);
              ReflectionBridge.methodCache.put(549069504, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable thrown) {
            failure = thrown;
          }
        }
        // Reached only when the advance call fails in either branch: success continues, and the
        // other failures break out directly.
        break;
      }
      // Unwrap reflective invocation failures before rethrowing.
      Throwable cause = failure.getCause();
      // For an InvocationTargetException the cause is what the invoked method threw, so callers
      // see that instead of the reflection wrapper; a failure without a cause, such as a
      // ClassCastException from a result cast, is rethrown itself.
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable throwable) {
      // This catch also receives the cause thrown just above and passes it on unchanged.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Works like Prefs.loadTable: the try covers the checked UnsupportedEncodingException from
   * getBytes, and filling 1579 chars needs 3158 bytes, with fewer causing
   * BufferUnderflowException.
   */
  static void loadMaskTable() {
    try {
      char[] buffer = new char[1579];
      String s = "";
      ByteBuffer bb = ByteBuffer.wrap(s.getBytes("ISO-8859-1"));
      bb.asCharBuffer().get(buffer, 0, 1579);
      maskTable = buffer;
      // Set only after the table copy succeeds, so a failed copy leaves both maskTable and
      // maskSeed at their defaults.
      maskSeed = 5214337477067419501L;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Builds a method name byte by byte, starting from value = base + 99, with each further byte
   * subtracting the next xorKey entry. Every shown caller passes 0 for offset and lengthSeed, so
   * span is 0, out holds one byte, and stop is 0. The loop therefore returns after writing that
   * first byte, without reading xorKey, and bases 0, 1 and 2 give three distinct one-character
   * names.
   */
  private static String decodeLookupName(short offset, int lengthSeed, short base) {
    byte[] key = xorKey;
    int index = 4 - offset * 4;
    int value = base + 99;
    int span = lengthSeed * 3;
    byte[] out = new byte[1 - span];
    int stop = 0 - span;
    int pos;
    // xorKey is null only before initKeys runs; the static initializer calls initKeys first, so
    // the lookups in decodeString take the else branch and keep value = base + 99.
    if (key == null) {
      pos = 0;
      value = index + -value;
      index++;
    } else {
      pos = 0;
    }
    while (true) {
      out[pos] = (byte) value;
      if (pos == stop) {
        // The String(byte[], int hibyte) constructor puts hibyte in each char's high 8 bits; with
        // 0, a byte b becomes char b & 0xFF, so a byte of -1 gives char code 255.
        return new String(out, 0);
      }
      pos++;
      // Each further byte is the running value minus key[index], with index starting at 4 - offset
      // * 4; an index past the end of xorKey throws ArrayIndexOutOfBoundsException.
      value += -key[index];
      index++;
    }
  }

  /**
   * Makes xorKey non-null, which switches decodeLookupName to its else branch; it must run before
   * decodeString resolves any method name.
   */
  static void initKeys() {
    xorKey = new byte[]{};
    initSeed = 103;
  }

  /**
   * Same helper as Prefs.sneakyThrow, kept private to each class so neither depends on the other;
   * decodeString and loadMaskTable use it to rethrow checked exceptions undeclared.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    //noinspection unchecked
    throw (T) throwable;
  }

  /**
   * One shared instance created when Constants is initialized; the field is final, so the
   * reference cannot be swapped for another mode at runtime.
   */
  public static final IdScan.AutocaptureUXMode uxMode = new IdScan.AutocaptureUXMode.HoldStill();

  // The server and key the app started the SDK with (IncodeWelcome.Builder's apiUrl and apiKey).
  public static String API_URL = IncodeWelcome.getInstance().getApiUrl();
  /**
   * BASE_URL, apiUrl and defaultApiUrl copy the reference held by API_URL at initialization;
   * assigning API_URL later does not update them, and none of the four is final, so each can be
   * reassigned on its own.
   */
  public static String BASE_URL = API_URL;
  public static String apiUrl = API_URL;
  public static String defaultApiUrl = API_URL;
  /**
   * Read once during class initialization, like API_URL; later changes on the SDK instance are not
   * reflected here unless the field is reassigned.
   */
  public static String API_KEY = IncodeWelcome.getInstance().getApiKey();
  // Value of the header that every request carries (its name is hidden): the API version.
  public static final String COMMON_HEADER_VALUE = "1.0";
  // No staging server is named in the tree.
  public static final List<String> STAGING_API_URLS = java.util.Collections.emptyList();
}
