/*
 * Once the view exists, the injected home view is wired to the presenter and to the stories view
 * model. The presenter follows the fragment: start and stop with its visibility, destroy with the
 * fragment itself. Story taps arrive on storySelections as positions and are paired with the
 * latest stories list, so the viewer opens with the whole list at the tapped story. onDestroyView
 * releases the story subscription and the view bindings; the fragment itself can outlive this, and
 * onViewCreated binds them again for a new view.
 */
package com.obvador.app.platform.presentation.main.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.domain.stories.model.StoryItem
import com.obvador.app.platform.ui.home.stories.viewmodel.StoriesViewModel
import com.obvador.app.platform.view.stories.StoriesActivity
import com.obvador.app.platform.ui.home.presenter.HomePresenter
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.view.content.links.navigation.ActionResult
import com.obvador.platform.view.content.links.navigation.LinkNavigator
import dagger.android.support.AndroidSupportInjection
import foundation.toolkit.app.core.FragmentDelegate
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

/**
 * The home tab: the stories carousel (a tap opens the stories viewer at that story), its banners (a
 * tap follows the banner's deep link) and the recommendations row, built through the home module;
 * loaded each time the tab starts.
 */
class HomeFragment : BaseFragment(), FragmentDelegate {

    @Inject
    lateinit var homeView: HomeView

    @Inject
    lateinit var presenter: HomePresenter

    @Inject
    lateinit var bannersAdapter: ListAdapter<Banner>

    @Inject
    lateinit var storiesViewModel: StoriesViewModel

    @Inject
    lateinit var storiesAdapter: ListAdapter<StoryItem>

    @Inject
    lateinit var storySelections: Observable<Int>

    private val storyDisposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills the @Inject fields before any later callback reads
        // them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        homeView.createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeView.bind(presenter, bannersAdapter)
        homeView.bindStories(storiesViewModel, storiesAdapter)
        // withLatestFrom drops taps that arrive before the stories list has emitted once.
        storyDisposables.add(storySelections
            .withLatestFrom(storiesViewModel.stories, BiFunction<Int, List<StoryItem>, Pair<Int, List<StoryItem>>> { position, stories -> position to stories })
            .subscribe { (position, stories) -> openStories(stories, position) })
    }

    private fun openStories(stories: List<StoryItem>, position: Int) {
        // A detached fragment has no context, so the tap is ignored.
        val context = context ?: return
        // Passes each item's story in list order, together with the tapped position.
        startActivity(StoriesActivity.createIntent(context, stories.map { it.story }, position))
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cleared before the view is unbound, so no tap reaches a released carousel.
        storyDisposables.clear()
        homeView.unbind()
        super.onDestroyView()
    }

    override fun scrollToTop() {
        homeView.scrollToTop()
    }

    /** Opens what a tapped banner's link resolved to. */
    fun handleDeepLink(actionResult: ActionResult) {
        // A detached fragment ignores the link.
        val activity = activity ?: return
        // A LinkNavigator is fetched from Koin for the current activity on each call.
        get<LinkNavigator> { parametersOf(activity) }.navigate(actionResult)
    }
}
