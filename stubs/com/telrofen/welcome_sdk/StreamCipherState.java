// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only holds the loop state that the callers' own hiding code keeps, and its helper routines, which would turn hidden data into plain text, throw.
package com.telrofen.welcome_sdk;

public final class StreamCipherState {
    public char current;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char lastChar;
    public int left;
    public int length;
    public int offset;
    public int position;
    public int previous;
    public int right;
    public int rotation;
    public int second;
    public int secondColumn;
    public int secondRow;
    public static char[] prepare(long a, char[] b, int c) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
