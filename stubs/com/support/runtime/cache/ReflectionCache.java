// Stand-in for the string-hiding runtime of an obfuscator (outside code). It decodes nothing:
// its caches start empty and every request to load a hidden class (or to turn a hidden name into a member) throws.
package com.support.runtime.cache;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
    public static final Map<Integer, Object> methods = new HashMap<>();
    public static Object loadClass(int id, int length, char key) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
