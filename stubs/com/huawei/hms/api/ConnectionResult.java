// Stand-in for Huawei Mobile Services, outside code not served here: it reports the services as missing.
package com.huawei.hms.api;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
