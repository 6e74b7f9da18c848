// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only holds the loop state that the callers' own hiding code keeps, and its helper routines, which would turn hidden data into plain text, throw.
package com.telrofen.welcome_sdk;

public final class BlockDecodeState {
    public int count;
    public int current;
    public int index;
    public int key;
    public int left;
    public int length;
    public int offset;
    public int position;
    public int previous;
    public int right;
    public int shift;
    public static int mix(int a) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static void mixKeys(int[] a) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static void permuteKeys(int[] a) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static void prepareKeys(int[] a) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static void reverseKeys(int[] a) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static int round(int a) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static int roundFunction(int a) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
