/*
 * Stand-in for Firebase ML Vision's face detector options (not served): the modes FaceAnalyzer
 * sets. Classification (eye-open and smiling probabilities) is reported only with
 * ALL_CLASSIFICATIONS.
 */
package com.google.firebase.ml.vision.face;

/**
 * Unlike the library's builder, this one sets only performance and classification modes; it has no
 * landmark, contour, tracking or minimum face size settings.
 */
public class FirebaseVisionFaceDetectorOptions {
    public static final int NO_CLASSIFICATIONS = 1;
    public static final int ALL_CLASSIFICATIONS = 2;
    public static final int FAST = 1;
    public static final int ACCURATE = 2;

    final int performanceMode;
    final int classificationMode;

    private FirebaseVisionFaceDetectorOptions(int performanceMode, int classificationMode) {
        this.performanceMode = performanceMode;
        this.classificationMode = classificationMode;
    }

    public static class Builder {
        private int performanceMode = FAST;
        private int classificationMode = NO_CLASSIFICATIONS;

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public FirebaseVisionFaceDetectorOptions build() {
            return new FirebaseVisionFaceDetectorOptions(performanceMode, classificationMode);
        }
    }
}
