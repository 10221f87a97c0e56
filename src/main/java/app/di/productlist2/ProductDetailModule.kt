/*
 * Registers the product detail screen's dependencies in a Koin module: ViewModel-scoped screen
 * objects, factories for use cases, mappers and gallery parts, and form picker adapters with their
 * view models, layout ids and layout managers. Each dependency is described by one Definition
 * lambda that is handed to two registration calls with different keys. Nothing is constructed
 * while this runs. Koin stores the lambdas and runs one only when a caller asks for its type and
 * qualifier. The picker adapters look up their view model and layout through qualifiers set up
 * beside them, so those strings have to stay in step.
 */
package app.di.productlist2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.platform.product.detail.R
import com.obvador.platform.view.detail.service.ProductDetailApiService
import com.obvador.platform.view.form.picker.FormPickerItem
import app.platform.product.detail.view.actions.core.ProductDetailActions
import com.obvador.platform.view.product.info.item.ProductDetailDataSource
import com.obvador.platform.view.product.flexbox.item.FlexboxItemImpl
import app.platform.product.detail.view.gallery.model.item.ProductDetailGalleryModel
import app.platform.product.detail.view.gallery.page.adapter.ProductDetailGalleryAdapter
import app.platform.product.detail.view.gallery.page.presenter.ProductDetailGalleryPresenter
import app.platform.product.detail.view.gallery.page.repository.ProductDetailRepositoryImpl
import com.obvador.platform.view.product.form.picker.item.FormPickerGridItem
import com.obvador.platform.view.product.form.picker.item.FormPickerGridItemImpl
import com.obvador.platform.view.product.form.picker.model.FormPickerBinding
import com.obvador.platform.view.product.form.picker.model.FormPickerViewModel
import app.platform.product.detail.view.picker.form.viewmodel.ProductDetailViewModelB
import com.obvador.platform.view.product.form.picker.selection.ProductDetailViewModelE
import app.platform.product.detail.view.picker.selection.option.viewmodel.ProductDetailViewModelA
import app.platform.product.detail.view.picker.usecase.ProductDetailRepository
import app.platform.product.detail.view.picker.usecase.ProductDetailUseCaseA
import app.platform.product.detail.view.picker.usecase.ProductDetailUseCaseB
import app.platform.product.detail.view.state.reducer.ProductDetailEffects
import app.platform.product.detail.view.state.reducer.ProductDetailReducer
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.view.product.detail.formatter.ProductDetailCallbacks
import com.obvador.platform.view.product.detail.formatter.ProductDetailFormatter
import com.obvador.platform.view.product.detail.mapper.ProductDetailMapper
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailInteractor
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailNavigator
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailPresenter
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailRouter
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailView
import com.obvador.platform.view.product.info.poqdefault.ui.ProductInfoView2
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Koin definitions for the product detail screen. Every definition is registered twice:
 * once under its own qualifier and once more under the same qualifier followed by
 * "Platform" and the class name.
 */
