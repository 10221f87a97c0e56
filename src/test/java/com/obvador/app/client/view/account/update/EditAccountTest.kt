/*
 * Tests the edit-account activity under Robolectric on a server from startStubServer.
 * openEditAccount first logs the seeded user in through the Koin-provided ProfileSource and stores
 * the profile with AccountProfileUpdateAction, so the screen has a signed-in session. Only then
 * does it start the screen through ActivityNavigator. The first test drives the real views. The
 * second only injects the screen and calls its view model directly, reading formFields, loading
 * and errorVisible. serverProfile fetches the saved profile over HTTP with basic auth, so saves
 * are checked where they land, not in the form.
 */
package com.obvador.app.client.view.account.update

import android.app.Activity
import android.os.Looper
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.platform.domain.account.model.LoginRequest
import com.obvador.app.platform.domain.session.profile.ProfileSource
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.session.account.AccountProfileUpdateAction
import dagger.android.AndroidInjection
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import com.obvador.app.startStubServer

/**
 * The edit-account screen as the app opens it (ActivityNavigator.openEditAccount) for a logged-in
 * user, with the view model the app's Dagger graph injects: it loads the profile from the stand-in
 * server, checks the form and saves it there.
 */
@RunWith(RobolectricTestRunner::class)
class EditAccountTest {

    /**
     * Stopped in tearDown and, in the second test, stopped on purpose to make a save fail.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startStubServer()
    }

    @After
    fun tearDown() {
        stopKoin()
        // The isInitialized check covers a setUp that threw before assigning the server, so
        // tearDown doesn't replace that failure with an UninitializedPropertyAccessException.
        if (::server.isInitialized) server.stop()
    }


    /**
     * Polls for up to 10 seconds, idling the main looper between tries. The final idle runs tasks
     * queued by the last change before the caller asserts, even when the loop timed out.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Logs the seeded user in the way the login screen does, then opens edit account: created (the
     * screen injects itself and loads the profile), or only injected.
     */
    private fun openEditAccount(create: Boolean = false): MsgEditAccountActivity {
        // test() subscribes at once; the login completes off the main thread, so the loop waits
        // for its first emitted value.
        val login = KoinJavaComponent.get(ProfileSource::class.java).execute(LoginRequest("ada@example.com", "secret1")).test()
        waitFor { login.valueCount() > 0 }
        // The first emitted value's data is the profile that gets stored for the session.
        val saved = KoinJavaComponent.get(AccountProfileUpdateAction::class.java).update(login.values().first().data).test()
        waitFor { saved.valueCount() > 0 }

        // A plain Activity serves only as the launcher whose started intent is captured.
        val account = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator(account).openEditAccount()
        val screen = Robolectric.buildActivity(MsgEditAccountActivity::class.java, shadowOf(account).nextStartedActivity)
        // setup() runs the lifecycle, which loads the profile into the form. Without it the screen
        // is only injected, no views exist, and the view model keeps its initial, empty state.
        if (create) return screen.setup().get()
        AndroidInjection.inject(screen.get())
        return screen.get()
    }

    /** The view model injected into the screen's own field (BaseActivity has a viewModel property too). */
    private fun viewModelOf(screen: MsgEditAccountActivity): UpdateAccountView =
        MsgEditAccountActivity::class.java.getDeclaredField("viewModel").get(screen) as UpdateAccountView

    /** The seeded user's profile as the server holds it. */
    private fun serverProfile(): String = OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:8089/account/details/1/any")
            .header("Authorization", okhttp3.Credentials.basic("ada@example.com", "secret1")).build()
    ).execute().use { it.body!!.string() }

    private fun views(view: android.view.View): List<android.view.View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun `the profile loads into the form, a malformed email shows its error, and an edit is saved on the server`() {
        val screen = openEditAccount(create = true)
        val fields = views(screen.window.decorView).filterIsInstance<android.widget.EditText>()
        // The first field reading the first name means the profile response has been bound into
        // the form.
        waitFor { fields[0].text.toString() == "Ada" }
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com"), fields.map { it.text.toString() })
        assertEquals(listOf("First name", "Last name", "Email"),
            views(screen.window.decorView).filterIsInstance<com.google.android.material.textfield.TextInputLayout>().map { it.hint?.toString() })
        // CompoundButton subclasses are excluded, so this is the single plain Button, the save
        // action.
        val save = views(screen.window.decorView).single { it is android.widget.Button && it !is android.widget.CompoundButton }

        fields[2].setText("ada@")
        save.performClick()
        // One idle is enough here because the email check runs on the main thread with no server
        // call; the button still being shown means the screen stayed on the form.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(save.isShown)
        assertEquals(listOf(null, null, "Enter a valid email address"),
            views(screen.window.decorView).filterIsInstance<com.google.android.material.textfield.TextInputLayout>().map { it.error?.toString() })

        fields[2].setText("ada@example.com")
        fields[0].setText("Augusta")
        // With a valid email, this save goes to the server and the screen finishes once it
        // succeeds.
        save.performClick()

        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The server now holds the changed first name, not only the form.
        assertTrue(serverProfile().contains("\"firstName\":\"Augusta\""))
    }

    @Test
    fun `names and a well-formed email are required, and a failed save shows the error`() {
        val screen = openEditAccount()
        val edit = viewModelOf(screen)
        val form = edit.baseFormAccountViewModel

        // With every field empty, formFields holds the string resource of the failed check.
        edit.onSave()
        assertEquals(R.string.validate_not_empty, edit.formFields.get())
        form.firstName.set("Ada")
        form.lastName.set("Lovelace")
        form.email.set("ada@")
        edit.onSave()
        // Valid names with a malformed email move the failure to validate_email.
        assertEquals(R.string.validate_email, edit.formFields.get())
        form.firstName.set("")
        form.email.set("ada@example.com")
        edit.onSave()
        assertEquals(0, edit.formFields.get())
        // formFields back at 0 and loading set show that this save went out to the server.
        assertTrue(edit.loading.get())
        assertTrue(serverProfile().contains("\"firstName\":\"Ada\""))

        form.firstName.set("Augusta")
        // Stopping the server makes the next save fail to connect. That failure must set
        // errorVisible and leave the screen open.
        server.stop()
        edit.onSave()
        waitFor { edit.errorVisible.get() }
        assertTrue(edit.errorVisible.get())
        assertFalse(screen.isFinishing)
    }
}
