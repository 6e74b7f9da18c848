// Stand-in for Huawei Mobile Services, outside code not served here: it reports the services as missing.
package com.huawei.hmf.tasks;

/** A task that has already failed with the given error. */
public class Task<T> {
    private final Exception error;

    public Task(Exception error) {
        this.error = error;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        listener.onFailure(error);
        return this;
    }
}
