/*
 * Top-level helpers for Either: plain constructors, extension wrappers, and ap, which applies a
 * wrapped function to a wrapped value.
 */
package g.b

import arrow.Kind
import g.b.Either.Left
import g.b.Either.Right

fun <L> left(a: L): Either<L, Nothing> = Either.left(a)

fun <R> right(a: R): Either<Nothing, R> = Either.right(a)

/**
 *  Apply wrapped function to wrapped value
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, C> Kind<Kind<out Any?, A>, B>.ap(ff: Kind<Kind<out Any?, A>, (B) -> C>): Either<A, C> =
    when (val fn = ff as Either<A, (B) -> C>) {
        is Right -> {
            // The function side is checked first, so Left(e1) applied to a Left(e2) value yields
            // Left(e1). Right(f) applied to Right(2) gives Right(f(2)).
            val f = fn.b
            when (val value = this as Either<A, B>) {
                is Right -> Right(f(value.b))
                is Left -> value
            }
        }
        is Left -> fn
    }

fun <A> A.toLeft(): Either<A, Nothing> = Left(this)

fun <A> A.toRight(): Either<Nothing, A> = Right(this)
