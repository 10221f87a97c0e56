package com.obvador.app.client

import app.user.usecase.GetUser
import com.obvador.app.platform.logout.AnalyticsInitializer
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Application the manifest names, started by Robolectric as the system starts it: its onCreate
 * runs through (Koin, Dagger, initializers, analytics, the recommendations user), and the launcher it declares is the
 * splash.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the manifest's application starts and launches the splash`() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MissguidedApplication)
        assertTrue(KoinJavaComponent.get(AnalyticsInitializer::class.java) is AnalyticsInitializer)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        // A guest's recommendations go out under the app's user id (AccountRecommendationsSync at start).
        assertEquals(KoinJavaComponent.get(GetUser::class.java)().poqUserId, h.i.j_2.b().a().userId)
    }
}
