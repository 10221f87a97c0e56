/*
 * Drives the home screen through the HomePresenter contract by combining a home view model with a
 * recommendations view model. The loading, error, dialog and recommendation streams, along with
 * refresh, come only from the home view model. The recommendations view model takes part only in
 * the lifecycle calls. start runs the home model before the recommendations model, and stop runs
 * them in the reverse order.
 */
package com.obvador.app.client.factory.recommendations

import androidx.databinding.ObservableBoolean
import com.obvador.app.client.recommendations.viewmodel.HomeRecommendationsContract
import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.ui.home.presenter.HomePresenter
import com.obvador.app.platform.presentation.home.viewmodel.PoqHomeViewModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * HomeRecommendationsPresenter allows to load the recommendations and
 * the banners in the Home view.
 */
class HomeRecommendationsPresenter @Inject constructor(private val recommendationsViewModel: HomeRecommendationsContract,
                                                       private val poqHomeViewModel: PoqHomeViewModel) : HomePresenter {

    /**
     * Both the recommendations view model and the home view model are stopped here.
     */
    override fun stop() {
        recommendationsViewModel.stop()
        poqHomeViewModel.stop()
    }

    /**
     * Only the recommendations view model is released here; the home view model gets no call on
     * destroy.
     */
    override fun destroy() {
        recommendationsViewModel.release()
    }

    override fun getLoadingState(): ObservableBoolean {
        return poqHomeViewModel.getLoadingState()
    }

    override fun getDialogMessages(): Observable<DialogMessage> {
        return poqHomeViewModel.getDialogMessages()
    }

    override fun getErrorState(): ObservableBoolean {
        return poqHomeViewModel.getErrorState()
    }

    override fun refresh() {
        poqHomeViewModel.refresh()
    }

    override fun getRecommendations(): Observable<List<Banner>> {
        return poqHomeViewModel.getRecommendations()
    }

    override fun start() {
        poqHomeViewModel.start()
        recommendationsViewModel.start()
    }
}
