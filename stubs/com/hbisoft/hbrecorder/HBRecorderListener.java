// Stand-in for the HBRecorder screen recorder (com.hbisoft.hbrecorder, outside code not served here): the
// listener through which the recorder reports its start, completion and errors.
package com.hbisoft.hbrecorder;

public interface HBRecorderListener {
    void HBRecorderOnStart();

    void HBRecorderOnComplete();

    void HBRecorderOnError(int errorCode, String reason);

    void HBRecorderOnPause();

    void HBRecorderOnResume();
}
