/*
 * Implements ProfileDataSource with no members; its constructor takes a ProfileApi and a
 * LocalStore.
 */
package account.data.source

import com.obvador.app.platform.repository2.LocalStore
import com.obvador.platform.component.account.data.datasource.network.api.ProfileApi

class ProfileDataSourceImpl(
    profileApi: ProfileApi,
    networkResultToPoqResultMapper: LocalStore
) : ProfileDataSource
