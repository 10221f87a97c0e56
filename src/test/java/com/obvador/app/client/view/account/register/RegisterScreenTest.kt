package com.obvador.app.client.view.account.register

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.view.account.MsgLoginActivity
import com.obvador.app.platform.R
import com.obvador.app.waitForMainLooper
import com.obvador.platform.view.account.account.ui.AccountActivity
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
import stubs.server.StubServer

/**
 * The register screen as the app opens it: the login page's sign-up link opens it (through its
 * Dagger entry); the form creates the account on stubs/server and signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterScreenTest {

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

    /** Opens login, follows its page's sign-up link and opens the screen it starts. */
    private fun openRegister(): MissguidedRegisterAccountActivity {
        val login = Robolectric.buildActivity(MsgLoginActivity::class.java,
            MsgLoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val page = login.findViewById<WebView>(R.id.activity_login_web_view)!!
        waitForMainLooper { shadowOf(page).webViewClient != null }
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "http://127.0.0.1:8089/signup")
        val next = shadowOf(login).nextStartedActivity
        assertEquals(MissguidedRegisterAccountActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MissguidedRegisterAccountActivity::class.java, next).setup().get()
    }

    private fun fill(screen: Activity, vararg values: String) {
        val all = views(screen.window.decorView)
        all.filterIsInstance<EditText>().zip(values).forEach { (field, value) -> field.setText(value) }
        all.single { it is Button && it !is CompoundButton }.performClick()
    }

    private fun registered() = server.requests.count { it.first.startsWith("/account/register/") }

    @Test
    fun `the form creates the account and the account screen shows the signed-in blocks`() {
        val screen = openRegister()
        fill(screen, "Grace", "Hopper", "grace@example.com", "07700900123")
        waitForMainLooper { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val list = account.findViewById<RecyclerView>(R.id.account_recycler_view)!!
        waitForMainLooper { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(6, list.adapter!!.itemCount)
    }

    @Test
    fun `missing names or a malformed email send nothing, and a taken email stays open`() {
        val screen = openRegister()
        fill(screen, "", "Lovelace", "ada2@example.com")
        fill(screen, "Ada", "Lovelace", "ada@")
        assertEquals(0, registered())

        fill(screen, "Ada", "Lovelace", "ada@example.com")
        waitForMainLooper { registered() == 1 }
        waitForMainLooper(1000) { screen.isFinishing }
        assertEquals(1, registered())
        assertFalse(screen.isFinishing)
    }
}
