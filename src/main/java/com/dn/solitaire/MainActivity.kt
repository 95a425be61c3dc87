/*
 * Builds the game screen in code and connects it to GamePresenter, the countdown and the dialogs.
 * Taps on the piles go through GamePresenter, which changes GameModel and then calls update here
 * to redraw and check for a win. Time-up arrives in onTimerFinished, and dialog buttons arrive in
 * the CustomDialogInterface methods. Restart and close wait for an interstitial ad, while watch
 * shows a rewarded ad that restarts the countdown.
 */
package com.dn.solitaire

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * The game screen: deck, waste and 4 foundations in a row, the 7 tableau piles under them, and
 * above them the countdown and the pause button.
 */
class MainActivity : AppCompatActivity(), CustomDialogInterface, TimerListener {
    private lateinit var deckView: DeckView
    private lateinit var wastePileView: WastePileView
    private lateinit var foundationViews: List<FoundationPileView>
    private lateinit var tableauViews: List<TableauPileView>
    private lateinit var timerView: TimerView
    private lateinit var pauseDialog: GamePauseCustomDialog
    /**
     * Null until the first time-up; after that it is the latest time-up dialog, which the results
     * of ad loads update.
     */
    private var timerDialog: GameTimerCustomDialog? = null
    private lateinit var wonDialog: GameWonCustomDialog
    private var mainViewModel: MainViewModel? = null
    private var mRewardedAd: RewardedAd? = null
    /**
     * Null while an ad is loading, after a failed load, and from the moment an ad is taken to be
     * shown.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainRepository = (application as MyApplication).mainRepository
        mainViewModel = ViewModelProvider(this, MainViewModelFactory(mainRepository)).get(
            MainViewModel::class.java
        )
        pauseDialog = GamePauseCustomDialog(this, this)
        wonDialog = GameWonCustomDialog(this, this)

        // Every onCreate deals a new game, a re-created activity included, because GameModel is
        // one object for the whole process. Setting GamePresenter.view makes later taps redraw
        // this screen.
        GameModel.resetGame()
        GamePresenter.view = this
        deckView = DeckView(this)
        wastePileView = WastePileView(this)
        foundationViews = List(4) { FoundationPileView(this, it) }
        tableauViews = List(7) { TableauPileView(this, it) }
        timerView = TimerView(this)
        timerView.setTimerListener(this)
        val pauseView = ImageView(this)
        pauseView.setImageResource(R.drawable.ic_pause)
        pauseView.setOnClickListener {
            // The clock stops before the dialog opens; onResumeClick, or closing the pause dialog,
            // starts it again.
            timerView.pause()
            pauseDialog.show()
        }

        val cardWidth = getCardWidth(this)
        val cardHeight = getCardHeight(this)
        val topBar = LinearLayout(this)
        topBar.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        topBar.addView(timerView)
        topBar.addView(pauseView)
        val pileRow = LinearLayout(this)
        pileRow.addView(deckView, cardWidth, cardHeight)
        pileRow.addView(wastePileView, cardWidth, cardHeight)
        // Deck, waste, this gap and the four foundations make seven card-wide slots, the same
        // number as the seven tableau columns below. Each foundation therefore sits over one of
        // the last four columns.
        pileRow.addView(Space(this), cardWidth, cardHeight)
        foundationViews.forEach { pileRow.addView(it, cardWidth, cardHeight) }
        val tableauRow = LinearLayout(this)
        tableauViews.forEach { tableauRow.addView(it, cardWidth, MATCH_PARENT) }
        val board = LinearLayout(this)
        board.orientation = LinearLayout.VERTICAL
        board.setBackgroundResource(R.drawable.main_background)
        board.addView(topBar, MATCH_PARENT, WRAP_CONTENT)
        board.addView(pileRow)
        board.addView(tableauRow, MATCH_PARENT, MATCH_PARENT)
        setContentView(board)

        // Loaded at once so that restart and close can find an ad ready when tapped.
        loadInterstitialAd()
    }

    override fun onDestroy() {
        // The countdown has this activity as its listener, so it is stopped before the activity
        // goes.
        timerView.stop()
        super.onDestroy()
    }

    /**
     * Shows GameModel on every pile view; a won game ends here.
     */
    fun update() {
        deckView.update()
        wastePileView.update()
        foundationViews.forEach { it.update() }
        tableauViews.forEach { it.update() }
        // Checked after every redraw, so the tap that lays the last card stops the clock, calls
        // increaseLevel and opens the won dialog. newGame deals before it redraws, so a fresh deal
        // is never seen as won.
        if (GameModel.isWon()) {
            timerView.stop()
            mainViewModel?.increaseLevel()
            wonDialog.show()
        }
    }

