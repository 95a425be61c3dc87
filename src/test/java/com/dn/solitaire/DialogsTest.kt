/*
 * Robolectric tests that drive each game dialog through clicks and setAdAvailable calls, then
 * check the labels it shows and the callbacks it sends. calls records the callbacks in order, so
 * each test ends by comparing the whole sequence.
 */
package com.dn.solitaire

import android.app.Dialog
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The dialogs' branches, each with a caller that records what it is told and reports no ad unless
 * the test does.
 */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val calls = mutableListOf<String>()
    private val caller = object : CustomDialogInterface {
        override fun onResumeClick() { calls += "resume" }
        override fun onRestartClick() { calls += "restart" }
        override fun onWatchClick() { calls += "watch" }
        override fun onCloseClick(isPauseDialog: Boolean) { calls += "close $isPauseDialog" }
        override fun onStartAdLoading() { calls += "load" }
    }

    /**
     * Shows the dialog and returns it with its own type, so setAdAvailable stays callable on the
     * result.
     */
    private fun <T : Dialog> shown(dialog: T) = dialog.also { it.show() }

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun startDialogWithoutAnAdRetriesAndIgnoresTapsDuringTheCountdown() {
        val dialog = shown(GameStartCustomDialog(launchHome(), caller))
        val watch = dialog.findViewById<TextView>(R.id.text_view_watch)
        // The first tap without an ad asks for one (load) and disables the button.
        watch.performClick()
        assertFalse(watch.isEnabled)
        // performClick reaches the listener even on a disabled view, so this tap gets the wait
        // toast and no second load.
        watch.performClick()
        assertEquals("Please wait while loading ad...", ShadowToast.getTextOfLatestToast())
        assertEquals((10 downTo 1).map { "Please wait $it" }, countdown(watch, 10))
        // After the ten-second wait ends with no ad, the dialog counts five seconds down before
        // the button can be tapped again.
        assertEquals((5 downTo 1).map { "Retry in $it" }, countdown(watch, 5))
        assertEquals("Watch", watch.text)
        assertTrue(watch.isEnabled)
        assertEquals(listOf("load"), calls)

        watch.performClick()
        dialog.click(R.id.image_view_close_game_start_dialog)
        // An ad that arrives after close starts nothing: the dialog stays closed and no watch is
        // recorded.
        dialog.setAdAvailable(true)
        idle(20)
        assertFalse(dialog.isShowing)
        assertEquals(listOf("load", "load", "close false"), calls)
    }

    @Test
    fun timerDialogWatchesAtOnceWithAnAdAndRetriesWithout() {
        val dialog = shown(GameTimerCustomDialog(launchHome(), caller))
        val watch = dialog.findViewById<TextView>(R.id.text_view_timer_watch)
        watch.performClick()
        assertEquals((10 downTo 1).map { "Please wait $it" }, countdown(watch, 10))
        assertEquals((5 downTo 1).map { "Retry in $it" }, countdown(watch, 5))
        // The label is upper case here, unlike the start dialog's Watch.
        assertEquals("WATCH", watch.text)

        // With a rewarded ad ready, the tap watches at once, with no countdown, and closes the
        // dialog.
        dialog.setAdAvailable(true, true)
        watch.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("load", "watch"), calls)
    }

    @Test
    fun timerDialogCloseWaitsForTheInterstitial() {
        val dialog = shown(GameTimerCustomDialog(launchHome(), caller))
        dialog.click(R.id.image_view_close_game_timer_dialog)
        // Without an interstitial the close tap changes nothing and reports nothing.
        assertTrue(dialog.isShowing)
        dialog.setAdAvailable(true, false)
        dialog.click(R.id.image_view_close_game_timer_dialog)
        assertFalse(dialog.isShowing)
        assertEquals(listOf("close false"), calls)
    }

    @Test
    fun pauseDialogResumesAtOnceAndRestartsOnceTheAdIsReady() {
        val home = launchHome()
        // Resume and close each get a fresh dialog because both dismiss it; neither waits for an
        // ad.
        shown(GamePauseCustomDialog(home, caller)).click(R.id.text_view_resume)
        shown(GamePauseCustomDialog(home, caller)).click(R.id.image_view_close_game_pause_dialog)
        val dialog = shown(GamePauseCustomDialog(home, caller))
        dialog.click(R.id.text_view_restart)
        assertTrue(dialog.isShowing)
        dialog.setAdAvailable(true)
        dialog.click(R.id.text_view_restart)
        assertFalse(dialog.isShowing)
        assertEquals(listOf("resume", "close true", "restart"), calls)
    }

    @Test
    fun wonDialogRestartsFromEveryButtonOnceTheAdIsReady() {
        val dialog = shown(GameWonCustomDialog(launchHome(), caller))
        dialog.click(R.id.image_view_close_game_won_dialog)
        // The won dialog's close reports restart, not close, and only once an interstitial is
        // available.
        assertTrue(dialog.isShowing)
        dialog.setAdAvailable(true)
        dialog.click(R.id.image_view_close_game_won_dialog)
        assertFalse(dialog.isShowing)
        assertEquals(listOf("restart"), calls)
    }
}