object ProductDetailModule : (Module) -> Unit {
  /**
   * Fills the given module in one pass. Definitions resolve only when requested, so a block may
   * depend on one registered further down, as the image adapter does with its view model. Applying
   * this to a module that already holds these keys registers them again, and the result then
   * depends on Koin's override setting.
   */
  override fun invoke(module: Module) {

    // ProductDetailView and its platform definition
    val viewDefinition: Definition<ProductDetailView> = ProductDetailCoordinatorDefinition
    // For these viewModel definitions, the qualifier is the class's JVM name, and the second key
    // repeats that name on both sides of "Platform". For this class it is
    // "com.obvador.platform.view.product.detail.viewmodel.ProductDetailViewPlatformcom.obvador.platform.view.product.detail.viewmodel.ProductDetailView".
    // A lookup through either key needs that exact string together with the type.
    val viewQualifier = named(ProductDetailView::class.java.name)
    // Both calls register as the list is built, and the list only groups them. With viewModel,
    // Koin creates the instance through the requesting owner's ViewModelStore, so repeated lookups
    // from one owner get the same object.
    listOf(
      module.viewModel(viewQualifier, definition = viewDefinition),
      module.viewModel(
        named(viewQualifier.value + "Platform" + ProductDetailView::class.java.name),
        definition = viewDefinition
      )
    )

    // ProductDetailPresenter and its platform definition
    val presenterDefinition: Definition<ProductDetailPresenter> = { ProductDetailPresenter(get()) }
    // The get() in the presenter's lambda is resolved by the constructor parameter's type with no
    // qualifier. It therefore matches only a definition of that type registered without a
    // qualifier, never a named key.
    val presenterQualifier = named(ProductDetailPresenter::class.java.name)
    // Koin's viewModel DSL accepts only androidx ViewModel subclasses, so every type passed to
    // module.viewModel in this module must extend ViewModel for this to compile.
    listOf(
      module.viewModel(presenterQualifier, definition = presenterDefinition),
      module.viewModel(
        named(presenterQualifier.value + "Platform" + ProductDetailPresenter::class.java.name),
        definition = presenterDefinition
      )
    )

    // ProductDetailInteractor and its platform definition
    val interactorDefinition: Definition<ProductDetailInteractor> = { ProductDetailInteractor() }
    val interactorQualifier = named(ProductDetailInteractor::class.java.name)
    // Both entries carry a qualifier, so a plain get<ProductDetailInteractor>() finds neither.
    // Callers must pass named() with the exact class name string.
    listOf(
      module.viewModel(interactorQualifier, definition = interactorDefinition),
      module.viewModel(
        named(interactorQualifier.value + "Platform" + ProductDetailInteractor::class.java.name),
        definition = interactorDefinition
      )
    )

    // ProductDetailRepositoryImpl and its platform definition
    val repositoryImplDefinition: Definition<ProductDetailRepositoryImpl> = { ProductDetailRepositoryImpl() }
    // The key type is ProductDetailRepositoryImpl itself. No bind adds secondary types, so a
    // lookup by a supertype or interface does not reach these keys.
    val repositoryImplQualifier = named(ProductDetailRepositoryImpl::class.java.name)
    listOf(
      module.viewModel(repositoryImplQualifier, definition = repositoryImplDefinition),
      module.viewModel(
        named(repositoryImplQualifier.value + "Platform" + ProductDetailRepositoryImpl::class.java.name),
        definition = repositoryImplDefinition
      )
    )

    // ProductDetailNavigator and its platform definition
    val navigatorDefinition: Definition<ProductDetailNavigator> = ProductSelectionFormDefinition
    // Definitions registered without a qualifier are keyed by type alone. Their second key is
    // "Platform" followed by the class's JVM name, so this one is
    // "Platformcom.obvador.platform.view.product.detail.viewmodel.ProductDetailNavigator". A
    // factory builds a new instance on every lookup through either key.
    listOf(
      module.factory(definition = navigatorDefinition),
      module.factory(named("Platform" + ProductDetailNavigator::class.java.name), definition = navigatorDefinition)
    )

    // Unqualified callback and its platform definition
    val callbackDefinition: Definition<(Int) -> Unit> = { { } }
    // The outer braces are the definition, and the inner braces are the returned callback, which
    // ignores the Int it receives. Koin keys by class, so the Int parameter is not part of the
    // key, and an unqualified lookup of this function type resolves here rather than to the
    // quantity callback.
    listOf(
      module.factory(definition = callbackDefinition),
      module.factory(named("Platform" + Function1::class.java.name), definition = callbackDefinition)
    )

    // ProductDetailDataSource and its platform definition
    val dataSourceDefinition: Definition<ProductDetailDataSource> = ProductFormStateDefinition
    val dataSourceQualifier = named(ProductDetailDataSource::class.java.name)
    // Both keys point at the single ProductFormStateDefinition value, so any change to that value
    // alters what both keys build.
    listOf(
      module.viewModel(dataSourceQualifier, definition = dataSourceDefinition),
      module.viewModel(
        named(dataSourceQualifier.value + "Platform" + ProductDetailDataSource::class.java.name),
        definition = dataSourceDefinition
      )
    )

    // FlexboxItemImpl and its platform definition
    val flexboxItemDefinition: Definition<FlexboxItemImpl> = ProductFormDefinition
    // As a factory, each lookup runs ProductFormDefinition again, so two holders of a
    // FlexboxItemImpl never share one through Koin.
    listOf(
      module.factory(definition = flexboxItemDefinition),
      module.factory(named("Platform" + FlexboxItemImpl::class.java.name), definition = flexboxItemDefinition)
    )

    // ProductDetailReducer and its platform definition
    val reducerDefinition: Definition<ProductDetailReducer> = { ProductDetailReducer() }
    // A plain get<ProductDetailReducer>() resolves here and returns a new reducer on every call,
    // so any state a reducer holds stays with the caller that obtained it.
    listOf(
      module.factory(definition = reducerDefinition),
      module.factory(named("Platform" + ProductDetailReducer::class.java.name), definition = reducerDefinition)
    )

    // ProductDetailEffects and its platform definition
    val effectsDefinition: Definition<ProductDetailEffects> = { ProductDetailEffects() }
    val effectsQualifier = named(ProductDetailEffects::class.java.name)
    // The effects object lives in the ViewModelStore of whoever requests it, so it survives
    // configuration changes of that owner and is cleared with it.
    listOf(
      module.viewModel(effectsQualifier, definition = effectsDefinition),
      module.viewModel(
        named(effectsQualifier.value + "Platform" + ProductDetailEffects::class.java.name),
        definition = effectsDefinition
      )
    )

    // ProductDetailMapper and its platform definition
    val detailMapperDefinition: Definition<ProductDetailMapper> = { ProductDetailMapper() }
    // This unqualified mapper and the one under mapperName further down build the same class from
    // separate lambdas. Their qualifiers differ, so both keys coexist.
    listOf(
      module.factory(definition = detailMapperDefinition),
      module.factory(named("Platform" + ProductDetailMapper::class.java.name), definition = detailMapperDefinition)
    )

    // ProductDetailActions and its platform definition
    val actionsDefinition: Definition<ProductDetailActions> = { ProductDetailActions() }
    // For unqualified entries, the platform key is the only qualifier. Plain get() and
    // get(named("Platform" + the class name)) reach the same lambda through different keys.
    listOf(
      module.factory(definition = actionsDefinition),
      module.factory(named("Platform" + ProductDetailActions::class.java.name), definition = actionsDefinition)
    )

    // ProductDetailViewModelA and its platform definition
    val viewModelADefinition: Definition<ProductDetailViewModelA> = { ProductDetailViewModelA() }
    // ViewModelA and ViewModelB are registered with factory, not viewModel, so Koin gives them no
    // ViewModelStore scoping and every lookup builds a fresh instance.
    listOf(
      module.factory(definition = viewModelADefinition),
      module.factory(named("Platform" + ProductDetailViewModelA::class.java.name), definition = viewModelADefinition)
    )

    // ProductDetailViewModelB and its platform definition
    val viewModelBDefinition: Definition<ProductDetailViewModelB> = { ProductDetailViewModelB() }
    listOf(
      module.factory(definition = viewModelBDefinition),
      module.factory(named("Platform" + ProductDetailViewModelB::class.java.name), definition = viewModelBDefinition)
    )

    // Image form picker adapter and its platform definition
    val imageAdapterQualifier = named(formPickerImageAdapterName)
    // The view model is fetched with the same qualifier the image view model block registers, and
    // the lambda forwards this lookup's parameters to it. The layout id is fetched by the literal
    // "FormPickerImage LayoutName". If either key changes on one side only, the lookup finds no
    // definition when the adapter is requested.
    val imageAdapterDefinition: Definition<FormPickerGridItem<Any, *>> = { params ->
      FormPickerGridItemImpl(get(named(formPickerImageViewModelName)) { params }, get(named("FormPickerImage LayoutName")))
    }
    // All three picker adapters have the type FormPickerGridItem<Any, *>, and Koin drops type
    // arguments from keys. Only the qualifier tells the image, grid and list text adapters apart,
    // and an unqualified lookup of this type finds none of them.
    listOf(
      module.factory(imageAdapterQualifier, definition = imageAdapterDefinition),
      module.factory(
        named(imageAdapterQualifier.value + "Platform" + FormPickerGridItem::class.java.name),
        definition = imageAdapterDefinition
      )
    )

    // Image form picker view model and its platform definition
    val imageViewModelQualifier = named(formPickerImageViewModelName)
    // The image, grid and list text view models share the one FormPickerViewModelDefinition value
    // under three qualifiers. Each factory still builds a new instance on every lookup, using
    // whatever parameters the caller passes.
    val imageViewModelDefinition: Definition<FormPickerViewModel> = FormPickerViewModelDefinition
    // This qualifier and the image adapter's lookup both read formPickerImageViewModelName, and
    // that shared constant is what keeps the two matched.
    listOf(
      module.factory(imageViewModelQualifier, definition = imageViewModelDefinition),
      module.factory(
        named(imageViewModelQualifier.value + "Platform" + FormPickerViewModel::class.java.name),
        definition = imageViewModelDefinition
      )
    )

    // Image form picker layout and its platform definition
    val imageLayoutQualifier = named("FormPickerImage LayoutName")
    // The value is a layout resource id. The image adapter asks for it by the same literal string,
    // so the two must match exactly, space included.
    val imageLayoutDefinition: Definition<Int> = { R.layout.form_picker_image_item }
    // Int is keyed by its boxed class, so this key reads "FormPickerImage
    // LayoutNamePlatformjava.lang.Integer".
    listOf(
      module.factory(imageLayoutQualifier, definition = imageLayoutDefinition),
      module.factory(
        named(imageLayoutQualifier.value + "Platform" + Int::class.javaObjectType.name),
        definition = imageLayoutDefinition
      )
    )

    // Image form picker layout manager and its platform definition
    val imageLayoutManagerQualifier = named("FormPickerImage LayoutManager")
    // androidContext() needs the Android context to have been given to Koin at start-up. Without
    // it, resolving this definition fails.
    val imageLayoutManagerDefinition: Definition<RecyclerView.LayoutManager> = {
      LinearLayoutManager(androidContext())
    }
    // Because this is a factory, each lookup yields a new manager. A RecyclerView LayoutManager
    // can be attached to only one RecyclerView at a time.
    listOf(
      module.factory(imageLayoutManagerQualifier, definition = imageLayoutManagerDefinition),
      module.factory(
        named(imageLayoutManagerQualifier.value + "Platform" + RecyclerView.LayoutManager::class.java.name),
        definition = imageLayoutManagerDefinition
      )
    )

    // Grid form picker adapter and its platform definition
    val gridAdapterQualifier = named(formPickerGridAdapterName)
    // The image adapter is built inline, but the grid adapter is built by the
    // FormPickerGridDefinition value, which receives the lookup's scope and parameters like any
    // definition.
    val gridAdapterDefinition: Definition<FormPickerGridItem<Any, *>> = FormPickerGridDefinition
    // The second key is formPickerGridAdapterName's value, then "Platform", then
    // FormPickerGridItem's JVM name. The type arguments do not appear in it.
    listOf(
      module.factory(gridAdapterQualifier, definition = gridAdapterDefinition),
      module.factory(
        named(gridAdapterQualifier.value + "Platform" + FormPickerGridItem::class.java.name),
        definition = gridAdapterDefinition
      )
    )

    // Grid form picker view model and its platform definition
    val gridViewModelQualifier = named(formPickerGridViewModelName)
    // A new view model per lookup means the grid adapter and any other requester of this key share
    // no picker state through Koin.
    val gridViewModelDefinition: Definition<FormPickerViewModel> = FormPickerViewModelDefinition
    listOf(
      module.factory(gridViewModelQualifier, definition = gridViewModelDefinition),
      module.factory(
        named(gridViewModelQualifier.value + "Platform" + FormPickerViewModel::class.java.name),
        definition = gridViewModelDefinition
      )
    )

    // Grid form picker layout and its platform definition
    val gridLayoutQualifier = named("FormPickerGrid LayoutName")
    // Grid layout id, fetched elsewhere by the literal "FormPickerGrid LayoutName". The string
    // must match exactly, space included.
    val gridLayoutDefinition: Definition<Int> = { R.layout.form_picker_grid_item }
    // This key is built on the boxed Integer name, as in the image layout block, with the grid
    // qualifier in front.
    listOf(
      module.factory(gridLayoutQualifier, definition = gridLayoutDefinition),
      module.factory(
        named(gridLayoutQualifier.value + "Platform" + Int::class.javaObjectType.name),
        definition = gridLayoutDefinition
      )
    )

    // Grid form picker layout manager and its platform definition
    val gridLayoutManagerQualifier = named("FormPickerGrid LayoutManager")
    // LinearLayoutManager(context) arranges items in a single vertical list by default.
    val gridLayoutManagerDefinition: Definition<RecyclerView.LayoutManager> = {
      LinearLayoutManager(androidContext())
    }
    // This is a fresh manager per lookup, for the same single-attachment reason as the image
    // picker's.
    listOf(
      module.factory(gridLayoutManagerQualifier, definition = gridLayoutManagerDefinition),
      module.factory(
        named(gridLayoutManagerQualifier.value + "Platform" + RecyclerView.LayoutManager::class.java.name),
        definition = gridLayoutManagerDefinition
      )
    )

    // List text form picker adapter and its platform definition
    val listTextAdapterQualifier = named(formPickerListTextAdapterName)
    // The list text adapter is built by the FormPickerListTextDefinition value, and
    // formPickerListTextAdapterName is the only part of its key that separates it from the other
    // two adapters.
    val listTextAdapterDefinition: Definition<FormPickerGridItem<Any, *>> = FormPickerListTextDefinition
    listOf(
      module.factory(listTextAdapterQualifier, definition = listTextAdapterDefinition),
      module.factory(
        named(listTextAdapterQualifier.value + "Platform" + FormPickerGridItem::class.java.name),
        definition = listTextAdapterDefinition
      )
    )

    // List text form picker view model and its platform definition
    val listTextViewModelQualifier = named(formPickerListTextViewModelName)
    // This entry uses the same shared view model builder under the list text qualifier, which the
    // list text adapter must request by that exact constant.
    val listTextViewModelDefinition: Definition<FormPickerViewModel> = FormPickerViewModelDefinition
    listOf(
      module.factory(listTextViewModelQualifier, definition = listTextViewModelDefinition),
      module.factory(
        named(listTextViewModelQualifier.value + "Platform" + FormPickerViewModel::class.java.name),
        definition = listTextViewModelDefinition
      )
    )

    // List text form picker layout and its platform definition
    val listTextLayoutQualifier = named("FormPickerListText LayoutName")
    // This is the layout id for list text rows. Any lookup must use "FormPickerListText
    // LayoutName" exactly.
    val listTextLayoutDefinition: Definition<Int> = { R.layout.form_picker_list_text_item }
    listOf(
      module.factory(listTextLayoutQualifier, definition = listTextLayoutDefinition),
      module.factory(
        named(listTextLayoutQualifier.value + "Platform" + Int::class.javaObjectType.name),
        definition = listTextLayoutDefinition
      )
    )

    // List text form picker layout manager and its platform definition
    val listTextLayoutManagerQualifier = named("FormPickerListText LayoutManager")
    // This is another vertical LinearLayoutManager and also needs the Android context set in Koin.
    val listTextLayoutManagerDefinition: Definition<RecyclerView.LayoutManager> = {
      LinearLayoutManager(androidContext())
    }
    listOf(
      module.factory(listTextLayoutManagerQualifier, definition = listTextLayoutManagerDefinition),
      module.factory(
        named(listTextLayoutManagerQualifier.value + "Platform" + RecyclerView.LayoutManager::class.java.name),
        definition = listTextLayoutManagerDefinition
      )
    )

    // ProductDetailUseCaseA and its platform definition
    val useCaseADefinition: Definition<ProductDetailUseCaseA> = { ProductDetailUseCaseA() }
    // A plain get<ProductDetailUseCaseA>() resolves here, and each call gives a new use case.
    listOf(
      module.factory(definition = useCaseADefinition),
      module.factory(named("Platform" + ProductDetailUseCaseA::class.java.name), definition = useCaseADefinition)
    )

    // ProductDetailUseCaseB and its platform definition
    val useCaseBDefinition: Definition<ProductDetailUseCaseB> = { ProductDetailUseCaseB() }
    // UseCaseB follows the same unqualified factory pattern, with a separate key from UseCaseA
    // because the types differ.
    listOf(
      module.factory(definition = useCaseBDefinition),
      module.factory(named("Platform" + ProductDetailUseCaseB::class.java.name), definition = useCaseBDefinition)
    )

    // ProductDetailRepository and its platform definition
    val repositoryDefinition: Definition<ProductDetailRepository> = { ProductDetailRepository() }
    // ProductDetailRepository is constructed directly here. It shares no definition with the
    // ProductDetailRepositoryImpl keys above, which are ViewModel-scoped.
    listOf(
      module.factory(definition = repositoryDefinition),
      module.factory(named("Platform" + ProductDetailRepository::class.java.name), definition = repositoryDefinition)
    )

    // ProductDetailCallbacks and its platform definition
    val callbacksDefinition: Definition<ProductDetailCallbacks> = { ProductDetailCallbacks() }
    // The callbacks object comes from a factory, so every requester gets its own
    // ProductDetailCallbacks.
    listOf(
      module.factory(definition = callbacksDefinition),
      module.factory(named("Platform" + ProductDetailCallbacks::class.java.name), definition = callbacksDefinition)
    )

    // ProductDetailGalleryModel and its platform definition
    val galleryModelDefinition: Definition<ProductDetailGalleryModel> = { ProductDetailGalleryModel() }
    // Each lookup builds a new ProductDetailGalleryModel, so no gallery model is shared through
    // Koin.
    listOf(
      module.factory(definition = galleryModelDefinition),
      module.factory(named("Platform" + ProductDetailGalleryModel::class.java.name), definition = galleryModelDefinition)
    )

    // Full screen gallery adapter and its platform definition
    val fullScreenAdapterQualifier = named("GalleryPageAdapterFullScreenName")
    // Both gallery adapters have the same type, so only the qualifiers
    // "GalleryPageAdapterFullScreenName" and "GalleryPageAdapterName" keep them apart.
    val fullScreenAdapterDefinition: Definition<ProductDetailGalleryAdapter> = { ProductDetailGalleryAdapter() }
    // The second key is "GalleryPageAdapterFullScreenNamePlatform" followed by
    // ProductDetailGalleryAdapter's JVM name.
    listOf(
      module.factory(fullScreenAdapterQualifier, definition = fullScreenAdapterDefinition),
      module.factory(
        named(fullScreenAdapterQualifier.value + "Platform" + ProductDetailGalleryAdapter::class.java.name),
        definition = fullScreenAdapterDefinition
      )
    )

    // Full screen gallery presenter and its platform definition
    val fullScreenPresenterQualifier = named(galleryPresenterFullScreenName)
    // The full screen presenter uses the galleryPresenterFullScreenName constant, while its
    // adapter above uses a string literal. Lookups must use the matching form for each.
    val fullScreenPresenterDefinition: Definition<ProductDetailGalleryPresenter> = { ProductDetailGalleryPresenter() }
    listOf(
      module.factory(fullScreenPresenterQualifier, definition = fullScreenPresenterDefinition),
      module.factory(
        named(fullScreenPresenterQualifier.value + "Platform" + ProductDetailGalleryPresenter::class.java.name),
        definition = fullScreenPresenterDefinition
      )
    )

    // Gallery adapter and its platform definition
    val galleryAdapterQualifier = named("GalleryPageAdapterName")
    // The regular gallery adapter is built by its own lambda, identical in result to the full
    // screen one but registered under a different qualifier.
    val galleryAdapterDefinition: Definition<ProductDetailGalleryAdapter> = { ProductDetailGalleryAdapter() }
    listOf(
      module.factory(galleryAdapterQualifier, definition = galleryAdapterDefinition),
      module.factory(
        named(galleryAdapterQualifier.value + "Platform" + ProductDetailGalleryAdapter::class.java.name),
        definition = galleryAdapterDefinition
      )
    )

    // Gallery presenter and its platform definition
    val galleryPresenterQualifier = named(galleryPresenterName)
    // The regular gallery presenter is keyed by galleryPresenterName, so a lookup with the full
    // screen name reaches the other presenter.
    val galleryPresenterDefinition: Definition<ProductDetailGalleryPresenter> = { ProductDetailGalleryPresenter() }
    listOf(
      module.factory(galleryPresenterQualifier, definition = galleryPresenterDefinition),
      module.factory(
        named(galleryPresenterQualifier.value + "Platform" + ProductDetailGalleryPresenter::class.java.name),
        definition = galleryPresenterDefinition
      )
    )

    // Mapper and its platform definition
    val mapperQualifier = named(mapperName)
    // The definition type is ProductDetailMapper, so the main key needs that type plus the
    // mapperName qualifier.
    val mapperDefinition: Definition<ProductDetailMapper> = { ProductDetailMapper() }
    // This second key's text ends with Mapper's JVM name, not ProductDetailMapper's. A caller
    // building this key must append Mapper::class.java.name and still ask for ProductDetailMapper.
    listOf(
      module.factory(mapperQualifier, definition = mapperDefinition),
      module.factory(
        named(mapperQualifier.value + "Platform" + Mapper::class.java.name),
        definition = mapperDefinition
      )
    )

    // ProductDetailFormatter and its platform definition
    val formatterDefinition: Definition<ProductDetailFormatter> = { ProductDetailFormatter() }
    // A plain get<ProductDetailFormatter>() resolves here, and each call builds a new formatter.
    listOf(
      module.factory(definition = formatterDefinition),
      module.factory(named("Platform" + ProductDetailFormatter::class.java.name), definition = formatterDefinition)
    )

    // ProductDetailRouter and its platform definition
    val routerDefinition: Definition<ProductDetailRouter> = { ProductDetailRouter() }
    // The router's qualifier is its own class name, so a plain lookup without named() will not
    // find it.
    val routerQualifier = named(ProductDetailRouter::class.java.name)
    // As a ViewModel, the router lives in the requesting owner's ViewModelStore and is shared by
    // lookups from that owner.
    listOf(
      module.viewModel(routerQualifier, definition = routerDefinition),
      module.viewModel(
        named(routerQualifier.value + "Platform" + ProductDetailRouter::class.java.name),
        definition = routerDefinition
      )
    )

    // Product detail view layout and its platform definition
    val viewAliasQualifier = named("ProductDetailViewAliasName")
    // This is the product detail view's layout id, keyed by the literal
    // "ProductDetailViewAliasName".
    val viewAliasDefinition: Definition<Int> = { R.layout.product_detail_view }
    // The second key reads "ProductDetailViewAliasNamePlatformjava.lang.Integer".
    listOf(
      module.factory(viewAliasQualifier, definition = viewAliasDefinition),
      module.factory(
        named(viewAliasQualifier.value + "Platform" + Int::class.javaObjectType.name),
        definition = viewAliasDefinition
      )
    )

    // ProductDetailApiService and its platform definition
    val apiServiceDefinition: Definition<ProductDetailApiService> = CartViewModelDefinition
    // The api service is built by the CartViewModelDefinition value and keyed by
    // ProductDetailApiService's class name.
    val apiServiceQualifier = named(ProductDetailApiService::class.java.name)
    // Because this uses viewModel, the service instance follows the requesting owner's
    // ViewModelStore lifecycle.
    listOf(
      module.viewModel(apiServiceQualifier, definition = apiServiceDefinition),
      module.viewModel(
        named(apiServiceQualifier.value + "Platform" + ProductDetailApiService::class.java.name),
        definition = apiServiceDefinition
      )
    )

    // FormPickerItem and its platform definition
    val formPickerItemDefinition: Definition<FormPickerItem> = FormPickerAdapterDefinition
    // FormPickerItem is built by FormPickerAdapterDefinition and is reached only through its class
    // name qualifier, not by an unqualified lookup.
    val formPickerItemQualifier = named(FormPickerItem::class.java.name)
    listOf(
      module.viewModel(formPickerItemQualifier, definition = formPickerItemDefinition),
      module.viewModel(
        named(formPickerItemQualifier.value + "Platform" + FormPickerItem::class.java.name),
        definition = formPickerItemDefinition
      )
    )

    // Quantity picker callback and its platform definition
    val quantityCallbackQualifier = named("quantityPickerCallbackName")
    // This callback also ignores its Int. It is reached only with the "quantityPickerCallbackName"
    // qualifier, so plain lookups of this function type get the unqualified callback instead.
    val quantityCallbackDefinition: Definition<(Int) -> Unit> = { { } }
    // The second key joins "quantityPickerCallbackNamePlatform" with Function1's JVM name.
    listOf(
      module.factory(quantityCallbackQualifier, definition = quantityCallbackDefinition),
      module.factory(
        named(quantityCallbackQualifier.value + "Platform" + Function1::class.java.name),
        definition = quantityCallbackDefinition
      )
    )

    // ProductDetailViewModelE and its platform definition
    val viewModelEDefinition: Definition<ProductDetailViewModelE> = ProductSelectionDefinition
    // ProductDetailViewModelE is built by ProductSelectionDefinition as a plain factory, without
    // ViewModelStore scoping.
    listOf(
      module.factory(definition = viewModelEDefinition),
      module.factory(named("Platform" + ProductDetailViewModelE::class.java.name), definition = viewModelEDefinition)
    )

    // FormPickerBinding and its platform definition
    val bindingDefinition: Definition<FormPickerBinding> = FormPickerBindingDefinition
    // FormPickerBinding comes from FormPickerBindingDefinition, freshly built on each unqualified
    // or platform-keyed lookup.
    listOf(
      module.factory(definition = bindingDefinition),
      module.factory(named("Platform" + FormPickerBinding::class.java.name), definition = bindingDefinition)
    )

    // ProductInfoView2 and its platform definition
    val productInfoDefinition: Definition<ProductInfoView2> = ProductInfoDefinition
    // ProductInfoView2 is the last registration. Its lambda is ProductInfoDefinition, and every
    // lookup builds a new instance.
    listOf(
      module.factory(definition = productInfoDefinition),
      module.factory(named("Platform" + ProductInfoView2::class.java.name), definition = productInfoDefinition)
    )

  }

}
