/*
 * Colours the activity's status bar by API level: KitKat releases only get a translucent status
 * bar, while Lollipop and later set the window's status bar colour. With lightStatus, the decor
 * view is laid out behind the status bar and translucency is cleared on Lollipop and later.
 * Without it, translucency is turned on.
 */
package com.caltavan.uikit.animation

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt

@SuppressLint("ObsoleteSdkInt")
fun Activity.setStatusBarColor(@ColorInt color: Int, lightStatus: Boolean) {
    if (Build.VERSION.SDK_INT in Build.VERSION_CODES.KITKAT..Build.VERSION_CODES.KITKAT_WATCH) {
        // KitKat cannot colour the status bar, so it is made translucent instead
        setTranslucentStatus(this, on = true)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        if (lightStatus) {
            // The assignment replaces every existing system UI visibility flag with these two.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        setTranslucentStatus(this, on = !lightStatus)
        val win: Window = window
        // 这句用于实现状态栏背景颜色
        win.statusBarColor = color
    }
}

/**
 * Toggles only the translucent-status bit and writes the attributes back so the window applies the
 * change.
 */
private fun setTranslucentStatus(activity: Activity, on: Boolean) {
    val win: Window = activity.window
    val winParams = win.attributes
    val bits: Int = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    winParams.flags = if (on) {
        winParams.flags or bits
    } else {
        winParams.flags and bits.inv()
    }
    win.attributes = winParams
}
