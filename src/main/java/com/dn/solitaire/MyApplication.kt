/*
 * Sets up app-wide services at process start: ads, SecurePreferences and a repository over the
 * shared Retrofit client. On the first launch after install it also asks the Play install referrer
 * service for the referrer string and hands it, on the main thread, to an InstallTrackersReceiver.
 * The first-launch flag is kept in plain SharedPreferences, apart from SecurePreferences.
 */
package com.dn.solitaire

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.ads.MobileAds
import java.io.IOException
import java.security.GeneralSecurityException

class MyApplication : Application() {
    /**
     * Null until onCreate runs, then set there from the Retrofit client.
     */
    var mainRepository: MainRepository? = null
    private val PREF_FIRST_LAUNCH = "pref_first_launch"

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) { }
        try {
            // A failure here is only printed, so startup carries on without it.
            SecurePreferences.init(this)
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val client = RetrofitClient.getClient()
        Log.d("TAG", "onCreate: here")
        // Throws if getClient returned null, which stops app start.
        mainRepository = MainRepositoryImpl(client!!)

        // Check if this is the first launch
        if (isFirstLaunch()) {
            // Get Install Referrer from PS
            getInstallReferrerFromPS()
        }
    }

    /**
     * Returns true only while the flag is unset and clears it at once, so later calls and later
     * launches get false even if the referrer lookup then fails.
     */
    private fun isFirstLaunch(): Boolean {
        val prefs = getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
        val isFirstLaunch = prefs.getBoolean(PREF_FIRST_LAUNCH, true)
        if (isFirstLaunch) {
            val editor = prefs.edit()
            editor.putBoolean(PREF_FIRST_LAUNCH, false)
            editor.apply()
        }
        return isFirstLaunch
    }

    private fun getInstallReferrerFromPS() {
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        val referrer = referrerClient.installReferrer.installReferrer
                        // Track the referrer
                        trackInstallReferrer(referrer)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Closes the connection whatever the response code, once the single setup result
                // is handled.
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    private fun trackInstallReferrer(referrerUrl: String) {
        // Post the tracking logic to the main thread
        Handler(Looper.getMainLooper()).post {
            val receiver = InstallTrackersReceiver()
            val intent = Intent("com.android.vending.INSTALL_REFERRER")
            intent.putExtra("referrer", referrerUrl)
            // Calls the receiver directly with a hand-built intent instead of sending a broadcast.
            receiver.onReceive(applicationContext, intent)
        }
    }
}
