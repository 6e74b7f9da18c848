/*
 * Encrypts and decrypts strings with a symmetric cipher whose key and key id come from an
 * EncryptHelper. The static initializer sets the name table and the key mask first, because decode
 * relies on both, and then decodes the cipher transformation into ALGORITHM. The constructor loads
 * secrets through SecretsHolder, keeps the helper and creates a static Cipher in init. encrypt
 * gets a key from the helper, draws a fresh IV, encrypts, and has the helper pack ciphertext, IV
 * and key id into one string. decrypt reads key, IV and ciphertext back out of such a string
 * through EncryptHelper and runs the cipher in decrypt mode.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FieldEncryptor {
    /**
     * Byte deltas that decodeName adds up to build method names; assigned by initNameTable before
     * any decode runs.
     */
    private static byte[] nameTable = null;
    private static int nameKey = 0;
    /**
     * Mixed into every decoded value, so initKeyMask must run before the first decode call.
     */
    private static long keyMask;
    /**
     * Assigned by init each time an encryptor is constructed, so all instances share the one made
     * last.
     */
    private static Cipher cipher;
    // Counters that only drive control-flow checks.
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    private static int flowState;
    private static int flowSeed;
    /**
     * Cipher transformation used by both encrypt and decrypt, decoded once when the class loads.
     */
    private static final String ALGORITHM;
    /**
     * Source of key material and of the packing of encrypted output; set once in the constructor.
     */
    private EncryptHelper encryptHelper;

    static {
        initNameTable();
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        flowState = 0;
        flowSeed = 1;
        // Must come before the decode below, which reads keyMask and, through decodeName,
        // nameTable.
        initKeyMask();
        // TextUtils.getTrimmedLength("") is 0, so the seed is 60859.
        int trimmedLength = TextUtils.getTrimmedLength("") + 60859;
        Object[] objArr = new Object[1];
        decode("",
                trimmedLength, objArr);
        // Interned so the same string instance is reused wherever the transformation name is
        // compared or looked up.
        ALGORITHM = ((String) objArr[0]).intern();
        int i = flowSeed + 121;
        flowState = i % 128;
        int i2 = i % 2;
    }

    public FieldEncryptor(Context context, EncryptHelper encryptHelper) {
        try {
            // A load failure is only printed, so construction goes on and the helper and cipher
            // are still set.
            SecretsHolder.load(context, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.encryptHelper = encryptHelper;
        try {
            // A GeneralSecurityException here is printed as well; the object is still returned
            // with its helper set.
            init();
        } catch (GeneralSecurityException e2) {
            e2.printStackTrace();
        }
    }

    private void init() throws GeneralSecurityException {
        int i = 2 % 2;
        int i1 = flowSeed + 41;
        flowState = i1 % 128;
        Object obj;
        if (i1 % 2 != 0) {
            // The shift count 75 is taken mod 32 as 11. With a tap timeout below 2048 the shift
            // yields 0, so the seed stays 60859.
            int i2 = 60859 << (ViewConfiguration.getTapTimeout() >>> 75);
            Object[] objArr = new Object[1];
            decode("",
                    i2, objArr);
            obj = objArr[0];
        } else {
            // A tap timeout below 65536 shifts to 0, so this branch also decodes with seed 60859,
            // the seed used for ALGORITHM.
            int i2 = (ViewConfiguration.getTapTimeout() >> 16) + 60859;
            Object[] objArr = new Object[1];
            decode("",
                    i2, objArr);
            obj = objArr[0];
        }
        cipher = Cipher.getInstance(((String) obj).intern());
    }

    public String encrypt(String plainText) {
        int i = 2 % 2;
        String result;
        try {
            Object[] resultArgs = new Object[4];
            Object[] keyArgs = new Object[1];
            // The helper goes in keyArgs[0] and as its identity hash; the result is cast to
            // SecretKeyInfo, which supplies key id and raw key bytes.
            SecretKeyInfo info = (SecretKeyInfo) EncryptHelper.dispatch(keyArgs, 1273705656, -1273705656,
                    System.identityHashCode(keyArgs[0] = encryptHelper));
            String keyId = info.getKeyId();
            byte[] key = info.getKey();
            // A fresh IV on each call, so equal plaintexts give different outputs. An IV the
            // cipher rejects makes init throw InvalidAlgorithmParameterException, which is caught
            // below.
            byte[] iv = EncryptHelper.randomBytes();
            // KeyEvent.getDeadChar(0, 0) is 0, so the seed is 58217, the same one decrypt arrives
            // at.
            int i1 = 58217 - KeyEvent.getDeadChar(0, 0);
            Object[] objArr = new Object[1];
            decode("", i1, objArr);
            String keyAlgorithm = ((String) objArr[0]).intern();
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, keyAlgorithm);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            // A cipher of its own for each call: the encryptor is shared between threads
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec, ivParameterSpec);
            // getBytes uses the platform default charset, as does new String in decrypt, so a
            // round trip depends on both sides sharing that default.
            byte[] encrypted = cipher.doFinal(plainText.getBytes());
            EncryptHelper helper = (EncryptHelper) (resultArgs[0] = encryptHelper);
            resultArgs[1] = encrypted;
            resultArgs[2] = iv;
            resultArgs[3] = keyId;
            // The helper packs ciphertext, IV and key id, in that order in resultArgs[1..3], into
            // the returned string. decrypt later splits it with decodeKeyBytes, decodeFirst and
            // decodeSecond.
            result = (String) EncryptHelper.dispatch(resultArgs, -1536683660, 1536683661, System.identityHashCode(helper));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            // Only the listed crypto exceptions become null. A null plainText throws
            // NullPointerException at getBytes, which is not caught here.
            e.printStackTrace();
            return null;
        }
        int i1 = flowState + 5;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Decodes an encoded string literal with the given seed and stores the result in {@code out[0]}.
     */
    private static void decode(String encoded, int seed, Object[] out) {
        try {
            int i1 = 2 % 2;
            int i2 = decodeFlowSeed + 119;
            decodeFlowState = i2 % 128;
            int i3 = i2 % 2;
            // A null encoded string leaves chars null, and chars.length then throws a
            // NullPointerException that the outer catch rethrows.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // DecodeState carries seed and index across the reflective step calls. Neither loop
            // increments index itself; each relies on the second step call for every character to
            // advance it.
            DecodeState decodeState = new DecodeState();
            decodeState.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            decodeState.index = 0;
            Throwable e;
            while (true) {
                if (decodeState.index < chars.length) {
                    int i4 = decodeFlowState + 21;
                    decodeFlowSeed = i4 % 128;
                    int i5 = i4 % 2;
                    int position = decodeState.index;
                    char c = chars[decodeState.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decodeState;
                        args[1] = decodeState;
                        args[0] = (int) c;
                        // The step methods are resolved once by reflection and cached.
                        Object method = ReflectCache.methodCache.get(1100188871);
                        if (method == null) {
                            Class ownerClass = (Class) ReflectCache.loadClass((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 3165, (char) TextUtils.indexOf("", "", 0, 0),
                                    KeyEvent.keyCodeFromString("") + 34);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            method = ownerClass.getMethod(decodeName(b, b1, (byte) b1), int.class, Object.class, Object.class);
                            ReflectCache.methodCache.put(1100188871, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // Each step result is XORed with keyMask and a fixed constant before it is
                    // stored.
                    decoded[position] = longValue ^ (keyMask ^ 0x831200e99a412b62L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        // Uses the same cache key as the second loop, so whichever loop runs first
                        // resolves the method for both.
                        Object method = ReflectCache.methodCache.get(271013953);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class ownerClass = (Class) ReflectCache.loadClass((globalActionKeyTimeout
                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1583,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    34 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ownerClass.getMethod(decodeName(b, b1, (byte) b1), Object.class, Object.class);
                            ReflectCache.methodCache.put(271013953, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    int i7 = decodeFlowSeed + 37;
                    decodeFlowState = i7 % 128;
                    if (i7 % 2 != 0) {
                        int i8 = 3 % 3;
                    }
                    continue;
                }
                // Second pass: each stored long is narrowed to a char, which keeps its low 16
                // bits.
                char[] result = new char[length];
                decodeState.index = 0;
                while (true) {
                    if (decodeState.index >= chars.length) {
                        out[0] = new String(result);
                        return;
                    }
                    result[decodeState.index] = (char) (int) decoded[decodeState.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectCache.methodCache.get(271013953);
                        if (method == null) {
                            int i4 = Color.rgb(0, 0, 0) + 16778800;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class ownerClass = (Class) ReflectCache.loadClass(i4,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1),
                                    33 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ownerClass.getMethod(decodeName(b, b1, (byte) b1), Object.class, Object.class);
                            ReflectCache.methodCache.put(271013953, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
                break;
            }
            // Errors from Method.invoke arrive wrapped in InvocationTargetException. The cause is
            // thrown instead so callers see the step's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow lets any throwable, checked or not, leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    public String decrypt(String encoded) {
        int i = 2 % 2;
        String result;
        try {
            // The key bytes are read from the encoded input through decodeKeyBytes, not fetched
            // from the helper by key id.
            byte[] key = EncryptHelper.decodeKeyBytes(encoded);
            byte[] iv = EncryptHelper.decodeFirst(encoded);
            byte[] encrypted = EncryptHelper.decodeSecond(encoded);
            // getDoubleTapTimeout() >> 16 is 0 for timeouts below 65536, giving seed 58217, the
            // same as in encrypt, so both sides build the key spec with the same algorithm name.
            int doubleTapTimeout = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 58217;
            Object[] objArr = new Object[1];
            decode("", doubleTapTimeout, objArr);
            String keyAlgorithm = ((String) objArr[0]).intern();
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, keyAlgorithm);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec, ivParameterSpec);
            byte[] decrypted = cipher.doFinal(encrypted);
            result = new String(decrypted);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            // Only these crypto failures turn into null; any other exception from the
            // EncryptHelper calls propagates.
            e.printStackTrace();
            return null;
        }
        int i1 = flowState + 59;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    static void initKeyMask() {
        keyMask = 5787077817889569424L;
    }

    /**
     * Builds a reflective method name from the name table.
     */
    private static String decodeName(int base, int count, short offset) {
        // The name length is 1 - 3*count. In every call here count is 0, so the table is never
        // read and the single byte is base * 4 + 112.
        int scaled = count * 3;
        int index = 4 - offset * 4;
        byte[] table = nameTable;
        int value = base * 4 + 112;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        // With no table the first value comes from the index and last instead of from base.
        if (table == null) {
            int start = index;
            position = 0;
            index++;
            value = start + last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) uses 0 as the high byte, so each byte maps to a char from 0
                // to 255.
                return new String(bytes, 0);
            }
            // Each further byte adds the next table delta to the running value.
            byte b = table[index];
            position++;
            index++;
            value += b;
        }
    }

    static void initNameTable() {
        // An empty table works only because every name requested here has one character and never
        // reads it.
        nameTable = new byte[]{};
        nameKey = 88;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
