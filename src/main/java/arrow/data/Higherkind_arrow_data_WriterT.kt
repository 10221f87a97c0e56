package arrow.data

import arrow.Kind

/**
 * Casts a ForWriterT Kind back to WriterT; F, W and A are erased and not checked.
 */
fun <F, W, A> Kind<Kind<Kind<ForWriterT, F>, W>, A>.fix(): WriterT<F, W, A> =
        this as WriterT<F, W, A>
