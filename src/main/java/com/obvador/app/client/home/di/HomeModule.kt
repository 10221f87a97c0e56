/*
 * Wires the home screen's banner list, recommendations and stories, mostly by fetching instances
 * from Koin or by narrowing concrete types to interfaces. Banner rows flow from
 * provideHomeItemViewModelFactory into provideHomeItemViewHolderFactory. From there they go into
 * provideHomeAdapterFactory together with the recommendations holder factory. Story rows follow a
 * similar chain through asStoryViewHolderFactory and provideStoryAdapterFactory. Each module
 * instance owns one PublishSubject of integer story selections. Values are written through
 * storyItemSelectSubjectObservable and read through storyItemSelections.
 */
package com.obvador.app.client.home.di

import com.obvador.app.client.factory.recommendations.RecommendationsViewHolderFactory
import com.obvador.app.client.factory.recommendations.HomeBannersAdapter
import com.obvador.app.client.factory.recommendations.HomeRecommendationsPresenter
import com.obvador.app.client.recommendations.binding.RecommendationItemBinder
import com.obvador.app.client.recommendations.viewmodel.HomeRecommendationsContract
import com.obvador.app.client.recommendations.viewmodel.HomeRecommendationsViewModel
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.countrysetup.AppCloudConfigProcessor
import com.obvador.app.platform.domain.services.history.remote.HistoryService
import com.obvador.app.platform.domain.tracking.content.tracker.ContentTracker
import com.obvador.app.platform.domain.repository.WishlistUseCase
import com.obvador.app.platform.domain.service.LocaleService
import com.obvador.app.platform.domain.session.banners.HomeBannersUseCase
import com.obvador.app.client.factory.recommendations.HomeBannersLoader as HomeBannersLoaderImpl
import com.obvador.app.platform.domain.session.banners.HomeBannersLoaderContract
import com.obvador.app.platform.domain.session.banners.HomeBannersStorage
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.domain.stories.model.StoryItem
import com.obvador.app.platform.ui.home.banners.DeepLinkProvider
import com.obvador.app.platform.ui.home.banners.DeepLinkProviderImpl
import com.obvador.app.platform.ui.home.banners.factory.HomeItemViewModelFactory
import com.obvador.app.platform.ui.home.stories.factory.StoryViewHolderFactory
import com.obvador.app.platform.ui.home.stories.factory.StoryItemFactory
import com.obvador.app.platform.ui.home.stories.viewmodel.StoriesViewModel
import com.obvador.app.platform.ui.home.stories.viewmodel.StoriesViewModelImpl
import com.obvador.app.platform.ui.home.presenter.HomePresenter
import com.obvador.app.platform.presentation.main.view.HomeFragment
import com.obvador.app.platform.presentation.main.view.HomeView
import com.obvador.app.platform.presentation.main.view.HomeViewBinder
import com.obvador.platform.component.links.data.mapper.LinksQualifiers
import foundation.toolkit.app.core.FragmentDelegate
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.qualifier.named

class HomeModule : KoinComponent {

    /*HOME*/

    fun provideHomeView(viewBinder: HomeViewBinder): HomeView = viewBinder

    /**
     * These one-line providers only look up an instance in Koin; the declared return type alone
     * decides what get() resolves.
     */
    fun provideSectionService(): HomeBannersLoaderContract = get()

    fun provideLocaleService(): LocaleService = get()

    fun provideBagService(): AppCloudConfigProcessor = get()

    fun provideBannerService(): HistoryService = get()

    fun provideOfferService(): WishlistUseCase = get()

    fun provideCatalogService(): HomeBannersUseCase = get()

    fun provideSectionRepository(): HomeBannersStorage = get()

    fun provideCatalogRepository(): HomeBannersLoaderImpl = get()

