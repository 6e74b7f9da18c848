// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only holds the loop state (counters, keys, characters) that the callers' own hiding code keeps.
package com.telrofen.welcome_sdk;

public final class CharCipherState {
    public int count;
    public char current;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int lastChar;
    public int left;
    public int length;
    public int position;
    public char previous;
    public int right;
    public int rotation;
    public int second;
    public int secondColumn;
    public int secondRow;
}
