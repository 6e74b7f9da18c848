// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// its routines, which would turn hidden data into plain text, throw.
package com.telrofen.welcome_sdk;

public final class KeySchedule {
    public static int[] expand(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
