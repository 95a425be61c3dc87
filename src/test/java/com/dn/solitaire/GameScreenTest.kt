/*
 * Robolectric tests of the game screen as a player meets it. They find views by type in the
 * window's view tree, tap them, move the clock forward, and read both GameModel and the countdown
 * text.
 */
package com.dn.solitaire

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GameScreenTest {
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> Activity.find() = views(window.decorView).filterIsInstance<T>().first()

    private fun openGame() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun Activity.timer() = find<TimerView>().text.toString()

    private fun clickInLatestDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun theGameOpensFromHomeWithAFreshDealAndTheDeckTurnsACard() {
        val home = launchHome()
        home.findViewById<TextView>(R.id.text_view_play)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_view_watch).performClick()
        // Ten seconds for the start dialog's wait, then one more for the game to open.
        idle(11)
        val game = startedFrom<MainActivity>(home)

        // A fresh deal: piles of 1 to 7 cards with one face-up card each, and 52 − 28 = 24 left in
        // the deck.
        assertEquals((1..7).toList(), GameModel.tableauPiles.map { it.cards.size })
        assertEquals(7, GameModel.tableauPiles.sumOf { pile -> pile.cards.count { it.faceUp } })
        assertEquals(24, GameModel.deck.size)
        game.find<DeckView>().performClick()
        assertEquals(23, GameModel.deck.size)
        val shown = shadowOf(game.find<WastePileView>().drawable).createdFromResId
        // The waste view shows the drawable for the one card just turned.
        assertEquals(game.find<WastePileView>().getResourceForCard(GameModel.wastePile.single()), shown)
    }

    @Test
    fun winningStopsTheClockRaisesTheStoredWinsAndTheWonDialogDealsAgain() {
        val game = openGame()
        GameModel.deck.clear()
        GameModel.tableauPiles.forEach { it.cards.clear() }
        GameModel.foundationPiles.forEach { pile -> (1..13).forEach { pile.addCard(Card(it, pile.suit, true)) } }
        // Hearts is foundation 2, so this moves its king to the waste; tapping the waste plays it
        // back and wins.
        GameModel.wastePile.add(GameModel.foundationPiles[2].cards.removeAt(12))
        game.find<WastePileView>().performClick()

        assertTrue(ShadowDialog.getLatestDialog() is GameWonCustomDialog)
        assertEquals(1, SecurePreferences.getInt("wins", 0))
        // After the win the countdown text no longer changes.
        val stoppedAt = game.timer()
        idle(5)
        assertEquals(stoppedAt, game.timer())
        assertEquals("1", launchHome().findViewById<TextView>(R.id.text_view_pin)!!.text)

        // The won dialog's button deals again and sets the countdown back to three minutes.
        clickInLatestDialog(R.id.text_view_home)
        assertEquals(24, GameModel.deck.size)
        assertEquals("03:00", game.timer())
    }

    @Test
    fun atTimeUpWatchingAnAdGivesAFreshCountdownAndCloseEndsTheGame() {
        val game = openGame()
        // Waits through the whole countdown until the time-up dialog appears.
        waitFor { ShadowDialog.getLatestDialog() is GameTimerCustomDialog }
        assertEquals("00:00", game.timer())
        clickInLatestDialog(R.id.text_view_timer_watch)
        idle(11)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("03:00", game.timer())

        // A later time-up opens a new dialog; closing that one ends the game screen.
        waitFor { ShadowDialog.getLatestDialog().isShowing }
        assertEquals("00:00", game.timer())
        clickInLatestDialog(R.id.image_view_close_game_timer_dialog)
        assertTrue(game.isFinishing)
    }

    @Test
    fun pauseStopsTheClockResumeGoesOnAndRestartDealsANewGame() {
        val game = openGame()
        idle(5)
        // The pause button is the second child of the timer's row, after the timer.
        val pause = (game.find<TimerView>().parent as ViewGroup).getChildAt(1)
        pause.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is GamePauseCustomDialog)
        val pausedAt = seconds(game.timer())
        idle(5)
        assertEquals(pausedAt, seconds(game.timer()))
        clickInLatestDialog(R.id.text_view_resume)
        idle()
        // One step after resume the clock is exactly one second lower, so no time passed while
        // paused.
        assertEquals(pausedAt - 1, seconds(game.timer()))
        pause.performClick()
        clickInLatestDialog(R.id.text_view_resume)
        val resumedAt = seconds(game.timer())
        idle(5)
        // The range 4..6 allows for where the tick falls relative to the resume.
        assertTrue(resumedAt - seconds(game.timer()) in 4..6)

        game.find<DeckView>().performClick()
        pause.performClick()
        clickInLatestDialog(R.id.text_view_restart)
        assertEquals(24, GameModel.deck.size)
        assertEquals("03:00", game.timer())
        idle(3)
        // The countdown is running after a restart from pause: 180 − 3 = 177, give or take a tick.
        assertTrue(seconds(game.timer()) in 176..179)
    }

    /**
     * Turns minutes-and-seconds text into seconds: 02:55 gives 2 × 60 + 55 = 175.
     */
    private fun seconds(time: String) = time.substringBefore(':').toInt() * 60 + time.substringAfter(':').toInt()
}
