package com.obvador.app.platform.util;

import android.content.SharedPreferences;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Reads the app's shared preferences, among them the id of the app user.
 */
public class PreferencesHelper {

    private static final String KEY_POQ_USER_ID = "poqUserId";

    private final SharedPreferences preferences;

    @Inject
    public PreferencesHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * The app user's id. The first call creates a random id and stores it; later calls return
     * the stored one.
     */
    public String getNewPoqUserId() {
        String userId = preferences.getString(KEY_POQ_USER_ID, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_POQ_USER_ID, userId).apply();
        }
        return userId;
    }

    /**
     * Same id as {@link #getNewPoqUserId()}.
     */
    public String getNewUserId() {
        return getNewPoqUserId();
    }

    /**
     * Same id as {@link #getNewPoqUserId()}.
     */
    public String getUserId() {
        return getNewPoqUserId();
    }
}
