package cart.badge

import android.os.Looper
import cart.badge.viewmodel.CartBadgeViewModel
import com.obvador.app.platform.domain.repositories.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The bag icon's badge as the app's Koin builds it: it shows the bag items count that adding to
 * the bag keeps, and hides at zero.
 */
@RunWith(RobolectricTestRunner::class)
class CartBadgeViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the badge follows the bag items count and hides at zero`() {
        val viewModel = KoinJavaComponent.get(CartBadgeViewModel::class.java)
        val bag = KoinJavaComponent.get(AppSettings::class.java)
        bag.setBagItemsCount(0)
        viewModel.initialise()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.isBadgeVisible().value)

        bag.increaseBagItemsCount()
        bag.increaseBagItemsCount()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, viewModel.isBadgeVisible().value)
        assertEquals("2", viewModel.count.value)
    }
}
