/*
 * Uninstantiable tag standing for Sum in Kind types, with an empty companion object for
 * extensions.
 */
package arrow.data

class ForSum private constructor() { companion object }
