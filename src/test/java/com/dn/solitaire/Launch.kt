/*
 * Lets tests drive the app under Robolectric. A first launch is faked by installing Play's
 * referrer answer and clearing the first-launch flag before onCreate runs again. Activities are
 * built from the launcher intent, or from the intent another activity started last. Robolectric's
 * main looper is paused, so tests advance it by hand to run posted callbacks and timed ticks.
 */
package com.dn.solitaire

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standins.PlayInstallReferrerService
import java.time.Duration

fun application() = RuntimeEnvironment.getApplication() as MyApplication

/**
 * The app's first launch, with Play's referrer service answering this referrer.
 */
fun firstLaunch(referrer: String): MyApplication {
    val application = application()
    PlayInstallReferrerService.install(application, referrer)
    // Clearing pref_first_launch before onCreate is what makes this run count as a first launch,
    // and commit finishes the write before it returns.
    application.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).edit()
        .remove("pref_first_launch").commit()
    application.onCreate()
    idle()
    return application
}

/**
 * Starts the manifest's launcher activity, as the home screen's icon does.
 */
fun launchHome(): Activity {
    val application = application()
    val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(activityClass, intent).setup().get()
}

/**
 * Starts the activity that the given one asked for last.
 */
inline fun <reified T : Activity> startedFrom(activity: Activity): T {
    val intent: Intent = shadowOf(activity).nextStartedActivity
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

fun idle(seconds: Long = 0) {
    val looper = shadowOf(getMainLooper())
    // With zero, only tasks already due run; with a positive count, the clock also moves that many
    // seconds, running delayed tasks as they fall due.
    if (seconds == 0L) looper.idle() else looper.idleFor(Duration.ofSeconds(seconds))
}

/**
 * Runs the main looper a second at a time until the condition holds. Replies from the tracking
 * server come back on other threads, and the countdown's ticks drift a little past each second.
 */
fun waitFor(condition: () -> Boolean) {
    // 300 steps cover five minutes of looper time and at least three seconds of real time for
    // replies from other threads.
    repeat(300) {
        if (condition()) return
        idle(1)
        Thread.sleep(10)
    }
    throw AssertionError("condition not met")
}

/**
 * The label through each second of a countdown that has just been started.
 */
fun countdown(label: TextView, seconds: Int): List<String> {
    idle()
    // Each label is read before the clock moves. For seconds = 3 it is read at 0, 1 and 2 seconds,
    // leaving the clock 3 seconds on.
    return (1..seconds).map { label.text.toString().also { idle(1) } }
}
