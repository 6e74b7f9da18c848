package com.telrofen.welcome_sdk;

/**
 * Stand-in for the string-hiding runtime's block state, outside code not served here.
 * It decodes nothing: its steps throw.
 */
public final class BlockDecodeState {
    public int position;
    public int left;
    public int right;

    public static void reverseKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not available");
    }

    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden strings are not available");
    }
}
