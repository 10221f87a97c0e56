package com.obvador.app.platform.ui.binding

import com.obvador.app.platform.ui.list.adapter.ItemViewModel

/**
 * A row's view model that is handed each item of its row.
 */
interface ModelBinder<in T> : ItemViewModel<T>
