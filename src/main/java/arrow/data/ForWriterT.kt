/*
 * Uninstantiable marker for WriterT in Kind, carrying an empty companion object for extension
 * functions.
 */
package arrow.data

class ForWriterT private constructor() { companion object }
