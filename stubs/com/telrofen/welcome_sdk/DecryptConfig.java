// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only holds the loop state (counters, keys, characters) that the callers' own hiding code keeps.
package com.telrofen.welcome_sdk;

public final class DecryptConfig {
    public int colA;
    public int colB;
    public int first;
    public int pos;
    public int rowA;
    public int rowB;
    public int second;
}
