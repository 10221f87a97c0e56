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
 * switched on (Crashlytics keeps the switch in the preferences of the context Firebase holds).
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
        RuntimeEnvironment.getApplication()

        val firebase = FirebaseApp.getInstance()
        assertEquals("local-project", firebase.options.projectId)
        val crashlytics = firebase.applicationContext.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
        assertTrue(crashlytics.getBoolean("firebase_crashlytics_collection_enabled", false))
    }
}
