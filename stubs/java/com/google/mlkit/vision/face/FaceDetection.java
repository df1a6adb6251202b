// Stand-in for ML Kit's FaceDetection (com.google.mlkit:face-detection), which no registry here serves.
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return new FaceDetector();
    }
}
