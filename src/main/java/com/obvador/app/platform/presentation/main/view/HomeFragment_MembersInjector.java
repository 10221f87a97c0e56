/*
 * Fills the six @Inject fields of HomeFragment from Dagger providers. injectMembers asks each
 * provider once per call, so each binding's scope decides whether two fragments share an instance.
 * The static inject methods set one field each and can also be called on their own.
 */
package com.obvador.app.platform.presentation.main.view;

import com.obvador.app.platform.domain.entity.banner.Banner;
import com.obvador.app.platform.domain.stories.model.StoryItem;
import com.obvador.app.platform.ui.home.stories.viewmodel.StoriesViewModel;
import com.obvador.app.platform.ui.home.presenter.HomePresenter;
import com.obvador.app.platform.ui.list.adapter.ListAdapter;

import dagger.MembersInjector;
import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Dagger members injector for HomeFragment's field injection.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    /**
     * One provider per injected field, kept from construction and read on every injectMembers
     * call.
     */
    private final Provider<HomeView> homeViewProvider;

    private final Provider<HomePresenter> presenterProvider;

    private final Provider<ListAdapter<Banner>> bannersAdapterProvider;

    private final Provider<StoriesViewModel> storiesViewModelProvider;

    private final Provider<ListAdapter<StoryItem>> storiesAdapterProvider;

    private final Provider<Observable<Integer>> storySelectionsProvider;

    public HomeFragment_MembersInjector(Provider<HomeView> homeViewProvider, Provider<HomePresenter> presenterProvider,
            Provider<ListAdapter<Banner>> bannersAdapterProvider, Provider<StoriesViewModel> storiesViewModelProvider,
            Provider<ListAdapter<StoryItem>> storiesAdapterProvider, Provider<Observable<Integer>> storySelectionsProvider) {
        this.homeViewProvider = homeViewProvider;
        this.presenterProvider = presenterProvider;
        this.bannersAdapterProvider = bannersAdapterProvider;
        this.storiesViewModelProvider = storiesViewModelProvider;
        this.storiesAdapterProvider = storiesAdapterProvider;
        this.storySelectionsProvider = storySelectionsProvider;
    }

    /**
     * Static factory, equivalent to calling the constructor.
     */
    public static MembersInjector<HomeFragment> create(Provider<HomeView> homeViewProvider,
            Provider<HomePresenter> presenterProvider, Provider<ListAdapter<Banner>> bannersAdapterProvider,
            Provider<StoriesViewModel> storiesViewModelProvider, Provider<ListAdapter<StoryItem>> storiesAdapterProvider,
            Provider<Observable<Integer>> storySelectionsProvider) {
        return new HomeFragment_MembersInjector(homeViewProvider, presenterProvider, bannersAdapterProvider,
                storiesViewModelProvider, storiesAdapterProvider, storySelectionsProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Fields are set in this order: view, presenter, banners adapter, stories view model,
        // stories adapter, selections. If a provider throws, the fields after it stay unset.
        injectHomeView(instance, homeViewProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectBannersAdapter(instance, bannersAdapterProvider.get());
        injectStoriesViewModel(instance, storiesViewModelProvider.get());
        injectStoriesAdapter(instance, storiesAdapterProvider.get());
        injectStorySelections(instance, storySelectionsProvider.get());
    }

    /**
     * Kotlin lateinit fields are public on the JVM, which lets this class assign them directly.
     */
    public static void injectHomeView(HomeFragment instance, HomeView homeView) {
        instance.homeView = homeView;
    }

    public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectStoriesViewModel(HomeFragment instance, StoriesViewModel storiesViewModel) {
        instance.storiesViewModel = storiesViewModel;
    }

    public static void injectStoriesAdapter(HomeFragment instance, ListAdapter<StoryItem> storiesAdapter) {
        instance.storiesAdapter = storiesAdapter;
    }

    /**
     * Observable<Integer> here is the JVM form of the Kotlin Observable<Int> field.
     */
    public static void injectStorySelections(HomeFragment instance, Observable<Integer> storySelections) {
        instance.storySelections = storySelections;
    }

    public static void injectBannersAdapter(HomeFragment instance, ListAdapter<Banner> bannersAdapter) {
        instance.bannersAdapter = bannersAdapter;
    }
}
