/*
 * Declares a singleton-scoped dependency graph whose builder takes the Application and which
 * injects BaseApplication's fields.
 */
package com.obvador.app.platform.di.component

import android.app.Application
import com.obvador.app.platform.BaseApplication
import javax.inject.Singleton

@Singleton
interface AppComponent {

    fun inject(app: BaseApplication)

    interface Builder {

        fun application(application: Application): Builder

        fun build(): AppComponent

    }
}
