/*
 * Reads and writes strings in the app's private preferences file shared_prefs. The user, partner
 * and game keys are saved together, and any other key can be saved and read through the extras
 * methods. Every getter returns null for a key that was never written.
 */
package com.dn.solitaire;

import android.content.Context;
import android.content.SharedPreferences;

public class UtmSharedPreferences {

    public static final String PREF_NAME = "shared_prefs";
    private static final String KEY_UTM_USER = "utm_user";
    private static final String KEY_UTM_PARTNER = "utm_partner";
    private static final String KEY_UTM_GAME = "utm_game";
    private static final String KEY_UTM_CAMPAIGN = "utm_campaign";
    private static final String KEY_UTM_MEDIUM = "utm_medium";
    private static final String KEY_UTM_SOURCE = "utm_source";

    private final SharedPreferences sharedPreferences;

    public UtmSharedPreferences(Context context) {
        // MODE_PRIVATE restricts the file to this app, and every instance opens the same file, so
        // each one sees values saved through any other.
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveUtmAttributes(String user, String partner, String game) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_UTM_USER, user);
        editor.putString(KEY_UTM_PARTNER, partner);
        editor.putString(KEY_UTM_GAME, game);
        // All three keys are committed by a single apply, so a reader never sees only some of them
        // updated.
        editor.apply();
    }

    public void saveExtras(String utm_attribute, String utm_value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(utm_attribute, utm_value);
        editor.apply();
    }

    public String getExtras(String utm_attribute) {
        return sharedPreferences.getString(utm_attribute, null);
    }

    public String getUtmUser() {
        return sharedPreferences.getString(KEY_UTM_USER, null);
    }

    public String getUtmPartner() {
        return sharedPreferences.getString(KEY_UTM_PARTNER, null);
    }

    public String getUtmGame() {
        return sharedPreferences.getString(KEY_UTM_GAME, null);
    }
}
