/*
 * Wraps another SSLSocketFactory so that each socket from its createSocket overloads has its
 * enabled protocols cut down to one protocol name, computed once in the static initializer. The
 * cipher-suite queries and all five createSocket overloads forward to the delegate, and created
 * sockets pass through enableTls, which changes only SSLSocket instances. The protocol name comes
 * from decodeString, which rebuilds text from static tables using methods found by reflection and
 * cached in ReflectionRegistry. The static state must be set up in a fixed order: nameBytes first,
 * then charTable and charKey, and only then the first call to decodeString.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.ReflectionRegistry;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class CustomTLSSocketFactory extends SSLSocketFactory {

  /**
   * The wrapped factory that does the real work; it must be assigned before any cipher-suite or
   * createSocket method runs, because each of them calls it directly.
   */
  SSLSocketFactory delegate;
  /**
   * Holds exactly one interned protocol name, passed to setEnabledProtocols on every SSLSocket
   * this factory returns.
   */
  private static final String[] tlsProtocols;

  /**
   * Read by decodeMethodName as successive byte deltas, but only when it builds a name longer than
   * one byte.
   */
  private static byte[] nameBytes = null;
  private static int nameSeed = 0;
  /**
   * Passed through a reflective call in decodeString to get the modulus, the row width used to
   * turn a row and column pair into a charTable index.
   */
  private static char charKey;
  /**
   * A character grid read row by row with width modulus; decodeString maps each entry into a fresh
   * copy and leaves this array unchanged.
   */
  private static char[] charTable;
  /**
   * Kept in 0 to 127 by the % 128 applied on every update.
   */
  private static int decodeCounterA;
  private static int decodeCounterB;
  // Counters whose parity selects the guarded paths in each method.
  private static int flowCounterA;
  private static int flowCounterB;

  static {
    // Must run before decodeString, which calls decodeMethodName and so reads nameBytes.
    initNameBytes();
    decodeCounterA = 0;
    decodeCounterB = 1;
    flowCounterA = 0;
    flowCounterB = 1;
    // Must run before decodeString, which reads charTable and charKey at its start; without it the
    // table mapping would be skipped and the key would be zero.
    initTables();
    String[] protocols = new String[1];
    // The length and offset come from framework calls rather than literals; changing either
    // changes the resulting protocol name.
    int length = 6 - (byte) KeyEvent.getModifierMetaStateMask();
    byte offset = (byte) (View.resolveSizeAndState(0, 0, 0) + 91);
    Object[] result = new Object[1];
    decodeString(length, "", offset, result);
    // decodeString hands back its string through result[0] rather than returning it; interning
    // lets equal strings share one instance.
    protocols[0] = ((String) result[0]).intern();
    tlsProtocols = protocols;
    int next = flowCounterA + 27;
    flowCounterB = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override public String[] getDefaultCipherSuites() {
    int ignored = 2 % 2;
    int next = flowCounterB + 15;
    flowCounterA = next % 128;
    if (next % 2 != 0) {
      delegate.getDefaultCipherSuites();
      throw null;
    }
    String[] suites = delegate.getDefaultCipherSuites();
    int after = flowCounterA + 3;
    flowCounterB = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return suites;
  }

  @Override public String[] getSupportedCipherSuites() {
    int ignored = 2 % 2;
    int next = flowCounterB + 109;
    flowCounterA = next % 128;
    if (next % 2 != 0) {
      delegate.getSupportedCipherSuites();
      throw null;
    }
    String[] suites = delegate.getSupportedCipherSuites();
    int after = flowCounterB + 47;
    flowCounterA = after % 128;
    int afterParity = after % 2;
    return suites;
  }

  /**
   * Layers TLS over the already connected socket s; under the SSLSocketFactory contract, autoClose
   * decides whether closing the returned socket also closes s.
   */
  @Override public Socket createSocket(Socket s, String host, int port, boolean autoClose)
      throws IOException {
    int ignored = 2 % 2;
    int next = flowCounterB + 125;
    flowCounterA = next % 128;
    int parity = next % 2;
    Socket result = enableTls(delegate.createSocket(s, host, port, autoClose));
    if (parity != 0) {
      int trap = 99 / 0;
    }
    return result;
  }

  @Override public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
    int ignored = 2 % 2;
    int next = flowCounterA + 17;
    flowCounterB = next % 128;
    int parity = next % 2;
    Socket result = enableTls(delegate.createSocket(host, port));
    if (parity == 0) {
      int trap = 23 / 0;
    }
    return result;
  }

  @Override public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
    int ignored = 2 % 2;
    int next = flowCounterB + 19;
    flowCounterA = next % 128;
    int parity = next % 2;
    Socket socket = delegate.createSocket(host, port, localHost, localPort);
    if (parity != 0) {
      enableTls(socket);
      throw null;
    }
    return enableTls(socket);
  }

  @Override public Socket createSocket(InetAddress address, int port) throws IOException {
    int ignored = 2 % 2;
    int next = flowCounterA + 109;
    flowCounterB = next % 128;
    int parity = next % 2;
    Socket result = enableTls(delegate.createSocket(address, port));
    int after = flowCounterA + 125;
    flowCounterB = after % 128;
    int afterParity = after % 2;
    return result;
  }

  @Override public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
    int ignored = 2 % 2;
    int next = flowCounterB + 121;
    flowCounterA = next % 128;
    Socket result;
    if (next % 2 != 0) {
      result = enableTls(delegate.createSocket(address, port, localAddress, localPort));
      int trap = 37 / 0;
    } else {
      result = enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }
    int after = flowCounterA + 121;
    flowCounterB = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return result;
  }

  /**
   * Sockets that are not SSLSocket come back untouched. For an SSLSocket, setEnabledProtocols
   * replaces the whole enabled list with tlsProtocols, so any protocol not in that one-element
   * array is off before the handshake. The same object is returned, so callers can use it in
   * place.
   */
  private static Socket enableTls(Socket socket) {
    int ignored = 2 % 2;
    if (socket instanceof SSLSocket) {
      int next = flowCounterA + 115;
      flowCounterB = next % 128;
      int parity = next % 2;
      ((SSLSocket) socket).setEnabledProtocols(tlsProtocols);
      int after = flowCounterA + 75;
      flowCounterB = after % 128;
      int afterParity = after % 2;
    }
    return socket;
  }

  // Decodes an obfuscated string of the given length and stores it in out[0].
  private static void decodeString(int length, String encoded, byte offset, Object[] out) {
    // Whatever the labeled block below rethrows is caught here and passed to sneakyThrow, so
    // checked exceptions escape without a throws clause.
    try {
      int ignored = 2 % 2;
      char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
      DecoderState state = new DecoderState();
      char[] table = CustomTLSSocketFactory.charTable;
      Throwable error;
      // Each reflective failure stores its throwable in error and breaks out of this block; the
      // code after the block runs only when a step failed.
      decode: {
        if (table != null) {
          int next = decodeCounterB + 35;
          decodeCounterA = next % 128;
          int tableLength;
          char[] mapped;
          int position;
          // When the counter is odd, position starts at 1, so mapped[0] keeps its default zero
          // char.
          if (next % 2 != 0) {
            tableLength = table.length;
            mapped = new char[tableLength];
            position = 1;
          } else {
            tableLength = table.length;
            mapped = new char[tableLength];
            position = 0;
          }
          for (; position < tableLength; position++) {
            char c = table[position];
            char mappedChar;
            try {
              Object[] args = {(int) c};
              // The cache is keyed by an int, so loadClass and getMethod run only when the key is
              // absent; later calls reuse the stored Method.
              Object method = ReflectionRegistry.methodCache.get(-560365027);
              if (method == null) {
                Class loadedClass = (Class) ReflectionRegistry.loadClass(Color.alpha(0)
                    + 3270, (char) Color.alpha(0),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 41);
                byte lengthKey = (byte) 0;
                byte valueKey = (byte) lengthKey;
                method = loadedClass.getMethod(decodeMethodName(lengthKey, valueKey, (byte) valueKey), int.class);
                ReflectionRegistry.methodCache.put(-560365027, method);
              }
              // invoke is called with a null receiver, so the resolved method must be static, and
              // its result is unboxed as Character.
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break decode;
            }
            mapped[position] = mappedChar;
          }
          table = mapped;
        }
        char key = charKey;
        char modulus;
        try {
          Object[] args = {(int) key};
          Object method = ReflectionRegistry.methodCache.get(-560365027);
          if (method == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3269;
            char classKey = (char) TextUtils.indexOf("", "");
            float maxVolume = AudioTrack.getMaxVolume();
            Class loadedClass = (Class) ReflectionRegistry.loadClass(classId, classKey,
                42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            byte lengthKey = (byte) 0;
            byte valueKey = (byte) lengthKey;
            method = loadedClass.getMethod(decodeMethodName(lengthKey, valueKey, (byte) valueKey), int.class);
            ReflectionRegistry.methodCache.put(-560365027, method);
          }
          // The modulus is the row width for every index computed below, such as row 2, column 3
          // with modulus 5 giving index 13.
          modulus = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          error = t;
          break decode;
        }
        // The output holds exactly length chars, so input must contain at least length chars.
        char[] output = new char[length];
        int pairLength;
        // With an odd length, the last char has no partner and is only shifted down by offset; the
        // pair loop covers the rest. For example, length 7 gives pairLength 6, and output[6] =
        // input[6] - offset.
        if (length % 2 != 0) {
          pairLength = length - 1;
          output[pairLength] = (char) (input[pairLength] - offset);
        } else {
          pairLength = length;
        }
        if (pairLength > 1) {
          state.index = 0;
          while (state.index < pairLength) {
            int next = decodeCounterA + 49;
            decodeCounterB = next % 128;
            int parity = next % 2;
            state.firstChar = input[state.index];
            state.secondChar = input[state.index + 1];
            // When both chars of a pair are equal, each is shifted down by offset with no table
            // lookup.
            if (state.firstChar == state.secondChar) {
              output[state.index] = (char) (state.firstChar - offset);
              output[state.index + 1] = (char) (state.secondChar - offset);
            } else {
              int lookup;
              try {
                // The 13 arguments interleave the shared DecoderState with the modulus. The
                // branches below read state's firstRow, secondRow, firstColumn and secondColumn,
                // which this method never assigns, so they come from these reflective calls.
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) modulus;
                args[10] = state;
                args[9] = state;
                args[8] = (int) modulus;
                args[7] = state;
                args[6] = state;
                args[5] = (int) modulus;
                args[4] = state;
                args[3] = state;
                args[2] = (int) modulus;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionRegistry.methodCache.get(1135588231);
                if (method == null) {
                  Class loadedClass = (Class) ReflectionRegistry.loadClass((ViewConfiguration.getJumpTapTimeout()
                      >> 16) + 2824, (char) (View.resolveSizeAndState(0, 0, 0) + 60535),
                      (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49);
                  byte lengthKey = (byte) 0;
                  byte valueKey = (byte) (lengthKey + 3);
                  method = loadedClass.getMethod(decodeMethodName(lengthKey, valueKey, (byte) (valueKey - 3)), Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class);
                  ReflectionRegistry.methodCache.put(1135588231, method);
                }
                lookup = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break decode;
              }
              // Each pair follows one of three index rules, chosen by comparing this lookup and
              // the two rows.
              if (lookup == state.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) modulus;
                  args[8] = state;
                  args[7] = (int) modulus;
                  args[6] = (int) modulus;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) modulus;
                  args[2] = (int) modulus;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionRegistry.methodCache.get(169385413);
                  if (method == null) {
                    Class loadedClass = (Class) ReflectionRegistry.loadClass(2909
                        - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        63 - TextUtils.indexOf("", '0', 0));
                    byte lengthKey = (byte) 0;
                    byte valueKey = (byte) (lengthKey + 1);
                    method = loadedClass.getMethod(decodeMethodName(lengthKey, valueKey, (byte) (valueKey - 1)), Object.class, Object.class,
                        int.class, int.class, Object.class, Object.class, int.class, int.class,
                        Object.class, int.class, Object.class);
                    ReflectionRegistry.methodCache.put(169385413,
                        method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  error = t;
                  break decode;
                }
                // Index is row * modulus + column; with modulus 5, row 2 and column 3, this gives
                // 13.
                int secondIndex = state.secondRow * modulus + state.secondColumn;
                output[state.index] = table[firstIndex];
                output[state.index + 1] = table[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                int step = decodeCounterA + 13;
                decodeCounterB = step % 128;
                int stepParity = step % 2;
                // In the same row, each column moves one step left with wraparound; adding modulus
                // - 1 instead of subtracting 1 keeps the value non-negative, so with modulus 5,
                // column 0 becomes (0 + 4) % 5 = 4.
                state.firstColumn = (state.firstColumn + modulus - 1) % modulus;
                state.secondColumn = (state.secondColumn + modulus - 1)
                    % modulus;
                int firstIndex = state.firstRow * modulus + state.firstColumn;
                int secondIndex = state.secondRow * modulus + state.secondColumn;
                output[state.index] = table[firstIndex];
                output[state.index + 1] = table[secondIndex];
              } else {
                // With different rows, each char keeps its own row but takes the other char's
                // column, the opposite corners of their rectangle; with modulus 5, cells (1,3) and
                // (2,0) give indexes 5 and 13.
                int firstIndex = state.firstRow * modulus + state.secondColumn;
                int secondIndex = state.secondRow * modulus + state.firstColumn;
                output[state.index] = table[firstIndex];
                output[state.index + 1] = table[secondIndex];
              }
            }
            // pairLength is always even, so stepping by two lands exactly on it and never reads
            // past index pairLength - 1.
            state.index += 2;
          }
        }
        // The XOR applies to every char, including a trailing unpaired one, and must match the
        // step that produced the encoded text.
        for (int i = 0; i < length; i++) {
          output[i] ^= 0x359a;
        }
        out[0] = new String(output);
        return;
      }
      // Method.invoke wraps exceptions thrown by the called method in InvocationTargetException,
      // so the cause is rethrown when present; otherwise the throwable itself is rethrown.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void initTables() {
    charTable = new char[]{};
    charKey = '\ub4f8';
  }

  /**
   * Builds a name of 1 - 2 * lengthKey bytes: the first byte is 105 - valueKey, and each later
   * byte subtracts the next nameBytes entry, starting at index 4 - 4 * positionKey. Every call in
   * this class passes lengthKey 0, so the result has one byte and returns before reading
   * nameBytes.
   */
  private static String decodeMethodName(byte lengthKey, short valueKey, int positionKey) {
    int value = 105 - valueKey;
    byte[] source = nameBytes;
    int position = 4 - positionKey * 4;
    int length = 1 - lengthKey * 2;
    byte[] decoded = new byte[length];
    done: {
      int delta;
      int count;
      // With no source table, count starts at 0 and delta is length, so the first byte written is
      // position - length.
      if (source == null) {
        delta = length;
        value = position;
        count = 0;
      } else {
        int index = 0;
        count = index + 1;
        decoded[index] = (byte) value;
        if (count == length) {
          break done;
        }
        delta = source[position];
      }
      while (true) {
        position++;
        value += -delta;
        int index = count;
        count = index + 1;
        decoded[index] = (byte) value;
        if (count == length) {
          break;
        }
        delta = source[position];
      }
    }
    // The String(byte[], int hibyte) constructor with 0 turns each byte into a char whose high
    // byte is zero, with no charset involved.
    return new String(decoded, 0);
  }

  /**
   * Called first in the static block, so nameBytes exists before any name is built.
   */
  static void initNameBytes() {
    nameBytes = new byte[]{};
    nameSeed = 95;
  }

  /**
   * The cast to T is unchecked and erased, so the original throwable, checked or not, propagates
   * unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
