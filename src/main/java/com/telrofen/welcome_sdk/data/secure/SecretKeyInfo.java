/*
 * Pairs a key id with raw key bytes. This is what the EncryptHelper returns to
 * FieldEncryptor.encrypt, which uses the bytes for the key spec and the id in the packed output.
 * getKey returns the stored array itself, so a caller's changes to it show in the object. Both
 * fields stay null when the no-argument constructor is used.
 */
package com.telrofen.welcome_sdk.data.secure;

public class SecretKeyInfo {
    // Counters that only drive control-flow checks.
    private static int flowSeed = 1;
    private static int flowState;
    private String keyId;
    private byte[] key;

    public SecretKeyInfo() {
    }

    public SecretKeyInfo(String keyId, byte[] key) {
        this.keyId = keyId;
        this.key = key;
    }

    public final String getKeyId() {
        int i = 2 % 2;
        int i1 = flowSeed + 5;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.keyId;
    }

    public final byte[] getKey() {
        int i = 2 % 2;
        int i1 = flowSeed + 123;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.key;
    }
}
