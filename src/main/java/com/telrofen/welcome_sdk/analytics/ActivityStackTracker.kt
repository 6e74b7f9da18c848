/*
 * Records each activity when it is created and drops it when it is destroyed, so finishAll can
 * close whatever is still open. The list is filled only while an instance is registered as
 * lifecycle callbacks.
 */
package com.telrofen.welcome_sdk.analytics

import android.app.Activity
import android.os.Bundle

class ActivityStackTracker : ActivityLifecycleListener() {
    private val activities = mutableListOf<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        activities.remove(activity)
    }

    // Finishes the tracked activities, newest first; returns true if any of them was finished here.
    fun finishAll(): Boolean {
        var finished = false
        if (activities.size > 0) {
            // Iterates a reversed copy, so list changes during the loop can't disturb it;
            // activities already finishing are skipped and don't set the result.
            activities.reversed().forEach {
                if (!it.isFinishing) {
                    it.finish()
                    finished = true
                }
            }
            // Cleared at once, since destroy callbacks arrive later and remove() on an absent
            // entry does nothing.
            activities.clear()
        }
        return finished
    }
}
