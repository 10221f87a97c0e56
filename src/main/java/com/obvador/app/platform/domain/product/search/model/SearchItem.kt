package com.obvador.app.platform.domain.product.search.model

/**
 * One search row: a prediction, a history entry or a keyword. [type] tells which (1 history,
 * 2 and 3 product lists, 4 keyword); an item with a [link] opens that link instead.
 */
data class SearchItem(
    val id: String = "",
    val title: String = "",
    val query: String = "",
    val keyword: String = "",
    val link: String = "",
    val type: Int = 0
) {

    class Builder {
        private var id: String = ""
        private var title: String = ""
        private var query: String = ""
        private var keyword: String = ""
        private var link: String = ""
        private var type: Int = 0

        fun id(id: String) = apply { this.id = id }

        fun title(title: String) = apply { this.title = title }

        fun query(query: String) = apply { this.query = query }

        /**
         * A searched keyword is kept as a history entry (type 1) of that query, the row the search
         * screen lists and reopens by its query.
         */
        fun keyword(keyword: String) = apply {
            this.keyword = keyword
            this.query = keyword
            this.type = 1
        }

        fun link(link: String) = apply { this.link = link }

        fun type(type: Int) = apply { this.type = type }

        fun build(): SearchItem = SearchItem(id, title, query, keyword, link, type)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
