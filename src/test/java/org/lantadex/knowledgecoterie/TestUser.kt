package org.lantadex.knowledgecoterie

import kotlinx.coroutines.runBlocking
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * A user of the API server stand-in for the job tests, through App's own services: registered with the code that
 * the server prints on its console, and logged in with its token and id kept in App as LoginActivity keeps them.
 */
object TestUser {
    /** MD5 of the password "secret1", as the forms send it. */
    const val PASSWORD_MD5 = "e52d98c459819a11775936d8dfbb7929"

    /** Sends a code to the number ("86-138…") through CaptchaService and returns the code that the server printed. */
    @JvmStatic
    fun sendCode(mobiles: String): String = code { runBlocking { App.captchaService.sendPhone(mobiles) } }

    /** Runs the action (a form's "send code" click, a call) and returns the verification code that the server printed. */
    @JvmStatic
    fun code(action: Runnable): String {
        val console = System.out
        val printed = ByteArrayOutputStream()
        System.setOut(PrintStream(printed, true))
        try {
            action.run()
            Background.until { printed.toString().contains("verification code for ") }
        } finally {
            System.setOut(console)
        }
        return printed.toString().trim().substringAfterLast(": ")
    }

    /** Registers the number (when new) and logs it in; App.app.token and userId are set. */
    @JvmStatic
    @JvmOverloads
    fun login(mobiles: String, name: String = "Li Lei"): Long = runBlocking {
        val login = runCatching { App.userService.login(mobiles, PASSWORD_MD5, 0, App.app.deviceId) }.getOrElse {
            App.userService.register(mobiles, sendCode(mobiles), PASSWORD_MD5, name, 0, "No. 1 School")
            App.userService.login(mobiles, PASSWORD_MD5, 0, App.app.deviceId)
        }
        App.app.token = login.data!!.token!!
        App.app.userId = login.data!!.userId!!
        App.app.userId
    }
}
