/*
 * Tag type for Validated in Kind; it is never instantiated, only named in type arguments.
 */
package arrow.data

class ForValidated private constructor() { companion object }
