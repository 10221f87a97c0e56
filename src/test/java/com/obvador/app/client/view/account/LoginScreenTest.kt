/*
 * Drives the login activity under Robolectric against a StubServer that is started before each
 * test and stopped after it, together with the Koin context. Each test builds the activity and
 * finds its inputs by walking the view tree. It types into the first two EditTexts and clicks the
 * screen's only Button. It then pumps the main looper until the expected dialog text, field error,
 * finishing state or account list appears. The second test reaches the screen from the intent that
 * the account tab's login button starts, so it also covers that the tab's intent resolves.
 */
package com.obvador.app.client.view.account

import com.obvador.app.layOut
import com.obvador.app.openAccountTab
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.obvador.app.platform.R
import com.google.android.material.textfield.TextInputLayout
import com.obvador.app.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/**
 * The login screen as the app opens it (MsgLoginActivity, through its Dagger entry): the typed
 * credentials go to stubs/server; a wrong password shows the server's message, good ones sign the
 * user in and close the screen, and the account screen then shows the signed-in blocks.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    /**
     * Each test gets a newly started server, so request counts and server state never carry over
     * from another test.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        // Koin keeps one global context, and a new one can't be started while one is running, so
        // each test's app start needs the previous context stopped.
        stopKoin()
        server.stop()
    }

    /**
     * Polls the condition for at most 5 seconds, running every queued main-looper task and
     * sleeping 10 ms between tries. On timeout it returns without failing, so the tests assert the
     * same condition again afterwards to get a readable failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Flattens a view tree depth-first, parent before children. The order of the EditTexts and
     * layouts found here is their layout order, which the destructuring of email and password
     * relies on.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * The destructuring takes the first two EditTexts as email and password and throws if fewer
     * than two exist. single() throws unless the tree holds exactly one Button. The helper returns
     * right after the click, without waiting for any server reply.
     */
    private fun logIn(password: String): Activity {
        val activity = Robolectric.buildActivity(MsgLoginActivity::class.java,
            MsgLoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val all = views(activity.window.decorView)
        val (email, secret) = all.filterIsInstance<EditText>()
        email.setText("ada@example.com")
        secret.setText(password)
        all.filterIsInstance<Button>().single().performClick()
        return activity
    }

    @Test
    fun `a wrong password shows the server's message`() {
        val activity = logIn("wrong-one")
        // The lambda reads the latest dialog again on every call, because the dialog only appears
        // once the server's reply has been handled on the main looper; before that it yields an
        // empty list.
        val shown = {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { dialog ->
                views(dialog).filterIsInstance<TextView>().map { it.text.toString() }
            }.orEmpty()
        }
        idleUntil { "Your email or password is incorrect" in shown() }

        assertTrue("Your email or password is incorrect" in shown())
        // A rejected login must leave the screen open for another try.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `a guest logs in from the account tab, a malformed email first showing its error, and the tab welcomes the user`() {
        // Makes Robolectric fail any startActivity whose target isn't declared in the manifest, so
        // the intent from the account tab must name a real activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val (main, list) = openAccountTab()
        list.findViewById<View>(R.id.account_content_login_button)!!.performClick()

        // Builds the login screen from the very intent the main activity started, so whatever
        // extras the tab puts on it reach the screen.
        val activity = Robolectric.buildActivity(MsgLoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Sign in", activity.supportActionBar!!.title)
        val all = views(activity.window.decorView)
        val (email, secret) = all.filterIsInstance<EditText>()
        email.setText("ada@")
        secret.setText("secret1")
        all.filterIsInstance<Button>().single().performClick()
        // The first TextInputLayout in tree order wraps the email field.
        val emailLayout = all.filterIsInstance<TextInputLayout>().first()
        idleUntil { emailLayout.error != null }
        assertEquals("Enter a valid email address", emailLayout.error.toString())
        // The malformed email must be caught on the device: the server's log shows no login
        // request at all.
        assertEquals(0, server.requests.count { it.first.startsWith("/account/login") })

        email.setText("ada@example.com")
        all.filterIsInstance<Button>().single().performClick()
        // A good login first finishes the screen. The account list then reloads to six items,
        // whose first row holds only the user's full name.
        idleUntil { activity.isFinishing }
        idleUntil { layOut(list).adapter!!.itemCount == 6 }
        assertEquals("Ada Lovelace", texts(list.getChildAt(0)).single())
    }
}
