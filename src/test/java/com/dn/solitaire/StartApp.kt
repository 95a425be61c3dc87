/*
 * This is a manual run, not an assertion: it only prints and saves what the home screen shows
 * after a first launch, and it fails only if a step throws.
 */
package com.dn.solitaire

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a user does: its first launch (Play answers the referrer given as
 * -Dreferrer=...), then the manifest's launcher activity. Prints what the screen shows and writes
 * it to target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        firstLaunch(System.getProperty("referrer", ""))
        val activity = launchHome()
        // Lets work that the launched activity posted run before the screen is read.
        idle()
        val screen = activity.window.decorView
        println("${activity.javaClass.simpleName}:")
        show(screen)
        // Sized to the window's decor view; NATIVE graphics mode makes draw render real pixels.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to target/home.png")
    }

    private fun show(view: View) {
        // Returning here also skips every child of an invisible view.
        if (view.visibility != View.VISIBLE) return
        // Views with no id (NO_ID is -1) have no entry name, so they print nothing, except
        // progress bars, which print null as their name.
        val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else null
        when {
            view is TextView && name != null -> println("  $name: ${view.text}")
            view is ProgressBar -> println("  $name: ${view.min}..${view.max} at ${view.progress}")
            view is ImageView && name != null -> println("  $name")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
    }
}
