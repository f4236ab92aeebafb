/*
 * Fragment helpers that open a camera screen for a result, replacing the host activity's stored
 * intent with the launch intent.
 */
package com.caltavan.camerascanner.intent

import android.content.Intent

import androidx.fragment.app.Fragment

import com.caltavan.camerascanner.CameraXActivity
import com.caltavan.camerascanner.ml.FrontCameraActivity

/**
 * The type goes in the "doc_type" extra, and the fragment must be attached or activity!! throws.
 */
fun Fragment.openCamera(requestCode: Int, type: String) {
    activity!!.intent = Intent(activity, CameraXActivity::class.java)
    activity!!.intent.putExtra("doc_type", type)
    startActivityForResult(activity!!.intent, requestCode)
}

fun Fragment.redirectToSelfieMLActivity(requestCode: Int, type: String) {
    activity!!.intent = Intent(activity, FrontCameraActivity::class.java)
    startActivityForResult(activity!!.intent, requestCode)
}
