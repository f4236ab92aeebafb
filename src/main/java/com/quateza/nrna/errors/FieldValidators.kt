/*
 * Adds checks to AppTextField that set or clear the TextInputLayout error based on the EditText
 * content and report whether the field passed.
 */
package com.quateza.nrna.errors

import com.caltavan.uikit.animation.isValid
import com.quateza.nrna.views.AppTextField

fun AppTextField.validateField(
    regex: String? = null,
    emptyError: String? = null,
    invalidError: String? = null
): Boolean {

    // Emptiness is tested on the raw text, so "  " passes here. It is then trimmed to "" for the
    // regex check, or accepted outright when regex is null.
    if (editTextView.text!!.isEmpty()) {
        textInputLayout.error = emptyError
        return false
    }

    // The trimmed input must match the regex when one is given
    regex?.let {
        if (!editTextView.text.toString().trim().isValid(it)) {
            textInputLayout.error = invalidError
            return false
        }
    }

    textInputLayout.error = null
    return true
}

fun AppTextField.isEmptyWithError(message: String): Boolean {
    return if (editTextView.text!!.isEmpty()) {
        textInputLayout.error = message
        false
    } else {
        // Returns true for non-empty text and clears the error to "" while disabling the error
        // area; validateField instead sets the error to null.
        textInputLayout.error = ""
        textInputLayout.isErrorEnabled = false
        true
    }
}


fun AppTextField.onFocusResign(
    action: (AppTextField) -> Unit
) {
    // Replaces any earlier focus listener on editTextView.
    editTextView.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            action(this@onFocusResign)
        } else {
            textInputLayout.error = null
        }
    }
}
