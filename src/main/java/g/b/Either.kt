package g.b

import arrow.Kind
import arrow.core.Eval
import arrow.core.None
import arrow.core.Option
import arrow.core.Some

/**
 * Extends the nested Kind form so helpers taking that form can cast it back to Either.
 */
sealed class Either<out A, out B>: Kind<Kind<out Any?, A>, B> {
    companion object {
        /**
         * Construct a left sided either value
         *
         * Example:
         * val option = Either.left("left value")
         */
        fun <A> left(a: A): Either<A, Nothing> = Left(a)

        /**
         * Construct a right sided either value
         *
         * Example:
         * val option = Either.right("right value")
         */
        fun <B> right(a: B): Either<Nothing, B> = Right(a)

        /**
         * Applies [f] again to the left value of every [Right] holding a [Left], until [f] yields a [Left]
         * or a [Right] holding a [Right].
         */
        @Suppress("UNCHECKED_CAST")
        tailrec fun <L, A, B> tailRecM(a: A, f: (A) -> Kind<Kind<out Any?, L>, Either<A, B>>): Either<L, B> {
            // The cast only checks for Either at runtime, and the generic arguments are assumed.
            val cur = f(a) as Either<L, Either<A, B>>
            // The self-call is in tail position, so long chains run as a loop. For example, if f
            // gives Right(Left(a + 1)) until a reaches 3 and then Right(Right(a)), starting from 0
            // yields Right(3).
            return when (cur) {
                is Left -> Left(cur.a)
                is Right -> when (val ei = cur.b) {
                    is Left -> tailRecM(ei.a, f)
                    is Right -> Right(ei.b)
                }
            }
        }
    }

    /**
     *  Flip the disjunction, [Left] becomes [Right] and visa versa
     */
    fun swap() = when(this) {
        is Left -> Right(a)
        is Right -> Left(b)
    }

    /**
     * Fold into value C: apply [rightOperation] to [initial] and the value if this is a [Right],
     * otherwise return [initial].
     *
     * @param initial The value to start the computation with
     * @param rightOperation The operation to combine the aggregate with the current value
     */
    fun<C> foldRight(initial: C, rightOperation: (C, B) -> C): C = when (this) {
        is Right -> rightOperation(initial, b)
        is Left -> initial
    }

    /**
     * Fold right into value C lazily, calculate C if B exists in E, otherwise C is [initial]
     *
     * @param initial The value to start the computation with
     * @param rightOperation The operation to combine the current value with the aggregate
     */
    fun <C> foldRightLazy(initial: Eval<C>, rightOperation: (B, Eval<C>) -> Eval<C>): Eval<C> = when (this) {
        is Right -> rightOperation(b, initial)
        is Left -> initial
    }

    /**
     * Returns `true` if this is a [Right] and its value applied to the given
     * predicate returns `true`, else `false`.
     *
     * @param predicate Predicate to apply
     */
    fun exists(predicate: (B) -> Boolean): Boolean = when (this) {
        is Right -> predicate(b)
        is Left -> false
    }

    /**
     * Converts this to an option.
     */
    fun toOption(): Option<B> = when (this) {
        is Left -> None
        is Right -> Some(b)
    }

    // Left
    data class Left<out A>(val a: A): Either<A, Nothing>() {
        /**
         * Same as Either.left, for callers that name the case class.
         */
        companion object {
            fun <T> of(a: T): Either<T, Nothing> = Left(a)
        }
    }

    // Right
    data class Right<out B>(val b: B): Either<Nothing, B>() {
        /**
         * Same as Either.right, for callers that name the case class.
         */
        companion object {
            fun <T> of(b: T): Either<Nothing, T> = Right(b)
        }
    }
}
