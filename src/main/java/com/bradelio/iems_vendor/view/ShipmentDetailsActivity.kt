/*
 * Shows the details of one shipment pass for the logged-in vendor, lets the user mark a new
 * shipment as received, and lets them download a file. onCreate binds the layout and calls init.
 * init reads the pass identifiers and status from the launching intent, starts one pass-details
 * request on the LoginViewModel chosen by the stored vendor type code, and then registers
 * initObservables. The userLogin observer fills the labels, fee rows and item list from the detail
 * object that matches the same vendor type, so the request branch in init and the branch in the
 * observer must stay in step. generatePDF asks for confirmation before it queues a download
 * through the system DownloadManager.
 */
package com.bradelio.iems_vendor.view

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ActivityShipmentDetailsBinding
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.IndentDetailAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

class ShipmentDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityShipmentDetailsBinding
    var viewmodel: LoginViewModel? = null
    /**
     * Assigned in generatePDF before the confirmation dialog is built, so it is set by the time
     * the Yes handler asserts it non-null.
     */
    var manager: DownloadManager?=null

    /**
     * Read from the "TpNumber" extra, sent with the A4, CS4 and 2B pass request, and shown in the
     * pass-number label.
     */
    lateinit var TPNumber:String
    /**
     * Read from the "TpNum" extra and used only for the W4 pass request.
     */
    lateinit var TPNum:String
    lateinit var createdOn:String
    lateinit var status:String
    /**
     * Passed to receiveShipment when the receive label is tapped.
     */
    lateinit var icdcCode:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipment_details)
        init()

    }

    fun init(){
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes. The binding gets the same instance, so layout expressions read the same fields
        // the observers watch.
        viewmodel= ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewmodel
        viewmodel?.isOnLine?.setValue(isOnline())

        // A stored login response, when present, is copied into the view model's response field; a
        // missing key leaves that field untouched.
        val login = mSP?.getString(Constants.LOGIN, null)
        if (login != null) {
            viewmodel?.response?.set(login)
        }

        // getStringExtra returns null for a missing extra, and toString on that null yields the
        // text "null", so each lateinit field is always initialised here.
        TPNumber =
            intent.getStringExtra("TpNumber").toString()

        TPNum =
            intent.getStringExtra("TpNum").toString()

         createdOn =
            intent.getStringExtra("createdOn").toString()

         status =
            intent.getStringExtra("status").toString()

         icdcCode =
            intent.getStringExtra("icdcCode").toString()



        // Only passes whose status equals Constants.NEW can be received; for any other status the
        // receive label is removed from the layout.
        if (status == Constants.NEW){
            binding.tvReceive.visibility = View.VISIBLE
        }else{
            binding.tvReceive.visibility = View.GONE

        }

        // The progress dialog shown here is dismissed by the userLogin observer on its next
        // emission.
        binding.tvReceive.setOnClickListener {
            viewmodel?.receiveShipment(icdcCode)
            progressDialogShow()
        }



        binding.rvItemsShipment.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)



        // Winery vendors ("W4") load their pass by TP number; the other vendor types by the full TP number
        if (mSP!!.getvendorTypeCode().equals("A4")||mSP!!.getvendorTypeCode().equals("CS4")||mSP!!.getvendorTypeCode().equals("2B")) {
            viewmodel?.shipmentPassDetails(TPNumber)
        }else
        if (mSP!!.getvendorTypeCode().equals("W4")){
            // A vendor type code outside A4, CS4, 2B and W4 sends no request, so nothing arrives
            // to fill the screen.
            viewmodel?.wineryShipmentPassDetails(TPNum)
        }

        binding.ivBackShipment.setOnClickListener {
            finish()
        }

        binding.ivDownShip.setOnClickListener {
            generatePDF()
        }


        // Observers are registered after the request has started. LiveData still delivers its
        // latest value once the activity is active, so a quick response is not lost.
        initObservables()
    }



    private fun initObservables() {



        // Each emission first dismisses the progress dialog. It then checks, in order, for a null
        // user, a status code other than Constants.statusCode, and null data, each of which ends
        // in a dialog; otherwise the vendor type picks which detail object fills the screen.
        viewmodel?.userLogin?.observe(this, Observer<User> { user ->
            progressDialogDismiss()

            if (user != null) {

                if (user.statusCode != null && user.statusCode.equals(
                        Constants.statusCode)) {


                    if (user.data !=  null){

                        // Uses the same vendor type test as init, so this branch reads the detail
                        // object that its request returned.
                        if (mSP!!.getvendorTypeCode().equals("A4")||mSP!!.getvendorTypeCode().equals("CS4")||mSP!!.getvendorTypeCode().equals("2B")) {
                            var shipmentPassDetail = user.data?.shipmentPassDetail
                            if (shipmentPassDetail != null) {
                                // Every value label is prefixed with a colon; for example,
                                // permitNo "P12" shows as ":P12".
                                binding.tvPassNo.text = ":"+shipmentPassDetail.permitNo
                                binding.tvIndentNum.text = ":"+shipmentPassDetail.indentNumber
                                if (TPNumber!=null){
                                    binding.tvPassNum.text = ":"+TPNumber
                                }else{
                                    binding.tvPassNum.text = ""

                                }

                                binding.tvRetailerNam.text = ":"+shipmentPassDetail.vendorName
                                binding.tvRetailerAddr.text = ":"+shipmentPassDetail.address2

                               // Each date is shown only when the response carries it, as in
                               // the W4 branch.
                               if (shipmentPassDetail.permitApprovedOn != null) {
                                   binding.tvDate.text = ":"+Utils.dateCovert(shipmentPassDetail.permitApprovedOn!!)
                               }
                                if (shipmentPassDetail.permitValidUpto != null) {
                                    binding.tvValidityDate.text = ":"+Utils.dateCovert(shipmentPassDetail.permitValidUpto!!)
                                }

                                binding.tvTotal.text = ":"+shipmentPassDetail.indentValue
                                binding.tvWholesalerName.text = ":"+shipmentPassDetail.wholeSalerName


                                // Each optional fee has its own row. The row is shown, with the
                                // value converted to text by string concatenation, only when the
                                // field is non-null; otherwise it is hidden.
                                if (shipmentPassDetail.licenseefee != null) {
                                    binding.llRed.visibility = View.VISIBLE
                                    binding.tvRed.text =""+shipmentPassDetail.licenseefee
                                }else{
                                    binding.llRed.visibility = View.GONE
                                }

                                if (shipmentPassDetail.additionalLicensefee != null) {
                                    binding.llAred.visibility = View.VISIBLE
                                    binding.tvAred.text =""+shipmentPassDetail.additionalLicensefee
                                }else{
                                    binding.llAred.visibility = View.GONE
                                }

                                if (shipmentPassDetail.edtFund != null) {
                                    binding.llEtdd.visibility = View.VISIBLE
                                    binding.tvEtdd.text =""+shipmentPassDetail.edtFund
                                }else{
                                    binding.llEtdd.visibility = View.GONE
                                }


                                val invoiceLiquorDetails = shipmentPassDetail.invoiceLiquorDetails
                                if (invoiceLiquorDetails != null) {
                                    // The adapter is set only for a non-empty list; a null or
                                    // empty list leaves the recycler with whatever adapter it
                                    // already had, which is none on first load.
                                    if (invoiceLiquorDetails!!.size > 0) {
                                        binding.rvItemsShipment.adapter = IndentDetailAdapter(invoiceLiquorDetails,2,mSP!!)
                                    }
                                }
                            }
                        }else
                        if (mSP!!.getvendorTypeCode().equals("W4")){

                            // Winery passes take the date from passApprovedOn and the total from
                            // indentvalue, field names that differ from those of the other pass
                            // type.
                            var wineryShipmentPass = user.data?.wineryShipmentPassDetail
                            if (wineryShipmentPass != null) {
                                binding.tvPassNo.text = ":"+wineryShipmentPass!!.permitNo
                                binding.tvIndentNum.text = ":"+wineryShipmentPass!!.indentNumber
                                binding.tvRetailerNam.text = ":"+wineryShipmentPass!!.vendorName
                                binding.tvRetailerAddr.text = ":"+wineryShipmentPass!!.address2

                                if (wineryShipmentPass!!.passApprovedOn != null) {
                                    binding.tvDate.text = ":"+Utils.dateCovert(wineryShipmentPass!!.passApprovedOn!!)
                                }

                                binding.tvWholesalerName.text = ":"+wineryShipmentPass!!.permitNo

                                if (wineryShipmentPass!!.permitValidUpto!= null){
                                    binding.tvValidityDate.text = ":"+Utils.dateCovert(wineryShipmentPass!!.permitValidUpto!!)
                                }


                                binding.tvTotal.text = ":"+wineryShipmentPass!!.indentvalue
                                binding.tvWholesalerName.text = ":"+wineryShipmentPass!!.wholeSalerName


                                if (wineryShipmentPass!!.licenseefee != null) {
                                    binding.llRed.visibility = View.VISIBLE
                                    binding.tvRed.text =""+wineryShipmentPass.licenseefee
                                }else{
                                    binding.llRed.visibility = View.GONE
                                }

                                if (wineryShipmentPass!!.additionalLicensefee != null) {
                                    binding.llAred.visibility = View.VISIBLE
                                    binding.tvAred.text =""+wineryShipmentPass!!.additionalLicensefee
                                }else{
                                    binding.llAred.visibility = View.GONE
                                }

                                if (wineryShipmentPass!!.edtFund != null) {
                                    binding.llEtdd.visibility = View.VISIBLE
                                    binding.tvEtdd.text =""+wineryShipmentPass!!.edtFund
                                }else{
                                    binding.llEtdd.visibility = View.GONE
                                }


                                val invoiceLiquorDetails = wineryShipmentPass!!.invoiceLiquorDetails
                                if (invoiceLiquorDetails != null) {
                                    if (invoiceLiquorDetails!!.size > 0) {
                                        binding.rvItemsShipment.adapter = IndentDetailAdapter(invoiceLiquorDetails,2,mSP!!)
                                    }
                                }




                            }
                        } else {
                            // Reached when data is present but the vendor type code matches
                            // neither branch.
                            displayDialog("No Data")
                        }

                    }else
                        naigateDialog(" ".plus(user.message))

                } else {
                    // Covers a status code that is missing or does not equal Constants.statusCode;
                    // the server message is shown in a dialog, prefixed with a space.
                    displayDialog(" ".plus(user?.message))
                }
            } else {
                displayDialog(" ".plus(user?.message))
            }
        })
    }

    fun generatePDF() {

        // Looked up each time the download icon is tapped.
        manager = this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val builder = AlertDialog.Builder(this)
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so it
        // ends only through Yes or No.
        builder.setMessage("Do you want to Download.?")
            .setCancelable(false)
            .setPositiveButton("Yes", DialogInterface.OnClickListener{ dialog, id ->

                dialog.dismiss()
                var uri:Uri = Uri.parse("https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf")
                var request:DownloadManager.Request = DownloadManager.Request(uri)
                request.setTitle("My File")
                request.setDescription("Downloading")
                // The system notification shows progress and stays after completion, while
                // setVisibleInDownloadsUi(false) keeps the file out of the Downloads app list.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setVisibleInDownloadsUi(false)
                // The download id returned by enqueue is discarded, so this screen cannot track or
                // cancel the download. finish then closes the activity while the system continues
                // the transfer.
                manager!!.enqueue(request)
                finish()
            })
            .setNegativeButton("No", DialogInterface.OnClickListener{ dialog, id ->
                dialog.dismiss()
            })
        val alert = builder.create()

        alert.show()
    }
}
