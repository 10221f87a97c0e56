/*
 * Walks the app's screens the way a launch would. With StubServer listening, it takes the
 * package's launch intent and builds each named activity through Robolectric. It then pumps the
 * main looper until that activity finishes or five seconds pass, and follows whatever intent the
 * activity started next. Each screen's visible texts and bottom-navigation tabs are printed as an
 * indented tree. The loop ends when a screen starts nothing or names a class that is not on the
 * classpath, and the finally block stops the server whatever happens.
 */
package com.obvador.app.client

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The README's start command, not part of the test run: starts stubs/server on 127.0.0.1, lets Robolectric
 * create the Application the manifest names, launches the manifest's launcher activity, follows the screens it
 * opens and prints what each one shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val server = StubServer.startDefault()
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            println("Application: ${app.javaClass.name}")
            while (intent != null) {
                val screen = try {
                    Class.forName(intent.component!!.className) as Class<Activity>
                } catch (e: ClassNotFoundException) {
                    println("Screen not in the build yet: ${intent.component!!.className}")
                    break
                }
                val activity = Robolectric.buildActivity(screen, intent).setup().get()
                // The next intent is read before printing, so the printed tree is the view state
                // after the looper has been idled.
                intent = waitForNextScreen(activity)
                println("Screen: ${activity.javaClass.name}")
                print(activity.window.decorView, "  ")
            }
        } finally {
            server.stop()
        }
    }

    private fun waitForNextScreen(activity: Activity): android.content.Intent? {
        // Five-second cap: a screen that never finishes is still printed, and only an intent it
        // has already started is followed.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end && !activity.isFinishing) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle after the loop, so that work posted by the last finish() has run before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    private fun print(view: View, indent: String) {
        // A hidden view hides its whole subtree, since its children are never visited.
        if (view.visibility != View.VISIBLE) return
        when {
            view is BottomNavigationView -> (0 until view.menu.size()).forEach {
                println("$indent[tab] ${view.menu.getItem(it).title}${if (view.menu.getItem(it).isChecked) " (selected)" else ""}")
            }
            view is TextView && !view.text.isNullOrBlank() -> println("$indent${view.text}")
        }
        // The tabs are already printed from the menu, so the navigation view's item views are not
        // walked a second time.
        if (view is ViewGroup && view !is BottomNavigationView) {
            (0 until view.childCount).forEach { print(view.getChildAt(it), indent) }
        }
    }
}
