// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only holds the loop state that the callers' own hiding code keeps, and its helper routines, which would turn hidden data into plain text, throw.
package com.telrofen.welcome_sdk;

public final class CharDecryptState {
    public int index;
    public int offset;
    public static char[] expand(long key, char[] data, int seed) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
