package com.telrofen.welcome_sdk.commons.utils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.telrofen.welcome_sdk.IncodeWelcome;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM encryption of the SDK's stored values and metadata. Encrypted bytes are the 12-byte IV followed by the
 * cipher text.
 */
public final class SecurityUtils {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "welcome_sdk_secret";
    private static final int IV_SIZE = 12;

    private SecurityUtils() {
    }

    /** A preference key that does not show the name it stands for. */
    public static String encodeKey(String name) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(name.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(digest, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /** The SDK's key in the Android key store, made on first use. */
    public static SecretKey getSecretKey() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    /** The salt of the metadata keys: the host app's package name. */
    public static String getSalt() {
        return IncodeWelcome.getInstance().getApp().getPackageName();
    }

    /** An AES-256 key derived from the value and the salt. */
    public static SecretKey generateKey(String value, String salt) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + value).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    /** The value encrypted with the key, as Base64. */
    public static String encrypt(String value, SecretKey key) throws InvalidKeyException, NoSuchAlgorithmException {
        return Base64.encodeToString(encrypt(value.getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
    }

    /** args holds the value and the key; returns the encrypted bytes. The other arguments are not used. */
    public static Object encrypt(Object[] args, int key, int check, int seed) throws InvalidKeyException, NoSuchAlgorithmException {
        return encrypt(((String) args[0]).getBytes(StandardCharsets.UTF_8), (SecretKey) args[1]);
    }

    public static String decrypt(byte[] data, SecretKey key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, IV_SIZE));
        return new String(cipher.doFinal(data, IV_SIZE, data.length - IV_SIZE), StandardCharsets.UTF_8);
    }

    private static byte[] encrypt(byte[] data, SecretKey key) throws InvalidKeyException, NoSuchAlgorithmException {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(data);
            return ByteBuffer.allocate(IV_SIZE + encrypted.length).put(cipher.getIV()).put(encrypted).array();
        } catch (NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException e) {
            throw new IllegalStateException(e);
        }
    }
}
