/*
 * Lets code walk a ViewGroup's direct children with for loops and sequences. remove detaches the
 * child that next returned last, then steps the index back so the following child is not skipped.
 */
package f.h.n

import android.view.View
import android.view.ViewGroup

public fun ViewGroup.children(): Sequence<View> = object : Sequence<View> {
    override fun iterator() = this@children.iterator()
}

public operator fun ViewGroup.iterator(): MutableIterator<View> = object : MutableIterator<View> {
    private var index = 0

    override fun next(): View = getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun hasNext(): Boolean = index < childCount

    override fun remove() {
        removeViewAt(--index)
    }
}
