/*
 * Registers the product-list data layer with a Koin module: settings, repository, local and filter
 * sources, the listing API and a graph of network-to-domain mappers, each resolvable by type or by
 * a named qualifier. Each block builds one definition lambda and passes it to two registrations,
 * so both keys construct the same kind of object. The lambdas run only when something resolves
 * them, so a definition may name a qualifier declared further down, as long as that key exists by
 * resolution time. Every entry except the API's default is a factory, so resolving a top-level
 * service builds a fresh tree of mappers beneath it. One construction cycle, between the listing
 * and data mappers, is broken with a lazy injection.
 */
package app.di.productlist

import app.resource.ids.productlist.platform.list.data.source.mapping.ProductListMapper
import app.resource.ids.productlist.platform.list.data.source.mapping.ProductListStore
import app.resource.ids.productlist.platform.list.data.source.repository.ProductListFilterSource
import app.resource.ids.productlist.platform.list.data.source.repository.ProductListLocalSource
import app.resource.ids.productlist.platform.list.data.source.repository.ProductListRepository
import app.resource.ids.productlist.platform.settings.core.PlatformSettings
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/*
* This is the definition of the module using Koin.
* Every definition is registered twice: once under its own qualifier and once more as a factory
* under "<qualifier>Platform<class name>", both sharing the same definition lambda.
* */
internal object ModuleDefinition : (Module) -> Unit {
    /**
     * Performs all registrations on the module it receives and returns nothing. Because the object
     * is itself a (Module) -> Unit, it can be passed wherever a function that configures a module
     * is expected.
     */
    override fun invoke(module: Module) {
        // Inside this block factory and single are called on the passed module, so each call adds
        // its entry to that module as soon as it runs.
        with(module) {
            // Every get here runs when a PlatformSettings is resolved, not when the module is
            // loaded. Resolving it builds seven mappers. One of them, the platform
            // network-to-domain mapper, pulls in the listing mapper, which pulls in the data
            // mapper, which pulls in the product mapper, so one settings lookup constructs a deep
            // tree of new objects.
            val platformSettingsDefinition: Definition<PlatformSettings> = {
                PlatformSettings.PlatformSettingsImpl(
                    mapper = get(qualifier = named(AppComponent.platformNetworkToDomainMapperName)),
                    listingMapper = get(qualifier = named(AppComponent.listingMapperName)),
                    filterMapper = get(qualifier = named(AppComponent.filterMapperName)),
                    sortMapper = get(qualifier = named(AppComponent.sortMapperName)),
                    priceFilterMapper = get(qualifier = named(AppComponent.priceFilterMapperName)),
                    networkFormIdMapper = get(
                        qualifier = named("defaultNetworkToDomainFormMapperName")
                    ),
                    priceMapper = get(qualifier = named(AppComponent.priceMapperName))
                )
            }
            // Type-only entries have no qualifier to prefix, so the alias is just "Platform" plus
            // the Java class name. For a top-level PlatformSettings this is
            // "Platformapp.resource.ids.productlist.platform.settings.core.PlatformSettings". Both
            // are factories, so every lookup through either key returns a new
            // PlatformSettingsImpl.
            listOf(
                factory(definition = platformSettingsDefinition),
                factory(named("Platform" + PlatformSettings::class.java.name), definition = platformSettingsDefinition)
            )

            // All four arguments are resolved without a qualifier, from each parameter's declared
            // type. Only entries registered with no qualifier can satisfy them, so the named
            // "Platform..." aliases are never picked here. For the api this means the single
            // instance below.
            val productListRepositoryDefinition: Definition<ProductListRepository> = {
                ProductListRepository.ProductListRepositoryImpl(
                    api = get(),
                    mapper = get(),
                    platformSetting = get(),
                    config = get()
                )
            }
            // Each lookup creates a new repository, but its api argument comes from the single
            // entry and is the same instance across repositories.
            listOf(
                factory(definition = productListRepositoryDefinition),
                factory(named("Platform" + ProductListRepository::class.java.name), definition = productListRepositoryDefinition)
            )

            // The store, dataFilter and setting arguments are all unqualified gets, matched by
            // type against the default, unqualified entries.
            val productListLocalSourceDefinition: Definition<ProductListLocalSource> = {
                ProductListLocalSource.ProductListLocalSourceImpl(
                    store = get(),
                    dataFilter = get(),
                    setting = get()
                )
            }
            // Both keys share one lambda, so a change to the constructor call above affects both
            // lookups at once.
            listOf(
                factory(definition = productListLocalSourceDefinition),
                factory(named("Platform" + ProductListLocalSource::class.java.name), definition = productListLocalSourceDefinition)
            )

            // The API is produced by provide with productListingConfiguration, not assembled from
            // get calls, so no other entry in this module feeds into it.
            val productListApiDefinition: Definition<ProductListApi> = {
                dataListingApiProvider.provide(
                    configurationObject = productListingConfiguration
                )
            }
            // The default entry is a single with createdAtStart = false: it is built on the first
            // request and reused afterwards. The alias is a factory on the same lambda, so every
            // lookup through "Platform" plus the ProductListApi class name calls provide again and
            // gets an object separate from the single.
            listOf(
                single(createdAtStart = false, definition = productListApiDefinition),
                factory(named("Platform" + ProductListApi::class.java.name), definition = productListApiDefinition)
            )

            // Three of these arguments (category, sort, selectedData) point at qualifiers
            // registered as Mapper2 further down, so the parameter types must be Mapper2 for them
            // to resolve. filterCount points at the filter mapper, which is registered as Mapper.
            val productListFilterSourceDefinition: Definition<ProductListFilterSource> = {
                ProductListFilterSource.ProductListFilterSourceImpl(
                    store = get(),
                    category = get(qualifier = named(AppComponent.categoryFilterMapperName)),
                    sort = get(qualifier = named(AppComponent.sortMapperName)),
                    filterCount = get(qualifier = named(AppComponent.filterMapperName)),
                    selectedData = get(qualifier = named(AppComponent.priceFilterMapperName))
                )
            }
            // The filter source is rebuilt on every lookup, together with its four mappers.
            listOf(
                factory(definition = productListFilterSourceDefinition),
                factory(named("Platform" + ProductListFilterSource::class.java.name), definition = productListFilterSourceDefinition)
            )

            // Uses the same qualifier as the settings' mapper argument. Since both are factories,
            // a ProductListMapper and a PlatformSettings never share that mapper instance.
            val productListMapperDefinition: Definition<ProductListMapper> = {
                ProductListMapper.DetailMapperImpl(
                    mapper = get(qualifier = named(AppComponent.platformNetworkToDomainMapperName))
                )
            }
            // The alias key is ProductListMapper plus the qualifier "Platform" followed by its
            // Java class name.
            listOf(
                factory(definition = productListMapperDefinition),
                factory(named("Platform" + ProductListMapper::class.java.name), definition = productListMapperDefinition)
            )

            // The qualifier is held in a val because it is used twice: as the primary key and as
            // the prefix of the alias string built below.
            val categoryNameToDataStateQualifier = named(AppComponent.categoryNameToDataStateMapperName)
            // The single dependency is the category-filter entry, which is declared as Mapper2, so
            // the constructor parameter has to be requested as Mapper2 to resolve.
            val categoryNameToDataStateDefinition: Definition<Mapper<*, *>> = {
                CategoryNameToDataStateMapper(
                    categoryMapper = get(
                        qualifier = named(AppComponent.categoryFilterMapperName)
                    )
                )
            }
            // The alias is "<qualifier value>Platform<fully qualified Mapper name>". For a
            // qualifier value "q" it reads "qPlatformcom.obvador.app.platform.mapping.Mapper".
            // Because the type name is appended to the qualifier value, the alias never equals the
            // base qualifier.
            listOf(
                factory(categoryNameToDataStateQualifier, definition = categoryNameToDataStateDefinition),
                factory(
                    named("${categoryNameToDataStateQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = categoryNameToDataStateDefinition
                )
            )

            // Same pattern as above: the stored qualifier feeds both the primary registration and
            // the alias prefix.
            val filterNameToDataStateQualifier = named(AppComponent.filterNameToDataStateMapperName)
            // Combines the filter mapper, registered as Mapper, with the category-filter mapper,
            // registered as Mapper2. The filter mapper in turn resolves the data mapper, so each
            // construction also builds the data and product mapper subtree.
            val filterNameToDataStateDefinition: Definition<Mapper<*, *>> = {
                FilterNameToDataStateMapper(
                    mapper = get(
                        qualifier = named(AppComponent.filterMapperName)
                    ),
                    categoryMapper = get(
                        qualifier = named(AppComponent.categoryFilterMapperName)
                    )
                )
            }
            // Both keys run the same lambda, so two lookups, one by each key, produce two
            // independent FilterNameToDataStateMapper objects.
            listOf(
                factory(filterNameToDataStateQualifier, definition = filterNameToDataStateDefinition),
                factory(
                    named("${filterNameToDataStateQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = filterNameToDataStateDefinition
                )
            )

            // Six mapper dependencies are resolved by qualifier when this entry is requested.
            val priceNameToDataStateQualifier = named(AppComponent.priceNameToDataStateMapperName)
            // sizeMapper and categoryMapper point at Mapper2 registrations. The other four point
            // at Mapper registrations. The listingMapper argument also drags in the data and
            // product mappers on every construction.
            val priceNameToDataStateDefinition: Definition<Mapper<*, *>> = {
                PriceNameToDataStateMapper(
                    priceMapper = get(
                        qualifier = named(AppComponent.priceMapperName)
                    ),
                    brandMapper = get(
                        qualifier = named(AppComponent.brandMapperName)
                    ),
                    sizeMapper = get(
                        qualifier = named(AppComponent.sizeMapperName)
                    ),
                    colorMapper = get(
                        qualifier = named(AppComponent.colorMapperName)
                    ),
                    categoryMapper = get(
                        qualifier = named(AppComponent.categoryFilterMapperName)
                    ),
                    listingMapper = get(
                        qualifier = named(AppComponent.listingMapperName)
                    )
                )
            }
            // Resolving through the alias repeats the full construction of all six dependencies.
            listOf(
                factory(priceNameToDataStateQualifier, definition = priceNameToDataStateDefinition),
                factory(
                    named("${priceNameToDataStateQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = priceNameToDataStateDefinition
                )
            )

            // This qualifier is also requested by PlatformSettings and ProductListMapper, so this
            // entry sits near the root of the mapper graph.
            val platformNetworkToDomainQualifier = named(AppComponent.platformNetworkToDomainMapperName)
            // Seven dependencies: priceFilter, categoryFilter and sort resolve Mapper2 entries,
            // while filter, search, price and listing resolve Mapper entries. The filter and
            // listing branches each build their own data mapper, so a single construction creates
            // several separate product and data mapper instances.
            val platformNetworkToDomainDefinition: Definition<Mapper<*, *>> = {
                PlatformNetworkToDomainMapper(
                    priceFilterMapper = get(
                        qualifier = named(AppComponent.priceFilterMapperName)
                    ),
                    categoryMapper = get(
                        qualifier = named(AppComponent.categoryFilterMapperName)
                    ),
                    filterMapper = get(
                        qualifier = named(AppComponent.filterMapperName)
                    ),
                    searchMapper = get(
                        qualifier = named(AppComponent.searchMapperName)
                    ),
                    priceMapper = get(
                        qualifier = named(AppComponent.priceMapperName)
                    ),
                    listingMapper = get(
                        qualifier = named(AppComponent.listingMapperName)
                    ),
                    sortMapper = get(
                        qualifier = named(AppComponent.sortMapperName)
                    )
                )
            }
            // Each lookup through either key rebuilds the whole dependency tree described above.
            listOf(
                factory(platformNetworkToDomainQualifier, definition = platformNetworkToDomainDefinition),
                factory(
                    named("${platformNetworkToDomainQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = platformNetworkToDomainDefinition
                )
            )

            // Listing and data mappers depend on each other. This side resolves its partner
            // eagerly.
            val listingQualifier = named(AppComponent.listingMapperName)
            // dataMapper is resolved with get while this object is being built, so constructing a
            // listing mapper always constructs a new DataNetworkToDomainMapper first.
            val listingDefinition: Definition<Mapper<*, *>> = {
                ListingNetworkToDomainMapper(
                    brandMapper = get(
                        qualifier = named(AppComponent.brandMapperName)
                    ),
                    sizeMapper = get(
                        qualifier = named(AppComponent.sizeMapperName)
                    ),
                    colorMapper = get(
                        qualifier = named(AppComponent.colorMapperName)
                    ),
                    priceMapper = get(
                        qualifier = named(AppComponent.priceMapperName)
                    ),
                    dataMapper = get(
                        qualifier = named(AppComponent.dataMapperName)
                    )
                )
            }
            // This key is requested by PlatformSettings, PriceNameToDataStateMapper,
            // PlatformNetworkToDomainMapper and, lazily, by the data mapper.
            listOf(
                factory(listingQualifier, definition = listingDefinition),
                factory(
                    named("${listingQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = listingDefinition
                )
            )

            // Other side of the listing/data cycle, and the side that defers resolution.
            val dataQualifier = named(AppComponent.dataMapperName)
            // listingMapper uses inject, which yields a Lazy, so the listing mapper is resolved
            // only when its value is first read. With get here, building listing would build data,
            // which would build listing again, without end, because every link is a factory. Each
            // first read creates a new listing mapper, which itself holds a fresh data mapper.
            val dataDefinition: Definition<Mapper<*, *>> = {
                DataNetworkToDomainMapper(
                    productMapper = get(
                        qualifier = named(AppComponent.productMapperName)
                    ),
                    listingMapper = inject(
                        qualifier = named(AppComponent.listingMapperName)
                    ),
                    listingAnyMapper = get(
                        qualifier = named("productListingCustomMapToAnyMapperName")
                    )
                )
            }
            // Alias registration for the data mapper, using the Mapper class name as the suffix.
            listOf(
                factory(dataQualifier, definition = dataDefinition),
                factory(
                    named("${dataQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = dataDefinition
                )
            )

            // ProductListStore is satisfied by StoreMapper, which needs only the price mapper.
            val productListStoreDefinition: Definition<ProductListStore> = {
                StoreMapper(priceMapper = get(
                    qualifier = named(AppComponent.priceMapperName)
                ))
            }
            // The default entry has no qualifier, which is what the unqualified store = get()
            // calls in the local and filter sources can match, provided their parameters are typed
            // ProductListStore.
            listOf(
                factory(definition = productListStoreDefinition),
                factory(named("Platform" + ProductListStore::class.java.name), definition = productListStoreDefinition)
            )

            // Stored for the primary key and the alias prefix.
            val filterQualifier = named(AppComponent.filterMapperName)
            // categoryMapper here uses the plain category qualifier (a Mapper entry), not the
            // category-filter qualifier (a Mapper2 entry) that the data-state mappers use. Seven
            // dependencies are built, including the data mapper and, through it, the product
            // mapper.
            val filterDefinition: Definition<Mapper<*, *>> = {
                FilterNetworkToDomainMapper(
                    categoryMapper = get(
                        qualifier = named(AppComponent.categoryMapperName)
                    ),
                    priceMapper = get(
                        qualifier = named(AppComponent.priceMapperName)
                    ),
                    brandMapper = get(
                        qualifier = named(AppComponent.brandMapperName)
                    ),
                    sizeMapper = get(
                        qualifier = named(AppComponent.sizeMapperName)
                    ),
                    colorMapper = get(
                        qualifier = named(AppComponent.colorMapperName)
                    ),
                    toggleMapper = get(
                        qualifier = named(AppComponent.toggleMapperName)
                    ),
                    dataMapper = get(
                        qualifier = named(AppComponent.dataMapperName)
                    )
                )
            }
            // Requested by settings, the filter source, FilterNameToDataStateMapper and
            // PlatformNetworkToDomainMapper, each receiving its own instance.
            listOf(
                factory(filterQualifier, definition = filterDefinition),
                factory(
                    named("${filterQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = filterDefinition
                )
            )

            // Within this module, only the filter mapper requests this qualifier.
            val categoryQualifier = named(AppComponent.categoryMapperName)
            // A leaf mapper with no dependencies, so resolving it never touches other entries.
            val categoryDefinition: Definition<Mapper<*, *>> = {
                CategoryNetworkToDomainMapper()
            }
            // Each lookup returns a new CategoryNetworkToDomainMapper.
            listOf(
                factory(categoryQualifier, definition = categoryDefinition),
                factory(
                    named("${categoryQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = categoryDefinition
                )
            )

            // Declared as Mapper2<*, *>, so the key uses the Mapper2 class. A get() for this
            // qualifier resolves only when the requested type is Mapper2.
            val categoryFilterQualifier = named(AppComponent.categoryFilterMapperName)
            // A leaf with no dependencies, requested by five other definitions here under the
            // category-filter qualifier.
            val categoryFilterDefinition: Definition<Mapper2<*, *>> = {
                CategoryFilterNetworkToDomainMapper()
            }
            // Mapper2 entries build their alias from Mapper2's class name, so the suffix must
            // follow the declared type. For a qualifier value "q" the alias is
            // "qPlatformcom.obvador.app.platform.mapping.Mapper2".
            listOf(
                factory(categoryFilterQualifier, definition = categoryFilterDefinition),
                factory(
                    named("${categoryFilterQualifier.value}Platform${Mapper2::class.java.name}"),
                    definition = categoryFilterDefinition
                )
            )

            // The most widely requested qualifier in this module: settings, store, detail,
            // product, filter, listing, platform network-to-domain and price data-state mappers
            // all take it.
            val priceQualifier = named(AppComponent.priceMapperName)
            // A leaf. Because it is a factory, each of those eight consumers receives a separate
            // instance.
            val priceDefinition: Definition<Mapper<*, *>> = {
                PriceNetworkToDomainMapper()
            }
            // Alias registration for the price mapper, keyed with the Mapper class name.
            listOf(
                factory(priceQualifier, definition = priceDefinition),
                factory(
                    named("${priceQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = priceDefinition
                )
            )

            // Requested only by the filter mapper within this module.
            val toggleQualifier = named(AppComponent.toggleMapperName)
            // A leaf mapper with no dependencies.
            val toggleDefinition: Definition<Mapper<*, *>> = {
                ToggleNetworkToDomainMapper()
            }
            // Alias key is this qualifier's value followed by "Platform" and the Mapper class
            // name.
            listOf(
                factory(toggleQualifier, definition = toggleDefinition),
                factory(
                    named("${toggleQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = toggleDefinition
                )
            )

            // A string literal rather than an AppComponent constant. PlatformSettings requests the
            // same literal for its networkFormIdMapper, so the two spellings must stay identical
            // or that lookup fails.
            val networkFormIdQualifier = named("defaultNetworkToDomainFormMapperName")
            // A leaf mapper with no dependencies.
            val networkFormIdDefinition: Definition<Mapper<*, *>> = {
                NetworkFormIdNetworkToDomainMapper()
            }
            // Alias registration for the form-id mapper.
            listOf(
                factory(networkFormIdQualifier, definition = networkFormIdDefinition),
                factory(
                    named("${networkFormIdQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = networkFormIdDefinition
                )
            )

            // Requested by PlatformSettings, the filter source and PlatformNetworkToDomainMapper.
            val sortQualifier = named(AppComponent.sortMapperName)
            // Declared as Mapper2, so those three consumers must request it as Mapper2.
            val sortDefinition: Definition<Mapper2<*, *>> = {
                ListingSortNetworkToDomainMapper()
            }
            // Like the other Mapper2 entries, the alias suffix uses the Mapper2 class name.
            listOf(
                factory(sortQualifier, definition = sortDefinition),
                factory(
                    named("${sortQualifier.value}Platform${Mapper2::class.java.name}"),
                    definition = sortDefinition
                )
            )

            // Requested only by the product mapper within this module.
            val imageQualifier = named(AppComponent.imageMapperName)
            // A leaf mapper with no dependencies.
            val imageDefinition: Definition<Mapper<*, *>> = {
                ImageNetworkToDomainMapper()
            }
            // Alias registration for the image mapper.
            listOf(
                factory(imageQualifier, definition = imageDefinition),
                factory(
                    named("${imageQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = imageDefinition
                )
            )

            // Requested eagerly by the data mapper, so every data-mapper construction builds a
            // product mapper.
            val productQualifier = named(AppComponent.productMapperName)
            // Five dependencies. sizeMapper resolves a Mapper2 entry and the rest resolve Mapper
            // entries.
            val productDefinition: Definition<Mapper<*, *>> = {
                ProductNetworkToDomainMapper(
                    priceMapper = get(
                        qualifier = named(AppComponent.priceMapperName)
                    ),
                    imageMapper = get(
                        qualifier = named(AppComponent.imageMapperName)
                    ),
                    brandMapper = get(
                        qualifier = named(AppComponent.brandMapperName)
                    ),
                    sizeMapper = get(
                        qualifier = named(AppComponent.sizeMapperName)
                    ),
                    colorMapper = get(
                        qualifier = named(AppComponent.colorMapperName)
                    )
                )
            }
            // Each lookup builds a new product mapper with new price, image, brand, size and color
            // mappers.
            listOf(
                factory(productQualifier, definition = productDefinition),
                factory(
                    named("${productQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = productDefinition
                )
            )

            // A string literal that the data mapper also passes for its listingAnyMapper. Both
            // must match exactly.
            val productListingAnyQualifier = named("productListingCustomMapToAnyMapperName")
            // A leaf mapper with no dependencies.
            val productListingAnyDefinition: Definition<Mapper<*, *>> = {
                ListingNetworkAnyToDomainMapper()
            }
            // Alias registration for the listing-to-any mapper.
            listOf(
                factory(productListingAnyQualifier, definition = productListingAnyDefinition),
                factory(
                    named("${productListingAnyQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = productListingAnyDefinition
                )
            )

            // No other definition in this module requests this qualifier, so callers reach it
            // directly by name.
            val detailQualifier = named(AppComponent.detailMapperName)
            // Depends only on the price mapper.
            val detailDefinition: Definition<Mapper<*, *>> = {
                DetailNetworkToDomainMapper(
                    priceMapper = get(
                        qualifier = named(AppComponent.priceMapperName)
                    )
                )
            }
            // Alias registration for the detail mapper.
            listOf(
                factory(detailQualifier, definition = detailDefinition),
                factory(
                    named("${detailQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = detailDefinition
                )
            )

            // Requested by PlatformSettings, the filter source (as selectedData) and
            // PlatformNetworkToDomainMapper.
            val priceFilterQualifier = named(AppComponent.priceFilterMapperName)
            // Declared as Mapper2, so all three consumers must request it as Mapper2.
            val priceFilterDefinition: Definition<Mapper2<*, *>> = {
                PriceFilterNetworkToDomainMapper()
            }
            // The alias uses the Mapper2 class name to follow the declared type.
            listOf(
                factory(priceFilterQualifier, definition = priceFilterDefinition),
                factory(
                    named("${priceFilterQualifier.value}Platform${Mapper2::class.java.name}"),
                    definition = priceFilterDefinition
                )
            )

            // Requested by the price data-state, listing, filter and product mappers.
            val brandQualifier = named(AppComponent.brandMapperName)
            // A leaf mapper with no dependencies.
            val brandDefinition: Definition<Mapper<*, *>> = {
                BrandNetworkToDomainMapper()
            }
            // Alias registration for the brand mapper.
            listOf(
                factory(brandQualifier, definition = brandDefinition),
                factory(
                    named("${brandQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = brandDefinition
                )
            )

            // Requested by the price data-state, listing, filter and product mappers, all of which
            // must ask for Mapper2.
            val sizeQualifier = named(AppComponent.sizeMapperName)
            // A leaf mapper with no dependencies.
            val sizeDefinition: Definition<Mapper2<*, *>> = {
                SizeNetworkToDomainMapper()
            }
            // The alias suffix is the Mapper2 class name, matching the declared type above.
            listOf(
                factory(sizeQualifier, definition = sizeDefinition),
                factory(
                    named("${sizeQualifier.value}Platform${Mapper2::class.java.name}"),
                    definition = sizeDefinition
                )
            )

            // Requested by the same four mappers as brand and size.
            val colorQualifier = named(AppComponent.colorMapperName)
            // A leaf mapper with no dependencies.
            val colorDefinition: Definition<Mapper<*, *>> = {
                ColorNetworkToDomainMapper()
            }
            // Alias registration for the color mapper.
            listOf(
                factory(colorQualifier, definition = colorDefinition),
                factory(
                    named("${colorQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = colorDefinition
                )
            )

            // A string literal that no definition in this module requests. A caller has to pass
            // exactly this text to reach it.
            val filterMultiSelectionItemAnyQualifier = named("filterMultiSelectionItemCustomMapToAnyMapperName")
            // A leaf mapper with no dependencies.
            val filterMultiSelectionItemAnyDefinition: Definition<Mapper<*, *>> = {
                FilterMultiSelectionItemAnyToDomainMapper()
            }
            // Alias registration for this mapper.
            listOf(
                factory(filterMultiSelectionItemAnyQualifier, definition = filterMultiSelectionItemAnyDefinition),
                factory(
                    named("${filterMultiSelectionItemAnyQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = filterMultiSelectionItemAnyDefinition
                )
            )

            // Requested only by PlatformNetworkToDomainMapper within this module.
            val searchQualifier = named(AppComponent.searchMapperName)
            // A leaf mapper with no dependencies.
            val searchDefinition: Definition<Mapper<*, *>> = {
                SearchNetworkToDomainMapper()
            }
            // Alias registration for the search mapper.
            listOf(
                factory(searchQualifier, definition = searchDefinition),
                factory(
                    named("${searchQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = searchDefinition
                )
            )

            // A string literal that no definition in this module requests. A caller has to pass
            // exactly this text to reach it.
            val productListAnyQualifier = named("productListCustomMapToAnyMapperName")
            // A leaf mapper with no dependencies.
            val productListAnyDefinition: Definition<Mapper<*, *>> = {
                ProductListAnyDefinitionNetworkToDomainMapper()
            }
            // Alias registration for this mapper.
            listOf(
                factory(productListAnyQualifier, definition = productListAnyDefinition),
                factory(
                    named("${productListAnyQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = productListAnyDefinition
                )
            )

            // A string literal that no definition in this module requests. A caller has to pass
            // exactly this text to reach it.
            val dataFilterPriceQualifier = named("customDataFilterPriceMapperName")
            // A leaf mapper with no dependencies.
            val dataFilterPriceDefinition: Definition<Mapper<*, *>> = {
                DataFilterPriceNetworkToDomainMapper()
            }
            // Alias registration for this mapper.
            listOf(
                factory(dataFilterPriceQualifier, definition = dataFilterPriceDefinition),
                factory(
                    named("${dataFilterPriceQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = dataFilterPriceDefinition
                )
            )

            // A string literal that no definition in this module requests. A caller has to pass
            // exactly this text to reach it.
            val dataFilterToggleQualifier = named("customDataFilterToggleMapperName")
            // A leaf mapper with no dependencies.
            val dataFilterToggleDefinition: Definition<Mapper<*, *>> = {
                DataFilterToggleNetworkToDomainMapper()
            }
            // Alias registration for this mapper.
            listOf(
                factory(dataFilterToggleQualifier, definition = dataFilterToggleDefinition),
                factory(
                    named("${dataFilterToggleQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = dataFilterToggleDefinition
                )
            )

            // A string literal. Lookups under it return the class constructed below, whatever its
            // name suggests.
            val dataFilterMultiSelectionQualifier = named("customDataFilterMultiSelectionMapperName")
            // A leaf mapper with no dependencies.
            val dataFilterMultiSelectionDefinition: Definition<Mapper<*, *>> = {
                ProductListAnyDefinitionFilterFilterNetworkToDomainMapper()
            }
            // The last pair. Both of its keys exist only after invoke has run on the module.
            listOf(
                factory(dataFilterMultiSelectionQualifier, definition = dataFilterMultiSelectionDefinition),
                factory(
                    named("${dataFilterMultiSelectionQualifier.value}Platform${Mapper::class.java.name}"),
                    definition = dataFilterMultiSelectionDefinition
                )
            )
        }
    }

}
