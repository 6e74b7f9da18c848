// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// its caches start empty and every request to load a hidden class (or to turn a hidden name into a member) throws.
package com.telrofen.welcome_sdk;

import java.util.HashMap;
import java.util.Map;

public final class DynamicLoader {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static Object loadClass(int id, char key, int length) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
    public static Object resolveClass(int id, char key, int length) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
