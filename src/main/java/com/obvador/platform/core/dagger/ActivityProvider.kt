package com.obvador.platform.core.dagger

import androidx.appcompat.app.AppCompatActivity

/**
 * Provides an activity as an [AppCompatActivity].
 */
abstract class ActivityProvider<T : AppCompatActivity> {

    /**
     * Returns the given activity typed as an [AppCompatActivity].
     *
     * @param activity activity to be provided
     */
    fun asActivity(activity: T): AppCompatActivity {
        // Only widens the static type; the same activity instance is returned.
        return activity
    }
}
