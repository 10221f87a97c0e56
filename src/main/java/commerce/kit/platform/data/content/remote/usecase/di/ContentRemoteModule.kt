package commerce.kit.platform.data.content.remote.usecase.di

import com.obvador.app.platform.core.service.page.PagesApi
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Loaded by BasePlatformApplication.createModules: the content pages (PagesApi).
 */
val contentRemoteModule = module {
    factory { get<Retrofit>().create(PagesApi::class.java) }
}