    /**
     * Fixes the row layout and the trailing true argument, so every banner row built through this
     * factory shares both.
     */
    fun provideHomeItemViewHolderFactory(itemViewModelFactory: com.obvador.app.platform.ui.list.adapter.PagedRequest<Banner>): BaseViewHolderFactory<Banner> =
        com.obvador.app.platform.ui.list.adapter.ListItemViewHolderFactory(
            itemViewModelFactory,
            R.layout.homeListItemLayout,
            true
        )

    /**
     * handleDeepLink is passed as a bound method reference, so the factory calls back into this
     * exact fragment instance and keeps a reference to it.
     */
    fun provideHomeItemViewModelFactory(
        deepLinkProvider: DeepLinkProvider,
        contentTracker: ContentTracker,
        bannerTracker: HistoryService,
        fragment: HomeFragment
    ): com.obvador.app.platform.ui.list.adapter.PagedRequest<Banner> =
        HomeItemViewModelFactory(
            deepLinkProvider,
            contentTracker,
            bannerTracker,
            fragment::handleDeepLink
        )

    /**
     * HomeBannersAdapter receives both the banner holder factory built above and the
     * recommendations holder factory.
     */
    fun provideHomeAdapterFactory(
        bannerViewHolderFactory: BaseViewHolderFactory<Banner>,
        recommendationsViewHolderFactoryMissguided: RecommendationsViewHolderFactory
    ): com.obvador.app.platform.ui.list.adapter.ListAdapter<Banner> =
        HomeBannersAdapter(bannerViewHolderFactory, recommendationsViewHolderFactoryMissguided)

    /**
     * The contract argument is the HomeRecommendationsViewModel narrowed by
     * asRecommendationsViewModel. The return type, RecommendationItemBinder, is inferred.
     */
    fun provideHomeRecommendationsViewModel(homeRecommendationsViewModel: HomeRecommendationsContract) =
        RecommendationItemBinder(homeRecommendationsViewModel)

    /**
     * Like the other as-functions here, this returns its argument unchanged, only widening it to
     * an interface type.
     */
    fun asHomeItemView(viewModel: HomeRecommendationsPresenter): HomePresenter = viewModel

    fun asRecommendationsViewModel(viewModel: HomeRecommendationsViewModel): HomeRecommendationsContract = viewModel

    /**
     * The second argument is resolved under the qualifier from LinksQualifiers.deepLinkMapper(),
     * so an unqualified binding of that type would not be picked. The first is resolved by type
     * alone.
     */
    fun provideDeepLinkProvider(): DeepLinkProvider =
        DeepLinkProviderImpl(get(), get(named(LinksQualifiers.deepLinkMapper())))

    fun asFragmentDelegate(fragment: HomeFragment): FragmentDelegate = fragment

    /* Stories */

    fun asStoryViewHolderFactory(factory: StoryViewHolderFactory): BaseViewHolderFactory<StoryItem> = factory

    fun asStoryItemFactory(factory: StoryItemFactory): com.obvador.app.platform.ui.list.adapter.PagedRequest<StoryItem> =
        factory

    /**
     * Unlike the banner adapter, stories use the plain ListAdapter with only the story holder
     * factory.
     */
    fun provideStoryAdapterFactory(viewHolderFactory: BaseViewHolderFactory<StoryItem>): com.obvador.app.platform.ui.list.adapter.ListAdapter<StoryItem> =
        com.obvador.app.platform.ui.list.adapter.ListAdapter(viewHolderFactory)

    /**
     * A PublishSubject replays nothing, so subscribers receive only selections emitted after they
     * subscribe.
     */
    private val storyItemSubject = PublishSubject.create<Int>()

    /**
     * hide() returns an Observable that cannot be cast back to the subject, so readers cannot push
     * values through it.
     */
    fun storyItemSelections(): Observable<Int> = storyItemSubject.hide()

    /**
     * Returns the same subject as an Observer, so each value pushed here reaches every current
     * subscriber of storyItemSelections.
     */
    fun storyItemSelectSubjectObservable(): Observer<Int> =
        storyItemSubject

    fun asStoryView(viewModel: StoriesViewModelImpl): StoriesViewModel = viewModel
}
