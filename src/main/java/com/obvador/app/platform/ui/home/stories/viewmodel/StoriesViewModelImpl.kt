/*
 * start fetches the stories on the io scheduler, turns each one into a StoryItem that carries its
 * list index as its position, and publishes the list on the main thread through a BehaviorSubject,
 * so a late subscriber to stories gets the last list at once. dispose clears the subscriptions,
 * which leaves the composite usable for another start.
 */
package com.obvador.app.platform.ui.home.stories.viewmodel

import com.obvador.app.platform.data.stories.StoriesApi
import com.obvador.app.platform.domain.stories.model.StoryItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Loads the stories on start (each numbered with its position); a story that fails to load leaves
 * the carousel empty.
 */
class StoriesViewModelImpl(
    private val storiesApi: StoriesApi,
    override val currentStoryIndex: Observable<Int>
) : StoriesViewModel {

    private val storiesSubject = BehaviorSubject.create<List<StoryItem>>()
    private val disposables = CompositeDisposable()

    override val stories: Observable<List<StoryItem>> = storiesSubject.hide()

    override fun start() {
        disposables.add(storiesApi.getStories()
            .map { stories ->
                stories.mapIndexed { position, story ->
                    StoryItem(title = story.title, imageUrl = story.imageUrl, position = position, story = story)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ storiesSubject.onNext(it) }, { storiesSubject.onNext(emptyList()) }))
    }

    override fun dispose() {
        disposables.clear()
    }
}
