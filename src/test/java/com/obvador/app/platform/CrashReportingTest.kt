package com.obvador.app.platform

import android.content.Context
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * Crash reporting from the app's start: Firebase is initialised and Crashlytics collection is
 * switched on (Crashlytics keeps the switch in its preferences).
 */
@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun `the app's start turns crash reporting on`() {
        val app = RuntimeEnvironment.getApplication()

        assertEquals("local-project", FirebaseApp.getInstance().options.projectId)
        val crashlytics = app.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
        assertTrue(crashlytics.getBoolean("firebase_crashlytics_collection_enabled", false))
    }
}
