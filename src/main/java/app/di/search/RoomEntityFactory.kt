/*
 * Provides a RecentProductMapper by returning a new RecentProductRoomMapper; nothing is resolved
 * from the scope, so it can be built with no other definition present.
 */
package app.di.search

import com.obvador.app.platform.data.room.mapper.recent.RecentProductMapper
import com.obvador.app.platform.data.room.mapper.recent.RecentProductRoomMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Room mapper factory
 *
 */
internal object RoomEntityFactory :
    Function2<Scope, DefinitionParameters, @JvmSuppressWildcards RecentProductMapper> {

    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards RecentProductMapper = RecentProductRoomMapper()
}
