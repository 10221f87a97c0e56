package com.obvador.app.platform.mapping

/**
 * A [Mapper] between two collections, element by element.
 */
interface CollectionMapper<out R, in O> : Mapper<R, O>
