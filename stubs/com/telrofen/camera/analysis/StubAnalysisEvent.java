// Stand-in for the Telrofen camera library's StubAnalysisEvent (outside code not served here): the frame-analysis
// event of a camera that analyses nothing.
package com.telrofen.camera.analysis;

public final class StubAnalysisEvent {
}
