/*
 * Hosts the pages screen. It gets its binder through Dagger and its link navigator through Koin.
 * The binder builds the view and also handles scroll-to-top and teardown. Deep links go to the
 * navigator, which is created for the host activity.
 */
package com.obvador.app.platform.view.page.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.app.platform.view.page.binder.PagesViewBinder
import com.obvador.platform.view.content.links.navigation.LinkNavigator
import dagger.android.support.AndroidSupportInjection
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import com.obvador.platform.view.content.links.navigation.ActionResult

import javax.inject.Inject

class PagesFragment : BaseFragment() {

    /**
     * Injected during onAttach, so it can be used only after attachment.
     */
    @Inject
    lateinit var viewModelFactory: Navigator
    @Inject
    lateinit var viewBinder: PagesViewBinder

    /**
     * Built on the first deep link and bound to the current activity. requireActivity throws if
     * the fragment is detached at that point. NONE skips synchronization, which assumes
     * main-thread access.
     */
    private val linkHandler: LinkNavigator by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<LinkNavigator> { parametersOf(requireActivity()) }
    }

    override fun scrollToTop() {
        viewBinder.scrollToTop()
    }

    fun handleDeepLink(deepLink: ActionResult) {
        linkHandler.navigate(deepLink)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any
        // base-class code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinder.createView(inflater, container)
        // Valid only because createView has just set up the binding.
        return viewBinder.rootView
    }

    override fun onDestroyView() {
        // The binder clears its view model and adapter before the base class's onDestroyView() runs.
        viewBinder.onDestroy()
        super.onDestroyView()
    }

}
