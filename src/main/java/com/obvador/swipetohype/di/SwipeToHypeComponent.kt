/*
 * Exposes the repository and settings by looking each up in Koin again on every property read,
 * without caching them here.
 */
package com.obvador.swipetohype.di

import com.obvador.swipetohype.repository.SwipeToHypeRepository
import com.obvador.swipetohype.settings.SwipeToHypeSettings
import javax.inject.Singleton
import org.koin.core.KoinComponent
import org.koin.core.get

class SwipeToHypeComponent : KoinComponent {

  val repository: SwipeToHypeRepository
    @Singleton get() = get()

  val settings: SwipeToHypeSettings
    @Singleton get() = get()
}
