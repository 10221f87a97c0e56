/*
 * Type-level tag for Store in Kind; a private constructor keeps any instance from existing.
 */
package arrow.data

class ForStore private constructor() { companion object }
