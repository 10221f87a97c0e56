/*
 * Keeps the state that modular bag presenters share: the attached screen, the bag last added to,
 * and a pool of running Rx requests. Subclasses register each request through addSubscription, and
 * detach clears that pool and drops the screen, so a result that arrives later finds baseView
 * null. attach and detach may alternate, because the pool stays usable after it is cleared.
 */
package com.obvador.app.platform.view.modularBag

import com.obvador.app.platform.core.account.profile.ProfileUseCase
import com.obvador.app.platform.domain.bag.model.Bag
import com.obvador.app.platform.domain.repositories.AppSettings
import com.obvador.app.platform.domain.session.bag.BagRepository
import com.obvador.app.platform.domain.session.bag.ItemRepository
import com.obvador.app.platform.domain.tracking.ScreenTracker
import com.obvador.app.platform.navigation.BaseNavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import shared.platform.core.analytics.event.domain.tracker.EventTracker

/**
 * Base of the modular bag presenters: holds the attached screen ([baseView]), the bag last added
 * to ([currentBag]) and the running requests, which [detach] disposes of.
 */
abstract class BaseModularBagPresenter(
    private val profileUseCase: ProfileUseCase,
    private val bagRepository: BagRepository,
    private val itemRepository: ItemRepository,
    private val appSettings: AppSettings,
    private val screenTracker: ScreenTracker,
    private val eventTracker: EventTracker,
    private val navigator: BaseNavigator,
    private val screenName: String
) : ModularBagPresenter {

    /**
     * Null before attach and after detach; subclasses check it before showing a result.
     */
    @JvmField
    protected var baseView: ModularBagViewContract? = null

    @JvmField
    protected var currentBag: Bag? = null

    private val subscriptions = CompositeDisposable()

    override fun attach(view: ModularBagViewContract) {
        baseView = view
    }

    override fun detach() {
        // clear rather than dispose, so requests added after a later attach still run.
        subscriptions.clear()
        baseView = null
    }

    protected fun addSubscription(disposable: Disposable) {
        subscriptions.add(disposable)
    }
}
