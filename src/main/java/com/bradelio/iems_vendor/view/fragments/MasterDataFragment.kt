/*
 * Hosts a master-data screen with four tabs. Four LinearLayouts bound by ButterKnife act as the
 * tabs, and each one swaps a new child fragment into the fl_sub_view container. onCreateView
 * inflates the data-binding layout, binds the views and then calls init. init attaches a
 * LoginViewModel, marks the license tab selected, shows a LicenseListFragment and installs the
 * click listeners.
 */
package com.bradelio.iems_vendor.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.MasterFragmentBinding
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

class MasterDataFragment : BaseFragment() {
    var viewmodel: LoginViewModel? = null
    lateinit var binding: MasterFragmentBinding

    @BindView(R.id.ll_license)
    lateinit var ll_license: LinearLayout

    @BindView(R.id.ll_route)
    lateinit var ll_route: LinearLayout

    @BindView(R.id.ll_challan)
    lateinit var ll_challan: LinearLayout

    @BindView(R.id.ll_wholesaler)
    lateinit var ll_wholesaler: LinearLayout


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.master_fragment, container, false)
        // This must run before init, because init reads the bound fields straight away.
        // binding.root is passed because the fragment's own view is not set until onCreateView
        // returns.
        ButterKnife.bind(this, binding.root)
        init()
        return binding.root
    }

    fun init() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so a recreated view
        // gets the same instance. Assigning it to the binding lets layout expressions read it.
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        viewmodel?.isOnLine()?.value = isOnline()

        ll_license.setBackgroundResource(R.drawable.selected_menu_rectangle)
        ll_route.setBackgroundResource(R.drawable.menu_rectangle)
        ll_challan.setBackgroundResource(R.drawable.menu_rectangle)
        ll_wholesaler.setBackgroundResource(R.drawable.menu_rectangle)


        // License list is shown by default
        val fragment: Fragment = LicenseListFragment()
        // init runs on every view creation, so coming back to this screen always resets to the
        // license tab with a fresh child. childFragmentManager nests the child under this
        // fragment.
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.fl_sub_view, fragment)
        // The transaction is not added to the back stack, so the Back key does not step through
        // earlier tabs.
        transaction.commit()


        // Each listener follows the same pattern: mark only its own tab selected, reset the other
        // three, then replace the child with a new instance. Clicking the tab that is already
        // selected still rebuilds its fragment and drops that fragment's state.
        ll_license.setOnClickListener {
            ll_license.setBackgroundResource(R.drawable.selected_menu_rectangle)
            ll_route.setBackgroundResource(R.drawable.menu_rectangle)
            ll_challan.setBackgroundResource(R.drawable.menu_rectangle)
            ll_wholesaler.setBackgroundResource(R.drawable.menu_rectangle)

            val fragment: Fragment = LicenseListFragment()
            val fragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.fl_sub_view, fragment)
            transaction.commit()
        }


        ll_route.setOnClickListener {
            ll_license.setBackgroundResource(R.drawable.menu_rectangle)
            ll_route.setBackgroundResource(R.drawable.selected_menu_rectangle)
            ll_challan.setBackgroundResource(R.drawable.menu_rectangle)
            ll_wholesaler.setBackgroundResource(R.drawable.menu_rectangle)
            val fragment: Fragment = RouteFragment()
            val fragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.fl_sub_view, fragment)
            transaction.commit()
        }

        ll_challan.setOnClickListener {
            ll_license.setBackgroundResource(R.drawable.menu_rectangle)
            ll_route.setBackgroundResource(R.drawable.menu_rectangle)
            ll_challan.setBackgroundResource(R.drawable.selected_menu_rectangle)
            ll_wholesaler.setBackgroundResource(R.drawable.menu_rectangle)
            val fragment: Fragment = ChallanFragment()
            val fragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.fl_sub_view, fragment)
            transaction.commit()
        }


        ll_wholesaler.setOnClickListener {
            ll_license.setBackgroundResource(R.drawable.menu_rectangle)
            ll_route.setBackgroundResource(R.drawable.menu_rectangle)
            ll_challan.setBackgroundResource(R.drawable.menu_rectangle)
            ll_wholesaler.setBackgroundResource(R.drawable.selected_menu_rectangle)
            val fragment: Fragment = WholesalerListFragment()
            val fragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.fl_sub_view, fragment)
            transaction.commit()
        }

    }
}
