/*
 * Registers Koin factories for phone validation: a PhoneValidator built from an integer looked up
 * under the qualifier "numberCharactersName", and a PhoneValidatorProvider wrapped around an
 * unqualified PhoneValidator. Because both are factories, every lookup builds a new instance.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.phone.CountryPhoneValidatorProvider
import com.obvador.app.platform.phone.PhoneValidator
import com.obvador.app.platform.phone.PhoneValidatorImpl
import com.obvador.app.platform.phone.PhoneValidatorProvider
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Define the modules to provide data that validates phone number.
 */
val validationModule = module {

    // Each definition is registered both unqualified and under the platform qualifier.
    val phoneValidatorDefinition: Definition<PhoneValidator> = {
        PhoneValidatorImpl(get(named("numberCharactersName")))
    }
    // The qualified copy can only be found by the name "Platform" followed by the interface's
    // fully qualified class name.
    listOf(
        factory(definition = phoneValidatorDefinition),
        factory(named("Platform" + PhoneValidator::class.java.name), definition = phoneValidatorDefinition)
    )

    // The get() here resolves the unqualified PhoneValidator factory above, so each new provider
    // wraps its own new validator.
    val phoneValidatorProviderDefinition: Definition<PhoneValidatorProvider> = {
        CountryPhoneValidatorProvider(get())
    }
    listOf(
        factory(definition = phoneValidatorProviderDefinition),
        factory(named("Platform" + PhoneValidatorProvider::class.java.name), definition = phoneValidatorProviderDefinition)
    )
}
