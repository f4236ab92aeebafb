package com.caltavan.uikit.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.caltavan.uikit.StyleIds
import java.lang.ref.WeakReference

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

        private var progressDialog = WeakReference<ProgressDialog>(null)

        fun show(context: Context): ProgressDialog {

            // The existing instance is reused only while it is showing; otherwise a new dialog is
            // built for the given context. It is held weakly, so a finished activity is not kept.
            var dialog = progressDialog.get()
            if (dialog == null || !dialog.isShowing) {
                dialog = ProgressDialog(context)
                progressDialog = WeakReference(dialog)
            }

            return dialog
        }

    }

}
