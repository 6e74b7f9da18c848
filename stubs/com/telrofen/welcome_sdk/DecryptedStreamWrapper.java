// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only wraps the decrypting stream, which is never made here.
package com.telrofen.welcome_sdk;

public class DecryptedStreamWrapper extends java.io.FilterInputStream {
    public DecryptedStreamWrapper(java.io.InputStream in) {
        super(in);
    }
}
