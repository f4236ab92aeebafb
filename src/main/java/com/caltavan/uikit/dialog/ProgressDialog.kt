package com.caltavan.uikit.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.caltavan.uikit.StyleIds

class ProgressDialog(context: Context) : Dialog(context) {

    private val contentView by lazy {
        ContentView(context = context)
    }

    init {
        setContentView(contentView)
        setCancelable(false)
        // Transparent background so only the content view is visible around the spinner.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.windowAnimations = StyleIds.dialogAnimation
    }

    companion object {

        private lateinit var progressDialog: ProgressDialog

        fun show(context: Context): ProgressDialog {

            // The existing instance is reused only while it is showing; otherwise a new dialog is
            // built for the given context.
            if (!::progressDialog.isInitialized || !progressDialog.isShowing) {
                progressDialog = ProgressDialog(context)
            }

            return progressDialog
        }

    }

}
