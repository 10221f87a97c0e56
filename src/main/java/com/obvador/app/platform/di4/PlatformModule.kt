/*
 * Builds a Koin module that binds account, profile, logout, validation and analytics types to
 * their implementations, and supplies integer limits read from Android resources. Each get() call
 * is resolved by the expected parameter type, so constructors receive whatever matching bindings
 * exist in the running graph. A missing binding fails when the consumer is resolved, not when the
 * module loads. The integer limits feed FieldValidator, so Resources must be bound before a
 * validator is requested.
 */
package com.obvador.app.platform.di4

import android.content.res.Resources
import com.obvador.app.platform.core.account.profile.ProfileLocalSource
import com.obvador.app.platform.core.account.profile.ProfileRemoteSource
import com.obvador.app.platform.domain.session.profile.ProfileRepository
import com.obvador.app.platform.domain.session.profile.ProfileSource
import com.obvador.app.platform.core.account.profile.ProfileUseCase
import com.obvador.app.platform.session.account.AccountInteractor
import com.obvador.app.platform.session.account.AccountProfileUpdateAction
import com.obvador.app.platform.session.account.AccountProfileUpdater
import com.obvador.app.platform.session.account.AccountUseCase
import com.obvador.app.platform.session.account.LogoutAction
import com.obvador.app.platform.session.account.LogoutUseCase
import com.obvador.app.platform.core.analytics.tracking.tracker.AnalyticsTracker
import com.obvador.app.platform.core.helper.ValidationFormatter
import com.obvador.app.platform.core.helper.ValidationHelper
import com.obvador.app.platform.validation.FieldValidator
import com.obvador.app.platform.validation.FormValidator
import com.obvador.app.platform.domain.account.R
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each binding is registered twice: once as declared and once under a "Platform"-prefixed qualifier.
val module: Module = module {

    // The unqualified binding is a single, so all unqualified injections share one
    // AccountProfileUpdater. The qualified twin below builds a new one per request. Its four get()
    // calls are matched to the constructor's parameter types.
    single<AccountProfileUpdateAction> { AccountProfileUpdater(get(), get(), get(), get()) }
    // The qualifier is "Platform" plus the fully qualified interface name, e.g.
    // "Platformcom.obvador.app.platform.session.account.AccountProfileUpdateAction". Renaming or
    // moving the interface changes this key.
    factory<AccountProfileUpdateAction>(named("Platform" + AccountProfileUpdateAction::class.java.name)) {
        AccountProfileUpdater(get(), get(), get(), get())
    }

    // ValidationFormatter takes no arguments, so each request yields a new instance without any
    // graph lookups.
    factory<ValidationHelper> { ValidationFormatter() }
    factory<ValidationHelper>(named("Platform" + ValidationHelper::class.java.name)) {
        ValidationFormatter()
    }

    // As factories, both profile bindings create a new object per injection, so state they hold is
    // not shared between consumers.
    factory<ProfileSource> { ProfileRemoteSource(get()) }
    factory<ProfileSource>(named("Platform" + ProfileSource::class.java.name)) {
        ProfileRemoteSource(get())
    }

    factory<ProfileRepository> { ProfileLocalSource(get()) }
    factory<ProfileRepository>(named("Platform" + ProfileRepository::class.java.name)) {
        ProfileLocalSource(get())
    }

    // AccountInteractor is bound under its own concrete class, so consumers must request that type
    // rather than an interface.
    factory<AccountInteractor> { AccountInteractor(get(), get()) }
    factory<AccountInteractor>(named("Platform" + AccountInteractor::class.java.name)) {
        AccountInteractor(get(), get())
    }

    factory<LogoutAction> { LogoutUseCase(get()) }
    factory<LogoutAction>(named("Platform" + LogoutAction::class.java.name)) {
        LogoutUseCase(get())
    }

    factory<ProfileUseCase> { ProfileUseCase(get(), get()) }
    factory<ProfileUseCase>(named("Platform" + ProfileUseCase::class.java.name)) {
        ProfileUseCase(get(), get())
    }

    // The value is read from Resources on every resolution, so it follows the current
    // configuration. getInteger throws if the resource id is absent.
    factory<Int>(named("minLengthPasswordName")) { get<Resources>().getInteger(R.integer.field_validator_minimum_characters_password) }
    // Integer keys put the name first. Int::class.javaObjectType.name is "java.lang.Integer",
    // which gives "minLengthPasswordNamePlatformjava.lang.Integer", unlike the "Platform"-first
    // keys of the class bindings.
    factory<Int>(named("minLengthPasswordName" + "Platform" + Int::class.javaObjectType.name)) {
        get<Resources>().getInteger(R.integer.field_validator_minimum_characters_password)
    }

    factory<Int>(named("maxLengthPasswordName")) { get<Resources>().getInteger(R.integer.field_validator_maximum_characters_password) }
    factory<Int>(named("maxLengthPasswordName" + "Platform" + Int::class.javaObjectType.name)) {
        get<Resources>().getInteger(R.integer.field_validator_maximum_characters_password)
    }

    factory<Int>(named("numberCharactersName")) { get<Resources>().getInteger(R.integer.field_validator_characters_phoneNumber) }
    factory<Int>(named("numberCharactersName" + "Platform" + Int::class.javaObjectType.name)) {
        get<Resources>().getInteger(R.integer.field_validator_characters_phoneNumber)
    }

    factory<Int>(named("zipCodeLengthShortName")) { get<Resources>().getInteger(R.integer.field_validator_characters_zipCode) }
    factory<Int>(named("zipCodeLengthShortName" + "Platform" + Int::class.javaObjectType.name)) {
        get<Resources>().getInteger(R.integer.field_validator_characters_zipCode)
    }

    factory<Int>(named("zipCodeLengthLongName")) { get<Resources>().getInteger(R.integer.field_validator_characters_long_zipCode) }
    factory<Int>(named("zipCodeLengthLongName" + "Platform" + Int::class.javaObjectType.name)) {
        get<Resources>().getInteger(R.integer.field_validator_characters_long_zipCode)
    }

    factory<Int>(named("firstNameMaxLimitName")) { get<Resources>().getInteger(R.integer.field_validator_first_name_max_limit) }
    factory<Int>(named("firstNameMaxLimitName" + "Platform" + Int::class.javaObjectType.name)) {
        get<Resources>().getInteger(R.integer.field_validator_first_name_max_limit)
    }

    factory<Int>(named("lastNameMaxLimitName")) { get<Resources>().getInteger(R.integer.field_validator_last_name_max_limit) }
    factory<Int>(named("lastNameMaxLimitName" + "Platform" + Int::class.javaObjectType.name)) {
        get<Resources>().getInteger(R.integer.field_validator_last_name_max_limit)
    }

    factory<Int>(named("emailMaxLimitName")) { get<Resources>().getInteger(R.integer.field_validator_email_max_limit) }
    factory<Int>(named("emailMaxLimitName" + "Platform" + Int::class.javaObjectType.name)) {
        get<Resources>().getInteger(R.integer.field_validator_email_max_limit)
    }

    // FormValidator takes four limits in this order: password minimum, password maximum, short zip
    // length, long zip length. Because all four are Int, swapping two named keys here would
    // compile and silently mix the limits.
    factory<FieldValidator> {
        FormValidator(
            get<Int>(named("minLengthPasswordName")),
            get<Int>(named("maxLengthPasswordName")),
            get<Int>(named("zipCodeLengthShortName")),
            get<Int>(named("zipCodeLengthLongName"))
        )
    }
    // Like the unqualified validator, this one reads the plain named limits rather than the
    // "Platform"-suffixed Int keys.
    factory<FieldValidator>(named("Platform" + FieldValidator::class.java.name)) {
        FormValidator(
            get<Int>(named("minLengthPasswordName")),
            get<Int>(named("maxLengthPasswordName")),
            get<Int>(named("zipCodeLengthShortName")),
            get<Int>(named("zipCodeLengthLongName"))
        )
    }

    // AnalyticsTracker is another concrete binding whose single constructor dependency is resolved
    // by type on each request.
    factory<AnalyticsTracker> { AnalyticsTracker(get()) }
    factory<AnalyticsTracker>(named("Platform" + AnalyticsTracker::class.java.name)) {
        AnalyticsTracker(get())
    }
}
