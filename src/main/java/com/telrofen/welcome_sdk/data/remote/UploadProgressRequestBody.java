package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadProgressRequestBody extends RequestBody {

    /**
     * The number of writeTo calls so far
     */
    int writeCount = 0;

    /**
     * Actual Request to monitor uploading progress
     */
    private RequestBody requestBody;

    /**
     * Callback to report Progress Event
     */
    UploadProgressListener progressListener;

    /**
     * Threshold to limit request uploading progress report
     */
    int writeThreshold;

    public UploadProgressRequestBody(RequestBody requestBody, UploadProgressListener listener, boolean isPrescreened) {
        // When set, the first write is not reported; otherwise every write is reported.
        this.init(requestBody, listener, isPrescreened ? 1 : 0);
    }

    private void init(RequestBody requestBody, UploadProgressListener progressListener, int writeThreshold) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
        this.writeThreshold = writeThreshold;
    }

    /**
     * @return the MIME type for this request body.
     */
    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    /**
     * Returns the number of bytes that will be written to {@code sink} in a call to {@link
     * #writeTo}.
     */
    @Override
    public long contentLength() {
        try {
            return requestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            // -1 means the length is unknown, so listeners may receive -1 as the content length.
            return -1;
        }
    }

    /**
     * Write actual request body and calls back the listener to report uploading progress
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Counts every pass over the body, because writeTo may run more than once for one request.
        // The count decides whether this pass reports progress.
        writeCount++;

        // A new counting sink per pass, so bytesWritten restarts at zero each time.
        CountingSink countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);

        requestBody.writeTo(bufferedSink);
        // Flushes so that all buffered bytes reach the counting sink, and so the listener, before
        // writeTo returns.
        bufferedSink.flush();
    }

    /**
     * Custom Progress Listener
     */
    @FunctionalInterface
    public interface UploadProgressListener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    /**
     * counting sink to help with calculating the number of bytes written
     */
    final class CountingSink extends ForwardingSink {
        /**
         * Number of bytes we send so far
         */
        private long bytesWritten = 0;
        private UploadProgressRequestBody owner;

        CountingSink(Sink delegate) {
            super(delegate);
            owner = UploadProgressRequestBody.this;
        }

        @Override
        public final void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);

            // With threshold 0 every pass reports; with threshold 1 the first pass is silent and
            // the second and later passes report.
            if (owner.writeCount > owner.writeThreshold) {
                // Counted only after the delegate write returns, so a write that throws is never
                // reported. Writes of 8192 bytes each report 8192, 16384, 24576.
                bytesWritten += byteCount;
                if (progressListener != null) {
                    progressListener.onRequestProgress(bytesWritten, contentLength());
                }
            }
        }
    }
}
