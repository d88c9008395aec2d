package com.bradelio.iems_vendor.view

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ActivitySplashBinding

/**
 * Launcher screen: a stored login opens the dashboard, otherwise the login screen. Logout and a
 * failed token refresh clear the preferences before returning here, so they land on login.
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)

        // Only the presence of the stored login is checked, not its content.
        if (mSP?.getString(Constants.LOGIN, null) != null) {
            startActivity(Intent(this, DashboardActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Finishing here keeps the splash out of the back stack, so back from the next screen does
        // not return to it.
        finish()
    }
}
