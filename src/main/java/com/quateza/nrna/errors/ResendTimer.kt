/*
 * Runs a five-minute countdown that writes the remaining time into a text view every second and
 * shows the resend string when it ends. The running timer is kept in a file-level field so it can
 * be cancelled.
 */
package com.quateza.nrna.errors

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatTextView
import com.quateza.nrna.R

/**
 * Holds only the most recently started timer, since each start replaces it, so cancelResendTimer
 * reaches only that one.
 */
private var timer: CountDownTimer? = null

// Formats the remaining time as "mm : ss"
fun formatMillis(millis: Long): String {
    // Integer division truncates: 299999 ms gives 299 s, shown as "04 : 59". Minutes wrap at 60,
    // so 3600000 ms shows "00 : 00".
    val totalSeconds = millis / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    val displayMinutes = minutes % 60
    val secondsText = if (seconds < 10) "0$seconds" else seconds.toString()
    val minutesText = if (displayMinutes < 10) "0$displayMinutes" else displayMinutes.toString()
    return "$minutesText : $secondsText"
}

fun Context.startResendTimer(view: AppCompatTextView) {
    // The countdown runs 300000 ms in total and ticks every 1000 ms.
    timer = object : CountDownTimer(5 * 60 * 1000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            view.text = formatMillis(millisUntilFinished)
        }

        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            view.text = this@startResendTimer.getString(R.string.resend)
        }
    }.start()
}

fun cancelResendTimer() {
    timer?.cancel()
}

/**
 * The countdown in the form the code screens call it (ResendTimer.startResendTimer(context, view)).
 */
object ResendTimer {
    fun startResendTimer(context: Context, view: AppCompatTextView) = context.startResendTimer(view)

    /**
     * The call is fully qualified because an unqualified call would resolve to this member and
     * recurse into itself.
     */
    fun cancelResendTimer() = com.quateza.nrna.errors.cancelResendTimer()
}
