// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// it only holds the loop state (counters, keys, characters) that the callers' own hiding code keeps.
package com.telrofen.welcome_sdk;

public final class IndexState {
    public int index;
}
