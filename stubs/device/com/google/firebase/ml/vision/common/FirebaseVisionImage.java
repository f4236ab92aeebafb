/*
 * Stand-in for Firebase ML Vision's input image (not served): a camera frame and its rotation
 * (FirebaseVisionImageMetadata.ROTATION_0..ROTATION_270 = 0..3).
 */
package com.google.firebase.ml.vision.common;

import android.media.Image;

public class FirebaseVisionImage {
    private final Image image;
    private final int rotation;

    private FirebaseVisionImage(Image image, int rotation) {
        this.image = image;
        this.rotation = rotation;
    }

    public static FirebaseVisionImage fromMediaImage(Image image, int rotation) {
        return new FirebaseVisionImage(image, rotation);
    }

    public Image getMediaImage() {
        return image;
    }

    public int getRotation() {
        return rotation;
    }
}
