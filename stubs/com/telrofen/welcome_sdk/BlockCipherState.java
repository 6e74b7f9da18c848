// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only holds the loop state that the callers' own hiding code keeps, and its helper routines, which would turn hidden data into plain text, throw.
package com.telrofen.welcome_sdk;

public final class BlockCipherState {
    public int index;
    public int left;
    public int position;
    public int right;
    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static int scramble(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static void swapKeyOrder(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static void swapKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
