package com.obvador.platform.view.content.links.di

import android.app.Activity
import com.obvador.app.platform.navigation.ActivityScopeProvider
import com.obvador.platform.view.content.links.navigation.LinkNavigator
import com.obvador.platform.view.content.links.navigation.NavigatorLinkNavigator
import com.obvador.platform.view.content.links.viewmodel.LinksViewModel
import org.koin.dsl.module

/**
 * The links view model and the link navigator, which is created per activity
 * (`get<LinkNavigator> { parametersOf(activity) }`).
 */
val linksViewModule = module {
    factory { LinksViewModel(get(), get()) }
    factory<LinkNavigator> { (activity: Activity) ->
        NavigatorLinkNavigator(get<ActivityScopeProvider>().createNavigator(activity))
    }
}
