package com.telrofen.welcome_sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the string-hiding runtime's reflection cache, outside code not served here.
 * It holds no hidden classes: loading one throws.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> methods = methodCache;

    private ReflectionCache() {
    }

    public static Object loadClass(int id, char key, int length) {
        throw new UnsupportedOperationException("hidden class " + id + " is not available");
    }

    public static Object resolveClass(int id, char key, int length) {
        return loadClass(id, key, length);
    }
}
