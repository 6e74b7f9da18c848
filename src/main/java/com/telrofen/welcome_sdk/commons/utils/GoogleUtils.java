/*
 * Reports whether Google Play services can be used on the device. Any exception, or the Play
 * services classes being absent at runtime, counts as unavailable; the error is printed and false
 * is returned.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleUtils {
    private static int branchCounter = 1;
    private static int branchState = 0;
    public static boolean isGooglePlayAvailable(Context context) {
        int i = 2 % 2;
        try {
            // isGooglePlayServicesAvailable returns 0 (ConnectionResult.SUCCESS) only when the
            // services are usable. Any other result, such as missing, disabled or needing an
            // update, gives false.
            if ((GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0 ? '`' : 'W') != '`') {
                return false;
            }
            int i4 = branchCounter + 7;
            branchState = i4 % 128;
            int i5 = i4 % 2;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            int i2 = branchCounter + 83;
            branchState = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        } catch (NoClassDefFoundError e2) {
            e2.printStackTrace();
            int i6 = branchCounter + 83;
            branchState = i6 % 128;
            if (i6 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
    }
}
