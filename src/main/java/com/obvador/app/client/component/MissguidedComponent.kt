/*
 * Dagger singleton component that extends PlatformComponent. Its builder takes the Application as
 * a bound instance, and inject() fills a MissguidedApplication's @Inject fields.
 */
package com.obvador.app.client.component

import android.app.Application
import com.obvador.app.client.MissguidedApplication
import com.obvador.app.platform.di.component.PlatformComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface MissguidedComponent : PlatformComponent
{

    fun inject(application: MissguidedApplication)

    @Component.Builder
    interface ComponentBuilder
    {
        @BindsInstance
        fun application(application: Application): ComponentBuilder

        fun build(): MissguidedComponent
    }

}
