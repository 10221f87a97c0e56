/*
 * Marker type standing for SortedMapK inside Kind; its private constructor means it can never be
 * instantiated.
 */
package arrow.data

class ForSortedMapK private constructor() { companion object }
