package com.quateza.nrna

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the manifest's launcher activity in Robolectric with the
 * stand-ins running, waits until the start screens have passed, prints the texts on the screen and
 * saves a PNG of it to target/screen.png. Kept out of the test run; `-Dtest=StartCommand` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {
    @Test fun start() {
        val activity = AppHost.launch()
        println("stand-in server: ${AppHost.server.baseUrl()}")
        AppHost.waitUntil { AppHost.destination(activity) != R.id.splashFragment }
        val screen = activity.window.decorView
        println("screen: ${activity.resources.getResourceEntryName(AppHost.destination(activity)!!)}")
        AppHost.texts(screen).filter { it.isNotBlank() }.forEach { println("  text: $it") }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${png.absolutePath}")
    }
}
