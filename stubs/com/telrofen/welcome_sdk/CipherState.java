// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only holds the loop state that the callers' own hiding code keeps, and its helper routines, which would turn hidden data into plain text, throw.
package com.telrofen.welcome_sdk;

public final class CipherState {
    public char current;
    public int cursor;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public char lastChar;
    public int left;
    public char nextKey;
    public int offset;
    public int position;
    public char result;
    public int right;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public char stateValue;
    public static void expandKey(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static int mix(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static char[] prepare(long key, char[] data, int seed) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static void reverseKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static int substitute(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static void transformKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
