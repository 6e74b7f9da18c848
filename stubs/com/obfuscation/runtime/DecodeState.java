// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only holds the loop state (counters, keys, characters) that the callers' own hiding code keeps.
package com.obfuscation.runtime;

public final class DecodeState {
    public char current;
    public int index;
    public int shift;
    public int previous;
    public int counter;
}
