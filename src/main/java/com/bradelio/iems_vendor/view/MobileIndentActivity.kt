/*
 * Lets a vendor build an indent against one wholesaler location: it shows the wholesaler passed in
 * the intent, lists that location's brands, takes a case and bottle quantity for a chosen brand,
 * and submits all added products as one indent. onCreate binds the views and calls init, which
 * parses the wholesaler JSON, wires the brand field and the save button, and registers the
 * LiveData observers. onResume reads the stored login JSON into response and requests the brands.
 * Each request shows a progress dialog that an observer dismisses. A brands result triggers
 * getData, a successful add triggers getData again, and each products result rebuilds the list and
 * the totals. The response field must be set by onResume before getData, save, add or remove runs,
 * since all of them read keys such as userId from it.
 */
package com.bradelio.iems_vendor.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.Brand
import com.bradelio.iems_vendor.model.IndentDetails
import com.bradelio.iems_vendor.model.InvoiceDetail
import com.bradelio.iems_vendor.model.Product
import com.bradelio.iems_vendor.model.SaveIndentRequestData
import com.bradelio.iems_vendor.model.SubRequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.model.WholeSalers
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.WholesalerBrandsAdapter
import com.bradelio.iems_vendor.view.adapter.WholesalerProductsAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import java.util.Locale

import org.json.JSONObject

/**
 * Implements both adapter click listeners through two onClick overloads, told apart only by the
 * Brand or Product parameter type: the brand one opens the quantity dialog and the product one
 * removes an added product.
 */
