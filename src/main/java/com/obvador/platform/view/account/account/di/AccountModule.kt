/*
 * Builds, in one Koin module, everything the account screen resolves: its view model, the mapper
 * chain the view model uses, the screen's delegates, and the list adapter with its view holder
 * factories. AccountPresenter receives ObserveAccountContent and a list mapper. The list mapper
 * applies AccountContentMapper to each AccountContentItem, and that mapper is handed eight per-row
 * mappers, each turning one item subtype into the matching ContentBlock subtype. Mappers are found
 * by string qualifiers, so each name passed to get must match its registration exactly, including
 * the "Ui" versus "UI" casing. The content and deep-link delegates need a Context parameter to
 * reach the view model.
 */
package com.obvador.platform.view.account.account.di

import android.content.Context
import account.model.ContentBlock
import account.usecase.ObserveAccountContent
import account.usecase.ObserveAccountContentImpl
import com.obvador.app.platform.session.user.UserWithCountryObservable
import com.obvador.app.platform.session.user.UserWithCountryObservableImpl
import com.obvador.app.platform.session.user.UserSessionResetter
import com.obvador.app.platform.network.auth.headers.AuthHeadersFactory
import com.obvador.app.platform.network.auth.headers.CountryAuthHeadersFactory
import com.obvador.app.platform.core.account.profile.ProfileLocalSource
import com.obvador.app.platform.data.analytics.AccountAnalyticsTracker
import com.obvador.app.platform.data.analytics.AnalyticsUserTracker
import app.koin.viewmodel.parametersFor
import app.koin.viewmodel.getPoqViewModel as resolveViewModel
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.account.account.adapter.AccountContentAdapter
import com.obvador.platform.view.account.account.adapter.DiffListAdapter
import com.obvador.platform.view.account.account.adapter.viewholder.BannerViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.BannerViewHolderFactoryImpl
import com.obvador.platform.view.account.account.adapter.viewholder.CustomViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.CustomViewHolderFactoryImpl
import com.obvador.platform.view.account.account.adapter.viewholder.LinkViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.LinkViewHolderFactoryImpl
import com.obvador.platform.view.account.account.adapter.viewholder.LoginRegisterViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.LoginRegisterViewHolderFactoryImpl
import com.obvador.platform.view.account.account.adapter.viewholder.LogoutViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.LogoutViewHolderFactoryImpl
import com.obvador.platform.view.account.account.adapter.viewholder.SpaceViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.SpaceViewHolderFactoryImpl
import com.obvador.platform.view.account.account.adapter.viewholder.TitleViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.TitleViewHolderFactoryImpl
import com.obvador.platform.view.account.account.adapter.viewholder.WelcomeViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.WelcomeViewHolderFactoryImpl
import com.obvador.platform.view.account.account.mapper.AccountContentMapper
import com.obvador.platform.view.account.account.mapper.BannerMapper
import com.obvador.platform.view.account.account.mapper.CustomMapper
import com.obvador.platform.view.account.account.mapper.LinkMapper
import com.obvador.platform.view.account.account.mapper.LoginRegisterMapper
import com.obvador.platform.view.account.account.mapper.LogoutMapper
import com.obvador.platform.view.account.account.mapper.SpaceMapper
import com.obvador.platform.view.account.account.mapper.TitleMapper
import com.obvador.platform.view.account.account.mapper.WelcomeMapper
import com.obvador.platform.view.account.account.model.AccountContentItem
import com.obvador.platform.view.account.account.viewmodel.AccountContentDelegate
import com.obvador.platform.view.account.account.viewmodel.AccountContentDelegateImpl
import com.obvador.platform.view.account.account.viewmodel.AccountErrorDelegate
import com.obvador.platform.view.account.account.viewmodel.AccountErrorDelegateImpl
import com.obvador.platform.view.account.account.viewmodel.AccountEventsDelegate
import com.obvador.platform.view.account.account.viewmodel.AccountEventsDelegateImpl
import com.obvador.platform.view.account.account.viewmodel.AccountIntentDelegate
import com.obvador.platform.view.account.account.viewmodel.AccountIntentDelegateImpl
import com.obvador.platform.view.account.account.viewmodel.AccountLoginDelegate
import com.obvador.platform.view.account.account.viewmodel.AccountLoginDelegateImpl
import com.obvador.platform.view.account.account.viewmodel.AccountLogoutDelegate
import com.obvador.platform.view.account.account.viewmodel.AccountLogoutDelegateImpl
import com.obvador.platform.view.account.account.presenter.AccountPresenter
import com.obvador.platform.view.account.account.viewmodel.AccountViewModel
import com.obvador.platform.view.account.account.viewmodel.DeepLinkDelegate
import com.obvador.platform.view.account.account.viewmodel.DeepLinkDelegateImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.KoinContextHandler
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every definition is registered twice: once under its own qualifier (or none) and once under
 * that qualifier's value followed by "Platform" and the registered type's class name.
 */
