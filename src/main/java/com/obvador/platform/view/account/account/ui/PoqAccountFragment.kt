/*
 * Inflates the account layout, attaches the contained AccountView to the fragment lifecycle, binds
 * it, and lets a Koin-provided MenuHandler add and handle menu items. The view stops observing
 * when the view hierarchy is destroyed, and scrollToTop asks it to refresh.
 */
package com.obvador.platform.view.account.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.obvador.platform.view.account.account.R
import app.menu.MenuHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

/**
 * The fragment that contains the account view.
 */
open class PoqAccountFragment : AccountBaseView() {

    /**
     * This is null when the layout has no account view, and then scrollToTop does nothing.
     */
    private var accountView: AccountView? = null

    /**
     * requireActivity throws while the fragment is detached, so the handler is resolved lazily on
     * its first menu use.
     */
    private val menuController: MenuHandler by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get { parametersOf(requireActivity()) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menuController.inflateMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (!super.onOptionsItemSelected(item)) {
            menuController.onMenuItemSelected(item)
        } else {
            true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.account_fragment, container, false)
        val accountView: AccountView? = rootView.findViewById(R.id.account_view)
        accountView?.let {
            lifecycle.addObserver(it)
            it.bind()
        }
        this.accountView = accountView
        return rootView
    }

    /**
     * Observation is tied to the fragment lifecycle, which outlives the fragment's views. Without
     * this removal, each recreated view would leave its old observer registered.
     */
    override fun onDestroyView() {
        accountView?.let { lifecycle.removeObserver(it) }
        super.onDestroyView()
    }

    override fun scrollToTop() {
        accountView?.refresh()
    }
}
