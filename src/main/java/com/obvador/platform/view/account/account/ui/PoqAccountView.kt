/*
 * Builds the account screen as a custom view that inflates a data-bound layout and wires it to a
 * lazily resolved AccountViewModel. Calling bind() starts everything. It attaches the view model
 * to the binding, sets up the error screen, attaches the list adapter, and observes item,
 * navigation and unimplemented-feature events, all through the view's context. If the view model
 * reports it is not yet loaded, bind() also requests the first load. Item lists from the view
 * model go to the DiffListAdapter, deep links go to LinkNavigator, and errors either show the
 * ErrorScreen or a snackbar. Its lazy fields are first read inside bind(), so nothing is resolved
 * or inflated until that call.
 */
package com.obvador.platform.view.account.account.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.feedback.CustomSnackBar
import app.koin.viewmodel.getPoqViewModel
import app.koin.viewmodel.parametersFor as reificatedParameterSetOf
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.core.ui.ContextUtils
import com.obvador.platform.core.ui.DataBindingUtils
import com.obvador.platform.core.ui.livedata.observe
import com.obvador.platform.view.account.account.BindingIds
import com.obvador.platform.view.account.account.LayoutAttrs
import com.obvador.platform.view.account.account.Strings
import com.obvador.platform.view.account.account.ViewIds
import com.obvador.platform.view.account.account.adapter.DiffListAdapter
import com.obvador.platform.view.account.account.viewmodel.AccountViewModel
import com.obvador.platform.view.content.links.navigation.LinkNavigator
import org.koin.core.context.KoinContextHandler
import org.koin.core.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Class that represents the ui view related with the compnent.
 */
open class PoqAccountView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AccountView(context, attrs) {

    /**
     * The data binding of the inflated account layout.
     */
    protected val binding: ViewDataBinding by lazy {
        // Inflated on first access, which happens in setupBinding or an observer; later reads
        // reuse the same binding.
        BindingInflater.inflateBinding(this, LayoutAttrs.accountViewLayout)
    }

    /**
     * The view model related with the component.
     */
    protected val accountViewModel: AccountViewModel by lazy {
        // Created once on first access, so every observer and the binding share this single
        // instance.
        try {
            getPoqViewModel(
                context,
                AccountViewModel::class,
                named<AccountViewModel>(),
                ContextUtils.getFragmentActivity(context).viewModelStore,
                null
            ) as AccountViewModel
        } catch (e: Exception) {
            // Falls back to the global Koin container when no view model store is usable
            KoinContextHandler.get().get<AccountViewModel>(
                named<AccountViewModel>(),
                reificatedParameterSetOf(context, null)
            )
        }
    }

    /**
     * Nullable because findViewById returns null when the layout lacks this ID; every later use
     * goes through safe calls.
     */
    private val errorScreen by lazy {
        findViewById<ErrorScreen>(ViewIds.error_screen)
    }

    private val recyclerView by lazy {
        findViewById<RecyclerView>(ViewIds.account_recycler_view)
    }

    /**
     * With no lock, this is only safe if first touched from one thread, as happens inside bind().
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        get<DiffListAdapter<Any, *>>()
    }

    /**
     * The navigator is built with the hosting FragmentActivity as its parameter.
     */
    private val linksNavigator by lazy(LazyThreadSafetyMode.NONE) {
        get<LinkNavigator> {
            parametersOf(
                ContextUtils.getFragmentActivity(
                    context
                )
            )
        }
    }

    private val customSnackBar by lazy(LazyThreadSafetyMode.NONE) {
        get<CustomSnackBar>()
    }

    private fun observeNavigation() {
        // Deep-link errors show a fixed string on the binding root, and successful links go
        // straight to the navigator.
        accountViewModel.deepLinkError().observe(context) {
            customSnackBar.show(
                binding.root,
                resources.getString(Strings.message_error_deeplink),
                0
            )
        }

        accountViewModel.deepLinkNavigation().observe(context, linksNavigator::navigate)
    }

    private fun observeUnimplemented() {
        // Both unimplemented feature and action events show the same fixed snackbar message.
        accountViewModel.unimplementedFeatureEvent().observe(context) {
            customSnackBar.show(binding.root, "Not implemented yet", 0)
        }
        accountViewModel.unimplementedActionEvent().observe(context) {
            customSnackBar.show(binding.root, "Not implemented yet", 0)
        }
    }

    private fun setupBinding() {
        // The view model is set before executePendingBindings, so the first binding pass reads its
        // values.
        DataBindingUtils.safeSetVariable(binding, BindingIds.viewModel, accountViewModel)
        binding.executePendingBindings()
        // A lifecycle owner lets LiveData used in binding expressions update the layout after this
        // point.
        binding.setLifecycleOwner(ContextUtils.getLifecycleOwner(context))
    }

    private fun observeErrorScreen() {
        // Retry reloads and hides the screen, which reappears only when error() emits again.
        errorScreen?.setButtonAction {
            accountViewModel.loadAccount()
            errorScreen?.visibility = View.GONE
        }

        accountViewModel.error().observe(context) {
            errorScreen?.visibility = View.VISIBLE
        }
    }

    private fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        // Items are observed only after the adapter is attached, so the first list reaches an
        // attached adapter.
        observeItems()
    }

    /**
     * Only scrolls back to the top; data is not reloaded.
     */
    override fun refresh() {
        recyclerView?.smoothScrollToPosition(0)
    }

    override fun bind() {
        setupBinding()
        observeErrorScreen()
        setupRecyclerView()
        observeNavigation()
        observeUnimplemented()

        // Prevents a repeated bind() from fetching again once data exists; retry bypasses this by
        // calling loadAccount directly.
        if (!accountViewModel.isLoaded()) {
            accountViewModel.loadAccount()
        }
    }

    /**
     * Open for subclasses and invoked from setupRecyclerView once the adapter and layout manager
     * are in place.
     */
    protected open fun observeItems() {
        accountViewModel.items().observe(context) {
            adapter.submitList(it)
        }
    }
}
