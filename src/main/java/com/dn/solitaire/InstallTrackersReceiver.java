/*
 * Handles the install-referrer broadcast by reading the referrer extra as a query string. Its
 * utm_content value is split into partner, game and user ids, which are stored through
 * UtmSharedPreferences. A null referrer is skipped, and any other action is only logged.
 */
package com.dn.solitaire;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.Arrays;

public class InstallTrackersReceiver extends BroadcastReceiver {
    private static final String KEY_REFERRER = "referrer";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Install Referrer", "onReceive");

        UtmSharedPreferences utmSharedPreferences = new UtmSharedPreferences(context);

        if (intent.getAction() != null && intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
            String referrer = intent.getStringExtra(KEY_REFERRER);

            if(referrer != null) {
                Log.d("InstallReferrerReceiver", "Referrer: " + referrer);
                // utm_content is expected as partner-<id>_game-<id>_user-<id>
                Uri referralUri = Uri.parse("?" + referrer);
                String utmContent = referralUri.getQueryParameter("utm_content");

                try {
                    Log.d("InstallReferrerReceiver", "onReceive: utmContent" + utmContent);

                    // Example: partner-7_game-3_user-42 gives partner 7, game 3 and user 42. A
                    // missing utm_content, fewer than three parts or a part without '-' throws,
                    // and the catch logs it and saves nothing.
                    String[] utmContentArray = utmContent.split("_");
                    Log.d("InstallReferrerReceiver", "onReceive: utmContentArray" + Arrays.toString(utmContentArray));

                    // Index 1 keeps only the text after the first hyphen, so partner-a-b yields a.
                    String utmPartner = utmContentArray[0].split("-")[1];
                    Log.d("InstallReferrerReceiver", "onReceive: utmPartner" + utmPartner);
                    String utmGame = utmContentArray[1].split("-")[1];
                    Log.d("InstallReferrerReceiver", "onReceive: utmGame" + utmGame);
                    String utmUser = utmContentArray[2].split("-")[1];
                    Log.d("InstallReferrerReceiver", "onReceive: utmUser" + utmUser);

                    // Arguments go in user, partner, game order, not the order they were parsed.
                    utmSharedPreferences.saveUtmAttributes(utmUser, utmPartner, utmGame);

                }catch (Exception e){
                    Log.d("InstallReferrerReceiver", "catch " + e);
                }
            }
        } else {
            Log.e("Install Referrer","not found");
        }
    }
}
