/*
 * Schedules and runs one background upload job per recording module. The companion schedules a job
 * that needs a network, and its extras carry the module name and an optional token. onStartJob
 * reads these back, starts an Rx upload on the IO scheduler and stores its Disposable under the
 * job id. The success or error callback runs on the main thread: it removes that entry, posts a
 * VideoRecordingStatus event and calls jobFinished without a reschedule. onStopJob instead
 * disposes the entry and asks for the job to run again.
 */
package com.telrofen.welcome_sdk.commons.video_upload

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.telrofen.welcome_sdk.commons.VideoRecordingEvent
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.di.IncodeKoinComponent
import com.telrofen.welcome_sdk.modules.RecordModule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Uploads a module's screen recording once a network is up, with the session token it was given (or the
 * repository's when none), and reports the recording id or the failure through [VideoUploadJobListener]
 * to [VideoRecordingStatus].
 */
class VideoUploadJobService : JobService(), IncodeKoinComponent {

    private val repository: IncodeWelcomeRepository by inject()
    /**
     * Holds only uploads still in flight, keyed by job id; an entry is removed on success, on
     * failure or when the job is stopped.
     */
    private val uploads = HashMap<Int, Disposable>()

    override fun onStartJob(params: JobParameters): Boolean {
        // Throws if the module extra is missing or names no RecordModule constant; schedule always
        // writes it.
        val module = RecordModule.valueOf(params.extras.getString(EXTRA_MODULE)!!)
        // A token left out at scheduling time is stored as null, so the repository token is read
        // here when the job runs, not when it was scheduled.
        val token = params.extras.getString(EXTRA_TOKEN) ?: repository.token
        val listener = object : VideoUploadJobListener {
            override fun onVideoUploadComplete(recordingId: String) {
                uploads.remove(params.jobId)
                VideoRecordingStatus.notify(VideoRecordingEvent.VideoUploadCompleted(module, recordingId))
                jobFinished(params, false)
            }

            override fun onVideoUploadFailed() {
                uploads.remove(params.jobId)
                VideoRecordingStatus.notify(VideoRecordingEvent.VideoUploadFailed(module))
                jobFinished(params, false)
            }
        }
        // Upload runs on the IO scheduler and both callbacks run on the main thread, so the map is
        // changed on the main thread whenever the upload finishes.
        uploads[params.jobId] = repository.uploadSessionRecording(token, module.getFile(repository))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onVideoUploadComplete(it) }, {
                Timber.e(it)
                listener.onVideoUploadFailed()
            })
        // Returning true keeps the job held as running until a listener calls jobFinished.
        return true
    }

    // The system stopped the job (e.g. the network went away): it runs again later.
    override fun onStopJob(params: JobParameters): Boolean {
        // Disposing stops the listener from firing after the stop, so no event or jobFinished
        // follows.
        uploads.remove(params.jobId)?.dispose()
        return true
    }

    companion object {
        private const val JOB_ID = 4310
        private const val EXTRA_MODULE = "module"
        private const val EXTRA_TOKEN = "token"

        @JvmStatic
        fun start(context: Context, module: RecordModule, token: String) = schedule(context, module, token)

        @JvmStatic
        fun startWithoutToken(context: Context, module: RecordModule) = schedule(context, module, null)

        private fun schedule(context: Context, module: RecordModule, token: String?) {
            val extras = PersistableBundle().apply {
                putString(EXTRA_MODULE, module.name)
                putString(EXTRA_TOKEN, token)
            }
            // The job id is the base id plus the module ordinal, so ordinal 2 gives 4312. Each
            // module has its own job, and scheduling the same module again replaces its pending
            // job.
            val job = JobInfo.Builder(JOB_ID + module.ordinal, ComponentName(context, VideoUploadJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build()
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
        }
    }
}
