/*
 * Clears any number of RxJava CompositeDisposable containers in one call. A null array returns at
 * once, and null entries are skipped. Each clear disposes the container's current disposables but
 * leaves the container usable for later additions.
 */
package com.telrofen.welcome_sdk.commons.utils;

import io.reactivex.disposables.CompositeDisposable;

public class CompositeDisposableUtils {
    private static int branchState = 0;
    private static int branchCounter = 1;

    public static void clearAll(CompositeDisposable... compositeDisposables) {
        int i = 2 % 2;
        if (compositeDisposables == null) {
            int next = branchCounter + 13;
            branchState = next % 128;
            int i2 = next % 2;
            return;
        }
        // Entries are handled in argument order, and a null entry is passed over without ending
        // the loop.
        for (CompositeDisposable compositeDisposable : compositeDisposables) {
            if (compositeDisposable != null) {
                int next2 = branchState + 69;
                branchCounter = next2 % 128;
                if (next2 % 2 == 0) {
                    compositeDisposable.clear();
                    int i3 = 13 / 0;
                } else {
                    compositeDisposable.clear();
                }
            }
        }
    }
}
