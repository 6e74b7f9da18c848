package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wrap a {@link ResponseBody} to monitor its reading progress.
 */
public class DownloadProgressResponseBody extends ResponseBody {
    private BufferedSource bufferedSource;

    ResponseBody responseBody;
    DownloadProgressListener listener;
    int progressId;

    public DownloadProgressResponseBody(ResponseBody responseBody, int progressId, DownloadProgressListener listener) {
        this.responseBody = responseBody;
        this.progressId = progressId;
        this.listener = listener;
    }

    /**
     * @return the MIME type for this body.
     */
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    /**
     * @return the number of bytes in that stream, or -1 if unknown.
     */
    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    /**
     * @return a reference to the body; which if the receiver wants to consume more than once, the
     * receiver must buffer the source.
     */
    @Override
    public BufferedSource source() {
        // The wrapper is built once and reused, so repeated calls share one buffer and one running
        // byte count instead of starting a fresh count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }

        return bufferedSource;
    }


    /**
     * Wraps the given source so that every read reports progress to the listener.
     */
    private Source wrapSource(Source source) {
        DownloadProgressResponseBody outer = this;
        return new ForwardingSource(source) {
            // Running total over every read of this one wrapped source.
            private long bytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesReadInt = super.read(sink, byteCount);

                // read() returns the number of bytes read, or -1 if this source is exhausted.
                bytesRead += bytesReadInt != -1 ? bytesReadInt : 0;

                if (outer.listener != null) {
                    // Called on every read, including the final one that returns -1; only that
                    // final call passes done as true, and it adds nothing to the total. For reads
                    // of 8192, 8192 and 3616 bytes, the listener sees 8192, 16384, 19808 and then
                    // 19808 with done set. The whole length may be -1 when unknown.
                    outer.listener.onResponseProgress(progressId, bytesRead, responseBody.contentLength(), bytesReadInt == -1);
                }

                return bytesReadInt;
            }
        };
    }

    public interface DownloadProgressListener {
        public void onResponseProgress(int progressId, long doneLength, long wholeLength, boolean done);
    }
}
