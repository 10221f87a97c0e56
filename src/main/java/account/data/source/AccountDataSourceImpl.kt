/*
 * Implements AccountDataSource with no members; its constructor takes an AccountApi and a
 * LocalStore.
 */
package account.data.source

import com.obvador.app.platform.repository2.LocalStore
import com.obvador.platform.component.account.data.datasource.network.api.AccountApi

class AccountDataSourceImpl(
    accountApi: AccountApi,
    networkResultToPoqResultMapper: LocalStore
) : AccountDataSource
