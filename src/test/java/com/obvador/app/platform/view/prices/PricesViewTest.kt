/*
 * Builds one PricesView under Robolectric and checks how setPrice switches its three price text
 * views. A special price below the normal one hides the plain price and shows the special price
 * beside the struck-through old price. A special price above the normal one leaves only the plain
 * price. The same view takes both calls, so the second case also shows that setPrice resets the
 * visibility left by the first.
 */
package com.obvador.app.platform.view.prices

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.obvador.app.platform.R
import com.obvador.app.platform.domain.product.model.PriceData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The price display (the product tiles' and swipe-to-hype's PricesView over its default PoqPricesView layout): a
 * normal price alone, a lower special price with the normal one struck through beside it.
 */
@RunWith(RobolectricTestRunner::class)
class PricesViewTest {

    @After
    fun tearDown() {
        // Stops any Koin context the application started, so the next test's application can start
        // its own.
        stopKoin()
    }

    @Test
    fun `a special price shows beside the struck-through normal price, a normal price shows alone`() {
        val view = PricesView(RuntimeEnvironment.getApplication(), null)
        val normal = view.findViewById<TextView>(R.id.prices_normal_price)!!
        val special = view.findViewById<TextView>(R.id.prices_special_price)!!
        val old = view.findViewById<TextView>(R.id.prices_old_price)!!

        view.setPrice(PriceData(28.0, 20.0, "£"))
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(normal, special, old).map { it.visibility })
        assertEquals("£20.00", special.text.toString())
        assertEquals("£28.00", old.text.toString())
        assertTrue(old.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        view.setPrice(PriceData(28.0, 30.0, "£"))
        assertEquals(View.VISIBLE, normal.visibility)
        assertEquals("£28.00", normal.text.toString())
        assertEquals(View.GONE, special.visibility)
        // The old price only has to be not visible, so either GONE or INVISIBLE passes.
        assertTrue(old.visibility != View.VISIBLE)
    }
}
