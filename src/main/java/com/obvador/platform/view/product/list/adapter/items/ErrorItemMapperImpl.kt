package com.obvador.platform.view.product.list.adapter.items

/**
 * The [ErrorItemMapper] of the filters module.
 */
class ErrorItemMapperImpl : ErrorItemMapper
