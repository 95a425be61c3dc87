/*
 * Shows a three-minute countdown as MM:SS, driven by a runnable that reposts itself on a Handler
 * every second. Construction starts it at once; pause and stop break the chain, resume and reset
 * start a new one, and a TimerListener is told when zero is reached.
 */
package com.dn.solitaire

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class TimerView(ctx: Context, attrs: AttributeSet? = null) : TextView(ctx, attrs) {

    private val timerHandler = Handler()

    private var seconds = 180 // Start time in seconds
    private var isPaused = false
    private var timerListener: TimerListener? = null

    /**
     * Formats, then decrements, e.g. 75 seconds shows 01:15; a tick that runs while paused does
     * nothing and does not repost, which is how pause ends the chain.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (!isPaused) {
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60
                val timeString = String.format("%02d:%02d", minutes, remainingSeconds)
                text = timeString
                if (seconds > 0) {
                    seconds--
                    timerHandler.postDelayed(this, 1000)
                } else {
                    // At zero the text reads 00:00 and no further tick is posted.
                    timerListener?.onTimerFinished()
                }
            }
        }
    }

    init {
        text = "03:00" // Default start time
        setTextSize(20.0F)
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        val rightPaddingInPixels = 26.0f
        setPadding(0, 0, rightPaddingInPixels.toInt(), 0)
        setTextColor(Color.BLACK)
        typeface = Typeface.createFromAsset(context.assets, "baloo_bold.ttf")
        setBackgroundResource(R.drawable.timer_full_background)
        start()
    }

    private fun start() {
        timerHandler.post(runnable)
    }

    fun pause() {
        isPaused = true
    }

    fun resume() {
        if (isPaused) {
            isPaused = false
            // A tick still pending from before the pause would otherwise run beside the new one.
            timerHandler.removeCallbacks(runnable)
            timerHandler.post(runnable)
        }
    }

    fun stop() {
        // Does not touch isPaused, so after stopping a running timer resume does nothing; reset is
        // what starts it again.
        timerHandler.removeCallbacks(runnable)
    }

    fun reset() {
        stop()
        seconds = 180 // Reset start time to 3 minutes
        text = "03:00"
        start()
    }

    fun setTimerListener(listener: TimerListener) {
        timerListener = listener
    }
}
