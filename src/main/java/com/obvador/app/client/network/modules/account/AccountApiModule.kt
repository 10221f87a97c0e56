package com.obvador.app.client.network.modules.account

import org.koin.dsl.module

/**
 * Account API interfaces. The account component's own module (account.di.AccountModule) creates
 * AccountApi, ProfileApi and AccountContentApi, so this one holds no definitions.
 */
val accountApiModule = module { }
