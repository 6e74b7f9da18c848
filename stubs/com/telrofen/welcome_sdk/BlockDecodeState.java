// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only holds the loop state that the callers' own hiding code keeps, and its helper routines, which would turn hidden data into plain text, throw.
package com.telrofen.welcome_sdk;

public final class BlockDecodeState {
    public int index;
    public int left;
    public int position;
    public int right;
    public static int mix(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static void mixKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static void permuteKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static void prepareKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static void reverseKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static int round(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
