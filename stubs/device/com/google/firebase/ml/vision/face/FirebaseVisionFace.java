/*
 * Stand-in for a face found by Firebase ML Vision (not served): its bounds and, when classified,
 * its eye-open and smiling probabilities (UNCOMPUTED_PROBABILITY otherwise).
 */
package com.google.firebase.ml.vision.face;

import android.graphics.Rect;

public class FirebaseVisionFace {
    public static final float UNCOMPUTED_PROBABILITY = -1.0f;

    private final Rect boundingBox;
    private final float leftEyeOpenProbability;
    private final float rightEyeOpenProbability;
    private final float smilingProbability;

    FirebaseVisionFace(Rect boundingBox, float leftEyeOpen, float rightEyeOpen, float smiling) {
        this.boundingBox = boundingBox;
        this.leftEyeOpenProbability = leftEyeOpen;
        this.rightEyeOpenProbability = rightEyeOpen;
        this.smilingProbability = smiling;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    public float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }

    public float getSmilingProbability() {
        return smilingProbability;
    }
}
