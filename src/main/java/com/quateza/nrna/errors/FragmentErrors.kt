package com.quateza.nrna.errors

import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.common.checks.AppError
import com.caltavan.uikit.dialog.alert.Alert

fun Fragment.handleError(
    failure: Throwable,
    errorMode: ResultState = ResultState.Idle,
    onRetry: (()->Unit)? = null) {
    val error = failure.toDomainError()
    when {
        error == AppError.Timeout || error == AppError.NotFound -> showAlert(
            title = "No Internet Connection",
            message = "We are not able to reach you.\n Please make sure you are connected to internet.",
            buttons = arrayOf("Settings", "Retry")) { i ->
            if (i == 0) openSettings() else onRetry?.invoke()
        }

        // A mandatory update shows only the Update button, so only index 0 can occur; Skip at
        // index 1 goes on through onRetry.
        error is AppError.NeedUpdate -> showAlert(
            title = "Update Available!",
            message = error.message,
            buttons = if (error.isMandatory){ arrayOf("Update") }
                      else{ arrayOf("Update", "Skip")})
        {
            i -> if (i == 0) openPlayStore()
            if (i==1) onRetry?.invoke()
        }

        error == AppError.Maintenance || error == AppError.Expired -> showAlert(
            title = "Session Expired!",
            message = "Your session has been expired.\nPlease sign in again.",
            buttons = arrayOf("OK")) {
            i -> if (i == 0) {
                // Relaunch the app on a fresh task so the user has to sign in again
                val launchIntent = requireActivity().baseContext.packageManager
                    .getLaunchIntentForPackage(requireActivity().baseContext.packageName)!!
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(launchIntent)
            }
        }

        error == AppError.Unauthorized -> showAlert(
            title = "Sorry!",
            message = "Something unexpected happened. Please contact customer support for further information.",
            buttons = arrayOf("OK")) { _ ->
            onRetry?.invoke()
        }

        // ServerError handling depends on errorMode: in Idle it shows the server message, and in
        // Success it returns silently.
        error is AppError.ServerError -> when (errorMode) {
            ResultState.Idle ->
                showAlert(title = "Alert!", message = error.message, buttons = arrayOf("OK")) { _ ->
                    onRetry?.invoke()
                }
            ResultState.Success -> return
            ResultState.Error -> throw NotImplementedError()
        }

        else -> if (onRetry != null) onRetry() else Toast.makeText(requireContext(), failure.message, Toast.LENGTH_LONG).show()
    }
}

fun Fragment.openSettings() {
    startActivityForResult(Intent(Settings.ACTION_SETTINGS), 0)
}

fun Fragment.openPlayStore(): Nothing = TODO("Open Play Store")

fun Fragment.showAlert(title: String? = null, message: String? = null, icon: Int? = null, buttons: Array<String> =
    emptyArray(), onClick: ((i: Int) -> Unit)? = null) {
    // A fresh Alert is configured and shown on each call, and a null title, message or icon is
    // passed to the Alert as it is.
    Alert.Factory.instance(requireContext()).apply {
        title(title)
        message(message)
        icon(icon)
        buttons(buttons = buttons, onClick = onClick)
        }.show()
}

/**
 * Any AppError passes through unchanged. Other Throwables become a ServerError carrying their
 * message, or Unauthorized when the message is null. For example, an exception with the message
 * "boom" yields ServerError("boom"), and in Idle mode that message is shown in an alert.
 */
fun Throwable.toDomainError(): AppError = when (this) {
    is AppError -> this
    else ->
        message?.let { AppError.ServerError(it) }
            ?: AppError.Unauthorized
}
