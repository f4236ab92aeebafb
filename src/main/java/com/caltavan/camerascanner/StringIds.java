/*
 * String resource ids: four are fixed integer literals, while the selfie-camera tips are copied
 * from R.string, so those follow the generated resource table.
 */
package com.caltavan.camerascanner;

import com.quateza.nrna.R;

public final class StringIds {
    public static final int FIRST_STRING = 2131820622;
    public static final int FOURTH_STRING = 2131820786;
    public static final int SECOND_STRING = 2131820623;
    public static final int THIRD_STRING = 2131820667;
    // The selfie camera's tips (FrontCameraActivity).
    public static final int NO_FACE = R.string.camera_no_face;
    public static final int MULTIPLE_FACES = R.string.camera_multiple_faces;
    public static final int EYE_BLINK = R.string.camera_eye_blink;
    public static final int SMILE = R.string.camera_smile;
}
