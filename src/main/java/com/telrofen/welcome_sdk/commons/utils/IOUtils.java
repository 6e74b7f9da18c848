/*
 * Finds the device's local IPv4 address by walking every network interface and each of its
 * addresses through java.net. Loopback addresses are skipped, IPv6 addresses are passed over, and
 * the first remaining address ends the search.
 */
package com.telrofen.welcome_sdk.commons.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;

public class IOUtils {
    private static int branchState;
    private static int branchCounter = 1;

    // Returns the first non-loopback IPv4 address, or an empty string.
    public static String getLocalIpAddress() {
        Exception e;
        int i = 2 % 2;
        int i2 = branchCounter + 107;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        String str = "";
        try {
            // getNetworkInterfaces can throw SocketException. The outer catch handles it, and the
            // method returns an empty string.
            Iterator it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            loop0: while (true) {
                if (it.hasNext()) {
                    Iterator it2 = Collections.list(((NetworkInterface) it.next()).getInetAddresses()).iterator();
                    while (it2.hasNext()) {
                        InetAddress inetAddress = (InetAddress) it2.next();
                        if (!inetAddress.isLoopbackAddress()) {
                            str = inetAddress.getHostAddress();
                            if (str.indexOf(58) < 0) {
                                break loop0;
                            }
                        }
                    }
                } else {
                    // When the interfaces run out, the result is an empty string even if an IPv6
                    // address was stored in str.
                    return "";
                }
            }
            int i4 = branchState;
            int i5 = i4 + 23;
            branchCounter = i5 % 128;
            int i6 = i5 % 2;
            int i7 = i4 + 13;
            branchCounter = i7 % 128;
            if (i7 % 2 != 0) {
                // The found address is returned only on this path; every other path reaches the
                // empty-string return at the end.
                return str;
            }
            try {
                Object obj = null;
                obj.hashCode();
                throw null;
            } catch (Exception e2) {
                e = e2;
            }
        } catch (Exception e3) {
            e = e3;
        }
        // Exceptions from enumerating interfaces or addresses end here as an empty string instead
        // of propagating.
        return "";
    }
}
