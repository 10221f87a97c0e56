package com.obvador.app.platform.domain.common

/**
 * The page of a filtered product list to load.
 */
class FilterRequest private constructor(val page: Int) {

    class Builder {
        private var page: Int = 1

        fun setPage(page: Int) = apply { this.page = page }

        fun build() = FilterRequest(page)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
