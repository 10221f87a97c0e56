/*
 * Binds PhoneFormValidator in Koin as the PhoneValidator implementation.
 */
package com.obvador.app.client.di3

import com.obvador.app.client.address.validation.PhoneFormValidator
import com.obvador.app.platform.phone.PhoneValidator
import org.koin.dsl.module

val serviceModule = module {
    // override replaces any earlier PhoneValidator definition; each lookup builds a new instance.
    factory<PhoneValidator>(override = true) { PhoneFormValidator() }
}
