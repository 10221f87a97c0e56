package arrow.data

import arrow.Kind

/**
 * Downcasts a ForSequenceK Kind to SequenceK; any other class fails with ClassCastException.
 */
fun <A> Kind<ForSequenceK, A>.fix(): SequenceK<A> =
        this as SequenceK<A>
