/*
 * Tests the account screen against a StubServer that is started before each test and stopped after
 * it, with Koin stopped first. idleUntil pumps the main looper until a condition holds or 5
 * seconds pass. rows lays the list out so its row views exist, and openAccount starts
 * AccountActivity and waits until its adapter has items. The signed-in test logs in and applies
 * the profile through Koin's ProfileSource and AccountProfileUpdateAction, and waits for
 * IsUserLoggedIn, before opening the screen.
 */
package com.obvador.platform.view.account.account.ui

import com.obvador.app.openAccountTab
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.user.usecase.IsUserLoggedIn
import com.obvador.app.platform.R
import com.obvador.app.platform.domain.account.model.LoginRequest
import org.robolectric.RuntimeEnvironment
import com.obvador.app.platform.domain.session.profile.ProfileSource
import com.obvador.app.platform.session.account.AccountProfileUpdateAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import com.obvador.app.texts
import com.obvador.app.client.view.account.MsgLoginActivity
import com.obvador.app.platform.view.category.CategoryListActivity
import com.obvador.app.client.view.account.register.MissguidedRegisterAccountActivity

/**
 * The my account screen as the app opens it (the account tab of the main screen; AccountActivity),
 * over the server's account content blocks (GET ContentBlocks/{appId}/1), each kept only for the
 * user's login state; its logout row resets the session and the guest content shows.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {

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

    /**
     * Sleeps 10 ms between passes so background work can finish; after 5 seconds it returns
     * without failing, leaving the next assertion to fail.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun rows(list: RecyclerView): List<View> {
        // A fixed 1080 by 10000 layout makes the RecyclerView create views for its rows.
        // childCount covers only rows that fit, so the height must hold them all.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun openAccount(): RecyclerView {
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.account_recycler_view)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    @Test
    fun `the account tab of the main screen shows a guest the blocks for logged-out users, whose rows follow their links`() {
        // Makes starting an activity that does not resolve throw, so each click below must start a
        // declared activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val (activity, list) = openAccountTab()

        // A guest gets five rows; the third, "My account", opens CategoryListActivity.
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals(listOf("Log in", "Register", "My account", "Dresses", "New In"), rows(list).flatMap { texts(it) })

        rows(list)[2].performClick()
        // Idles so that work posted by the click runs before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CategoryListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        list.findViewById<View>(R.id.account_content_login_button)!!.performClick()
        assertEquals(MsgLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        list.findViewById<View>(R.id.account_content_register_button)!!.performClick()
        assertEquals(MissguidedRegisterAccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a signed-in user sees the logged-in blocks, welcomed by name, and logs out from the logout row`() {
        val login = KoinJavaComponent.get(ProfileSource::class.java).execute(LoginRequest("ada@example.com", "secret1")).test()
        idleUntil { login.valueCount() > 0 }
        // The profile from the first login result is applied; the wait below ends once
        // IsUserLoggedIn reports true.
        KoinJavaComponent.get(AccountProfileUpdateAction::class.java).update(login.values().first().data).test()
        idleUntil { KoinJavaComponent.get(IsUserLoggedIn::class.java).invoke() }

        val list = openAccount()
        // Signed in, the list has six items against a guest's five, and its first row shows only
        // the user's name.
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals(listOf("Ada Lovelace"), texts(rows(list).first()))

        // The last row asks for confirmation; pressing the dialog's positive button logs out, and
        // the list falls back to the guest's five items.
        rows(list).last().performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { list.adapter!!.itemCount == 5 }

        assertFalse(KoinJavaComponent.get(IsUserLoggedIn::class.java).invoke())
        assertEquals(5, list.adapter!!.itemCount)
    }
}
