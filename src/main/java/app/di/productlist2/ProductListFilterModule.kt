/*
 * Koin module that wires the product-list filter screens: list and filter adapters, view-holder
 * factories, item and sort mappers, and a chain of view models. Data flows from the activity
 * intent into a ProductListViewModel held in the activity's ViewModelStore. A FiltersViewModel
 * wraps that ProductListViewModel and is held in the filters nav graph's store. The section and
 * options view models keep only that FiltersViewModel's repository. Several definitions share one
 * erased type, so they are told apart by qualifiers built from the class-name values declared at
 * the top.
 */
package app.di.productlist2

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.view.product.filters.FiltersActivity
import com.obvador.platform.view.product.filters.adapter.FilterMultiSelectionDetailItemAdapter
import com.obvador.platform.view.product.filters.viewmodel.FilterMultiSelectionDetailViewModel
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModelImpl
import product.filter.model.FilterItem
import product.filter.view.MultiSelectionFilterViewHolder
import androidx.navigation.fragment.findNavController
import app.koin.viewmodel.getPoqViewModel
import app.koin.viewmodel.parametersFor
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getFragmentFromNavHostFragment
import com.obvador.platform.domain.product.list.filter.sort.SortType
import com.obvador.platform.view.product.filters.adapter.BaseFilterAdapter
import com.obvador.platform.view.product.filters.adapter.FiltersAdapter
import com.obvador.platform.view.product.filters.adapter.viewholder.FilterOptionViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.viewholder.FilterOptionViewHolderFactoryImpl
import com.obvador.platform.view.product.filters.adapter.viewholder.FilterSectionViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.viewholder.FilterSectionViewHolderFactoryImpl
import com.obvador.platform.view.product.filters.adapter.viewholder.FilterViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.viewholder.FilterViewHolderFactoryImpl
import com.obvador.platform.view.product.filters.mapper.DomainToUiFiltersMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFiltersMapperImpl
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterCustomMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterMultiSelectionItemMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterMultiSelectionMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterPriceMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterToggleMapper
import com.obvador.platform.view.product.filters.repository.FiltersRepository
import com.obvador.platform.view.product.filters.repository.FiltersRepositoryImpl
import com.obvador.platform.view.product.filters.viewmodel.FilterOptionsViewModel
import com.obvador.platform.view.product.filters.viewmodel.FilterOptionsViewModelImpl
import com.obvador.platform.view.product.filters.viewmodel.FilterSectionViewModel
import com.obvador.platform.view.product.filters.viewmodel.FilterSectionViewModelImpl
import com.obvador.platform.view.product.filters.viewmodel.FiltersViewModel
import com.obvador.platform.view.product.filters.viewmodel.FiltersViewModelImpl
import com.obvador.platform.view.product.list.R
import com.obvador.platform.view.product.list.adapter.items.ErrorItemMapper
import com.obvador.platform.view.product.list.adapter.items.ErrorItemMapperImpl
import com.obvador.platform.view.product.list.adapter.items.ListingItemMapper
import com.obvador.platform.view.product.list.adapter.items.ListingItemMapperImpl
import com.obvador.platform.view.product.list.adapter.items.NumberOfItemsMapper
import com.obvador.platform.view.product.list.adapter.items.NumberOfItemsMapperImpl
import com.obvador.platform.view.product.list.adapter.items.ProductListItemsMapper
import com.obvador.platform.view.product.list.adapter.items.ProductListItemsMapperImpl
import com.obvador.platform.view.product.list.mapper.CustomSortTypeToStringMapper
import com.obvador.platform.view.product.list.mapper.SortTypeToStringMapper
import com.obvador.platform.view.product.list.mapper.UiListingToFavouriteItemMapper
import com.obvador.platform.view.product.list.mapper.UiListingToProductCardMapper
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.KoinContextHandler
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Name of the [UiListingToFavouriteItemMapper]
 */
val favouriteItemMapperName = UiListingToFavouriteItemMapper::class.java.name

/**
 * Name of the [UiListingToProductCardMapper]
 */
val productCardMapperName = UiListingToProductCardMapper::class.java.name

/**
 * Name of the [SortTypeToStringMapper]
 */
val sortTypeMapperName = SortTypeToStringMapper::class.java.name

/**
 * Name of the [UiToDomainFilterMapper]
 */
val filterMapperName = UiToDomainFilterMapper::class.java.name

/**
 * Name of the [UiToDomainFilterPriceMapper]
 */
val filterPriceMapperName = UiToDomainFilterPriceMapper::class.java.name

/**
 * Name of the [UiToDomainFilterToggleMapper]
 */
val filterToggleMapperName = UiToDomainFilterToggleMapper::class.java.name

/**
 * Name of the [UiToDomainFilterMultiSelectionMapper]
 */
