package com.caltavan.camerascanner.ml

import androidx.lifecycle.ViewModel

/**
 * The liveness steps of the selfie camera, kept across configuration changes.
 */
class KycViewModel : ViewModel() {
    var isEyeBlinkDone = false
    var isSmileDone = false
}
