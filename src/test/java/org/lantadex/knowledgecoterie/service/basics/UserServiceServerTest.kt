package org.lantadex.knowledgecoterie.service.basics

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.AppTestRunner
import org.lantadex.knowledgecoterie.TestUser
import retrofit2.HttpException

/** UserService's login and info calls through App's retrofit, against the API server stand-in. */
@RunWith(AppTestRunner::class)
class UserServiceServerTest {
    @Test
    fun logsInAndReadsInfo() = runBlocking {
        val userId = TestUser.login("86-13800000000", "Li Lei")

        val info = App.userService.info().data!!
        assertEquals(userId, info.id)
        assertEquals("Li Lei", info.name)
        assertEquals("No. 1 School", info.unitName)
    }

    @Test
    fun refusesAWrongPasswordAndABadToken() = runBlocking {
        TestUser.login("86-13800000001")
        // "0123" is not the hash TestUser registers with, so login must fail with 400; runCatching
        // keeps the exception so its code can be read.
        val wrong = runCatching { App.userService.login("86-13800000001", "0123", 0, "device") }.exceptionOrNull()
        assertEquals(400, (wrong as HttpException).code())
        // An explicit token "expired" is passed, and the call must answer 401.
        val expired = runCatching { App.userService.info(token = "expired") }.exceptionOrNull()
        assertTrue(expired is HttpException && expired.code() == 401)
    }
}
