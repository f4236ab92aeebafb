/*
 * Converts a rotation in degrees plus a mirror flag into an EXIF orientation code, and turns such
 * a code back into a Matrix of scale and rotation steps. getExifOrientation handles 0, 90, 180 and
 * 270 with or without a flip; any other rotation gives 0, which getMatrixForOrientation maps to
 * the identity, as it does 1.
 */
package com.caltavan.camerascanner.utils;

import android.graphics.Matrix;

public final class ImageOrientation {
    public static final int getExifOrientation(int rotation, boolean flipped) {
        // Starts at 8 because the (270, unflipped) case skips the inner branch and returns this
        // initial value.
        int orientation = 8;
        // Only (0, unflipped) takes the else branch and gets 1; e.g. (90, true) passes all the
        // early returns and the inner chain picks 5.
        if (rotation != 0 || flipped) {
            if (rotation == 0 && flipped) {
                return 2;
            }
            if (rotation == 180 && !flipped) {
                return 3;
            }
            if (rotation == 180 && flipped) {
                return 4;
            }
            if (rotation != 270 || flipped) {
                if (rotation == 90 && !flipped) {
                    orientation = 6;
                } else if (rotation == 90 && flipped) {
                    orientation = 5;
                } else if (rotation == 270 && flipped) {
                    orientation = 8;
                } else {
                    orientation = (rotation == 270 && !flipped) ? 7 : 0;
                }
            }
        } else {
            orientation = 1;
        }
        return orientation;
    }

    /**
     * post* calls apply in sequence, so for codes 5 and 7 the mirror happens before the turn. Codes 1
     * and anything outside 2–8 return the identity matrix.
     */
    public static final Matrix getMatrixForOrientation(int orientation) {
        // The post steps turn about the origin since no pivot is given; for code 7 the point (1,
        // 0) is mirrored to (-1, 0), then turned 90 degrees to (0, -1).
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2:
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.postRotate(180.0f);
                break;
            case 4:
                matrix.postScale(1.0f, -1.0f);
                break;
            case 5:
                matrix.postScale(-1.0f, 1.0f);
                matrix.postRotate(-90.0f);
                break;
            case 6:
                matrix.postRotate(90.0f);
                break;
            case 7:
                matrix.postScale(-1.0f, 1.0f);
                matrix.postRotate(90.0f);
                break;
            case 8:
                matrix.postRotate(270.0f);
                break;
        }
        return matrix;
    }
}
