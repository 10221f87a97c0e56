/*
 * Runs ScanActivity with the camera permission granted and a StubServer answering barcode lookups.
 * A known code goes in through the scanner view's private result handler, the way the decoder
 * would send it, and the test checks that the product activity starts with its id. A scan handled
 * while manual entry is open must start nothing. A typed code the server doesn't match must show a
 * dialog with the not-found message. Server answers arrive asynchronously, so awaitAnswer polls
 * the main looper for up to five seconds.
 */
package com.obvador.app.platform.view.scan

import android.Manifest
import android.app.ProgressDialog
import android.os.Looper
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The barcode scanner, injected by the app's graph and talking to the stand-in server: a scanned
 * code that the server knows opens its product; a typed code that it doesn't know says so.
 */
@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startDefault()
        // The camera permission is granted before any activity is launched, so each activity
        // starts with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun launch(): ScanActivity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()

    /** Waits for the server's answer, which arrives on the main thread. */
    private fun awaitAnswer(done: () -> Boolean) {
        // The loop gives up after five seconds without failing, and the assertions that follow
        // report the timeout.
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun `a scanned barcode opens its product`() {
        val activity = launch()
        // The camera's decoder hands its result to the scanner view's result handler.
        val handler = ZXingScannerView::class.java.getDeclaredField("mResultHandler")
            .apply { isAccessible = true }.get(activity.scannerView) as ZXingScannerView.ResultHandler

        handler.handleResult(Result("5012345001014", null, null, BarcodeFormat.EAN_13))
        awaitAnswer { shadowOf(activity).peekNextStartedActivity() != null }

        val opened = shadowOf(activity).nextStartedActivity
        // The product screen is identified by class name and the productId extra. 101 is the id
        // the server returns for the scanned code.
        assertEquals("com.obvador.app.platform.view.modularPDP.PdpActivity", opened.component!!.className)
        assertEquals("101", opened.getStringExtra("productId"))
    }

    @Test
    fun `a scan while the manual entry is open is dropped`() {
        val activity = launch()
        activity.findViewById<android.view.View>(com.obvador.app.platform.R.id.activity_scan_manually)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        activity.handleResult(Result("5012345001014", null, null, BarcodeFormat.EAN_13))
        // With no condition to wait for, the test sleeps and idles once, giving a lookup time to
        // start an activity if the scan had not been dropped.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun `a typed code the server doesn't know says that nothing was found`() {
        val activity = launch()

        activity.submitCode("0000")
        // The progress dialog shown during the lookup is also a dialog, so the wait skips it until
        // a different dialog becomes the latest.
        awaitAnswer { ShadowDialog.getLatestDialog().let { it != null && it !is ProgressDialog } }

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals("No product matches this barcode.", message.text.toString())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
