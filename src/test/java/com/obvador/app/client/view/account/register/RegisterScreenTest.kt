/*
 * Exercises the register activity under Robolectric against a fresh StubServer per test. fill
 * types values into the EditTexts in tree order and taps the one plain Button. errors reads each
 * TextInputLayout's error, and registered counts the register requests the server has logged, so
 * tests can show that a rejected form sends nothing. The first test enters from the account tab.
 * The second uses openRegister, which waits for the login page's HTML in its WebView and replays
 * that page's first link through the page's WebViewClient.
 */
package com.obvador.app.client.view.account.register

import com.obvador.app.layOut
import com.obvador.app.openAccountTab
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import com.obvador.app.client.view.account.MsgLoginActivity
import com.obvador.app.platform.R
import com.obvador.app.waitForMainLooper
import com.google.android.material.textfield.TextInputLayout
import com.obvador.app.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The register screen as the app opens it: the login page's sign-up link opens it (through its
 * Dagger entry); the form creates the account on stubs/server and signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterScreenTest {

    /**
     * Started anew for every test, so registered() counts only this test's requests.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Opens login, follows the sign-up link of its page (loginPageId) and opens the screen it starts. */
    private fun openRegister(): MissguidedRegisterAccountActivity {
        val login = Robolectric.buildActivity(MsgLoginActivity::class.java,
            MsgLoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val page = login.findViewById<WebView>(R.id.activity_login_web_view)!!
        // The page's HTML is loaded asynchronously, so lastLoadData stays null until the main
        // looper has run the load.
        waitForMainLooper { shadowOf(page).lastLoadData != null }
        // find returns only the first match, so the first href in the page is followed; the !!
        // fails the test if the page has no link.
        val link = Regex("href=\"([^\"]*)\"").find(shadowOf(page).lastLoadData.data)!!.groupValues[1]
        // Hands the link to the page's WebViewClient as a tap on it would, which is where the
        // login screen turns it into an activity start.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, link)
        val next = shadowOf(login).nextStartedActivity
        // Only the target class is checked; the intent itself, with its extras, builds the
        // register screen below.
        assertEquals(MissguidedRegisterAccountActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MissguidedRegisterAccountActivity::class.java, next).setup().get()
    }

    private fun fill(screen: Activity, vararg values: String) {
        val all = views(screen.window.decorView)
        // zip stops at the shorter list, so passing three values fills the first three fields and
        // leaves any later field as it was.
        all.filterIsInstance<EditText>().zip(values).forEach { (field, value) -> field.setText(value) }
        // CompoundButton extends Button, so checkboxes and switches are excluded here; single
        // throws unless exactly one other Button remains.
        all.single { it is Button && it !is CompoundButton }.performClick()
    }

    /**
     * Counts by path prefix over every request the server has logged since it started.
     */
    private fun registered() = server.requests.count { it.first.startsWith("/account/register/") }

    /** The error each input of [screen] shows. */
    private fun errors(screen: Activity) = views(screen.window.decorView).filterIsInstance<TextInputLayout>().map { it.error?.toString() }

    @Test
    fun `a guest registers from the account tab, a missing name first showing its error`() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val (main, list) = openAccountTab()
        list.findViewById<View>(R.id.account_content_register_button)!!.performClick()
        val screen = Robolectric.buildActivity(MissguidedRegisterAccountActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Register", screen.supportActionBar!!.title)

        // An empty first name must stop the send: only the first input shows an error and the
        // server logs no register request.
        fill(screen, "", "Hopper", "grace@example.com", "07700900123")
        waitForMainLooper { errors(screen).any { it != null } }
        assertEquals(listOf("This field is required", null, null), errors(screen))
        assertEquals(0, registered())
        fill(screen, "Grace", "Hopper", "grace@example.com", "07700900123")
        // A successful register finishes the screen with RESULT_OK, and the account list then
        // reloads to six items headed by the new user's name.
        waitForMainLooper { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        waitForMainLooper { layOut(list).adapter!!.itemCount == 6 }
        assertEquals("Grace Hopper", texts(list.getChildAt(0)).single())
    }

    @Test
    fun `from the login page's sign-up link, a malformed email sends nothing, and a taken email stays open`() {
        val screen = openRegister()
        fill(screen, "Ada", "Lovelace", "ada@")
        waitForMainLooper { errors(screen).any { it != null } }
        // The third input is the email, so a malformed address marks only that one while the names
        // pass.
        assertEquals(listOf(null, null, "Enter a valid email address"), errors(screen))
        assertEquals(0, registered())

        fill(screen, "Ada", "Lovelace", "ada@example.com")
        // The server gets exactly one register request for an email it already holds; it refuses
        // it.
        waitForMainLooper { registered() == 1 }
        // With the screen staying open this wait ends on its shorter timeout, and the asserts
        // below check that nothing finished and no second request went out.
        waitForMainLooper(1000) { screen.isFinishing }
        assertEquals(1, registered())
        assertFalse(screen.isFinishing)
    }
}
