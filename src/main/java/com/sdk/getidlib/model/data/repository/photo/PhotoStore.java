package com.sdk.getidlib.model.data.repository.photo;

import com.sdk.getidlib.model.app.selfie.SelfieConfig;
import com.sdk.getidlib.model.entity.selfie.PassiveLiveness;

import java.io.File;

/**
 * The selfie step's state held by PhotoRepository. Its getters and setters read as properties too.
 */
public interface PhotoStore {
    void incrementTries();
    int getTries();
    void resetTries();
    String getFileId();
    void addFileId(String fileId);
    boolean isShowGuideline();
    int getNumberOfValidationRetries();
    void setNumberOrValidationRetries(Integer numberOrValidationRetries);
    boolean showErrorAfterFailedValidation();
    void setVideoPermission(Boolean videoPermission);
    boolean getVideoPermission();
    void setVideoDurationPermission(Integer maxVideoDuration);
    int getSelfieVideoDuration();
    void setPassiveLivenessData(PassiveLiveness passiveLiveness);
    PassiveLiveness getPassiveLivenessData();
    void setUseSelfieAutoCapture(boolean useAutoCapture);
    boolean getUseSelfieAutoCapture();
    void onUpdateSelfieMediaPic(File mediaPic);
    File getSelfieMediaPic();
    void configSelfieParams(SelfieConfig config);
}
