/*
 * Builds an AlertDialog step by step; each setter returns this Alert so calls chain, and show
 * builds and displays it.
 */
package com.caltavan.uikit.dialog.alert

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * An AlertDialog wrapper: up to three buttons, and onClick gets the index of the pressed one in
 * buttons.
 */
class Alert(context: Context) {

    private val builder = AlertDialog.Builder(context)

    fun title(title: String?) = apply { builder.setTitle(title) }

    fun message(message: String?) = apply { builder.setMessage(message) }

    fun icon(icon: Int?) = apply { icon?.let { builder.setIcon(it) } }

    /**
     * Buttons map by position: index 0 positive, 1 negative, 2 neutral; any beyond three are
     * ignored, and with a null onClick a press only closes the dialog.
     */
    fun buttons(buttons: Array<String>, onClick: ((i: Int) -> Unit)?) = apply {
        buttons.getOrNull(0)?.let { builder.setPositiveButton(it) { _, _ -> onClick?.invoke(0) } }
        buttons.getOrNull(1)?.let { builder.setNegativeButton(it) { _, _ -> onClick?.invoke(1) } }
        buttons.getOrNull(2)?.let { builder.setNeutralButton(it) { _, _ -> onClick?.invoke(2) } }
    }

    /**
     * Each call builds and shows a new dialog from the current builder settings.
     */
    fun show(): AlertDialog = builder.show()

    object Factory {
        fun instance(context: Context) = Alert(context)
    }

}
