// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it decrypts no hidden stream: creating one throws.
package com.telrofen.welcome_sdk;

public class DecryptingInputStream extends java.io.FilterInputStream {
    public DecryptingInputStream(java.io.InputStream in, int mode, byte[] key, int[] tables) {
        super(in);
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
