/*
 * Turns WorkManager's LiveData of work info into an RxJava Observable for one work request.
 * Subscribing registers a LiveData observer for a query on that id, and the observer forwards
 * matching updates. Disposal or completion removes the observer again.
 */
package com.telrofen.welcome_sdk.commons.services

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.UUID

object WorkManagerObserver {

    @JvmStatic
    fun observeState(manager: WorkManager, uuid: UUID): Observable<WorkInfo> {
        // These are all six WorkInfo states, so the state filter drops none.
        val states = listOf(
            WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.SUCCEEDED,
            WorkInfo.State.BLOCKED, WorkInfo.State.FAILED, WorkInfo.State.CANCELLED
        )
        val query = WorkQuery.Builder.fromIds(mutableListOf(uuid)).addStates(states).build()

        // observeForever must run on the main thread, so subscribing must happen there too. Each
        // subscriber gets its own LiveData and its own observer.
        return Observable.create<WorkInfo> { events ->
            val liveData = manager.getWorkInfosLiveData(query)
            val workInfoList = getObserver(events, uuid)
            events.setCancellable { liveData.removeObserver(workInfoList) }
            liveData.observeForever(workInfoList)
        }
    }

    // Emits every update of the work with the given id and completes once it reaches a finished state.
    private fun getObserver(events: ObservableEmitter<WorkInfo>, uuid: UUID): Observer<List<WorkInfo>> {
        val observer = Observer<List<WorkInfo>> { workInfos ->
            if (workInfos.isNullOrEmpty().not()) {
                workInfos.forEach { workInfo ->
                    if (workInfo.id == uuid) {
                        events.onNext(workInfo)
                        if (workInfo.state.isFinished) {
                            events.onComplete()
                        }
                    }
                }
            }
        }
        return observer
    }
}
