package app.di.productlist2

import android.app.Application
import com.obvador.app.platform.pages.product.detail.productDetailPageModule
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailNavigator
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailNavigatorImpl
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailPresenter
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailView
import com.obvador.platform.view.product.form.picker.item.FormPickerGridItem
import com.obvador.platform.view.product.form.picker.item.FormPickerGridItemImpl
import org.junit.After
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
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The product detail page module loads into Koin and its definitions resolve.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailModuleTest {

    @Before
    fun setUp() {
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(productDetailPageModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun formPickerItemsAndViewResolve() {
        val koin = KoinJavaComponent.getKoin()
        val onClick: (Any?) -> Unit = {}
        val grid = koin.get<FormPickerGridItem<Any, *>>(named(formPickerGridAdapterName)) { parametersOf(onClick) }
        val listText = koin.get<FormPickerGridItem<Any, *>>(named(formPickerListTextAdapterName)) { parametersOf(onClick) }
        val image = koin.get<FormPickerGridItem<Any, *>>(named(formPickerImageAdapterName)) { parametersOf(onClick) }
        assertTrue(grid is FormPickerGridItemImpl && listText is FormPickerGridItemImpl && image is FormPickerGridItemImpl)
        assertTrue(koin.get<ProductDetailView>(named(ProductDetailView::class.java.name)) is ProductDetailPresenter)
    }

    @Test
    fun selectFormHandlerReachesANavigator() {
        val koin = KoinJavaComponent.getKoin()
        assertTrue(koin.get<ProductDetailNavigator>() is ProductDetailNavigatorImpl)
        val navigator = ProductDetailNavigatorImpl(koin.get())
        val form = Form()
        navigator.selectForm(form)
        assertSame(form, navigator.selectedForm)
        // The handler definition resolves its own navigator and calls its selectForm.
        SelectFormHandlerDefinition.invoke(koin._scopeRegistry.rootScope, parametersOf()).invoke(form)
    }
}
