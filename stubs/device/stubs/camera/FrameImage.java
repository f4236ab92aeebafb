/*
 * Stand-in for a camera frame (android.media.Image), as the stand-in camera
 * (stubs/java/stubs/camera/StandInCamera.java) hands it out: the image decoded from a file that a
 * test or run names. The face detector stand-in (com.google.firebase.ml.vision) reads the faces
 * that a frame shows from the file beside it, so the frame keeps its file.
 */
package stubs.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.media.Image;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

public class FrameImage extends Image {
    private final File file;
    private final Bitmap bitmap;
    private final long timestamp = System.nanoTime();

    public FrameImage(File file) throws IOException {
        this.file = file;
        byte[] bytes = Files.readAllBytes(file.toPath());
        this.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image file: " + file);
        }
    }

    public File getFile() {
        return file;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getFormat() {
        return PixelFormat.RGBA_8888;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        ByteBuffer pixels = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(pixels);
        pixels.rewind();
        return new Plane[] {new Plane() {
            @Override
            public int getRowStride() {
                return bitmap.getRowBytes();
            }

            @Override
            public int getPixelStride() {
                return 4;
            }

            @Override
            public ByteBuffer getBuffer() {
                return pixels;
            }
        }};
    }

    @Override
    public void close() {
    }
}
