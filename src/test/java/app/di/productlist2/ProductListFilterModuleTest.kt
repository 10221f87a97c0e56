package app.di.productlist2

import android.app.Application
import android.content.res.Resources
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.domain.product.list.filter.sort.SortType
import com.obvador.platform.view.product.filters.adapter.BaseFilterAdapter
import com.obvador.platform.view.product.filters.adapter.FiltersAdapter
import com.obvador.platform.view.product.filters.adapter.viewholder.FilterOptionViewHolderFactory
import com.obvador.platform.view.product.filters.mapper.DomainToUiFiltersMapper
import com.obvador.platform.view.product.filters.repository.FiltersRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module as koinModule
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The product list filters module loads into Koin and its definitions resolve.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductListFilterModuleTest {

    @Before
    fun setUp() {
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module, koinModule { single<Resources> { RuntimeEnvironment.getApplication().resources } })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun adapterRepositoryAndMappersResolve() {
        val koin = KoinJavaComponent.getKoin()
        assertTrue(koin.get<BaseFilterAdapter<Any, *>>() is FiltersAdapter)
        assertSame(koin.get<FiltersRepository>(), koin.get<FiltersRepository>())
        koin.get<DomainToUiFiltersMapper>()
        koin.get<FilterOptionViewHolderFactory> { parametersOf({ _: Any -> }) }
        val customMapper = koin.get<Mapper<String, SortType.Custom>>(named(sortTypeMapperName))
        assertEquals("price_asc", customMapper.map(SortType.Custom("price_asc")))
    }

    @Test
    fun productListSpansAreResources() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals(2, resources.getInteger(com.obvador.platform.view.product.list.R.integer.product_list_span_count))
        assertEquals(1, resources.getInteger(com.obvador.platform.view.product.list.R.integer.product_list_span_listing))
    }
}
