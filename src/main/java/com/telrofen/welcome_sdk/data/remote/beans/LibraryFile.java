package com.telrofen.welcome_sdk.data.remote.beans;

/**
 * One file of a library release.
 */
public class LibraryFile {
    private final String name;
    private final long size;

    public LibraryFile(String name, long size) {
        this.name = name;
        this.size = size;
    }

    public final String getName() {
        return name;
    }

    public final long getSize() {
        return size;
    }
}
