// Stand-in for Huawei Mobile Services, outside code not served here: it reports the services as missing.
package com.huawei.hms.location;

import android.location.Location;

import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
    public Task<Location> getLastLocation() {
        return new Task<>(new IllegalStateException("Huawei Mobile Services are not available"));
    }
}
