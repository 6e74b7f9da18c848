// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only holds the loop state that the callers' own hiding code keeps, and its helper routines, which would turn hidden data into plain text, throw.
package com.telrofen.welcome_sdk;

public final class DecodeState {
    public char ch;
    public int count;
    public int counter;
    public char current;
    public int index;
    public int key;
    public int last;
    public int left;
    public int length;
    public char nextKey;
    public int offset;
    public int outputIndex;
    public int pos;
    public int position;
    public char prev;
    public int prevCh;
    public char previous;
    public int right;
    public int seed;
    public int step;
    public static char[] prepare(long key, char[] data, int seed) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static char[] prepareBuffer(long key, char[] data, int seed) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static void transformKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
