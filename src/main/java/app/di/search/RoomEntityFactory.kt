package app.di.search

import com.obvador.app.platform.data.room.mapper.recent.RecentProductMapper
import com.obvador.app.platform.data.room.mapper.recent.RecentProductRoomMapper

/**
 * Room mapper factory
 *
 */
internal object RoomEntityFactory :
    Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards RecentProductMapper> {

    /**
     * Returns a new RecentProductRoomMapper per call, exposed only through the RecentProductMapper
     * type.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards RecentProductMapper = RecentProductRoomMapper()
}
