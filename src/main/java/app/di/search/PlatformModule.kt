/*
 * Builds one Koin module that wires the catalogue, category, review, wishlist, recent-product,
 * search and filter layers: API interfaces made by Retrofit or by the two API clients, network and
 * Room mappers, and the repositories and use cases that pull those in through get(). Many bindings
 * come in pairs: a plain or qualified definition, then a factory whose qualifier joins a base
 * value, "Platform" and a Java class name, so a caller can look up a fresh instance by that
 * string. Definitions made with single are shared for the life of the Koin container, while
 * factory builds a new object on every resolution. Koin resolves lazily, so the order of
 * declarations does not matter, but each get() fails at call time if the container holds no
 * matching definition.
 */
package app.di.search

import com.obvador.app.platform.core.repository.FilterRepositoryImpl
import com.obvador.app.platform.domain.filters.selection.editor.FilterEditor
import com.obvador.app.platform.domain.interactor.FilterRepository
import com.obvador.app.platform.ui.filters.selection.store.FilterSelectionStore
import org.koin.dsl.bind
import com.obvador.app.platform.common.analytics.feature.search.SearchAnalytics
import com.obvador.app.platform.common.analytics.tracking.logger.AnalyticsLogger
import com.obvador.app.platform.core.source.CartDataSource
import com.obvador.app.platform.repository.storage.RoomSearchItemStorage
import com.obvador.app.platform.repository.storage.SearchItemStorage
import com.obvador.app.platform.search.RemoveOldestHistoryPredictionUseCase
import com.obvador.app.platform.search.SaveSearchItem
import com.obvador.app.platform.search.SaveSearchKeyword
import com.obvador.app.platform.storage.CloudConfigPreferences
import app.di.client.CatalogueApiClient
import app.di.client.PlatformApiClient
import com.obvador.app.platform.di3.networkToDomainProductMapperName
import com.obvador.app.platform.di3.productDataSourceMapperName
import com.obvador.app.platform.core.data.mapper.ProductListItemMapper
import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper
import com.obvador.app.platform.core.data.mapper.RefinementListMapper
import com.obvador.app.platform.core.data.mapper.RefinementMapperCollection
import com.obvador.app.platform.core.data.mapper.WishListItemMapper
import com.obvador.app.platform.repository.CategoryNetworkRepository
import com.obvador.app.platform.repository.CategoryRepository
import com.obvador.app.platform.repository.ProductNetworkRepository
import com.obvador.app.platform.repository.storage.PreferencesRecentProductStorage
import com.obvador.app.platform.repository.storage.RecentProductStorage
import com.obvador.app.platform.repository.NetworkDataSource
import com.obvador.app.platform.repository.ReviewApiService
import com.obvador.app.platform.repository.SearchApiService
import com.obvador.app.platform.core.data.source.WishListApiService
import com.obvador.app.platform.core.local.RecentProductsListMapper
import com.obvador.app.platform.data.network.api.category.apis.CategoryApi
import com.obvador.app.platform.data.network.api.product.recent.apis.RecentProductsApi
import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import com.obvador.app.platform.data.network.api.product.wishlist.apis.WishListApi
import com.obvador.app.platform.data.network.api.reviews.apis.ReviewApi
import com.obvador.app.platform.data.room.AppDao
import com.obvador.app.platform.data.room.PoqDatabase
import com.obvador.app.platform.feature.repository.CategoryListRepository
import com.obvador.app.platform.feature.repository.FeatureFlags
import com.obvador.app.platform.domain.product.ProductRepository
import com.obvador.app.platform.repository2.RecentProductsRepository
import com.obvador.app.platform.repository2.ReviewRepository
import com.obvador.app.platform.repository2.SearchRepository
import com.obvador.app.platform.core.service.WishListNetworkRepository
import com.obvador.app.platform.core.service.WishListRepository
import com.obvador.app.client.address.mapping.FilterMapper
import com.obvador.app.platform.data.room.mapper.recent.RecentProductMapper
import com.obvador.app.platform.data.room.mapper.recent.RecentProductRoomMapper
import com.obvador.app.platform.countrysetup.WishListHelper
import com.obvador.app.platform.countrysetup.WishListSetUpUseCase
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.core.repository.MightyBotRepositoryImpl
import com.obvador.app.platform.di3.MightyBotApiFactory
import com.obvador.app.platform.domain.repository.MightyBotRepository
import com.obvador.app.platform.mapping.CustomNetworkMapper
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.component.catalogue.data.datasource.network.api.ProductApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

