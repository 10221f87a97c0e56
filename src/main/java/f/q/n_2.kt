/*
 * Turns a DataSource.Factory and a paging config into an Observable of PagedList by passing them
 * to m_2 and calling its buildObservable. The initial key and the boundary callback are always
 * passed to m_2, even when they are null.
 */
package f.q

import androidx.paging.DataSource
import androidx.paging.PagedList
import io.reactivex.Observable
import io.reactivex.Scheduler

private fun <Key: Any, Value: Any> DataSource.Factory<Key, Value>.createRxPagedListBuilder(
    config: PagedList.Config,
    initialKey: Key?,
    boundaryCallback: PagedList.BoundaryCallback<Value>?,
    notifyScheduler: Scheduler?,
    fetchScheduler: Scheduler?
): m_2<Key, Value> = m_2(this, config).also {
    it.d(initialKey)

    it.b(boundaryCallback)

    // Each scheduler is handed to m_2 only when it is non-null.
    if (notifyScheduler != null) {
        it.c(notifyScheduler)
    }

    if (fetchScheduler != null) {
        it.e(fetchScheduler)
    }
}

fun <Key: Any, Value: Any> DataSource.Factory<Key, Value>.rxPagedList(
    config: PagedList.Config,
    initialKey: Key?,
    boundaryCallback: PagedList.BoundaryCallback<Value>?,
    notifyScheduler: Scheduler?,
    fetchScheduler: Scheduler?
): Observable<PagedList<Value>> = createRxPagedListBuilder(
    config, initialKey, boundaryCallback, notifyScheduler, fetchScheduler
).buildObservable()
