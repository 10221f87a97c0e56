package com.obvador.app.platform.view.main.onboarding

import android.content.Context
import com.google.gson.Gson
import com.obvador.app.platform.view.main.onboarding.model.OnboardingPageItem

/**
 * Saves the onboarding pages shown last in the app's shared preferences, as JSON.
 */
class OnboardingPageSaver {

    fun save(context: Context, pages: List<OnboardingPageItem>?) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_PAGES, pages?.let { Gson().toJson(it) })
            .apply()
    }

    companion object {
        const val PREFERENCES_NAME = "onboarding"
        const val KEY_PAGES = "onboarding_pages"
    }
}