object PlatformModule {
    // Every definition is also registered as a factory named after its qualifier value, "Platform" and its class name.
    fun defineModule() = module {
        // One client is shared by the API singletons below that call createService on it; the
        // Platform-named factory builds a separate client on each lookup.
        single { CatalogueApiClient(get()) }
        factory(named("Platform" + CatalogueApiClient::class.java.name)) { CatalogueApiClient(get()) }
        // Retrofit.create returns a generated implementation of the interface, and single caches
        // that one proxy. The two ProductApi interfaces do not collide because Koin keys each
        // definition by its own class.
        single { get<Retrofit>().create(ProductApi::class.java) }
        factory(named("Platform" + ProductApi::class.java.name)) { get<Retrofit>().create(ProductApi::class.java) }
        // The full package name is written out because the imported simple name ProductApi refers
        // to the catalogue component's interface.
        single { get<Retrofit>().create(com.obvador.app.platform.data.network.api.product.apis.ProductApi::class.java) }
        factory(named("Platform" + com.obvador.app.platform.data.network.api.product.apis.ProductApi::class.java.name)) {
            get<Retrofit>().create(com.obvador.app.platform.data.network.api.product.apis.ProductApi::class.java)
        }
        factory { ProductListNetworkMapper() }
        factory(named("Platform" + ProductListNetworkMapper::class.java.name)) { ProductListNetworkMapper() }
        // The qualifier is kept in a variable so its value can serve as the prefix of the
        // Platform-named key two definitions below.
        val productMapperQualifier = named(networkToDomainProductMapperName)
        // Binding as Mapper<*, *> gives every Mapper definition in this module the same erased
        // type key, so only the qualifier tells them apart, and an unqualified get() of a Mapper
        // finds none of them.
        factory<Mapper<*, *>>(productMapperQualifier) { ProductMapper(config = get()) }
        // Unlike the plain types, the bound interface's name is appended to the base qualifier
        // value, not prepended with the implementation's. For example, the qualifier is the value
        // of networkToDomainProductMapperName() followed by
        // "Platformcom.obvador.app.platform.mapper.Mapper".
        factory<Mapper<*, *>>(named(productMapperQualifier.value + "Platform" + Mapper::class.java.name)) {
            ProductMapper(config = get())
        }
        // The custom mapper wraps a product mapper looked up by the
        // networkToDomainProductMapperName qualifier. Since that definition is a factory, each
        // CustomProductMapper receives its own ProductMapper.
        factory<CustomNetworkMapper<*, *>>(named("customNetworkToDomainProductName")) {
            CustomProductMapper(
                get(named(networkToDomainProductMapperName))
            )
        }
        factory<CustomNetworkMapper<*, *>>(
            named("customNetworkToDomainProductName" + "Platform" + CustomNetworkMapper::class.java.name)
        ) {
            CustomProductMapper(
                get(named(networkToDomainProductMapperName))
            )
        }
        // The same prefix pattern as the product mapper: the Platform key is this qualifier's
        // value followed by "Platform" and the Mapper class name.
        val productDataSourceQualifier = named(productDataSourceMapperName)
        factory<Mapper<*, *>>(productDataSourceQualifier) {
            ProductDataSourceMapper()
        }
        factory<Mapper<*, *>>(named(productDataSourceQualifier.value + "Platform" + Mapper::class.java.name)) {
            ProductDataSourceMapper()
        }
        // Each get() takes its type from the matching constructor parameter and, having no
        // qualifier, matches only an unqualified definition of that type, never the named mappers.
        factory<ProductRepository> {
            ProductNetworkRepository(
                get(),
                get(),
                get()
            )
        }
        factory<ProductRepository>(named("Platform" + ProductRepository::class.java.name)) {
            ProductNetworkRepository(
                get(),
                get(),
                get()
            )
        }
        // The third argument is named because category list mappers are registered only under
        // qualifiers. Without named() Koin would look for an unqualified Mapper2 and fail.
        factory<CategoryRepository> {
            CategoryNetworkRepository(
                get(),
                get(),
                get(named("networkToDomainCategoryMapperListName")),
                get()
            )
        }
        factory<CategoryRepository>(named("Platform" + CategoryRepository::class.java.name)) {
            CategoryNetworkRepository(
                get(),
                get(),
                get(named("networkToDomainCategoryMapperListName")),
                get()
            )
        }
        // Resolves the shared CatalogueApiClient from the single at the top, not the Platform
        // factory, so every CategoryApi built here goes through that one client.
        single { get<CatalogueApiClient>().createService(CategoryApi::class.java) }
        factory(named("Platform" + CategoryApi::class.java.name)) { get<CatalogueApiClient>().createService(CategoryApi::class.java) }
        // The list mapper and the item mapper below are registered separately under their own
        // qualifiers, one bound as Mapper2 and one as Mapper.
        factory<Mapper2<*, *>>(named("networkToDomainCategoryMapperListName")) {
            CategoryDomainEntityListMapper()
        }
        factory<Mapper2<*, *>>(named("networkToDomainCategoryMapperListName" + "Platform" + Mapper2::class.java.name)) {
            CategoryDomainEntityListMapper()
        }
        factory<Mapper<*, *>>(named("networkToDomainCategoryMapperName")) {
            CategoryDomainEntityMapper()
        }
        factory<Mapper<*, *>>(named("networkToDomainCategoryMapperName" + "Platform" + Mapper::class.java.name)) {
            CategoryDomainEntityMapper()
        }
        factory<CustomNetworkMapper<*, *>>(named("customNetworkToDomainCategoryMapperName")) { CustomCategoryNetworkToDomainMapper() }
        factory<CustomNetworkMapper<*, *>>(
            named("customNetworkToDomainCategoryMapperName" + "Platform" + CustomNetworkMapper::class.java.name)
        ) { CustomCategoryNetworkToDomainMapper() }
        factory {
            CategoryListRepository(
                get()
            )
        }
        factory(named("Platform" + CategoryListRepository::class.java.name)) { CategoryListRepository(get()) }
        factory {
            ReviewApiService(
                get()
            )
        }
        factory(named("Platform" + ReviewApiService::class.java.name)) {
            ReviewApiService(
                get()
            )
        }
        // ReviewApi, like CategoryApi and SearchApi, is built by the catalogue client, while
        // WishListApi and RecentProductsApi use PlatformApiClient.
        single { get<CatalogueApiClient>().createService(ReviewApi::class.java) }
        factory(named("Platform" + ReviewApi::class.java.name)) { get<CatalogueApiClient>().createService(ReviewApi::class.java) }
        factory<Mapper2<*, *>>(named("networkToDomainReviewMapperListName")) {
            ReviewMapper()
        }
        factory<Mapper2<*, *>>(named("networkToDomainReviewMapperListName" + "Platform" + Mapper2::class.java.name)) {
            ReviewMapper()
        }
        factory<Mapper<*, *>>(named("networkToDomainReviewMapperName")) {
            ReviewItemMapper()
        }
        factory<Mapper<*, *>>(named("networkToDomainReviewMapperName" + "Platform" + Mapper::class.java.name)) {
            ReviewItemMapper()
        }
        // Both arguments are unqualified, so they resolve by their parameter types, not through
        // the review mapper qualifiers above.
        factory { ReviewRepository(get(), get()) }
        factory(named("Platform" + ReviewRepository::class.java.name)) { ReviewRepository(get(), get()) }
        // A factory, so each repository that asks for a NetworkDataSource gets its own instance.
        factory { NetworkDataSource() }
        factory(named("Platform" + NetworkDataSource::class.java.name)) { NetworkDataSource() }
        factory { ProductListItemMapper() }
        factory(named("Platform" + ProductListItemMapper::class.java.name)) { ProductListItemMapper() }
        factory<ListMapper<*, *>>(named("refinementMapperListName")) {
            RefinementDomainMapper()
        }
        factory<ListMapper<*, *>>(named("refinementMapperListName" + "Platform" + ListMapper::class.java.name)) {
            RefinementDomainMapper()
        }
        factory<Mapper<*, *>>(named("refinementMapperName")) { RefinementMapper() }
        factory<Mapper<*, *>>(named("refinementMapperName" + "Platform" + Mapper::class.java.name)) { RefinementMapper() }
        factory<ListMapper<*, *>>(named("refinementValueMapperListName")) {
            RefinementValueDomainMapper()
        }
        factory<ListMapper<*, *>>(named("refinementValueMapperListName" + "Platform" + ListMapper::class.java.name)) { RefinementValueDomainMapper() }
        factory<Mapper<*, *>>(named("refinementValueMapperName")) {
            RefinementValueMapper()
        }
        factory<Mapper<*, *>>(named("refinementValueMapperName" + "Platform" + Mapper::class.java.name)) {
            RefinementValueMapper()
        }
        // CustomRefinementMapper's single dependency is resolved by type with no qualifier.
        factory<CustomNetworkMapper<*, *>>(
            named("customNetworkToDomainRefinementMapperName")
        ) { CustomRefinementMapper(get()) }
        factory<CustomNetworkMapper<*, *>>(
            named("customNetworkToDomainRefinementMapperName" + "Platform" + CustomNetworkMapper::class.java.name)
        ) { CustomRefinementMapper(get()) }
        factory<CustomNetworkMapper<*, *>>(
            named("customNetworkToDomainRefinementValueMapperName")
        ) { CustomRefinementValueMapper() }
        factory<CustomNetworkMapper<*, *>>(
            named("customNetworkToDomainRefinementValueMapperName" + "Platform" + CustomNetworkMapper::class.java.name)
        ) { CustomRefinementValueMapper() }
        factory { RefinementListMapper() }
        factory(named("Platform" + RefinementListMapper::class.java.name)) { RefinementListMapper() }
        // FilterMapper is registered only under the RefinementMapperCollection type, so
        // get<FilterMapper>() has no definition to match.
        factory<RefinementMapperCollection> { FilterMapper(get()) }
        factory<RefinementMapperCollection>(named("Platform" + RefinementMapperCollection::class.java.name)) { FilterMapper(get()) }
        // A new FeatureFlags on each resolution, so any state one instance holds is not seen
        // through another.
        factory { FeatureFlags() }
        factory(named("Platform" + FeatureFlags::class.java.name)) { FeatureFlags() }
        factory<WishListRepository> { WishListNetworkRepository(get(), get(), get()) }
        factory<WishListRepository>(named("Platform" + WishListRepository::class.java.name)) { WishListNetworkRepository(get(), get(), get()) }
        factory { WishListApiService() }
        factory(named("Platform" + WishListApiService::class.java.name)) { WishListApiService() }
        // Created through PlatformApiClient rather than the catalogue client, and cached as a
        // single like the other API proxies.
        single { get<PlatformApiClient>().createService(WishListApi::class.java) }
        factory(named("Platform" + WishListApi::class.java.name)) { get<PlatformApiClient>().createService(WishListApi::class.java) }
        factory { WishListItemMapper(get(), get()) }
        factory(named("Platform" + WishListItemMapper::class.java.name)) { WishListItemMapper(get(), get()) }
        // One WishListHelper is shared by all who resolve it by type; the Platform-named factory
        // builds a new one each time.
        single { WishListHelper(get()) }
        factory(named("Platform" + WishListHelper::class.java.name)) { WishListHelper(get()) }
        // The remote settings the country set-up applies (the splash, the first-run country choice).
        factory { WishListSetUpUseCase(get(), get(), get(), get(), androidContext().resources.getBoolean(R.bool.useNewWishlist)) }
        // MightyBotApiFactory is passed as the definition itself, so the bound type is whatever
        // that definition returns.
        factory(definition = MightyBotApiFactory)
        // Bound only to the MightyBotRepository interface, with three dependencies resolved by
        // type.
        factory<MightyBotRepository> { MightyBotRepositoryImpl(get(), get(), get()) }
        factory<RecentProductStorage> { PreferencesRecentProductStorage(get()) }
        // Seven unqualified dependencies, each matched by its constructor parameter type.
        factory { RecentProductsRepository(get(), get(), get(), get(), get(), get(), get()) }
        factory(named("Platform" + RecentProductsRepository::class.java.name)) { RecentProductsRepository(get(), get(), get(), get(), get(), get(), get()) }
        single { get<PlatformApiClient>().createService(RecentProductsApi::class.java) }
        factory(named("Platform" + RecentProductsApi::class.java.name)) { get<PlatformApiClient>().createService(RecentProductsApi::class.java) }
        factory { RecentProductsListMapper(get(), get()) }
        factory(named("Platform" + RecentProductsListMapper::class.java.name)) { RecentProductsListMapper(get(), get()) }
        // The single keeps one database instance for the container; the Platform-named factory
        // calls getInstance again on each lookup.
        single { PoqDatabase.getInstance(get()) }
        factory(named("Platform" + PoqDatabase::class.java.name)) { PoqDatabase.getInstance(get()) }
        // The DAO single is taken from the single database above, so it stays tied to that one
        // instance.
        single<AppDao> { get<PoqDatabase>().appDao() }
        factory<AppDao>(named("Platform" + AppDao::class.java.name)) { get<PoqDatabase>().appDao() }
        factory<RecentProductMapper> {
            RecentProductRoomMapper()
        }
        factory<RecentProductMapper>(named("Platform" + RecentProductMapper::class.java.name)) {
            RecentProductRoomMapper()
        }
        factory { SearchRepository(get(), get(), get()) }
        factory(named("Platform" + SearchRepository::class.java.name)) { SearchRepository(get(), get(), get()) }
        factory { SearchApiService(get()) }
        factory(named("Platform" + SearchApiService::class.java.name)) { SearchApiService(get()) }
        single { get<CatalogueApiClient>().createService(SearchApi::class.java) }
        factory(named("Platform" + SearchApi::class.java.name)) { get<CatalogueApiClient>().createService(SearchApi::class.java) }
        // Separate mappers are registered for the category-style predictions and the V1 value
        // predictions, each with a list and an item variant under its own qualifier.
        factory<Mapper2<*, *>>(named("networkSearchPredictionToSearchItemMapperListName")) {
            SearchPredictionCategoryNetworkMapper()
        }
        factory<Mapper2<*, *>>(named("networkSearchPredictionToSearchItemMapperListName" + "Platform" + Mapper2::class.java.name)) {
            SearchPredictionCategoryNetworkMapper()
        }
        factory<Mapper<*, *>>(named("networkSearchPredictionToSearchItemMapperName")) {
            SearchPredictionCategoryMapper()
        }
        factory<Mapper<*, *>>(named("networkSearchPredictionToSearchItemMapperName" + "Platform" + Mapper::class.java.name)) {
            SearchPredictionCategoryMapper()
        }
        factory<Mapper2<*, *>>(named("networkSearchPredictionV1ToSearchItemMapperListName")) {
            SearchPredictionValueNetworkMapper()
        }
        factory<Mapper2<*, *>>(named("networkSearchPredictionV1ToSearchItemMapperListName" + "Platform" + Mapper2::class.java.name)) {
            SearchPredictionValueNetworkMapper()
        }
        factory<Mapper<*, *>>(named("networkSearchPredictionV1ToSearchItemMapperName")) {
            SearchPredictionValueMapper()
        }
        factory<Mapper<*, *>>(named("networkSearchPredictionV1ToSearchItemMapperName" + "Platform" + Mapper::class.java.name)) {
            SearchPredictionValueMapper()
        }
        // This flag always resolves to false. javaObjectType gives "java.lang.Boolean" rather than
        // the primitive "boolean", so the Platform key is
        // "usePredictiveSearchV2NamePlatformjava.lang.Boolean".
        factory<Boolean>(named("usePredictiveSearchV2Name")) {
            false
        }
        factory<Boolean>(named("usePredictiveSearchV2Name" + "Platform" + Boolean::class.javaObjectType.name)) {
            false
        }
        factory { com.obvador.app.platform.core.local.SearchItemMapperList() }
        factory(named("Platform" + com.obvador.app.platform.core.local.SearchItemMapperList::class.java.name)) {
            com.obvador.app.platform.core.local.SearchItemMapperList()
        }
        // Three Room search mappers under distinct qualifiers: a list mapper, an item mapper and
        // one that maps a SearchItem to its entity.
        factory<Mapper2<*, *>>(named("roomSearchItemMapperListName")) {
            com.obvador.app.platform.domain.search.SearchItemRoomMapperList()
        }
        factory<Mapper2<*, *>>(named("roomSearchItemMapperListName" + "Platform" + Mapper2::class.java.name)) {
            com.obvador.app.platform.domain.search.SearchItemRoomMapperList()
        }
        factory<Mapper<*, *>>(named("roomSearchItemMapperName")) {
            com.obvador.app.platform.domain.search.SearchItemRoomMapper()
        }
        factory<Mapper<*, *>>(named("roomSearchItemMapperName" + "Platform" + Mapper::class.java.name)) {
            com.obvador.app.platform.domain.search.SearchItemRoomMapper()
        }
        factory<Mapper<*, *>>(named("searchItemRoomMapperName")) {
            com.obvador.app.platform.domain.search.SearchItemToSearchItemEntityMapper()
        }
        factory<Mapper<*, *>>(named("searchItemRoomMapperName" + "Platform" + Mapper::class.java.name)) {
            com.obvador.app.platform.domain.search.SearchItemToSearchItemEntityMapper()
        }

        // The search screen: its history storage, save use cases and analytics, and the stored
        // cloud configuration its action bar reads.
        single<SearchItemStorage> { RoomSearchItemStorage(get<PoqDatabase>().appDao()) }
        // These use cases and analytics classes are factories, so each screen that resolves them
        // gets fresh instances over the shared storage.
        factory { RemoveOldestHistoryPredictionUseCase(get()) }
        factory { SaveSearchItem(get(), get(), get()) }
        factory { SaveSearchKeyword(get(), get()) }
        factory { SearchAnalytics(get()) }
        factory { AnalyticsLogger(get()) }
        // One CloudConfigPreferences is shared and registered only under the CartDataSource type,
        // reading the app's resources from androidContext().
        single<CartDataSource> {
            CloudConfigPreferences(get(), androidContext().resources)
        }
        // The static filter screen: the filter it applies and the selection it edits.
        single<FilterRepository> { FilterRepositoryImpl(NetworkDataSource(), get()) }
        // bind adds FilterEditor as a second type for the same singleton, so
        // get<FilterSelectionStore>() and get<FilterEditor>() return one object, and edits made
        // through the editor are seen by the store's readers.
        single { FilterSelectionStore() } bind FilterEditor::class
        // The class is written with its full package name because it is not imported; both the
        // plain and the Platform-named entries build a new mapper per lookup.
        factory { com.obvador.app.platform.domain.mappers.HistoryPredictionMapper() }
        factory(named("Platform" + com.obvador.app.platform.domain.mappers.HistoryPredictionMapper::class.java.name)) {
            com.obvador.app.platform.domain.mappers.HistoryPredictionMapper()
        }
    }
}
