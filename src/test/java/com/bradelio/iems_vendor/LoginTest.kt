/*
 * Robolectric tests that drive the login screens against the test server and check both sides: the
 * activity started next, the values kept in SP, and the server's sessions and password hashes.
 * They cover the launch path, a kept login, a refused password, the forgot-and-reset flow, a token
 * refresh after expiry and the PAN shape check, using helpers from AppTest.
 */
package com.bradelio.iems_vendor

import android.widget.EditText
import android.widget.TextView
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.DashboardActivity
import com.bradelio.iems_vendor.view.ForgotPasswordActivity
import com.bradelio.iems_vendor.view.LoginActivity
import com.bradelio.iems_vendor.view.PriceDataActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.iems_vendor.view.ResetPasswordActivity
import com.bradelio.iems_vendor.view.SplashActivity
import excise.ExciseServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    @Test
    fun launcherOpensLogin() {
        next(start(SplashActivity::class.java), LoginActivity::class.java)
    }

    @Test
    fun logsInAndKeepsTheLogin() {
        val dashboard = login("A4SHOP01", "Shop@123")
        assertTrue(dashboard is DashboardActivity)
        val sp = SP(dashboard)
        assertEquals("A4", sp.getvendorTypeCode())
        // The value SP keeps as userId is what the server looks up as a session token, so a live
        // session must exist for it after login.
        assertTrue(server.tokenValid(sp.userId))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = typeLogin("A4SHOP01", "wrong")
        // "assword" matches the message whether it says Password or password, as in the server's
        // "Invalid username or password".
        waitFor { dialogText().contains("assword") }
        assertFalse(shadowOf(login).nextStartedActivity?.component?.className == DashboardActivity::class.java.name)
    }

    @Test
    fun forgotAndResetPassword() {
        val login = start(LoginActivity::class.java)
        login.findViewById<TextView>(R.id.tv_forgot).performClick()
        val forgot = next(login, ForgotPasswordActivity::class.java)
        forgot.viewmodel!!.username.set("CS4SHOP01")
        forgot.viewmodel!!.panNumber.set("DEFGH4567J")
        click(forgot.window.decorView, "Submit")
        waitFor { shadowOf(forgot).peekNextStartedActivity() != null }
        val reset = next(forgot, ResetPasswordActivity::class.java)
        reset.findViewById<EditText>(R.id.et_password).setText("New@1234")
        reset.findViewById<EditText>(R.id.et_cfm_password).setText("New@1234")
        reset.findViewById<TextView>(R.id.tv_reset).performClick()
        // The server stores the sent password lowercased, and sha256 gives lowercase hex, so this
        // holds only once the app has sent the SHA-256 hex of the new password.
        waitFor { server.passwordHash("CS4SHOP01") == ExciseServer.sha256("New@1234") && dialogText().contains("Ok") }
        answer("Ok")
        waitFor { shadowOf(reset).peekNextStartedActivity() != null }
        next(reset, LoginActivity::class.java)
        assertTrue(login("CS4SHOP01", "New@1234") is DashboardActivity)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestSentAgain() {
        val sp = SP(login("A4SHOP01", "Shop@123"))
        val old = sp.userId
        // Every session now has expires 0, so the next authenticated call is answered 401 until
        // the app trades the old token at refreshToken for a new one.
        server.expireTokens()
        val prices = start(PriceDataActivity::class.java)
        val list = prices.findViewById<RecyclerView>(R.id.rv_price)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // refreshToken answers the successor token as its message and ends the old one, so SP must
        // now hold a different value.
        assertNotEquals(old, sp.userId)
        assertTrue(server.tokenValid(sp.userId))
    }

    @Test
    fun panMustHaveItsShape() {
        assertTrue(Utils.checkPancardValidation("ABCDE1234F"))
        assertFalse(Utils.checkPancardValidation("ABCD12345F"))
    }
}
