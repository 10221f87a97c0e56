package account.di

import account.model.Profile
import app.di.getModule
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.poqresult.Result
import com.obvador.platform.poqresult.ResultError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import com.obvador.app.platform.account.di.accountModule as platformAccountModule

/**
 * The account data module, the platform account module and the menu/cart-badge module load together
 * (no definition twice), and the profile mapper chain of the account data module resolves and maps.
 */
class AccountModulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the account modules load together and map a network profile`() {
        val koin = startKoin { modules(listOf(AccountModule, platformAccountModule, getModule())) }.koin

        val mapper = koin.get<Mapper<Result<Profile, ResultError>, Result<NetworkProfile, ResultError>>>(
            named("networkToDomainProfilePoqResultMapperName"))
        val mapped = mapper.map(Result.Success(NetworkProfile("Ada", null, "ada@example.com", null, true, null)))

        assertEquals(Result.Success<Profile, ResultError>(
            Profile("Ada", "", "ada@example.com", true, emptyList(), null)), mapped)
    }
}
