// Stand-in for Huawei Mobile Services, outside code not served here: it reports the services as missing.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
