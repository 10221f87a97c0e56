package com.obvador.app.platform.util;

import android.content.SharedPreferences;

import javax.inject.Inject;

import app.user.usecase.GetUser;

/**
 * Reads the app's shared preferences, among them the id of the app user.
 */
public class PreferencesHelper {

    private final SharedPreferences preferences;

    private final GetUser getUser;

    @Inject
    public PreferencesHelper(SharedPreferences preferences, GetUser getUser) {
        this.preferences = preferences;
        this.getUser = getUser;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * The current user's id: the signed-in user's, or the guest's that logout leaves (the same id
     * that login and the account requests send).
     */
    public String getNewPoqUserId() {
        return getUser.invoke().getPoqUserId();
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
