// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only holds the loop state that the callers' own hiding code keeps, and its helper routines, which would turn hidden data into plain text, throw.
package com.protection.runtime;

public final class KeyedDecodeState {
    public int index;
    public int position;
    public static char[] prepare(long key, char[] data, int seed) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
