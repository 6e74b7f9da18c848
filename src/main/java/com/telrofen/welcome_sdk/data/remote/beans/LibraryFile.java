package com.telrofen.welcome_sdk.data.remote.beans;

/**
 * One file of a library release and where to download it.
 */
public class LibraryFile {
    private final String name;
    private final long size;
    private final String url;

    public LibraryFile(String name, long size, String url) {
        this.name = name;
        this.size = size;
        this.url = url;
    }

    public final String getName() {
        return name;
    }

    public final long getSize() {
        return size;
    }

    public final String getUrl() {
        return url;
    }
}