val filterMultiSelectionMapperName = UiToDomainFilterMultiSelectionMapper::class.java.name

/**
 * Name of the [UiToDomainFilterMultiSelectionItemMapper]
 */
val filterMultiSelectItemMapperName = UiToDomainFilterMultiSelectionItemMapper::class.java.name

/**
 * Name of the [UiToDomainFilterCustomMapper]
 */
val filterCustomMapperName = UiToDomainFilterCustomMapper::class.java.name

/**
 * [Module] for the product list filters.
 */
val module: Module = module {

    /**
     * [FiltersAdapter]
     */
    single<BaseFilterAdapter<Any, *>> { FiltersAdapter(get()) as BaseFilterAdapter<Any, *> }

    /**
     * [FilterViewHolderFactoryImpl]
     */
    single<FilterViewHolderFactory> { FilterViewHolderFactoryImpl() }

    /**
     * [FilterOptionViewHolderFactoryImpl]
     */
    factory<FilterOptionViewHolderFactory> { (onItemClick: (Any) -> Unit) ->
        FilterOptionViewHolderFactoryImpl(onItemClick)
    }

    /**
     * [FilterSectionViewHolderFactoryImpl]
     */
    single<FilterSectionViewHolderFactory> { FilterSectionViewHolderFactoryImpl() }

    /**
     * [ListingItemMapperImpl]
     */
    single<ListingItemMapper> { ListingItemMapperImpl() }

    /**
     * [ErrorItemMapperImpl]
     */
    single<ErrorItemMapper> { ErrorItemMapperImpl() }

    /**
     * [ProductListItemsMapperImpl]
     */
    single<ProductListItemsMapper> {
        // Koin fills the five bare get() calls by the constructor's parameter types. The four span
        // counts come from integer resources, so they can vary by resource qualifier without code
        // changes. Resolution fails unless some loaded module defines Resources.
        ProductListItemsMapperImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get<Resources>().getInteger(R.integer.product_list_span_loading),
            get<Resources>().getInteger(R.integer.product_list_span_error),
            get<Resources>().getInteger(R.integer.product_list_span_listing),
            get<Resources>().getInteger(R.integer.product_list_span_number_of_items)
        )
    }

    /**
     * [NumberOfItemsMapperImpl]
     */
    single<NumberOfItemsMapper> { NumberOfItemsMapperImpl() }

    /**
     * [CustomSortTypeToStringMapper]
     */
    single<Mapper<String, SortType.Custom>>(named(sortTypeMapperName)) {
        // Koin keys definitions by erased class, so this Mapper<String, SortType.Custom> and the
        // Mapper<String, SortType> below would collide without the sortTypeMapperName qualifier.
        CustomSortTypeToStringMapper()
    }

    /**
     * [SortTypeToStringMapper]
     */
    single<Mapper<String, SortType>> {
        val resources = get<Resources>()
        // The second argument must be looked up by the same qualifier used just above. A plain
        // get() would return this unqualified SortType mapper instead of the custom one.
        SortTypeToStringMapper(
            resources,
            get(named(sortTypeMapperName))
        )
    }

    /**
     * [FilterSectionViewModelImpl]
     */
    factory<FilterSectionViewModel> { (context: Context) ->
        val navGraphId = R.navigation.filters_nav_graph

        // Looks up the FiltersViewModel in the store owned by the filters nav graph back stack
        // entry, so every destination inside that graph gets the same instance. If no nav host
        // fragment exists, the `!!` throws. If the graph is not on the back stack,
        // getViewModelStoreOwner throws. Both cases land in the catch below.
        val viewModel = try {
            // The trailing null is passed where parameters could go, so the FiltersViewModel
            // definition receives no context from this path.
            getPoqViewModel(
                context,
                FiltersViewModel::class,
                named(FiltersViewModel::class.java.name),
                context.getFragmentFromNavHostFragment()!!
                    .findNavController()
                    .getViewModelStoreOwner(navGraphId)
                    .viewModelStore,
                null
            ) as FiltersViewModel
        } catch (e: Exception) {
            // Falls back to the root scope when the nav graph store is not reachable
            KoinContextHandler.get().get<FiltersViewModel>(
                named(FiltersViewModel::class.java.name),
                parametersFor(context, null)
            )
        }

        // Only the repository is kept from the FiltersViewModel. When the lookup above hits the
        // nav graph store, this section view model and FilterOptionsViewModel read and write the
        // same repository.
        FilterSectionViewModelImpl(viewModel.getRepository())
    }

    /**
     * [FilterOptionsViewModelImpl]
     */
    factory<FilterOptionsViewModel> { (context: Context) ->
        val navGraphId = R.navigation.filters_nav_graph

        val viewModel = try {
            // Same nav-graph-scoped lookup as the section view model. Both factories must use the
            // same qualifier and graph id, or they will stop sharing one FiltersViewModel.
            getPoqViewModel(
                context,
                FiltersViewModel::class,
                named(FiltersViewModel::class.java.name),
                context.getFragmentFromNavHostFragment()!!
                    .findNavController()
                    .getViewModelStoreOwner(navGraphId)
                    .viewModelStore,
                null
            ) as FiltersViewModel
        } catch (e: Exception) {
            // Falls back to the root scope when the nav graph store is not reachable
            KoinContextHandler.get().get<FiltersViewModel>(
                named(FiltersViewModel::class.java.name),
                parametersFor(context, null)
            )
        }

        // A new FilterOptionsViewModelImpl is made on each lookup, since this is a factory. Its
        // state lives in the repository it is given, not in the wrapper.
        FilterOptionsViewModelImpl(viewModel.getRepository())
    }

    /**
     * [FiltersViewModelImpl]
     */
    viewModel<FiltersViewModel>(named(FiltersViewModel::class.java.name)) { (context: Context) ->
        val viewModel = try {
            // Takes the ProductListViewModel from the hosting activity's ViewModelStore under its
            // class-name qualifier, so it survives while the activity lives. If that fails, the
            // catch builds one from the root Koin context with the same context and no extra
            // parameter.
            getPoqViewModel(
                context,
                ProductListViewModel::class,
                named(ProductListViewModel::class.java.name),
                context.getFragmentActivity().viewModelStore,
                null
            ) as ProductListViewModel
        } catch (e: Exception) {
            // Falls back to the root scope when the activity store is not reachable
            KoinContextHandler.get().get<ProductListViewModel>(
                named(ProductListViewModel::class.java.name),
                parametersFor(context, null)
            )
        }
        // The four remaining get() calls are resolved by parameter type when the view model is
        // created. Because of that, definitions placed further down in this module, such as the
        // repository and mapper singletons, are still available.
        FiltersViewModelImpl(
            viewModel,
            get(),
            get(),
            get(),
            get()
        )
    }

    /**
     * [FiltersRepositoryImpl]
     */
    single<FiltersRepository> { FiltersRepositoryImpl() }

    /**
     * [DomainToUiFiltersMapperImpl]
     */
    single<DomainToUiFiltersMapper> { DomainToUiFiltersMapperImpl(get()) }

    /**
     * [ProductListViewModelImpl] of the list whose filters the filters activity edits: its filters
     * and search come with the activity's intent.
     */
    viewModel<ProductListViewModel>(named(ProductListViewModel::class.java.name)) { (context: Context) ->
        val intent = context.getFragmentActivity().intent
        // The activity must be started with both extras. getSerializableExtra returns null for a
        // missing key, and the non-null casts then throw. The suppression covers the Map<String,
        // String> cast, whose type arguments cannot be checked at runtime.
        @Suppress("UNCHECKED_CAST")
        ProductListViewModelImpl(
            intent.getSerializableExtra(FiltersActivity.EXTRA_FILTERS) as Filter,
            intent.getSerializableExtra(FiltersActivity.EXTRA_QUERY) as Map<String, String>,
            get()
        )
    }

    /**
     * [FilterMultiSelectionDetailViewModel] of the detail screen, its [FilterStore] and row view models.
     */
    viewModel(named(FilterMultiSelectionDetailViewModel::class.java.name)) { params -> FilterMultiSelectionFactory(this, params) }

    // Each lookup gets a fresh result from FilterStateFactory, which receives this definition
    // scope and the parameters passed by the caller.
    factory { params -> FilterStateFactory(this, params) }

    // Like the definition above, it passes the scope and the caller's parameters to
    // SelectionDetailFactory on every lookup, with nothing cached.
    factory { params -> SelectionDetailFactory(this, params) }

    /**
     * [FilterMultiSelectionDetailItemAdapter] of the detail screen: a [MultiSelectionFilterViewHolder] per value.
     */
    factory<FilterMultiSelectionDetailItemAdapter<Any, *>> {
        // The adapter is built for FilterItem rows and MultiSelectionFilterViewHolder but
        // registered as FilterMultiSelectionDetailItemAdapter<Any, *>, which callers request by
        // the erased type. The first lambda inflates one row layout per view holder, without
        // attaching it, because the parent list attaches it. The second lambda hands each item to
        // the holder's bind. Being a factory, every lookup gets its own adapter.
        @Suppress("UNCHECKED_CAST")
        FilterMultiSelectionDetailItemAdapter<FilterItem, MultiSelectionFilterViewHolder>(
            { parent ->
                MultiSelectionFilterViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.filters_multi_selection_detail_item, parent, false)
                )
            },
            { holder, item -> holder.bind(item) }
        ) as FilterMultiSelectionDetailItemAdapter<Any, *>
    }
}
