package com.obvador.app.client.view.product.filtersstatic

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.core.filter.model.Color
import com.obvador.app.platform.core.filter.model.Size
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.filters.selection.editor.FilterEditor
import com.obvador.app.platform.domain.interactor.FilterRepository
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.feedback.CustomSnackBar
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.filters.pricerange.viewmodel.PriceRangeViewModel
import com.obvador.core.presentation.viewmodel.NetworkStateViewModel
import com.obvador.platform.core.ui.ActivityLifecycleListener
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Completable
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The static filter screen: only the facets with values get a tab, the first of them is listed,
 * a tapped value is selected, and "See results" applies the filter and returns it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MissguidedStaticFilterActivityTest.TestApplication::class)
class MissguidedStaticFilterActivityTest {

    /** Injects the screen by hand with what its Dagger module gives it; starts Koin. */
    class TestApplication : Application(), HasAndroidInjector {
        val applied = mutableListOf<Pair<Filter, String>>()
        val edits = mutableListOf<String>()

        val priceRangeViewModel = object : PriceRangeViewModel {
            override val minPriceText = ObservableField<String>()
            override val maxPriceText = ObservableField<String>()
            override val isRangeVisible = ObservableBoolean()
        }

        private val countryConfigRepository = object : CountryConfigRepository {
            override val currentCountryConfig = CountryConfig(
                "1", 1, "United Kingdom", "GB", "United Kingdom", "GB", "uk", "GBP", "GBP", "£", 1, "uk",
                "1", "", "uk", true
            )

            override fun observeCountryConfig(): Observable<CountryConfig> = TODO()
            override fun getCountryConfigs(): Observable<RepositoryModel<List<CountryConfig>>> = TODO()
            override fun otherCountryConfigs(): Observable<RepositoryModel<List<CountryConfig>>> = TODO()
            override fun saveCountryConfig(countryConfig: CountryConfig): Completable = TODO()
            override fun setCountryConfig(countryConfig: CountryConfig): Observable<RepositoryModel<Unit>> = TODO()
            override fun isCountrySetUp(): Observable<RepositoryModel<Boolean>> = TODO()
        }

        override fun onCreate() {
            super.onCreate()
            stopKoin()
            startKoin {
                androidContext(this@TestApplication)
                modules(module {
                    single<ActivityLifecycleListener> { object : ActivityLifecycleListener {} }
                    single { CustomSnackBar() }
                    factory { NetworkStateViewModel(this@TestApplication) }
                    single<FilterRepository> {
                        object : FilterRepository {
                            override fun saveFilter(filter: Filter, source: String) = TODO()
                            override fun applyFilter(filter: Filter, source: String) {
                                applied += filter to source
                            }
                        }
                    }
                    single<FilterEditor> {
                        object : FilterEditor {
                            override fun updateBrands(brands: List<String>) { edits += "brands$brands" }
                            override fun updateCategories(categories: List<String>) { edits += "categories$categories" }
                            override fun updateColors(colors: List<Color>) { edits += "colors$colors" }
                            override fun updateMaxPrice(maxPrice: Int) { edits += "max$maxPrice" }
                            override fun updateMinPrice(minPrice: Int) { edits += "min$minPrice" }
                            override fun updateSizes(sizes: List<Size>) { edits += "sizes$sizes" }
                            override fun updateStyles(styles: List<String>) { edits += "styles$styles" }
                        }
                    }
                })
            }
        }

        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
            val activity = instance as MissguidedStaticFilterActivity
            StaticFilterActivityInjector.setFilterOptions(activity, priceRangeViewModel)
            StaticFilterActivityInjector.setFilterStore(activity, GetCurrentCountryConfig(countryConfigRepository))
        }
    }

    private val app = RuntimeEnvironment.getApplication() as TestApplication

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the facets with values are offered and see results applies the selection`() {
        val filter = Filter(brands = listOf("Acme", "Bolt"), styles = listOf("Boho"), prices = listOf(10.0, 200.0))
        val controller = Robolectric.buildActivity(
            MissguidedStaticFilterActivity::class.java,
            MissguidedStaticFilterActivity.createIntent(app, filter)
        ).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.activity_filter_sale)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activity_filter_color)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activity_filter_size)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.activity_filter_brand)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.activity_filter_style)!!.visibility)
        assertEquals("10", app.priceRangeViewModel.minPriceText.get())
        assertEquals("200", app.priceRangeViewModel.maxPriceText.get())

        // The brands are listed first; tapping the second selects it.
        val list = activity.findViewById<RecyclerView>(R.id.activity_filter_list_view)!!
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("Bolt"), filter.selectedBrands)

        // The style tab lists the styles.
        activity.findViewById<View>(R.id.activity_filter_style)!!.performClick()
        assertEquals(1, list.adapter!!.itemCount)

        activity.findViewById<View>(R.id.activity_filter_set)!!.performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val returned = result.resultIntent.getSerializableExtra(MissguidedStaticFilterActivity.EXTRA_FILTERS) as Filter
        assertEquals(listOf("Bolt"), returned.selectedBrands)
        assertEquals(1, app.applied.size)
        assertEquals("static", app.applied[0].second)
        // As the screen is written: selection lists are passed on only while empty, and an unset
        // max price (0) counts as below the range's top.
        assertEquals(listOf("categories[]", "colors[]", "max0", "sizes[]", "styles[]"), app.edits)
    }
}
