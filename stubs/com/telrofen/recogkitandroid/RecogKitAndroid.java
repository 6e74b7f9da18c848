// Stand-in for the Telrofen recognition kit (a native engine), outside code not served here: it lets the code run.
package com.telrofen.recogkitandroid;

public class RecogKitAndroid {
    public RecogKitAndroid(String modelFile, boolean useLargeModel) throws RecogKitInitException {
    }

    public void createTemplateSet(String name, int maxTemplatesCount) {
    }

    public void clear(String name) {
    }

    public void setNumThreads(int numThreads, int powersave) {
    }
}
