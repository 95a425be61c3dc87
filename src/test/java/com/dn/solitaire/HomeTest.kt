/*
 * Robolectric tests of the home screen: the win meter, the help screen, the watch path into the
 * game, and the single install report. That report goes to a MockWebServer on the port BASE_URL
 * uses. Each test that needs the server starts it, and stopServer shuts it down after every test.
 */
package com.dn.solitaire

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    private fun Activity.click(id: Int) = findViewById<TextView>(id)!!.performClick()

    @Test
    fun homeShowsTheWinMeterOfTheStoredWins() {
        SecurePreferences.putInt("wins", 23)
        val home = launchHome()
        idle()
        val progressBar = home.findViewById<ProgressBar>(R.id.progress_bar)!!
        // 23 stored wins show a meter that runs from 20 to 30 and stands at 23.
        assertEquals(listOf(20, 30, 23), listOf(progressBar.min, progressBar.max, progressBar.progress))
        assertEquals(listOf("20", "30", "23"), listOf(R.id.text_view_start_win, R.id.text_view_end_win, R.id.text_view_pin)
            .map { home.findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun playOpensTheStartDialogAndPostsTheInstallOnce() {
        server.start(8089)
        // The three saved values come back in the post as user_id, partner_id and game_id.
        UtmSharedPreferences(application()).saveUtmAttributes("99", "7", "12")
        val home = launchHome()
        home.click(R.id.text_view_play)
        assertTrue(ShadowDialog.getLatestDialog() is GameStartCustomDialog && ShadowDialog.getLatestDialog().isShowing)

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /install", "${request.method} ${request.path}")
        assertEquals(mapOf("user_id" to "99", "partner_id" to "7", "game_id" to "12"),
            Gson().fromJson(request.body.readUtf8(), Map::class.java))
        // A successful post is recorded under install as done.
        assertEquals("done", UtmSharedPreferences(home).getExtras("install"))

        home.click(R.id.text_view_play)
        // The second play sends nothing within half a second, so the install is posted only once.
        assertEquals(null, server.takeRequest(500, TimeUnit.MILLISECONDS))
    }

    @Test
    fun aFailingPostBecomesTheViewModelsError() {
        // The queued 500 makes the post throw, and its message reaches the view model's error.
        server.enqueue(MockResponse().setResponseCode(500))
        server.start(8089)
        UtmSharedPreferences(application()).saveUtmAttributes("99", "7", "12")
        val home = launchHome()
        home.click(R.id.text_view_play)
        // A provider on the same owner returns the view model Home already holds, not a new one.
        val viewModel = ViewModelProvider(home as Home)[MainViewModel::class.java]
        waitFor { viewModel.error.value != null }
        assertTrue(viewModel.error.value!!.contains("500"))
    }

    @Test
    fun watchCountsDownShowsTheAdAndThenOpensTheGame() {
        val home = launchHome()
        home.click(R.id.text_view_play)
        val dialog = ShadowDialog.getLatestDialog()
        val watch = dialog.findViewById<TextView>(R.id.text_view_watch)
        watch.performClick()
        assertEquals((10 downTo 1).map { "Please wait $it" }, countdown(watch, 10))
        // One more second after the countdown closes the dialog and starts MainActivity.
        idle(1)
        assertFalse(dialog.isShowing)
        assertEquals(MainActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun helpShowsTheRulesAndBackReturnsHome() {
        val home = launchHome()
        home.click(R.id.text_view_help)
        val help = startedFrom<HelpActivity>(home)
        // Both help texts come straight from their string resources.
        assertEquals(help.getString(R.string.objective_help), (help.findViewById<TextView>(R.id.text_view_objective_help))!!.text)
        assertEquals(help.getString(R.string.stack_cards_help), (help.findViewById<TextView>(R.id.text_view_stack_card_help))!!.text)
        help.findViewById<android.view.View>(R.id.constraint_layout_back)!!.performClick()
        assertTrue(help.isFinishing)
    }
}
