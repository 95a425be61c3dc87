/*
 * Runs the home screen: it shows a win-progress meter, sends an install report at most once, and
 * places a rewarded ad before each new game. onCreate builds the view binding and the
 * MainViewModel from the application's repository. onStart wires the play and help buttons. The
 * dialog calls back through CustomDialogInterface: onStartAdLoading starts a load, the load
 * callback toggles the dialog's ad availability and attaches full-screen callbacks, and
 * onWatchClick shows the ad. Dismissing the ad opens MainActivity. mRewardedAd is the shared
 * state; it is cleared after dismissal or failure, so another load must finish before the next
 * show.
 */
package com.dn.solitaire

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.dn.solitaire.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class Home : AppCompatActivity(), CustomDialogInterface {
    private var mWatchAdDialog: GameStartCustomDialog? = null
    private var mainViewModel: MainViewModel? = null
    private var mRewardedAd: RewardedAd? = null
    private var binding: ActivityMainBinding? = null
    private val KEY_INSTALL="install"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Initialize ViewModel
        val mainRepository = (application as MyApplication).mainRepository
        val viewModelProviderFactory = MainViewModelFactory(mainRepository)
        mainViewModel = ViewModelProvider(this, viewModelProviderFactory).get(
            MainViewModel::class.java
        )
    }

    override fun onStart() {
        super.onStart()

        // Initialize the dialog
        mWatchAdDialog = GameStartCustomDialog(this, this)

        binding!!.textViewPlay.setOnClickListener {
            // Skips showing a dialog window on an activity that is finishing or already destroyed.
            if (!isFinishing && !isDestroyed) {
                mWatchAdDialog?.show()
                callInstall()
            }
        }

        binding!!.textViewHelp.setOnClickListener {
            // Dropping the ad and marking it unavailable means onStartAdLoading will load a fresh
            // ad after returning from help.
            mRewardedAd = null
            mWatchAdDialog?.setAdAvailable(false)
            val intent = Intent(this, HelpActivity::class.java)
            startActivity(intent)
        }
    }

    // Initialize Rewarded Ad
    private fun initializeRewardedAd() {
        val appAdRequest = AdRequest.Builder().build()
        // The BUILD_TYPE check picks a separate ad unit id resource for debug builds.
        val adUnitId = resources.getString(
            if (BuildConfig.BUILD_TYPE == "debug")
                R.string.RewardedAd_unit_id_debug
            else
                R.string.RewardedAd_unit_id
        )

        RewardedAd.load(this, adUnitId, appAdRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("TAG", "RewardedAd: onAdFailedToLoad $loadAdError")
                mRewardedAd = null
                mWatchAdDialog?.setAdAvailable(false)
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                Log.d("TAG", "RewardedAd: onAdLoaded")
                mRewardedAd = rewardedAd
                mWatchAdDialog?.setAdAvailable(true)
                // Callbacks are set on the loaded ad object, so they can only be attached after
                // onAdLoaded delivers it.
                setRewardAdCallbacks()
            }
        })
    }
    private fun callInstall() {
        val sharedPreferences = UtmSharedPreferences(this)

        // The "done" flag is saved even when a UTM value is null. In that case the install report
        // is never attempted on a later tap.
        if (sharedPreferences.getExtras(KEY_INSTALL) != "done") {
            val user = sharedPreferences.utmUser
            val partner = sharedPreferences.utmPartner
            val game = sharedPreferences.utmGame


            // All three UTM values must be present, or nothing is posted.
            if (game != null && user != null && partner != null) {
                val postBody: MutableMap<String, String> = HashMap()
                postBody["user_id"] = user
                postBody["partner_id"] = partner
                postBody["game_id"] = game
                Log.d("here------ 0", postBody.toString())

                mainViewModel?.postAction("install", postBody)
            }


            // After processing data, set value to "done"
            sharedPreferences.saveExtras(KEY_INSTALL, "done")
        }
    }

    override fun onResume() {
        super.onResume()
        setWinMeter()
    }

    @SuppressLint("SetTextI18n")
    private fun setWinMeter() {
        val wins = SecurePreferences.getInt("wins", 0)
        // The triple's first, second and third values are used as the bar's lower label, current
        // position and maximum.
        val calculateWinMeter = Utils().calculateWinMeter(wins)
        val min = calculateWinMeter.first
        val pin = calculateWinMeter.second
        val max = calculateWinMeter.third

        // Set the values
        binding!!.setMinWin(min)
        binding!!.progressBar.max = max
        binding!!.progressBar.progress = pin

        // Other TextViews if necessary
        binding!!.textViewStartWin.text = min.toString()
        binding!!.textViewEndWin.text = max.toString()
        binding!!.textViewPin.text = pin.toString()

        val textViewPin = binding!!.textViewPin

        // Delay position calculation until progressBar is drawn
        binding!!.progressBar.post {
            val progressBarWidth = binding!!.progressBar.width
            // Example: min 10, pin 15, max 20 gives fraction 0.5. A 400 px bar gives x 200, and a
            // 40 px label gives a margin of 180.
            val progressFraction = (pin - min) / (max - min).toFloat()
            val pinPositionX = (progressBarWidth * progressFraction).toInt()
            val offset = textViewPin.width / 2
            val adjustedPin = pinPositionX - offset
            val params = textViewPin.layoutParams as ConstraintLayout.LayoutParams
            // Clamping keeps the whole label within the bar's span at both ends.
            params.leftMargin = adjustedPin.coerceIn(0, progressBarWidth - textViewPin.width)
            textViewPin.layoutParams = params
        }
    }


    /**
     * Does nothing unless an ad has been loaded.
     */
    fun setRewardAdCallbacks() {
        if (mRewardedAd != null) {
            mRewardedAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    Log.d("TAG", "mRewardedAd: Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d("TAG", "mRewardedAd: Ad dismissed fullscreen content.")
                    // The reference is cleared, so onStartAdLoading will load another ad.
                    // MainActivity starts only on dismissal, so closing the ad is what begins the
                    // game.
                    mRewardedAd = null
                    val intent = Intent(
                        this@Home,
                        MainActivity::class.java
                    )
                    startActivity(intent)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e("TAG", "mRewardedAd: Ad failed to show fullscreen content.")
                    // No navigation happens on this path, so the player stays on the home screen.
                    mRewardedAd = null
                }

                override fun onAdImpression() {
                    Log.d("TAG", "mRewardedAd: Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("TAG", "mRewardedAd: Ad showed fullscreen content.")
                }
            }
        }
    }

    /**
     * The restart, resume and close actions from the dialog do nothing on this screen.
     */
    override fun onRestartClick() {}
    override fun onResumeClick() {}
    override fun onCloseClick(isPauseDialog: Boolean) {}
    override fun onWatchClick() {
        if (mRewardedAd != null) {
            try {
                // The try covers only posting the runnable. Exceptions thrown inside the posted
                // show call happen later and are outside it.
                Handler(Looper.getMainLooper()).post {
                    // The reward item is ignored; starting the game is handled by the dismissal
                    // callback.
                    mRewardedAd?.show(this@Home) { rewardItem: RewardItem? -> }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStartAdLoading() {
        // An ad that is already loaded is kept instead of being replaced by a new load.
        if (mRewardedAd == null) {
            initializeRewardedAd()
        }
    }
}
