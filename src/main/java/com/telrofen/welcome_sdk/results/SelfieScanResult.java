/*
 * Holds a selfie scan's outcome: the base code and error, device stats, match, spoof and mask
 * confidences with their flags, the saved image paths, a status number, optional base64 images and
 * a face login outcome. The two shorter constructors chain into the full one and fill what they
 * are not given with fixed defaults, so every field is assigned once, in the last constructor.
 */
package com.telrofen.welcome_sdk.results;

/**
 * Outcome of the selfie scan module.
 */
public class SelfieScanResult extends BaseResult {
    public final DeviceStats deviceStats;
    public final double faceMatchConfidence;
    /**
     * Boxed, so it can be null; the two-argument constructor leaves all three flags null.
     */
    public final Boolean isFaceMatched;
    public final double spoofConfidence;
    public final Boolean isSpoofAttempt;
    public final double maskConfidence;
    public final Boolean hasFaceMask;
    public final String croppedSelfieImgPath;
    public final String fullFrameSelfieImgPath;
    public final int status;
    public final String croppedSelfieEncryptedBase64;
    public final String croppedSelfieBase64;
    public final String fullFrameSelfieEncryptedBase64;
    public final String fullFrameSelfieBase64;
    public final FaceLoginResult faceLoginResult;

    /**
     * For outcomes with no scan data, such as an error or a cancel: new
     * SelfieScanResult(ResultCode.ERROR, e) gives confidences of -1.0, null flags and paths, null
     * device stats and status 0, and through the next constructor null base64 images and face
     * login result.
     */
    public SelfieScanResult(ResultCode resultCode, Throwable error) {
        this(resultCode, error, null, -1.0, null, -1.0, null, -1.0, null, null, null, 0);
    }

    public SelfieScanResult(ResultCode resultCode, Throwable error, DeviceStats deviceStats, double faceMatchConfidence,
                            Boolean isFaceMatched, double spoofConfidence, Boolean isSpoofAttempt, double maskConfidence,
                            Boolean hasFaceMask, String croppedSelfieImgPath, String fullFrameSelfieImgPath, int status) {
        // Passes null for all four base64 images and the face login result.
        this(resultCode, error, deviceStats, faceMatchConfidence, isFaceMatched, spoofConfidence, isSpoofAttempt,
                maskConfidence, hasFaceMask, croppedSelfieImgPath, fullFrameSelfieImgPath, status, null, null, null, null,
                null);
    }

    public SelfieScanResult(ResultCode resultCode, Throwable error, DeviceStats deviceStats, double faceMatchConfidence,
                            Boolean isFaceMatched, double spoofConfidence, Boolean isSpoofAttempt, double maskConfidence,
                            Boolean hasFaceMask, String croppedSelfieImgPath, String fullFrameSelfieImgPath, int status,
                            String croppedSelfieEncryptedBase64, String croppedSelfieBase64,
                            String fullFrameSelfieEncryptedBase64, String fullFrameSelfieBase64,
                            FaceLoginResult faceLoginResult) {
        // The code and error go to BaseResult, where the error stays writable while every field
        // here is final.
        super(resultCode, error);
        this.deviceStats = deviceStats;
        this.faceMatchConfidence = faceMatchConfidence;
        this.isFaceMatched = isFaceMatched;
        this.spoofConfidence = spoofConfidence;
        this.isSpoofAttempt = isSpoofAttempt;
        this.maskConfidence = maskConfidence;
        this.hasFaceMask = hasFaceMask;
        this.croppedSelfieImgPath = croppedSelfieImgPath;
        this.fullFrameSelfieImgPath = fullFrameSelfieImgPath;
        this.status = status;
        this.croppedSelfieEncryptedBase64 = croppedSelfieEncryptedBase64;
        this.croppedSelfieBase64 = croppedSelfieBase64;
        this.fullFrameSelfieEncryptedBase64 = fullFrameSelfieEncryptedBase64;
        this.fullFrameSelfieBase64 = fullFrameSelfieBase64;
        this.faceLoginResult = faceLoginResult;
    }
}
