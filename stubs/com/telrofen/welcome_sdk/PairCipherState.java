// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only holds the loop state (counters, keys, characters) that the callers' own hiding code keeps.
package com.telrofen.welcome_sdk;

public final class PairCipherState {
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int position;
    public char second;
    public int secondColumn;
    public int secondRow;
}
