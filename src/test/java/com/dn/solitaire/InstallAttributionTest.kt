/*
 * Checks where a referrer's ids go. From a utm_content such as partner-7_game-12_user-99, the
 * first launch stores 7, 12 and 99 in UtmSharedPreferences, and a later launch leaves them
 * unchanged. The referrer broadcast stores nothing when utm_content is missing or malformed, when
 * the action is wrong, or when there is no referrer extra.
 */
package com.dn.solitaire

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standins.PlayInstallReferrerService

@RunWith(RobolectricTestRunner::class)
class InstallAttributionTest {
    private fun stored() = UtmSharedPreferences(application()).let {
        listOf(it.utmPartner, it.utmGame, it.utmUser)
    }

    @Test
    fun firstLaunchStoresTheReferrersIdsAndLaterLaunchesDoNotAsk() {
        val application = firstLaunch("utm_source=ads&utm_content=partner-7_game-12_user-99")
        assertEquals(listOf("7", "12", "99"), stored())

        // Play now answers with other ids. Unlike firstLaunch, this does not clear
        // pref_first_launch, so the second onCreate must keep the first ids.
        PlayInstallReferrerService.install(application, "utm_source=ads&utm_content=partner-1_game-2_user-3")
        application.onCreate()
        idle()
        assertEquals(listOf("7", "12", "99"), stored())
    }

    @Test
    fun receiverStoresNothingWithoutAWellFormedUtmContentOrTheReferrerAction() {
        val broadcasts = listOf(
            "com.android.vending.INSTALL_REFERRER" to "utm_source=ads",
            "com.android.vending.INSTALL_REFERRER" to "utm_content=partner-7_game-12",
            "com.android.vending.INSTALL_REFERRER" to "utm_content=partner7_game12_user99",
            "android.intent.action.VIEW" to "utm_content=partner-7_game-12_user-99",
        )
        for ((action, referrer) in broadcasts) {
            InstallTrackersReceiver().onReceive(application(), Intent(action).putExtra("referrer", referrer))
            // The referrer doubles as the failure message, so a failure names the case that stored
            // ids.
            assertEquals(referrer, listOf(null, null, null), stored())
        }
        InstallTrackersReceiver().onReceive(application(), Intent("com.android.vending.INSTALL_REFERRER"))
        assertNull(UtmSharedPreferences(application()).utmUser)
    }
}
