/*
 * Stores integers in an encrypted SharedPreferences file named secure_prefs, whose keys and values
 * are encrypted under a MasterKey built for AES256-GCM. init must return normally before putInt or
 * getInt is called, because both use the static field it sets.
 */
package com.dn.solitaire;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class SecurePreferences {
    /**
     * Null until init returns normally, and shared by every caller in the process.
     */
    private static SharedPreferences encryptedPrefs;

    public static void init(Context context) throws GeneralSecurityException, IOException {
        MasterKey masterKey = new MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build();

        encryptedPrefs = EncryptedSharedPreferences.create(
                context,
                "secure_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = encryptedPrefs.edit();
        editor.putInt(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following getInt already sees the value.
        editor.apply();
    }

    public static int getInt(String key, int defaultValue) {
        return encryptedPrefs.getInt(key, defaultValue);
    }
}
