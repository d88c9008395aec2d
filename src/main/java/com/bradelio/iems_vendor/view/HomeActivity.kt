/*
 * Runs the vendor home screen: a timed image slider, a horizontal menu whose entries depend on the
 * stored vendor type code, and the fl_view frame, whose fragment is replaced when a menu item or
 * the IML/Beer labels are tapped. onCreate sets the data-bound layout, binds views with
 * ButterKnife, asks for runtime permissions and then runs init. init builds the menu, sends
 * startup requests through LoginViewModel and registers one observer on its userLogin data. That
 * observer caches status, product size or stock lists as JSON in the getMSP() store. The mTvMenu
 * breadcrumb text records the current section, and onBackPressed reads it to choose between going
 * back in web history and showing an exit prompt.
 */
package com.bradelio.iems_vendor.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.database.tables.SaleTable
import com.bradelio.iems_vendor.databinding.ActivityHomeBinding
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.view.adapter.MenuListAdapter
import com.bradelio.iems_vendor.view.adapter.SlidingImageAdapter
import com.bradelio.iems_vendor.view.fragments.BarSetupFragment
import com.bradelio.iems_vendor.view.fragments.BrandSalesFragment
import com.bradelio.iems_vendor.view.fragments.BreakageFragment
import com.bradelio.iems_vendor.view.fragments.IndentListFragment
import com.bradelio.iems_vendor.view.fragments.MasterDataFragment
import com.bradelio.iems_vendor.view.fragments.ProfileFragment
import com.bradelio.iems_vendor.view.fragments.ReportsFragment
import com.bradelio.iems_vendor.view.fragments.SalesFragment
import com.bradelio.iems_vendor.view.fragments.ShipmentListFragment
import com.bradelio.iems_vendor.view.fragments.ShortageFragment
import com.bradelio.iems_vendor.view.fragments.StockFragment
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import com.google.gson.Gson

import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

/**
 * Implements MenuListAdapter.ClickListener so the adapter can report menu taps through
 * onClick(pos, view); the other onClick(view) overload handles the toolbar and label views bound
 * by ButterKnife.
 */
class HomeActivity : BaseActivity(),MenuListAdapter.ClickListener {