class MobileIndentActivity : BaseActivity(), WholesalerBrandsAdapter.ClickListener,
    WholesalerProductsAdapter.ClickListener {

    /**
     * The bound views below are filled by ButterKnife.bind in onCreate, so none of them may be
     * read before setContentView and bind have run.
     */
    @BindView(R.id.tv_name)
    lateinit var tv_name: TextView

    @BindView(R.id.tv_email)
    lateinit var tv_email: TextView

    @BindView(R.id.tv_wholesalerName)
    lateinit var tv_wholesalerName: TextView

    @BindView(R.id.tv_mobile)
    lateinit var tv_mobile: TextView

    @BindView(R.id.tv_locId)
    lateinit var tv_locId: TextView

    @BindView(R.id.iv_home_web)
    lateinit var iv_home_web: ImageView

    @BindView(R.id.tv_brands)
    lateinit var tv_brands: TextView

    @BindView(R.id.et_indent_route)
    lateinit var et_indent_route: EditText

    @BindView(R.id.et_indent_vech_number)
    lateinit var et_indent_vech_number: EditText

    @BindView(R.id.rv_products)
    lateinit var rv_products: RecyclerView

    @BindView(R.id.tv_totalCases)
    lateinit var tv_totalCases: TextView

    @BindView(R.id.tv_totalBottles)
    lateinit var tv_totalBottles: TextView

    @BindView(R.id.tv_totalTPF)
    lateinit var tv_totalTPF: TextView

    @BindView(R.id.tv_basic)
    lateinit var tv_basic: TextView

    @BindView(R.id.tv_advalorem)
    lateinit var tv_advalorem: TextView

    @BindView(R.id.tv_totalVAT)
    lateinit var tv_totalVAT: TextView

    @BindView(R.id.tv_totalMRP)
    lateinit var tv_totalMRP: TextView

    /**
     * Holds the formatted issuePrice total, and the save button sends whatever text it shows at
     * that moment as indentvalue.
     */
    @BindView(R.id.tv_amount)
    lateinit var tv_amount: TextView

    @BindView(R.id.tv_totalRLF)
    lateinit var tv_totalRLF: TextView

    @BindView(R.id.tv_indent_save)
    lateinit var tv_indent_save: TextView
    /**
     * Parsed from the "wholesaler" intent extra in init and used only to fill the header views.
     */
    lateinit var wholeSalers: WholeSalers
    var viewmodel: LoginViewModel? = null
    /**
     * Read from the same intent extra in both init and onResume; the !! makes a missing extra
     * throw.
     */
    lateinit var wholesalerLocId: String
    /**
     * Products already added to the indent, replaced on each productDetailsData result; save turns
     * each one into an InvoiceDetail, and the add path uses its size plus one in the next product
     * id.
     */
    var list: ArrayList<Product> = ArrayList()
    /**
     * The full brand list from the last brands result; the search filter always starts from it, so
     * typing never shrinks the source list.
     */
    var brandsList: List<Brand>? = ArrayList()
    lateinit var brandData: Brand

    /**
     * Assigned only when the brand sheet opens, and updateList writes to it, so updateList must
     * not run before the sheet has been built once.
     */
    lateinit var mRvBrands: RecyclerView
    /**
     * The current brand bottom sheet; onClick(Brand) dismisses it, which relies on the sheet
     * having been opened first.
     */
    lateinit var dialog: BottomSheetDialog
    /**
     * Login JSON set in onResume; getString throws JSONException for any key it lacks, such as
     * userId, locId or districtCode.
     */
    lateinit var response: JSONObject

    /**
     * Runs on every return to the screen, so the brand request, and through its observer the
     * product request, repeat each time; with no SP or no stored LOGIN string, response stays
     * unset and nothing is requested.
     */
    override fun onResume() {
        val sp: SP? = getMSP()
        var mResponse: String? = null
        if (sp != null) mResponse = sp.getString(Constants.LOGIN, null)
        if (mResponse != null) {
            response = JSONObject(mResponse)
            wholesalerLocId = intent.getStringExtra("wholesalerLocId")!!
            val data = SubRequestData()
            data.depoLocId = wholesalerLocId
            viewmodel!!.getWholesalerBrands(data)
            // The wholeSalersBrandsData observer dismisses this progress dialog.
            progressDialogShow()
        }
        super.onResume()
    }

    /**
     * The order matters: the layout must be set before ButterKnife.bind, and bind must run before
     * init, which writes to the bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mobile_indent)
        ButterKnife.bind(this)
        init()
    }

    fun init() {
        // ViewModelProviders.of(this) scopes the model to this activity, so it outlives
        // configuration changes and the observers re-attach to the same LiveData.
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        viewmodel?.also {
            // isOnLine is nullable; when it is null, the online flag is never set.
            it.isOnLine?.value = isOnline()
        }
        val gson = Gson()
        // Gson fills a WholeSalers from the JSON extra; a missing extra throws at !! before any
        // header view is filled.
        wholeSalers = gson.fromJson(
            intent.getStringExtra("wholesaler")!!,
            WholeSalers::class.java
        )

        tv_wholesalerName.text = wholeSalers.wholesalerName
        tv_name.text = wholeSalers.firstName
        tv_email.text = wholeSalers.emailId
        tv_mobile.text = wholeSalers.mobileNo
        tv_locId.text = wholeSalers.wholesalerLocId
        iv_home_web.setOnClickListener {
            finish()
        }
        val activity = this
        wholesalerLocId = intent.getStringExtra("wholesalerLocId")!!

        // Tapping the end drawable clears the selected brand
        tv_brands.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // compoundDrawables[2] is the end (right) drawable; a release counts as a tap on
                // it when rawX is within that drawable's width of the view's right edge, e.g.
                // right 1000 and width 60 clear the text for rawX of 940 or more.
                if (motionEvent.rawX >= tv_brands.right - tv_brands.compoundDrawables[2].bounds.width()) {
                    // Only the shown text is cleared; brandData keeps the last chosen brand.
                    tv_brands.text = ""
                    return@OnTouchListener true
                }
            }
            // Returning false lets any other touch go on to the click listener that opens the
            // brand sheet.
            false
        })
        tv_indent_save.setOnClickListener(View.OnClickListener {
            // Route and vehicle number must both be non-empty; text made only of spaces still
            // passes this check.
            if (et_indent_route.text
                    .toString().length > 0 && et_indent_vech_number.text
                    .toString().length > 0
            ) {

                    if (Utils.isValidVehicleNumber(et_indent_vech_number.text
                            .toString())
                        ) {
                        // Vendor fields come from the login JSON and the depot is this wholesaler
                        // location; status is fixed at Pending, and the created and updated dates
                        // are sent blank.
                        val indentDetails = IndentDetails()
                        indentDetails.depotLocationId = wholesalerLocId
                        indentDetails.vendorLocationId = response.getString("locId")
                        indentDetails.status = "Pending"
                        indentDetails.vendorName = response.getString("locationName")
                        indentDetails.vendorRegistrationCode = response.getString("firstName")
                        indentDetails.createdBy = response.getString("userId")
                        indentDetails.createdOn = ""
                        indentDetails.updatedOn = ""
                        indentDetails.updatedBy = response.getString("userId")
                        // Two separate fields are set here: indenttype from vendorTypeCode and,
                        // further down, indentType fixed to Standard.
                        indentDetails.indenttype = response.getString("vendorTypeCode")
                        indentDetails.indentvalue = tv_amount.text
                            .toString()
                        indentDetails.route = et_indent_route.text
                            .toString()
                        indentDetails.vehicleNumber = et_indent_vech_number.text
                            .toString()

                        indentDetails.indentType = "Standard"
                        indentDetails.indentTime = ""
                        indentDetails.districtCode = response.getString("districtCode")
                        val record: MutableList<InvoiceDetail> = ArrayList()
                        // Copies each added product field by field; an empty list still submits an
                        // indent with no invoice lines.
                        for (data in list) {
                            val invoiceDetail = InvoiceDetail()
                            invoiceDetail.productCode = data.productCode
                            invoiceDetail.productName = data.productName
                            invoiceDetail.unitsPerCase = data.unitsPerCase
                            invoiceDetail.brandNumber = data.brandNumber
                            invoiceDetail.sizeCode = data.sizeCode
                            invoiceDetail.productQuantity = data.productQuantity
                            invoiceDetail.productQuantityPart = data.productQuantityPart
                            invoiceDetail.createdBy = data.createdBy
                            invoiceDetail.createdOn = ""
                            invoiceDetail.updatedOn = ""
                            invoiceDetail.updatedBy = data.updatedBy
                            invoiceDetail.packType = data.packType
                            invoiceDetail.productQtyNh = data.productQtyNh
                            invoiceDetail.productQtyPrtNh = data.productQtyPrtNh
                            invoiceDetail.productTypeDpDf = data.productTypeDpDf
                            invoiceDetail.splMargin = data.splMargin
                            invoiceDetail.issuePrice = data.issuePrice
                            invoiceDetail.mrp = data.mrp
                            invoiceDetail.actualIssuedFullNH = data.actualIssuedFullNH
                            invoiceDetail.actualIssuedPrtNH = data.actualIssuedPrtNH
                            // receivedQty is the only field converted, to a String; every other
                            // field is copied as it is.
                            invoiceDetail.receivedQty = data.receivedQty.toString()
                            invoiceDetail.advaloremLevy = data.advaloremLevy
                            invoiceDetail.segment = data.segment
                            invoiceDetail.product = data.product
                            invoiceDetail.vat = data.vat
                            invoiceDetail.priceGroup = data.priceGroup
                            invoiceDetail.retLicenseFee = data.retLicenseFee
                            record.add(invoiceDetail)
                        }
                        indentDetails.invoiceDetails = record
                        val saveData = SaveIndentRequestData()
                        saveData.indentDetails = indentDetails

                        viewmodel?.also {
                            it.saveIndent(saveData)

                        }
                        // The createIndentDataResponse observer dismisses this progress dialog.
                        progressDialogShow()



                    } else {
                        Toast.makeText(activity, "Invalid vehicle number", Toast.LENGTH_SHORT)
                            .show()
                    }

            } else {
                Toast.makeText(activity, "Fields cannot empty", Toast.LENGTH_SHORT).show()
            }
        })

        initObservables()
    }

    /**
     * Registers five observers with this activity as owner, so they deliver only while it is
     * started and are removed when it is destroyed. Each one is added only if its LiveData is
     * non-null, and each one first dismisses the progress dialog.
     */
    private fun initObservables() {
        viewmodel?.also { viewmodel ->
            viewmodel.userLogin?.also { logindataObserver ->
                logindataObserver.observe(
                    this,
                    Observer<User> { userData ->
                        progressDialogDismiss()
                        // Success means a statusCode equal to Constants.statusCode; on success a
                        // dialog appears only when data is null, and otherwise nothing is shown.
                        if (userData != null && userData.statusCode != null && userData.statusCode == Constants.statusCode) {
                            if (userData.data == null) {
                                // nodata found...
                                displayDialog(" " + userData?.message)
                            }

                        } else {
                            progressDialogDismiss()
                            displayDialog(" " + userData?.message)
                        }
                    })
            }
        }

        viewmodel?.also { viewmodel ->
            viewmodel.wholeSalersBrandsData?.also { wholesallerNamesObserver ->
                val activity = this
                wholesallerNamesObserver.observe(
                    this,
                    Observer<ArrayList<Brand>>
                    { wholesalerdataforBrands ->
                        progressDialogDismiss()


                        // A null result leaves brandsList and the sheet as they were; any non-null
                        // result, even an empty one, replaces the list, requests products and
                        // binds the click that opens the sheet.
                        if (wholesalerdataforBrands != null) {
                            brandsList = wholesalerdataforBrands
                            // Products for this wholesaler are requested as soon as the brands
                            // arrive, so the added-product list loads together with the brand
                            // list.
                            getData()
                            // The click listener is set again on every brands result; each click
                            // builds a new BottomSheetDialog and replaces both dialog and
                            // mRvBrands.
                            tv_brands.setOnClickListener {
                                dialog = BottomSheetDialog(activity)
                                val dialogView =
                                    layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)
                                dialogView.background = ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.bottom_sheet_background
                                )
                                val et_brand_search =
                                    dialogView.findViewById<EditText>(R.id.et_brand_search)
                                mRvBrands = dialogView.findViewById(R.id.rv_brands)
                                // The cast is checked at runtime, and it holds because brandsList
                                // was assigned the observed ArrayList.
                                updateList(brandsList as ArrayList<Brand>)
                                et_brand_search
                                    .addTextChangedListener(object : TextWatcher {
                                        override fun afterTextChanged(s: Editable) {}
                                        override fun beforeTextChanged(
                                            s: CharSequence,
                                            start: Int,
                                            count: Int,
                                            after: Int
                                        ) {
                                        }

                                        override fun onTextChanged(
                                            s: CharSequence,
                                            start: Int,
                                            before: Int,
                                            count: Int
                                        ) {
                                            // Filters on every keystroke: a brand matches when its
                                            // productName or brandNumber contains the query, both
                                            // lowercased in the default locale, so "ab" matches
                                            // name "Abc" or number "12AB"; both fields must be
                                            // non-null for the !! to pass.
                                            if (s.isNotEmpty()) {
                                                val filterdNames: ArrayList<Brand> = ArrayList()
                                                if (brandsList != null) {
                                                    for (brands in brandsList!!) {
                                                        if (brands.productName!!.lowercase(
                                                                Locale.getDefault()
                                                            ).contains(
                                                                s.toString().lowercase(Locale.getDefault())
                                                            )
                                                            || brands.brandNumber!!.lowercase(
                                                                Locale.getDefault()
                                                            ).contains(
                                                                s.toString().lowercase(Locale.getDefault())
                                                            )
                                                        ) {
                                                            filterdNames.add(brands)
                                                        }
                                                    }
                                                }
                                                // An empty match list makes updateList hide the
                                                // brand list.
                                                updateList(filterdNames)
                                            } else {
                                                // Clearing the query shows the full list again.
                                                updateList(brandsList as ArrayList<Brand>)
                                            }
                                        }
                                    })
                                dialog.setContentView(dialogView)
                                dialog.show()
                                // design_bottom_sheet is the Material container around the
                                // content; fixing its height at 85% of the screen, e.g. 1700 px on
                                // a 2000 px screen, and expanding it with skipCollapsed opens it
                                // at full height without a peek state.
                                val bottomSheet =
                                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                                if (bottomSheet != null) {
                                    val behavior = BottomSheetBehavior.from(bottomSheet)
                                    val screenHeight = resources.displayMetrics.heightPixels
                                    val maxHeight = (screenHeight * 0.85).toInt()
                                    val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
                                    layoutParams.height = maxHeight
                                    bottomSheet.requestLayout()
                                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                                    behavior.skipCollapsed = true
                                }
                            }
                        }
                    })
            }
        }

        viewmodel?.also { viewmodel ->
            viewmodel.insertDataResponse?.also { brandsObserver ->
                brandsObserver.observe(
                    this,
                    Observer { addproductData ->
                        progressDialogDismiss()

                        // After a successful add, the product list is requested again and a new
                        // progress dialog is shown for the productDetailsData observer to dismiss.
                        if (addproductData != null && addproductData.statusCode != null && addproductData.statusCode == Constants.statusCode) {
                            getData()
                            progressDialogShow()
                        } else {
                            progressDialogDismiss()
                            displayDialog(" " + addproductData?.message)
                        }
                    })
            }
        }

        viewmodel?.also { viewmodel ->
            viewmodel.createIndentDataResponse?.also { brandsObserver ->
                brandsObserver.observe(
                    this,
                    Observer { createIndentData ->
                        progressDialogDismiss()

                        if (createIndentData != null && createIndentData.statusCode != null && createIndentData.statusCode == Constants.statusCode) {


                            // The success text goes to naigateDialog, while every failure shows
                            // the server message through displayDialog.
                            naigateDialog("Indent Created Successfully")
                        } else {
                            progressDialogDismiss()
                            displayDialog(" " + createIndentData?.message)
                        }
                    }
                )
            }
        }


        viewmodel?.also { viewmodel ->
            viewmodel.productDetailsData?.also { brandsObserver ->
                val activity = this
                brandsObserver.observe(
                    this,
                    Observer { productsData ->
                        progressDialogDismiss()

                        // A null or empty result resets list to a new empty ArrayList and hides
                        // the products list, but the total labels keep their previous text.
                        if (productsData != null) {
                            list = productsData
                            if (list.size > 0) {
                                rv_products.visibility = View.VISIBLE

                                // A new adapter is built for each result, with this activity as
                                // its click listener.
                                val adapter = WholesalerProductsAdapter(list, 2)
                                rv_products.layoutManager = LinearLayoutManager(activity)
                                rv_products.adapter = adapter
                                adapter.setOnItemClickListener(activity)
                                list?.let {
                                    // Cases and bottles are summed as whole numbers, e.g. two
                                    // lines with 3 and 5 cases show 8.
                                    tv_totalCases.text = "" + it.sumOf {
                                        it.productQuantity
                                    }
                                }

                                list?.let {
                                    tv_totalBottles.text = "" + it.sumOf {
                                        it.productQuantityPart
                                    }
                                }


                                // Money totals use "%.2f" in the default locale, so a sum of
                                // 1234.5 shows as 1234.50, with the decimal mark of that locale.
                                tv_totalTPF.text = "%.2f".format((list?.sumOf {
                                    it.tpf
                                }))
                                tv_basic.text = "%.2f".format((list?.sumOf {
                                    it.basicPrice
                                }))
                                tv_advalorem.text = "%.2f".format((list?.sumOf {
                                    it.advaloremLevy
                                }))
                                tv_totalVAT.text = "%.2f".format((list?.sumOf {
                                    it.vat
                                }))
                                tv_totalMRP.text = "%.2f".format((list?.sumOf {
                                    it.mrp
                                }))
                                // This issuePrice total is the text the save button later sends as
                                // indentvalue.
                                tv_amount.text = "%.2f".format((list?.sumOf {
                                    it.issuePrice
                                }))
                                tv_totalRLF.text = "%.2f".format((list?.sumOf {
                                    it.retLicenseFee
                                }))


                            } else {
                                list = ArrayList()
                                rv_products.visibility = View.GONE
                            }
                        } else {
                            list = ArrayList()
                            rv_products.visibility = View.GONE
                        }
                    })
            }
        }
    }


    /**
     * Builds a fresh WholesalerBrandsAdapter on every call instead of updating the old one; the
     * layout manager is set only the first time this mRvBrands is used.
     */
    fun updateList(brandsList: ArrayList<Brand>) {
        if (brandsList.isEmpty()) {
            // An empty list only hides the RecyclerView, and the previous adapter stays attached.
            mRvBrands.visibility = View.GONE
        } else {
            mRvBrands.visibility = View.VISIBLE
            if (mRvBrands.layoutManager == null) {
                mRvBrands.layoutManager = LinearLayoutManager(this)
            }
            val adapter = WholesalerBrandsAdapter(brandsList, 1)
            mRvBrands.adapter = adapter
            adapter.setOnItemClickListener(this)
        }
    }

    /**
     * The parameter wholeSalers is the chosen Brand and hides the WholeSalers field of the same
     * name, so every use inside refers to the brand.
     */
    private fun showQtyAlertDialog(wholeSalers: Brand) {
        val builder1 = AlertDialog.Builder(
            this,
            R.style.AppCompatAlertDialogStyle
        )
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_custom_qty, null)
        builder1.setView(dialogView)
        val dialog = builder1.create()
        dialog.show()
        val et_cases = dialogView.findViewById<EditText>(R.id.et_cases)
        val et_bottles = dialogView.findViewById<EditText>(R.id.et_bottles)
        val tv_cancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tv_add = dialogView.findViewById<TextView>(R.id.tv_add)

        // Only warns: a value above availableCases shows a toast, but the text stays and Add still
        // accepts it; empty or non-numeric text gives null and no toast.
        et_cases.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                val currentValue = s.toString().toIntOrNull()
                if (currentValue != null && wholeSalers.availableCases < currentValue) {
                    Toast.makeText(
                        this@MobileIndentActivity,
                        "Qty exceeded. Available Cases: " + wholeSalers.availableCases,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })


        // Same check as for cases, against availableBottles; e.g. with 10 available, typing 12
        // shows the toast.
        et_bottles.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int){}
            override fun afterTextChanged(s: Editable){
                val currentValue = s.toString().toIntOrNull()
                if (currentValue != null && wholeSalers.availableBottles < currentValue){
                    Toast.makeText(this@MobileIndentActivity, "Qty exceeded. Available Bottles: " + wholeSalers.availableBottles, Toast.LENGTH_SHORT).show()
                }
            }
        })

        tv_cancel.setOnClickListener({ view: View? ->
            dialog.dismiss()
        })


        // A product is added only with a quantity in either field
        tv_add.setOnClickListener({ view: View? ->

            if ((et_cases.text.length > 0 || et_bottles.text.length > 0)) {

                // Only a filled field overwrites the brand's quantity, and an empty one keeps the
                // value the brand already had; toLong throws on text that is not a whole number.
                if (et_cases.text.toString().length > 0) wholeSalers.productQuantity =
                    et_cases.text.toString().toLong()
                if (et_bottles.text.toString().length > 0) wholeSalers.productQuantityPart =
                    et_bottles.text.toString().toLong()
                // The id joins userId, "WH", the location id, "P" and one more than the current
                // list size; e.g. userId U1, location 7 and 3 added products give U1WH7P4.
                wholeSalers.id = response.getString("userId") + "WH" + wholesalerLocId + "P" + (list.size + 1)
                wholeSalers.updatedBy = response.getString("userId")
                wholeSalers.createdBy = wholesalerLocId

                dialog.dismiss()
                // On success, the insertDataResponse observer reloads the product list.
                viewmodel!!.addProducts(wholeSalers)
            } else {
                // Both fields are empty: nothing is added and the dialog stays open.
                Toast.makeText(this, "Fields cannot empty", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
                if (et_cases.text.toString().length > 0) wholeSalers.productQuantity =
                    et_cases.text
                        .toString().toLong()
                if (et_bottles.text.toString().length > 0) wholeSalers.productQuantityPart =
                    et_bottles.text
                        .toString().toLong()
                // Not reached: with both fields empty no quantity would be written. The id leaves
                // out the location part, for example "U1P4".
                wholeSalers.id = (response.getString("userId") + "P" + (list.size + 1))
                wholeSalers.updatedBy = response.getString("userId")
                wholeSalers.createdBy = "Android"
                val gson = Gson()
                val json: String = gson.toJson(wholeSalers)
                Log.e("data", json.toString())
                dialog.dismiss()
                viewmodel!!.addProducts(wholeSalers)
            }
        })
    }

    /**
     * Shows the brand as productName|productCode, closes the sheet and asks for quantities; dialog
     * must already exist, which holds when the click comes from the sheet's list.
     */
    override fun onClick(pos: Int, user: Brand) {
        brandData = user
        tv_brands.text = "" + brandData.productName + "|" +
                "" + brandData.productCode
        dialog.dismiss()
        showQtyAlertDialog(user)
    }

    /**
     * Needs response to be set, and sends the vendor's userId with this location id; the
     * productDetailsData observer handles the products that come back.
     */
    fun getData() {
        val data = SubRequestData()
        data.retailerCode = response.getString("userId")
        data.depoLocId = wholesalerLocId
        viewmodel!!.getProducts(data)
    }

    /**
     * Acts only when pos is 2, and ignores any other pos; the request carries the userId and the
     * tapped product's id.
     */
    override fun onClick(pos: Int, user: Product) {
        if (pos == 2) {
            val data = SubRequestData()
            data.retailerCode = response.getString("userId")
            data.id = user.id
            viewmodel?.also {
                it.removeProducts(data)
            }
            progressDialogShow()
        }
    }

}
