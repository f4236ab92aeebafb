package app.user

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.auth.model.LoginInfo
import app.auth.model.UserLoginCredential
import app.common.checks.AppError
import app.common.scope.ScopeProvider
import app.errors.NetworkError
import app.remote.user.UserAuthenticationRemote
import app.user.repositories.DefaultUserAuthenticationRepository
import app.user.usecase.SignInUseCase
import com.caltavan.store.credential.DefaultUserCredentialStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.clients.AppAuthServiceFactory
import network.clients.UserAuthServiceFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.rules.TemporaryFolder
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer
import java.io.File

/** The sign-in chain from SignInUseCase to the stand-in server, and the token refresh behind ApiService. */
@RunWith(RobolectricTestRunner::class)
class SignInChainTest {
    @get:Rule val folder = TemporaryFolder()

    private val server = StandInServer(null).start()
    private val authApi = AppAuthServiceFactory.createService(false, server.baseUrl())
    /**
     * This is lazy because the folder's root only exists once the rule has run, which is after the
     * instance is constructed.
     */
    private val store by lazy {
        DefaultUserCredentialStore(PreferenceDataStoreFactory.create { File(folder.root, "app_data_store.preferences_pb") })
    }
    private val signIn by lazy {
        SignInUseCase(DefaultUserAuthenticationRepository(UserAuthenticationRemote(authApi), store),
            object : ScopeProvider { override fun scope() = Dispatchers.IO })
    }
    /**
     * It holds authApi and store, so in the tests below its calls refresh through the server and
     * the new tokens end up in store.
     */
    private val api by lazy { UserAuthServiceFactory.createService(false, server.baseUrl(), authApi, store) }

    @After fun stop() = server.stop()

    /**
     * The call inside resolves to the signIn property's invoke with a LoginInfo; first() waits for
     * the first emitted credential.
     */
    private fun signIn(password: String) = runBlocking {
        signIn(LoginInfo(UserLoginCredential("sita@example.org", password))).first()
    }

    @Test fun signInSavesTheTokens() {
        val credential = signIn("Member#2026")
        assertNotNull(credential.authToken?.accessToken)
        assertEquals(credential.authToken, runBlocking { store.loadPaymentBatch() })
        assertEquals(listOf("POST api/auth/login"), server.requests())
    }

    @Test fun wrongPasswordGivesTheServerMessage() {
        try {
            signIn("wrong")
            fail()
        } catch (e: AppError.ServerError) {
            assertEquals("Wrong user name or password", e.message)
        }
        // A refused sign-in leaves no token saved.
        assertEquals(null, runBlocking { store.loadPaymentBatch() })
    }

    @Test fun expiredAccessTokenIsRefreshedAndTheCallGoesOn() {
        val first = signIn("Member#2026").authToken
        server.expireAccessTokens()
        assertEquals("sita@example.org", runBlocking { api.getUserProfile() }.userDetail?.email)
        assertTrue(server.requests().contains("POST api/auth/token/refresh"))
        // The refresh replaced the stored token.
        assertNotEquals(first, runBlocking { store.loadPaymentBatch() })
    }

    @Test fun refusedRefreshEndsTheSession() {
        signIn("Member#2026")
        server.expireAccessTokens()
        server.revokeRefreshTokens()
        try {
            runBlocking { api.getUserProfile() }
            fail()
        } catch (e: NetworkError) {
            // assertSame is used because the expiry error is one shared object.
            assertSame(NetworkError.SessionExpiredError, e)
        }
    }
}
