/*
 * Tests LinksViewModel.loadLink with fakes. The AccountSettings fake succeeds with Onboarding only
 * for URIs ending in "/onboarding" and fails with NoDeeplink otherwise, and its getDeepLink
 * throws, so any call to it fails the test. The AccountTracker fake only trims links.
 */
package com.obvador.platform.view.content.links

import android.os.Looper
import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.content.links.navigation.AccountSettings
import com.obvador.platform.view.content.links.navigation.AccountTracker
import com.obvador.platform.view.content.links.navigation.ActionRequest
import com.obvador.platform.view.content.links.navigation.ActionResult
import com.obvador.platform.view.content.links.viewmodel.LinksViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinksViewModelLoadLinkTest {

    private val requests = mutableListOf<ActionRequest>()

    private val useCase = object : AccountSettings {
        override fun execute(actionRequest: ActionRequest): Result<ActionResult, AppError> {
            requests += actionRequest
            return if (actionRequest.uri.endsWith("/onboarding")) Result.Success(ActionResult.Onboarding)
            else Result.Failure(AppError.NoDeeplink)
        }

        override fun getDeepLink(actionRequest: ActionRequest): Result<ActionResult, PoqError> =
            throw UnsupportedOperationException()
    }

    private val validator = object : AccountTracker {
        override fun validate(link: String): String = link.trim()
    }

    /**
     * Idles the main looper every 10 ms until the condition holds or 5 seconds pass, then returns
     * either way.
     */
    private fun awaitPosted(block: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!block() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `an unresolved link and a failed link post an error`() {
        val viewModel = LinksViewModel(useCase, validator)
        // This URI does not end in "/onboarding", so the fake fails with NoDeeplink, which reaches
        // the error LiveData once main-thread work runs.
        viewModel.loadLink(Result.Success("app://shop/nowhere"))
        awaitPosted { viewModel.getError().value != null }
        assertEquals(AppError.NoDeeplink, viewModel.getError().value)

        val failed = AppError.ErrorStateMessage("bad link")
        // A failed input is posted as it is and checked at once, with no idling; neither call sets
        // an action result.
        viewModel.loadLink(Result.Failure(failed))
        assertEquals(failed, viewModel.getError().value)
        assertNull(viewModel.getActionResult().value)
    }
}
