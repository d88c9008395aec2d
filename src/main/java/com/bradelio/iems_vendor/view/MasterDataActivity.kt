/*
 * Shows four menu rows (license, route, challan, wholesaler) above a shared container and swaps
 * the matching fragment into fl_sub_view when a row is tapped. On create the views are bound, the
 * LoginViewModel for this activity receives the current online state, and the license row with
 * LicenseListFragment is shown by default. Each row's click handler first sets every row's
 * background so only the tapped row carries selected_menu_rectangle. It then replaces the
 * container's fragment with a new instance. The back icon closes the activity.
 */
package com.bradelio.iems_vendor.view

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.ButterKnife
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.view.fragments.ChallanFragment
import com.bradelio.iems_vendor.view.fragments.LicenseListFragment
import com.bradelio.iems_vendor.view.fragments.RouteFragment
import com.bradelio.iems_vendor.view.fragments.WholesalerListFragment
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

class MasterDataActivity : BaseActivity() {

    @BindView(R.id.iv_backs_mast)
    lateinit var iv_backs_mast: ImageView

    @BindView(R.id.ll_license)
    lateinit var ll_license: LinearLayout

    @BindView(R.id.ll_route)
    lateinit var ll_route:LinearLayout

    @BindView(R.id.ll_challan)
    lateinit var ll_challan:LinearLayout

    @BindView(R.id.ll_wholesaler)
    lateinit var ll_wholesaler:LinearLayout

    /**
     * Set in init from ViewModelProviders scoped to this activity, so the same instance is
     * returned after a configuration change.
     */
    var viewmodel: LoginViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_master_data)
        ButterKnife.bind(this)
        ll_license = findViewById(R.id.ll_license)
        ll_route = findViewById(R.id.ll_route)
        ll_challan = findViewById(R.id.ll_challan)
        ll_wholesaler = findViewById(R.id.ll_wholesaler)
        init()
    }

    fun init() {

        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Publishes the connectivity result from isOnline() into the view model; if isOnLine()
        // yields null, the safe call skips the assignment.
        viewmodel?.isOnLine()?.value = isOnline()
        iv_backs_mast.setOnClickListener {
              finish()
        }

        // The default highlight has to match the default fragment loaded just below. Because init
        // runs on every onCreate, a recreated activity is reset to the license row and a fresh
        // LicenseListFragment.
        ll_license.setBackgroundResource(R.drawable.selected_menu_rectangle)
        ll_route.setBackgroundResource(R.drawable.menu_rectangle)
        ll_challan.setBackgroundResource(R.drawable.menu_rectangle)
        ll_wholesaler.setBackgroundResource(R.drawable.menu_rectangle)

        // These vars are captured by the click lambdas below and reassigned on each tap.
        var fragment : Fragment =  LicenseListFragment()
        var fm : FragmentManager = supportFragmentManager
        var mTransaction : FragmentTransaction = fm.beginTransaction()
        // replace removes whatever fragment is in fl_sub_view, and no back-stack entry is added,
        // so the system back button leaves the activity rather than returning to an earlier tab.
        mTransaction.replace(R.id.fl_sub_view, fragment)
        mTransaction.commit()

        // Every handler sets all four backgrounds so exactly one row stays highlighted. Tapping
        // the row that is already selected still builds and commits a new fragment instance,
        // discarding the old one's state.
        ll_license.setOnClickListener {

            ll_license.setBackgroundResource(R.drawable.selected_menu_rectangle)
            ll_route.setBackgroundResource(R.drawable.menu_rectangle)
            ll_challan.setBackgroundResource(R.drawable.menu_rectangle)
            ll_wholesaler.setBackgroundResource(R.drawable.menu_rectangle)

            fragment =  LicenseListFragment()
            fm  = supportFragmentManager
            mTransaction  = fm.beginTransaction()
            mTransaction.replace(R.id.fl_sub_view, fragment)
            mTransaction.commit()
        }
        ll_route.setOnClickListener {

            ll_license.setBackgroundResource(R.drawable.menu_rectangle)
            ll_route.setBackgroundResource(R.drawable.selected_menu_rectangle)
            ll_challan.setBackgroundResource(R.drawable.menu_rectangle)
            ll_wholesaler.setBackgroundResource(R.drawable.menu_rectangle)

            fragment  = RouteFragment()
            fm = supportFragmentManager
            mTransaction = fm.beginTransaction()
            mTransaction.replace(R.id.fl_sub_view, fragment)
            mTransaction.commit()
        }
        ll_challan.setOnClickListener {

            ll_license.setBackgroundResource(R.drawable.menu_rectangle)
            ll_route.setBackgroundResource(R.drawable.menu_rectangle)
            ll_challan.setBackgroundResource(R.drawable.selected_menu_rectangle)
            ll_wholesaler.setBackgroundResource(R.drawable.menu_rectangle)

            fragment  = ChallanFragment()
            fm = supportFragmentManager
            mTransaction = fm.beginTransaction()
            mTransaction.replace(R.id.fl_sub_view, fragment)
            mTransaction.commit()
        }
        ll_wholesaler.setOnClickListener {

            ll_license.setBackgroundResource(R.drawable.menu_rectangle)
            ll_route.setBackgroundResource(R.drawable.menu_rectangle)
            ll_challan.setBackgroundResource(R.drawable.menu_rectangle)
            ll_wholesaler.setBackgroundResource(R.drawable.selected_menu_rectangle)

            fragment  = WholesalerListFragment()
            fm = supportFragmentManager
            mTransaction = fm.beginTransaction()
            mTransaction.replace(R.id.fl_sub_view, fragment)
            mTransaction.commit()
        }

    }

}
