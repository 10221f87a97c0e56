package com.obvador.app.platform.presentation.main.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.ui.home.presenter.HomePresenter
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.view.content.links.navigation.ActionResult
import com.obvador.platform.view.content.links.navigation.LinkNavigator
import dagger.android.support.AndroidSupportInjection
import foundation.toolkit.app.core.FragmentDelegate
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

/**
 * The home tab: its banners (a tap follows the banner's deep link) and the recommendations row,
 * built through the home module; loaded each time the tab starts.
 */
class HomeFragment : BaseFragment(), FragmentDelegate {

    @Inject
    lateinit var homeView: HomeView

    @Inject
    lateinit var presenter: HomePresenter

    @Inject
    lateinit var bannersAdapter: ListAdapter<Banner>

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        homeView.createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeView.bind(presenter, bannersAdapter)
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        homeView.unbind()
        super.onDestroyView()
    }

    override fun scrollToTop() {
        homeView.scrollToTop()
    }

    /** Opens what a tapped banner's link resolved to. */
    fun handleDeepLink(actionResult: ActionResult) {
        val activity = activity ?: return
        get<LinkNavigator> { parametersOf(activity) }.navigate(actionResult)
    }
}
