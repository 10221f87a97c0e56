package com.obvador.app.platform.data.storage.mapper

/**
 * Only the name of this mapper is used so far: it is the Koin qualifier
 * di3.AppComponent gives it. It gets members when a definition maps with it.
 */
class UiConfigStorageMapper
