package commerce.kit.platform.data.config.remote.usecase.di

import org.koin.dsl.module

/**
 * Remote configuration. Its ConfigStore (ConfigStoreImpl) is bound by the platform module in
 * com.obvador.app.platform.di3 (DefaultClientDefinition), so this one holds no definitions yet.
 */
val configRemoteModule = module { }