    private fun newGame() {
        GameModel.resetGame()
        update()
        // reset alone leaves a paused countdown paused; resume first, and reset drops its tick.
        timerView.resume()
        timerView.reset()
    }

    private fun loadInterstitialAd() {
        // Debug builds request ads from a separate unit id.
        val adUnitId = resources.getString(
            if (BuildConfig.BUILD_TYPE == "debug")
                R.string.InterstitialAd_GameOver_unit_id_debug
            else
                R.string.InterstitialAd_GameOver_unit_id
        )
        InterstitialAd.load(this, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                setInterstitialAd(null)
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                setInterstitialAd(interstitialAd)
            }
        })
    }

    private fun setInterstitialAd(interstitialAd: InterstitialAd?) {
        mInterstitialAd = interstitialAd
        val available = interstitialAd != null
        pauseDialog.setAdAvailable(available)
        wonDialog.setAdAvailable(available)
        // The false marks this report as the interstitial; the rewarded-ad results in
        // onStartAdLoading pass true.
        timerDialog?.setAdAvailable(available, false)
    }

    /**
     * Shows the interstitial, loads the next one, and runs next once the ad is dismissed.
     */
    private fun showInterstitialAd(next: () -> Unit) {
        // With no interstitial loaded this returns at once and next never runs, so restart and
        // close do nothing until an ad is available.
        val interstitialAd = mInterstitialAd ?: return
        // Clearing first marks the ad as used: the dialogs then show no ad, and a second tap
        // cannot show this ad again before the next load.
        setInterstitialAd(null)
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                loadInterstitialAd()
            }

            override fun onAdDismissedFullScreenContent() {
                // For example, restart deals the new game only after the user closes the ad.
                next()
            }
        }
        interstitialAd.show(this)
    }

    override fun onTimerFinished() {
        // A new dialog each time, as Home makes its start dialog: a used one keeps its countdown's
        // label and disabled button.
        val dialog = GameTimerCustomDialog(this, this)
        // The false reports the interstitial, which the dialog's close button waits for.
        dialog.setAdAvailable(mInterstitialAd != null, false)
        dialog.show()
        timerDialog = dialog
    }

    override fun onRestartClick() {
        showInterstitialAd { newGame() }
    }

    override fun onResumeClick() {
        timerView.resume()
    }

    override fun onCloseClick(isPauseDialog: Boolean) {
        // true comes from the pause dialog, whose close goes back to the running game. false here
        // comes from the time-up dialog, whose close ends the game after the ad.
        if (isPauseDialog) {
            timerView.resume()
        } else {
            showInterstitialAd { finish() }
        }
    }

    override fun onWatchClick() {
        val rewardedAd = mRewardedAd ?: return
        // A shown RewardedAd cannot be shown again.
        mRewardedAd = null
        rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The countdown starts over when the ad is dismissed; the reward listener passed
                // to show below does nothing.
                timerView.reset()
            }
        }
        rewardedAd.show(this) { }
    }

    override fun onStartAdLoading() {
        val adUnitId = resources.getString(R.string.RewardedAd_Timer_unit_id)
        RewardedAd.load(this, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mRewardedAd = null
                // The true marks this as the rewarded ad, as opposed to the interstitial reports
                // in setInterstitialAd.
                timerDialog?.setAdAvailable(false, true)
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
                timerDialog?.setAdAvailable(true, true)
            }
        })
    }
}
