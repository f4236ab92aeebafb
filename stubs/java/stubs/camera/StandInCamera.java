/*
 * Stand-in for the phone's camera under CameraX: Robolectric has no camera device. These
 * Robolectric shadows (set in src/test/resources/robolectric.properties) take the place of
 * CameraX's provider and device: ProcessCameraProvider gives the app's own CameraX code its
 * provider and records the use cases it binds; the bound ImageAnalysis gets, on its executor, the
 * frames that a test or run names with show(file) (image files, decoded); ImageCapture's still
 * capture is the current frame, as a JPEG with the rotation set by setRotationDegrees. The preview
 * shows nothing. The face detector stand-in reads the faces of a frame from the file beside it
 * (com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector).
 */
package stubs.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class StandInCamera {
    private static ImageAnalysis.Analyzer analyzer;
    private static Executor analyzerExecutor;
    private static boolean analysisBound;
    private static boolean captureBound;
    private static int lensFacing = -1;
    private static int rotationDegrees;
    private static FrameImage current;

    private StandInCamera() {
    }

    /** The camera's sensor rotation: degrees to turn its frames clockwise to be upright. */
    public static void setRotationDegrees(int degrees) {
        rotationDegrees = degrees;
    }

    /** The lens the app bound (CameraSelector.LENS_FACING_*), or -1 while nothing is bound. */
    public static int boundLens() {
        return lensFacing;
    }

    /** The camera now sees the image in this file: it becomes the current frame and goes to the analyzer. */
    public static void show(File frameFile) throws IOException {
        current = new FrameImage(frameFile);
        if (analysisBound && analyzer != null) {
            FrameProxy frame = new FrameProxy(current, null, rotationDegrees);
            analyzerExecutor.execute(() -> analyzer.analyze(frame));
        }
    }

    /** No camera bound, no frame, rotation 0: a test calls it before it starts. */
    public static void reset() {
        analyzer = null;
        analyzerExecutor = null;
        analysisBound = false;
        captureBound = false;
        lensFacing = -1;
        rotationDegrees = 0;
        current = null;
    }

    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider$Companion")
    public static class ShadowProviderCompanion {
        @Implementation
        protected ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            return Futures.immediateFuture(ReflectionHelpers.getStaticField(ProcessCameraProvider.class, "sAppInstance"));
        }
    }

    @Implements(ProcessCameraProvider.class)
    public static class ShadowProvider {
        @Implementation
        protected androidx.camera.core.Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            lensFacing = selector.getLensFacing();
            for (UseCase useCase : useCases) {
                analysisBound |= useCase instanceof ImageAnalysis;
                captureBound |= useCase instanceof ImageCapture;
            }
            return null;
        }

        @Implementation
        protected void unbindAll() {
            analysisBound = false;
            captureBound = false;
            lensFacing = -1;
        }
    }

    @Implements(ImageAnalysis.class)
    public static class ShadowAnalysis {
        @Implementation
        protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer frameAnalyzer) {
            analyzerExecutor = executor;
            analyzer = frameAnalyzer;
        }
    }

    @Implements(ImageCapture.class)
    public static class ShadowCapture {
        @Implementation
        protected void takePicture(Executor executor, ImageCapture.OnImageCapturedCallback callback) {
            if (!captureBound || current == null) {
                throw new IllegalStateException("no bound still capture or no frame");
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            current.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
            FrameProxy still = new FrameProxy(current, ByteBuffer.wrap(jpeg.toByteArray()), rotationDegrees);
            executor.execute(() -> callback.onCaptureSuccess(still));
        }
    }

    /** A frame as CameraX hands it out: RGBA for analysis, or a JPEG still when jpeg is given. */
    private static final class FrameProxy implements ImageProxy, ImageInfo {
        private final FrameImage image;
        private final ByteBuffer jpeg;
        private final int rotation;
        private Rect cropRect;

        FrameProxy(FrameImage image, ByteBuffer jpeg, int rotation) {
            this.image = image;
            this.jpeg = jpeg;
            this.rotation = rotation;
            this.cropRect = new Rect(0, 0, image.getWidth(), image.getHeight());
        }

        @Override public void close() { }
        @Override public Rect getCropRect() { return cropRect; }
        @Override public void setCropRect(Rect rect) { cropRect = rect; }
        @Override public int getFormat() { return jpeg != null ? android.graphics.ImageFormat.JPEG : image.getFormat(); }
        @Override public int getHeight() { return image.getHeight(); }
        @Override public int getWidth() { return image.getWidth(); }
        @Override public ImageInfo getImageInfo() { return this; }
        @Override public Image getImage() { return image; }
        @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
        @Override public long getTimestamp() { return image.getTimestamp(); }
        @Override public int getRotationDegrees() { return rotation; }
        @Override public void populateExifData(ExifData.Builder builder) { builder.setOrientationDegrees(rotation); }

        @Override
        public PlaneProxy[] getPlanes() {
            if (jpeg == null) {
                Image.Plane plane = image.getPlanes()[0];
                return new PlaneProxy[] {plane(plane.getRowStride(), plane.getPixelStride(), plane.getBuffer())};
            }
            return new PlaneProxy[] {plane(0, 0, jpeg.duplicate())};
        }

        private static PlaneProxy plane(int rowStride, int pixelStride, ByteBuffer buffer) {
            return new PlaneProxy() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return pixelStride; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            };
        }
    }
}
