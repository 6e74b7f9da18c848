package com.telrofen.welcome_sdk;

/**
 * Stand-in for the string-hiding runtime's loop state, outside code not served here.
 */
public final class ReflectionState {
    public int key;
    public int index;
}
