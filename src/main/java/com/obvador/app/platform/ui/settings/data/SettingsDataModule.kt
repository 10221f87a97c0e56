package com.obvador.app.platform.ui.settings.data

import android.content.SharedPreferences
import android.preference.PreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Where settings are kept: the app's default SharedPreferences.
 */
val settingsDataModule = module {
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
}
