/*
 * Stand-in for Firebase ML Vision's face detector (com.google.firebase:firebase-ml-vision is not
 * served, and no face model runs here). It reports, for each frame, the faces that the frame's
 * input describes: a frame from the stand-in camera (stubs.camera.FrameImage, decoded from an
 * image file) comes with a text file beside it, same name with the extension ".faces", holding one
 * line per face: "left top right bottom leftEyeOpen rightEyeOpen smiling" (bounds in the frame's
 * pixels, probabilities 0..1). An empty file is a frame with no face. A frame with no such file
 * fails, as a detector that cannot read its input does.
 */
package com.google.firebase.ml.vision.face;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.camera.FrameImage;

public class FirebaseVisionFaceDetector {
    private final FirebaseVisionFaceDetectorOptions options;

    public FirebaseVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        if (!(image.getMediaImage() instanceof FrameImage)) {
            return Tasks.forException(new IllegalArgumentException("no face description for this frame"));
        }
        File frame = ((FrameImage) image.getMediaImage()).getFile();
        String name = frame.getName();
        int dot = name.lastIndexOf('.');
        File description = new File(frame.getParentFile(), (dot < 0 ? name : name.substring(0, dot)) + ".faces");
        try {
            List<FirebaseVisionFace> faces = new ArrayList<>();
            boolean classify = options.classificationMode == FirebaseVisionFaceDetectorOptions.ALL_CLASSIFICATIONS;
            for (String line : Files.readAllLines(description.toPath())) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                String[] v = line.trim().split("\\s+");
                Rect bounds = new Rect(Integer.parseInt(v[0]), Integer.parseInt(v[1]), Integer.parseInt(v[2]), Integer.parseInt(v[3]));
                faces.add(new FirebaseVisionFace(bounds,
                        classify ? Float.parseFloat(v[4]) : FirebaseVisionFace.UNCOMPUTED_PROBABILITY,
                        classify ? Float.parseFloat(v[5]) : FirebaseVisionFace.UNCOMPUTED_PROBABILITY,
                        classify ? Float.parseFloat(v[6]) : FirebaseVisionFace.UNCOMPUTED_PROBABILITY));
            }
            return Tasks.forResult(faces);
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
