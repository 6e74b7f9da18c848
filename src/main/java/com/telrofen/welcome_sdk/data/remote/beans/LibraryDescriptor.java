package com.telrofen.welcome_sdk.data.remote.beans;

/**
 * A native library the SDK downloads: its name, file name, where to get it and its size.
 */
public class LibraryDescriptor {
    private final String name;
    private final String fileName;
    private final String url;
    private final int size;

    public LibraryDescriptor(String name, String fileName, String url, int size) {
        this.name = name;
        this.fileName = fileName;
        this.url = url;
        this.size = size;
    }

    public final String getName() {
        return name;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getUrl() {
        return url;
    }

    public final int getSize() {
        return size;
    }
}
