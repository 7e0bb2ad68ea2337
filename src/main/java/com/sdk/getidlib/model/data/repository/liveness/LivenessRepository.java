package com.sdk.getidlib.model.data.repository.liveness;

import com.sdk.getidlib.presentation.features.liveness.DetectListener;
import com.sdk.getidlib.presentation.features.liveness.EventsListener;

import java.util.List;

/**
 * The liveness session with the liveness server, and the artifacts it returns. Its getters read
 * as properties too.
 */
public interface LivenessRepository {
    String getLivenessVideoSignature();
    String getLivenessVideoId();
    String getFullFaceId();
    String getLivenessFullFaceSignature();
    void setupDetectListener(DetectListener listener);
    /** Opens the session; listener hears fatal errors. */
    void init(EventsListener listener);
    void setJwt(String jwt);
    void setLivenessServers(List<String> servers);
    String getLivenessServers();
    void sendFrame(byte[] data);
    void giveTask();
    void startDetecting();
    void dispose();
}
