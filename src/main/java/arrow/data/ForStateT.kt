/*
 * Uninstantiable tag for StateT in Kind types; the empty companion gives extension functions a
 * receiver.
 */
package arrow.data

class ForStateT private constructor() { companion object }