    /**
     * Used for the first permission request and for every re-request; onRequestPermissionsResult
     * ignores results that carry any other code.
     */
    private val RECORD_REQUEST_CODE = 101
    @BindView(R.id.tv_iml)
    lateinit var mTvIml: TextView
    /**
     * Assigned only in the sync dialog, from the JSON stored under Constants.LOGIN.
     */
    lateinit var response: JSONObject
    @BindView(R.id.tv_menu)
    lateinit var mTvMenu: TextView
     @BindView(R.id.tv_beer)
     lateinit var mTvBeer: TextView
     @BindView(R.id.pager)
     lateinit var mPager: ViewPager
      @BindView(R.id.rv_menu)
      lateinit var mRvMenu: RecyclerView
      @BindView(R.id.ll_option)
      lateinit var mLLOption: LinearLayout
      @BindView(R.id.fl_view)
      lateinit var mFlView: FrameLayout
    /**
     * Index of the page the slider shows on its next tick; it is reset to 0 once it reaches
     * NUM_PAGES.
     */
    private var currentPage :Int = 0
    private var NUM_PAGES:Int = 0
    private val ImagesArray = ArrayList<String>()
    lateinit var requestDataMain: RequestData
    lateinit var sale: List<SaleTable>
    lateinit var adpter: MenuListAdapter
    var binding: ActivityHomeBinding? = null
    var viewmodel: LoginViewModel? = null
    /**
     * This default is replaced in init by a list chosen from the vendor type code. onClick matches
     * these labels against string resources (and the literal "Shipment"), so a label that matches
     * nothing leaves the fragment unchanged when tapped.
     */
    var menuList: Array<String> = arrayOf("Master Data", "Sales", "Stock", "Profile", "Indent", "Shipment", "Breakage", "Shortage","Reports")
    val url =
        arrayOf("https://cdn2.vectorstock.com/i/1000x1000/18/31/whiskey-bottle-and-glass-mockup-promo-ad-banner-vector-26021831.jpg",
            "https://cdn.nohat.cc/thumb/f/720/9ddc66416a8847109b5d.jpg",
            "https://www.bottledprices.com/wp-content/uploads/2018/09/whiskey_banner.jpg",
            "https://cdn.shopify.com/s/files/1/0050/2395/7103/files/graduation-champagne-whiskey-rum-vokda-tequila-gift-collection-banner.jpg")
    /**
     * Passed to MenuListAdapter as the initial selection and updated on each menu tap; 0 is
     * "Master Data" in every list init can pick.
     */
    var selectedPos: Int = 0
    private var swipeTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set through DataBindingUtil before ButterKnife.bind, because binding
        // looks the views up in that layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        ButterKnife.bind(this)
        // The permission request is asynchronous, so init runs at once without waiting for the
        // user's answer.
        setupPermissions()
        init()

    }

    override fun onDestroy() {
        swipeTimer?.cancel()
        swipeTimer = null
        super.onDestroy()
    }



    /**
     * Sets up the view model and the menu, sends the startup network calls, shows the first
     * fragment and starts the slider. The order matters: menuList must be chosen before the
     * adapter is built from it.
     */
    private fun init() {

        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding?.viewmodel = viewmodel
        // Seeds the view model's online flag once at startup; this method does not update it
        // later.
        viewmodel?.isOnLine?.value = isOnline()
        // Vendor type "2B" adds "Bar Setup" as the third entry, and "A4" keeps all nine default
        // entries. Any other code drops Breakage and Shortage; for example, a code of "C1" yields
        // 7 entries.
        if (getMSP()!!.getvendorTypeCode().equals("2B", false)) {
            menuList = arrayOf("Master Data", "Sales", "Bar Setup", "Stock", "Profile", "Indent", "Shipment", "Breakage", "Shortage", "Reports")

        } else {
            if (getMSP()!!.getvendorTypeCode().equals("A4", false)) {
                menuList = arrayOf("Master Data", "Sales", "Stock", "Profile", "Indent", "Shipment", "Breakage", "Shortage", "Reports")

            } else {
                menuList = arrayOf("Master Data", "Sales", "Stock", "Profile", "Indent", "Shipment", "Reports")
            }
        }


        // The FCM registration runs only when login JSON is stored; it sends that JSON's userId
        // together with the stored FCM token.
        if (getMSP()?.getString(Constants.LOGIN, null) != null) {

            var loginResponse = JSONObject(getMSP()?.getString(Constants.LOGIN, null))
            var data = RequestData()
            data.retailarCode = loginResponse.getString("userId")
            data.fcmKey = getMSP()!!.fcmToken
            viewmodel!!.fcm(data)
        }

        // Status details are requested on every launch. Product sizes are requested only when
        // nothing is cached under PRODUCT_SIZE, which the userLogin observer writes after a
        // successful response.
        viewmodel?.statusDetails()
                if (getMSP()?.getString(Constants.PRODUCT_SIZE, null) == null) {
                    viewmodel?.productSize()
                }



        // MasterDataFragment is shown first because every possible menuList starts with "Master
        // Data", matching selectedPos 0. This breadcrumb has no space after ">", unlike the ones
        // set in onClick.
        mTvMenu.setText("Home >Master Data")

        var reportsFragment: Fragment = MasterDataFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_view, reportsFragment)
        fragmentTransaction.commit()


        initObservables()
        mRvMenu.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter receives the menuList array after the vendor-type choice, so it shows the
        // final entries.
        adpter = MenuListAdapter(menuList, this, selectedPos)

        mRvMenu.adapter = adpter
        adpter.setOnItemClickListener(this)
        setLayout()

    }

    /**
     * Fills the slider with the url entries, then schedules a page advance every 3 seconds.
     * Because ImagesArray is appended to, calling this more than once would duplicate the images.
     */
    private fun setLayout() {
        for (i in url.indices)
            ImagesArray.add(url[i])

        mPager.adapter =
            SlidingImageAdapter(this, ImagesArray)

        val density = resources.displayMetrics.density

// Auto start of viewpager
        NUM_PAGES = url.size
        // The Handler is created on the main thread during onCreate, so runnables posted from the
        // Timer's background thread run on the UI thread, where ViewPager may be touched.
        val handler = Handler()
        // setCurrentItem uses the value before the increment. With 4 images, successive ticks show
        // pages 0, 1, 2 and 3; then currentPage equals 4 and is reset, so page 0 follows. The
        // first tick targets page 0, which is already shown, so the first visible move comes at 6
        // s.
        val Update = Runnable {
            if (currentPage === NUM_PAGES) {
                currentPage = 0
            }
            mPager.setCurrentItem(currentPage++, true)
        }
        // The timer is kept in a field and cancelled in onDestroy.
        val timer = Timer()
        swipeTimer = timer
        // The first run is after 3000 ms and later runs follow every 3000 ms, until onDestroy
        // cancels the timer.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        }, 3000, 3000)
    }

    /**
     * On API 23 and later, this collects whichever of storage write, coarse location and camera
     * are not yet granted and asks for them in one request. Below API 23, nothing is requested.
     */
    private fun setupPermissions() {


        if (Build.VERSION.SDK_INT >= 23) {

            val writePermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            val locationPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            val camerapermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            )



            val listPermissionsNeeded = ArrayList<String>()

            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            if (locationPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }

            if (camerapermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.CAMERA)
            }


            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(
                    this,
                    listPermissionsNeeded.toTypedArray(),
                    RECORD_REQUEST_CODE
                )
                return
            }

        }


    }

    /**
     * Reacts only to RECORD_REQUEST_CODE and asks again for storage, location or camera
     * permissions that came back denied. Because each re-request returns here, the loop ends when
     * everything is granted, when the system no longer allows asking, or when the request is
     * cancelled.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        if (requestCode == RECORD_REQUEST_CODE) {

            // An empty result array means the request was cancelled, so nothing is asked again.
            if (grantResults.size == 0) {

                return
            } else {

                // Ask again for whatever is still denied
                val listPermissionsNeeded = ArrayList<String>()

                // permissions and grantResults are parallel arrays, so index i pairs each
                // permission with its result.
                for (i in permissions.indices) {
                    if (permissions[i] == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResults[i] == PackageManager.PERMISSION_DENIED)
                        listPermissionsNeeded.add(permissions[i])

                    if (permissions[i] == Manifest.permission.ACCESS_COARSE_LOCATION && grantResults[i] == PackageManager.PERMISSION_DENIED)
                        listPermissionsNeeded.add(permissions[i])

                    if (permissions[i] == Manifest.permission.CAMERA && grantResults[i] == PackageManager.PERMISSION_DENIED)
                        listPermissionsNeeded.add(permissions[i])


                }
                // Asks again only for denied permissions the system still allows to be requested;
                // permanently denied ones are not asked again.
                listPermissionsNeeded.retainAll { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
                if (!listPermissionsNeeded.isEmpty()) {
                    ActivityCompat.requestPermissions(
                        this,
                        listPermissionsNeeded.toTypedArray(),
                        RECORD_REQUEST_CODE
                    )
                    return
                }
            }
        }
    }

    /**
     * One observer handles every userLogin response. It dismisses the progress dialog, then either
     * caches one list or shows the server message in a dialog.
     */
    private fun initObservables() {
        viewmodel?.userLogin?.observe(this, Observer { user ->
            progressDialogDismiss()

            // A missing data block and a statusCode other than Constants.statusCode both end in
            // the same message dialog.
            if (user.data != null) {
                if (user.statusCode==Constants.statusCode) {
                    // Only one list is cached per response, checked in order: statusDetail, then
                    // productSizeDetail, then healDetails. For example, a response with an empty
                    // statusDetail and a non-empty productSizeDetail stores only PRODUCT_SIZE,
                    // even if it also carries healDetails.
                    if (user.data?.statusDetail?.isNotEmpty()!!) {

                        getMSP()!!.putString(
                            Constants.STATUS_LIST,
                            Gson().toJson(user.data?.statusDetail)
                        )
                        // Only the breadcrumb text changes here; the displayed fragment stays as
                        // it is.
                        mTvMenu.setText("Home >Sales")

                    }else{
                        if (user.data?.productSizeDetail?.isNotEmpty()!!){
                            getMSP()!!.putString(
                                Constants.PRODUCT_SIZE,
                                Gson().toJson(user.data?.productSizeDetail)
                            )

                        } else {
                            // healDetails is cached under STOCK only when both earlier lists are
                            // empty, which is the case that lets a sync result be saved.
                            if (user.data?.healDetails?.size!! > 0){
                                getMSP()!!.putString(
                                    Constants.STOCK,
                                    Gson().toJson(user.data?.healDetails)
                                )
                            }

                        }
                    }
                }else{
                    displayDialog(" ${user?.message}")
                }
            }else{
                displayDialog(" ${user?.message}")
            }
        })
    }

    /**
     * Handles a menu tap at adapter position pos. It hides the option row, records the selection,
     * redraws and scrolls the list, then replaces the fl_view fragment for the tapped label and
     * updates the breadcrumb.
     */
    override fun onClick(pos: Int, aView: View?) {

        mLLOption.visibility =View.GONE
        selectedPos = pos

        adpter.notifyDataSetChanged()
        mRvMenu.scrollToPosition(pos)
        // The label text, not the position, picks the branch, because positions shift between
        // vendor types; for example, "Stock" is at index 3 for "2B" but index 2 otherwise.
        if (menuList[pos].equals(getString(R.string.master_data))) {
            mLLOption.visibility =View.GONE
            mTvIml.text = getString(R.string.iml);
            mTvBeer.text = getString(R.string.beer);
            mTvMenu.text = "Home > Master Data"
            val fragmentManager = supportFragmentManager
            val createDataFragment: Fragment = MasterDataFragment()
            val t = fragmentManager.beginTransaction()
            t.replace(R.id.fl_view, createDataFragment)
            t.commit()

        }else if (menuList[pos].equals(getString(R.string.indent)) ) {
            mLLOption.visibility =View.GONE
            // These label texts make the tv_iml and tv_beer handlers do nothing while Indent is
            // shown, because those handlers act only when the labels read iml or beer.
            mTvIml.text = getString(R.string.create_indent);
            mTvBeer.text = getString(R.string.indent_history);
            mTvMenu.text = "Home > Indent"
            val fragmentManager = supportFragmentManager
            val createDataFragment: Fragment = IndentListFragment()
            val t = fragmentManager.beginTransaction()
            val bundle = Bundle()
            // The "type" argument names the section for the fragment; Shipment, Breakage and
            // Shortage pass their own values the same way.
            bundle.putString("type", "Indent")
            createDataFragment.arguments = bundle
            t.replace(R.id.fl_view, createDataFragment)
            t.commit()

        }else if (menuList[pos].equals(getString(R.string.stock)) ) {
            mTvMenu.text = "Home > Stock"
            mLLOption.visibility =View.GONE
            var reportsFragment: Fragment =  StockFragment()
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fl_view, reportsFragment)
            fragmentTransaction.commit()

        }else if (menuList[pos].equals(getString(R.string.profile)) ){
            mTvMenu.text = "Home > Profile"
            mLLOption.visibility =View.GONE
            var reportsFragment: Fragment =  ProfileFragment()
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fl_view, reportsFragment)
            fragmentTransaction.commit()

        } else if (menuList[pos].equals(getString(R.string.sales))) {
            mLLOption.visibility =View.GONE
            mTvIml.text = getString(R.string.iml);
            mTvBeer.text = getString(R.string.beer);
            mTvMenu.text = "Home > Sales"
            // Vendor types "2B" and "A4" get SalesFragment, and every other type gets
            // BrandSalesFragment.
            if (getMSP()!!.getvendorTypeCode().equals("2B", false) || getMSP()!!.getvendorTypeCode().equals("A4",false)){

                var reportsFragment: Fragment =  SalesFragment()
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.fl_view, reportsFragment)
                fragmentTransaction.commit()

            } else {

                var reportsFragment: Fragment = BrandSalesFragment()
                val fragmentManager = supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.fl_view, reportsFragment)
                fragmentTransaction.commit()
            }

        }else if (menuList[pos].equals("Shipment") ) {

            mTvMenu.text = "Home > Shipment"
            mLLOption.visibility = View.GONE
            val fragmentManager = supportFragmentManager
            val createDataFragment: Fragment = ShipmentListFragment()
            val t = fragmentManager.beginTransaction()
            val bundle = Bundle()
            bundle.putString("type", "Shipment")
            createDataFragment.arguments = bundle
            t.replace(R.id.fl_view, createDataFragment)
            t.commit()


        } else if (menuList[pos].equals(getString(R.string.breakage)) ) {

            mTvMenu.text = "Home > Breakage"
            mLLOption.visibility = View.GONE
            val fragmentManager = supportFragmentManager
            val createDataFragment: Fragment = BreakageFragment()
            val t = fragmentManager.beginTransaction()
            val bundle = Bundle()
            bundle.putString("type", "Breakage")
            createDataFragment.arguments = bundle
            t.replace(R.id.fl_view, createDataFragment)
            t.commit()


        } else if (menuList[pos].equals(getString(R.string.shortage)) ) {

            mTvMenu.text = "Home > Shortage"
            mLLOption.visibility = View.GONE
            val fragmentManager = supportFragmentManager
            val createDataFragment: Fragment = ShortageFragment()
            val t = fragmentManager.beginTransaction()
            val bundle = Bundle()
            bundle.putString("type", "Shortage")
            createDataFragment.arguments = bundle
            t.replace(R.id.fl_view, createDataFragment)
            t.commit()


        }else if (menuList[pos].equals(getString(R.string.reports)) ) {
            mTvMenu.text = "Home > Reports"
            mLLOption.visibility =View.GONE
            var reportsFragment: Fragment =  ReportsFragment()
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fl_view, reportsFragment)
            fragmentTransaction.commit()

        }else if (menuList[pos].equals(getString(R.string.bar_setup)) ) {
            mTvMenu.text = "Home > Bar Setup"
            mLLOption.visibility =View.GONE
            var reportsFragment: Fragment =  BarSetupFragment()
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fl_view, reportsFragment)
            fragmentTransaction.commit()

        }
    }


    /**
     * ButterKnife routes taps on these four views here, and view.id picks the action.
     */
    @OnClick(R.id.iv_logout, R.id.iv_sync, R.id.tv_iml, R.id.tv_beer)
    fun onClick(view: View) {

        when (view.id) {
            R.id.iv_logout -> {
                var builder = AlertDialog.Builder(this)
                builder.setMessage("Do you want to logout.?").setCancelable(false)
                    .setPositiveButton("Yes") { dialog, id ->
                        dialog.dismiss()
                        // Logout empties the whole getMSP() store, including the login JSON and
                        // cached lists, then starts SplashActivity and finishes this screen.
                        getMSP()!!.clear()
                        startActivity(Intent(this, SplashActivity::class.java))
                        this.finish()
                    }
                    .setNegativeButton("No") { dialog, id -> dialog.dismiss() }
                val dialog = builder.create()
                dialog.show()

            }
            R.id.iv_sync -> {
                var builder = AlertDialog.Builder(this)
                builder.setMessage("Do you want to Sync your data.?").setCancelable(false)
                    .setPositiveButton("Yes") { dialog, id ->
                        dialog.dismiss()
                        // Sync reads locId from the stored login JSON and passes it to
                        // healDetails; the reply comes back through the userLogin observer, which
                        // may store it under STOCK.
                        if (getMSP() != null) {
                            if (getMSP()?.getString(Constants.LOGIN, null) != null) {
                                response =
                                    JSONObject(getMSP()?.getString(Constants.LOGIN, null).toString())
                            }
                        }

                        var data = RequestData()
                        data.locationId = response.getString("locId")
                        viewmodel?.healDetails(data)
                    }
                    .setNegativeButton("No") { dialog, id -> dialog.dismiss() }
                val dialog = builder.create()
                dialog.show()

            }
            R.id.tv_iml -> {
                // The tap acts only while the label reads the iml string, which the Master Data
                // and Sales branches set. Both labels open a plain SalesFragment, and only the
                // breadcrumb differs.
                if (mTvIml.text == getString(R.string.iml)) {
                    mTvMenu.text = "Home > Sales > IML"
                    var reportsFragment: Fragment =  SalesFragment()
                    val fragmentManager = supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.fl_view, reportsFragment)
                    fragmentTransaction.commit()
                }

            }
            R.id.tv_beer -> {
                if (mTvBeer.text == getString(R.string.beer)) {
                    mTvMenu.text = "Home > Sales > Beer"
                    var reportsFragment: Fragment =  SalesFragment()
                    val fragmentManager = supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.fl_view, reportsFragment)
                    fragmentTransaction.commit()
                }

            }
        }
    }
    /**
     * Chooses behaviour by the exact breadcrumb text. On "Home > Indent", back first walks the
     * indent web view's history, and the exit prompt appears only when no history is left; every
     * other section goes straight to the prompt.
     */
    override fun onBackPressed() {

        if (mTvMenu.text == "Home > Indent"){
            // mWebView is read through the IndentListFragment class rather than an instance.
            if (IndentListFragment.mWebView.canGoBack()) {
                IndentListFragment.mWebView.goBack()
            } else {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("Do you want to exit .?").setCancelable(false)
                    .setPositiveButton("Yes") { dialog, id ->
                        dialog.dismiss()
                        this.finish()

                    }
                    .setNegativeButton("No") { dialog, id ->
                        dialog.dismiss()
                    }
                // Both exit prompts finish only this activity and only after "Yes"; "No" just
                // closes the dialog.
                val dialog: AlertDialog? = builder.create()
                dialog!!.show()

            }
        }else{
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do you want to exit .?").setCancelable(false)
                .setPositiveButton("Yes"){ dialog, id ->
                    dialog.dismiss()
                    this.finish()

                }
                .setNegativeButton("No"){dialog, id ->
                    dialog.dismiss()
                }
            val dialog:AlertDialog? = builder.create()
            dialog!!.show()

        }


    }
}