public val accountModule = module {

  // The account content the view model observes, for the current user and country.
  factory<ObserveAccountContent> { ObserveAccountContentImpl(get(), get()) }
  // Registered once and with no qualifier, so it has no "Platform" alias. It yields a new instance
  // on every resolution, built from two dependencies resolved by type.
  factory<UserWithCountryObservable> { UserWithCountryObservableImpl(get(), get()) }
  // Declared as single, so every resolution shares one CountryAuthHeadersFactory. The factories
  // around it build a new object on each get.
  single<AuthHeadersFactory> { CountryAuthHeadersFactory() }
  // The logout row's session reset.
  factory {
    // ProfileLocalSource and both trackers are constructed here instead of resolved, so each
    // resetter gets its own fresh copies, and other registrations of those types never reach it.
    // The remaining four arguments are resolved by type. This definition also has no qualified
    // alias.
    UserSessionResetter(ProfileLocalSource(get()), get(), get(), AccountAnalyticsTracker(get()), get(),
      AnalyticsUserTracker(get()), get())
  }

  // Returns an AccountPresenter typed as AccountViewModel. The gets inside run only when a view
  // model is requested, so it can name the list mapper registered further down. Because
  // ObserveAccountContent is a factory, each view model gets its own observer.
  val accountViewModelDefinition: Definition<AccountViewModel> = {
    AccountPresenter(
      observeAccountContent = get(),
      domainToUiAccountContentListMapper = get(named("domainToUiAccountContentListMapperName")))
  }
  // Both keys are viewModel definitions sharing one lambda, so either key builds the same
  // presenter. Here and below, each factory or viewModel call registers its definition as it runs;
  // listOf only groups the pair.
  listOf(
    viewModel(named<AccountViewModel>(), definition = accountViewModelDefinition),
    viewModel(named("${named<AccountViewModel>().value}Platform${AccountViewModel::class.java.name}"), definition = accountViewModelDefinition)
  )

  // Must equal the qualifier the view model definition asks for, or Koin fails to resolve the view
  // model when it is first requested.
  val contentListMapperName = named("domainToUiAccountContentListMapperName")
  // Wraps the single-item mapper in ListMapper, which receives that mapper by the qualifier
  // registered next.
  val contentListMapperDefinition: Definition<Mapper<List<AccountContentItem>, List<ContentBlock>>> = {
    ListMapper<AccountContentItem, ContentBlock>(
      mapper = get(named("domainToUiAccountContentMapperName")))
  }
  // Worked key: "domainToUiAccountContentListMapperName" + "Platform" +
  // "com.obvador.app.platform.mapping.Mapper" gives
  // "domainToUiAccountContentListMapperNamePlatformcom.obvador.app.platform.mapping.Mapper". Every
  // mapper alias in this module uses Mapper's class name rather than its own class, so the aliases
  // differ only in their prefix.
  listOf(
    factory(contentListMapperName, definition = contentListMapperDefinition),
    factory(named("${contentListMapperName.value}Platform${Mapper::class.java.name}"), definition = contentListMapperDefinition)
  )

  // This name and the list mapper's name use "Ui". The eight per-row names below use "UI", and
  // AccountContentMapper's arguments must keep that casing.
  val contentMapperName = named("domainToUiAccountContentMapperName")
  // The eight qualifiers must each match a per-row registration below. A mismatch shows up only
  // when this mapper is first resolved, not when the module loads.
  val contentMapperDefinition: Definition<Mapper<AccountContentItem, ContentBlock>> = {
    AccountContentMapper(
      titleMapper = get(named("domainToUIAccountContentTitleMapperName")),
      linkMapper = get(named("domainToUIAccountContentLinkMapperName")),
      spaceMapper = get(named("domainToUIAccountContentSpaceMapperName")),
      bannerMapper = get(named("domainToUIAccountContentBannerMapperName")),
      loginRegisterMapper = get(named("domainToUIAccountContentLoginRegisterMapperName")),
      welcomeMapper = get(named("domainToUIAccountContentWelcomeMapperName")),
      logoutMapper = get(named("domainToUIAccountContentLogoutMapperName")),
      customMapper = get(named("domainToUIAccountContentCustomMapperName")))
  }
  // Both keys build a new AccountContentMapper on every resolution. Since the row mappers are
  // factories too, each resolution also gets fresh row mappers.
  listOf(
    factory(contentMapperName, definition = contentMapperDefinition),
    factory(named("${contentMapperName.value}Platform${Mapper::class.java.name}"), definition = contentMapperDefinition)
  )

  // Title, link, space, banner, login-register, logout and custom mappers take no constructor
  // arguments. Only the welcome mapper resolves a dependency.
  val titleMapperName = named("domainToUIAccountContentTitleMapperName")
  val titleMapperDefinition: Definition<Mapper<AccountContentItem.Title, ContentBlock.Title>> = {
    TitleMapper()
  }
  listOf(
    factory(titleMapperName, definition = titleMapperDefinition),
    factory(named("${titleMapperName.value}Platform${Mapper::class.java.name}"), definition = titleMapperDefinition)
  )

  // Resolved through the linkMapper argument of AccountContentMapper. The qualifier string here
  // must stay identical to the one used there.
  val linkMapperName = named("domainToUIAccountContentLinkMapperName")
  val linkMapperDefinition: Definition<Mapper<AccountContentItem.Link, ContentBlock.Link>> = {
    LinkMapper()
  }
  listOf(
    factory(linkMapperName, definition = linkMapperDefinition),
    factory(named("${linkMapperName.value}Platform${Mapper::class.java.name}"), definition = linkMapperDefinition)
  )

  // Feeds the spaceMapper slot. The input and output types are both the Space subtypes.
  val spaceMapperName = named("domainToUIAccountContentSpaceMapperName")
  val spaceMapperDefinition: Definition<Mapper<AccountContentItem.Space, ContentBlock.Space>> = {
    SpaceMapper()
  }
  listOf(
    factory(spaceMapperName, definition = spaceMapperDefinition),
    factory(named("${spaceMapperName.value}Platform${Mapper::class.java.name}"), definition = spaceMapperDefinition)
  )

  // Feeds the bannerMapper slot, registered under its own name and the Mapper alias.
  val bannerMapperName = named("domainToUIAccountContentBannerMapperName")
  val bannerMapperDefinition: Definition<Mapper<AccountContentItem.Banner, ContentBlock.Banner>> = {
    BannerMapper()
  }
  listOf(
    factory(bannerMapperName, definition = bannerMapperDefinition),
    factory(named("${bannerMapperName.value}Platform${Mapper::class.java.name}"), definition = bannerMapperDefinition)
  )

  // Feeds the loginRegisterMapper slot. Note "LoginRegister" in the qualifier matches the argument
  // name used by AccountContentMapper.
  val loginRegisterMapperName = named("domainToUIAccountContentLoginRegisterMapperName")
  val loginRegisterMapperDefinition: Definition<Mapper<AccountContentItem.LoginRegister, ContentBlock.LoginRegister>> = {
    LoginRegisterMapper()
  }
  listOf(
    factory(loginRegisterMapperName, definition = loginRegisterMapperDefinition),
    factory(named("${loginRegisterMapperName.value}Platform${Mapper::class.java.name}"), definition = loginRegisterMapperDefinition)
  )

  val welcomeMapperName = named("domainToUIAccountContentWelcomeMapperName")
  // WelcomeMapper is the only row mapper with a dependency. It is resolved by type with no
  // qualifier each time a welcome mapper is built.
  val welcomeMapperDefinition: Definition<Mapper<AccountContentItem.Welcome, ContentBlock.Welcome>> = {
    WelcomeMapper(get())
  }
  listOf(
    factory(welcomeMapperName, definition = welcomeMapperDefinition),
    factory(named("${welcomeMapperName.value}Platform${Mapper::class.java.name}"), definition = welcomeMapperDefinition)
  )

  // Feeds the logoutMapper slot. This maps the logout row's content; the session reset itself is
  // the separate UserSessionResetter definition above.
  val logoutMapperName = named("domainToUIAccountContentLogoutMapperName")
  val logoutMapperDefinition: Definition<Mapper<AccountContentItem.Logout, ContentBlock.Logout>> = {
    LogoutMapper()
  }
  listOf(
    factory(logoutMapperName, definition = logoutMapperDefinition),
    factory(named("${logoutMapperName.value}Platform${Mapper::class.java.name}"), definition = logoutMapperDefinition)
  )

  // The last of the eight row mappers, feeding the customMapper slot.
  val customMapperName = named("domainToUIAccountContentCustomMapperName")
  val customMapperDefinition: Definition<Mapper<AccountContentItem.Custom, ContentBlock.Custom>> = {
    CustomMapper()
  }
  listOf(
    factory(customMapperName, definition = customMapperDefinition),
    factory(named("${customMapperName.value}Platform${Mapper::class.java.name}"), definition = customMapperDefinition)
  )

  // Destructures the first definition parameter as a Context, so callers must pass one, for
  // example with parametersOf(activity). Resolving without it fails before any view model lookup
  // runs.
  val contentDelegateDefinition: Definition<AccountContentDelegate> = { (context: Context) ->
    // Prefer the view model held by the activity's store, else resolve it from the global container.
    val accountViewModel: AccountViewModel = try {
      // Looks up the view model under the AccountViewModel type qualifier, passing the view model
      // store of the activity that getFragmentActivity finds from the context.
      resolveViewModel(
        context,
        AccountViewModel::class,
        named<AccountViewModel>(),
        context.getFragmentActivity().viewModelStore,
        null
      ) as AccountViewModel
    } catch (e: Exception) {
      // Runs when the store lookup or its cast throws any Exception. This lookup does not use the
      // activity's store, and an error thrown here is not caught, so it reaches whoever requested
      // the delegate.
      KoinContextHandler.get().get<AccountViewModel>(named<AccountViewModel>(), parametersFor(context, null))
    }
    AccountContentDelegateImpl(
      viewModel = accountViewModel
    )
  }
  // With no own qualifier, the second key is "Platform" followed by the class name, for example
  // "Platformcom.obvador.platform.view.account.account.viewmodel.AccountContentDelegate".
  listOf(
    factory(definition = contentDelegateDefinition),
    factory(named("Platform${AccountContentDelegate::class.java.name}"), definition = contentDelegateDefinition)
  )

  // The login, error, intent, logout and events delegates take no arguments and no parameters, so
  // each get yields a fresh, independent instance.
  val loginDelegateDefinition: Definition<AccountLoginDelegate> = {
    AccountLoginDelegateImpl(
    )
  }
  listOf(
    factory(definition = loginDelegateDefinition),
    factory(named("Platform${AccountLoginDelegate::class.java.name}"), definition = loginDelegateDefinition)
  )

  // The error delegate has no view model reference; only the content and deep-link delegates are
  // given one.
  val errorDelegateDefinition: Definition<AccountErrorDelegate> = {
    AccountErrorDelegateImpl(
    )
  }
  listOf(
    factory(definition = errorDelegateDefinition),
    factory(named("Platform${AccountErrorDelegate::class.java.name}"), definition = errorDelegateDefinition)
  )

  // The intent delegate is registered under no qualifier plus its "Platform" alias, like the other
  // delegates.
  val intentDelegateDefinition: Definition<AccountIntentDelegate> = {
    AccountIntentDelegateImpl(
    )
  }
  listOf(
    factory(definition = intentDelegateDefinition),
    factory(named("Platform${AccountIntentDelegate::class.java.name}"), definition = intentDelegateDefinition)
  )

  // Repeats the content delegate's Context rule and view model lookup. The two lookups are
  // separate copies, so a change to one must be made in the other as well.
  val deepLinkDelegateDefinition: Definition<DeepLinkDelegate> = { (context: Context) ->
    // Prefer the view model held by the activity's store, else resolve it from the global container.
    val accountViewModel: AccountViewModel = try {
      resolveViewModel(
        context,
        AccountViewModel::class,
        named<AccountViewModel>(),
        context.getFragmentActivity().viewModelStore,
        null
      ) as AccountViewModel
    } catch (e: Exception) {
      // As in the content delegate, a failure here propagates to the caller.
      KoinContextHandler.get().get<AccountViewModel>(named<AccountViewModel>(), parametersFor(context, null))
    }
    DeepLinkDelegateImpl(
      viewModel = accountViewModel
    )
  }
  listOf(
    factory(definition = deepLinkDelegateDefinition),
    factory(named("Platform${DeepLinkDelegate::class.java.name}"), definition = deepLinkDelegateDefinition)
  )

  // The logout delegate is built with no dependencies, independent of UserSessionResetter.
  val logoutDelegateDefinition: Definition<AccountLogoutDelegate> = {
    AccountLogoutDelegateImpl(
    )
  }
  listOf(
    factory(definition = logoutDelegateDefinition),
    factory(named("Platform${AccountLogoutDelegate::class.java.name}"), definition = logoutDelegateDefinition)
  )

  // The events delegate is the last delegate. Like the others without a Context, it can be
  // resolved with no parameters.
  val eventsDelegateDefinition: Definition<AccountEventsDelegate> = {
    AccountEventsDelegateImpl(
    )
  }
  listOf(
    factory(definition = eventsDelegateDefinition),
    factory(named("Platform${AccountEventsDelegate::class.java.name}"), definition = eventsDelegateDefinition)
  )

  // The eight factory arguments are resolved by type with no qualifier, so they match the
  // unqualified view holder factory registrations below. The cast to DiffListAdapter<Any, *> is
  // not checked for its type arguments at runtime.
  val adapterDefinition: Definition<DiffListAdapter<Any, *>> = {
    AccountContentAdapter(
      titleViewHolderFactory = get(),
      linkViewHolderFactory = get(),
      spaceViewHolderFactory = get(),
      bannerViewHolderFactory = get(),
      loginRegisterViewHolderFactory = get(),
      welcomeViewHolderFactory = get(),
      logoutViewHolderFactory = get(),
      customViewHolderFactory = get()
    ) as DiffListAdapter<Any, *>
  }
  // The alias key is "Platform" plus the DiffListAdapter class name. Each resolution builds a new
  // adapter and eight new view holder factories.
  listOf(
    factory(definition = adapterDefinition),
    factory(named("Platform${DiffListAdapter::class.java.name}"), definition = adapterDefinition)
  )

  // Each view holder factory takes no arguments. The unqualified registration is the one the
  // adapter's get calls resolve.
  val titleViewHolderFactoryDefinition: Definition<TitleViewHolderFactory> = {
    TitleViewHolderFactoryImpl(
    )
  }
  listOf(
    factory(definition = titleViewHolderFactoryDefinition),
    factory(named("Platform${TitleViewHolderFactory::class.java.name}"), definition = titleViewHolderFactoryDefinition)
  )

  // There is one view holder factory per AccountContentItem subtype, listed in the same order as
  // the row mappers above.
  val linkViewHolderFactoryDefinition: Definition<LinkViewHolderFactory> = {
    LinkViewHolderFactoryImpl(
    )
  }
  listOf(
    factory(definition = linkViewHolderFactoryDefinition),
    factory(named("Platform${LinkViewHolderFactory::class.java.name}"), definition = linkViewHolderFactoryDefinition)
  )

  val spaceViewHolderFactoryDefinition: Definition<SpaceViewHolderFactory> = {
    SpaceViewHolderFactoryImpl(
    )
  }
  listOf(
    factory(definition = spaceViewHolderFactoryDefinition),
    factory(named("Platform${SpaceViewHolderFactory::class.java.name}"), definition = spaceViewHolderFactoryDefinition)
  )

  val bannerViewHolderFactoryDefinition: Definition<BannerViewHolderFactory> = {
    BannerViewHolderFactoryImpl(
    )
  }
  listOf(
    factory(definition = bannerViewHolderFactoryDefinition),
    factory(named("Platform${BannerViewHolderFactory::class.java.name}"), definition = bannerViewHolderFactoryDefinition)
  )

  val loginRegisterViewHolderFactoryDefinition: Definition<LoginRegisterViewHolderFactory> = {
    LoginRegisterViewHolderFactoryImpl(
    )
  }
  listOf(
    factory(definition = loginRegisterViewHolderFactoryDefinition),
    factory(named("Platform${LoginRegisterViewHolderFactory::class.java.name}"), definition = loginRegisterViewHolderFactoryDefinition)
  )

  // The welcome view holder factory takes nothing, even though the welcome row mapper resolves a
  // dependency.
  val welcomeViewHolderFactoryDefinition: Definition<WelcomeViewHolderFactory> = {
    WelcomeViewHolderFactoryImpl(
    )
  }
  listOf(
    factory(definition = welcomeViewHolderFactoryDefinition),
    factory(named("Platform${WelcomeViewHolderFactory::class.java.name}"), definition = welcomeViewHolderFactoryDefinition)
  )

  val logoutViewHolderFactoryDefinition: Definition<LogoutViewHolderFactory> = {
    LogoutViewHolderFactoryImpl(
    )
  }
  listOf(
    factory(definition = logoutViewHolderFactoryDefinition),
    factory(named("Platform${LogoutViewHolderFactory::class.java.name}"), definition = logoutViewHolderFactoryDefinition)
  )

  // The custom view holder factory is the last of the eight factories AccountContentAdapter
  // requires. Removing any one of them makes adapter resolution fail.
  val customViewHolderFactoryDefinition: Definition<CustomViewHolderFactory> = {
    CustomViewHolderFactoryImpl(
    )
  }
  listOf(
    factory(definition = customViewHolderFactoryDefinition),
    factory(named("Platform${CustomViewHolderFactory::class.java.name}"), definition = customViewHolderFactoryDefinition)
  )
}
