/*
 * Shows a list of User records as rows of one of five layouts, picked by the adapter-wide type
 * passed to the constructor. onCreateViewHolder inflates the layout for that type, and bindItems
 * branches on the same type to find that layout's views, so the two when blocks must stay in step.
 * Status ids and size codes become display text through JSON arrays cached in mSP under
 * Constants.STATUS_LIST and Constants.PRODUCT_SIZE, which are re-parsed on every bind. Rows of
 * types 1 and 2 open a detail activity when tapped and pass the row's fields as intent extras.
 */
package com.bradelio.iems_vendor.view.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.BarIndentActivity
import com.bradelio.iems_vendor.view.IndentDetailsActivity
import com.bradelio.iems_vendor.view.ShipmentDetailsActivity

import java.util.ArrayList

import org.json.JSONArray

/**
 * saleData is read by position on each bind, and type must be one of the five cases handled in
 * both onCreateViewHolder and bindItems.
 */
class ShipmentListAdapter(
    private val saleData: ArrayList<User>,
    var context: Context,
    var mSP: SP,
    val type: Int
) :
    RecyclerView.Adapter<ShipmentListAdapter.ViewHolder>() {
    lateinit var mClickListener: ClickListener
    /**
     * A field shared by every onCreateViewHolder call: each call overwrites it with the newly
     * inflated row, and the row is used only to build that call's ViewHolder.
     */
    lateinit var v: View
    fun setOnItemClickListener(aClickListener: ClickListener) {
        mClickListener = aClickListener
    }

    interface ClickListener {
        fun onClick(pos: Int, user: User)
    }

    /**
     * viewType is ignored, so every row gets the layout of the adapter-wide type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (type) {
            1 -> {
                v =
                    LayoutInflater.from(parent.context).inflate(R.layout.shipment_sub_item_view, parent, false)
            }
            2 -> {
                v =
                    LayoutInflater.from(parent.context).inflate(R.layout.indent_sub_item_view, parent, false)
            }
            3 -> {
                v =
                    LayoutInflater.from(parent.context).inflate(R.layout.sale_item_view, parent, false)
            }
            4 -> {
                v =
                    LayoutInflater.from(parent.context).inflate(R.layout.barindent_item_view, parent, false)
            }
            5 -> {
                v =
                    LayoutInflater.from(parent.context).inflate(R.layout.heal_item_view, parent, false)
            }
        }
        return ViewHolder(v)
    }
    override fun getItemCount(): Int {
        return saleData.size
    }

    /**
     * Hands the User at this position to the holder, which does all the type-specific binding.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(saleData[position], position)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are found with findViewById on every bind rather than cached in the holder, and
         * the SP lists are parsed again each time.
         */
        fun bindItems(sale: User, pos: Int) {
            when(type){
                1 -> {
                    val indentNumber: TextView = itemView.findViewById(R.id.tv_indent_number)
                    val indentType: TextView= itemView.findViewById(R.id.tv_indent_type)
                    val indentValue: TextView= itemView.findViewById(R.id.tv_indent_value)
                    val indentStatus: TextView= itemView.findViewById(R.id.tv_indent_status)
                    val indentCreated: TextView= itemView.findViewById(R.id.tv_indent_created)
                    val tpNumber: TextView= itemView.findViewById(R.id.tv_pass_value)

                    indentType.text = sale.icdcNumber
                    // invoiceProforma wins when both are set. If both are null, indentNumber and
                    // indentValue are not set by this bind. Once a proforma is present, its
                    // permitNo or passNo must be non-null because of the !!.
                    if (sale.invoiceProforma != null){
                        indentNumber.text = sale.invoiceProforma!!.indentNumber
                        indentValue.text = sale.invoiceProforma!!.permitNo!!
                    }else if (sale.wineryInvoiceProforma != null){
                        indentNumber.text = sale.wineryInvoiceProforma!!.indentNumber
                        indentValue.text = sale.wineryInvoiceProforma!!.passNo!!
                    }

                    // updatedOn and tpBarcode must be non-null, or the !! throws a
                    // NullPointerException while binding.
                    indentCreated.text = Utils.dateCovert(sale.updatedOn!!)
                    tpNumber.text = sale.tpBarcode!!
                    // Map the status id to its display name from the cached status list
                    if (mSP.getString(Constants.STATUS_LIST,null) != null) {
                        // The org.json constructor throws JSONException if the cached string is
                        // not a JSON array. getString throws if an entry lacks "id" or
                        // "displayName".
                        val array = JSONArray(mSP.getString(Constants.STATUS_LIST, null))
                        // Stops at the first entry whose id equals the status. If no entry
                        // matches, the status text is not set here.
                        for (i in 0..array.length() - 1) {
                            if (array.getJSONObject(i).getString("id") == sale.status) {
                                indentStatus.text = array.getJSONObject(i).getString("displayName")
                                break
                            }
                        }
                    } else indentStatus.text = sale.status

                    val cvBar :LinearLayout= itemView.findViewById(R.id.ll_shipment)
                    // A new listener is set on every bind and captures this row's sale, so it
                    // replaces any listener left from an earlier row. createdOn is read with !!
                    // only when the row is tapped.
                    cvBar.setOnClickListener {
                        val intent = Intent(context, ShipmentDetailsActivity::class.java)
                        intent.putExtra("TpNumber",sale.tpBarcode)
                        intent.putExtra("TpNum",sale.tpNumber)
                        // The date goes out already formatted by Utils.dateCovert, not as the raw
                        // value.
                        intent.putExtra("createdOn",Utils.dateCovert(sale.createdOn!!))
                        intent.putExtra("status",sale.status)
                        intent.putExtra("icdcCode",sale.icdcCode)
                        context.startActivity(intent)
                    }
                }
                2 -> {
                    val indentNumber: TextView = itemView.findViewById(R.id.tv_indent_number)
                    val pass: TextView= itemView.findViewById(R.id.tv_permit_pass)
                    val permit: TextView= itemView.findViewById(R.id.tv_indent_permit)
                    val permitValidity: TextView= itemView.findViewById(R.id.tv_permit_validty)
                    val permitApprove: TextView= itemView.findViewById(R.id.tv_permit_approve)
                    val wholesaleName: TextView= itemView.findViewById(R.id.tv_wholesale_name)
                    val indentType: TextView= itemView.findViewById(R.id.tv_indent_type)
                    val indentValue: TextView= itemView.findViewById(R.id.tv_indent_value)
                    val indentStatus: TextView= itemView.findViewById(R.id.tv_indent_status)
                    val indentCreated: TextView= itemView.findViewById(R.id.tv_indent_created)
                    val indentSpl: TextView= itemView.findViewById(R.id.tv_indent_spl)

                    indentNumber.text = sale.indentNumber
                    // In this branch the pass field is always the literal "N/A".
                    pass.text = "N/A"
                    permit.text = sale.permitNo ?: "N/A"
                    // Validity falls back to an empty string, while the neighbouring fields fall
                    // back to "N/A".
                    permitValidity.text = sale.permitValidUpTo ?: ""
                    permitApprove.text = sale.permitApprovedON ?: "N/A"
                    wholesaleName.text = sale.wholeSaleName ?: "N/A"

                    // INVISIBLE keeps the view's space, so rows with and without a value line up.
                    // For example, an indentvalue of 1200 shows as "₹ 1200".
                    if (sale.indentvalue != null) {
                        indentValue.visibility = View.VISIBLE
                        indentValue.text = "\u20B9 ${sale.indentvalue}"
                    }else indentValue.visibility = View.INVISIBLE
                    indentCreated.text = Utils.dateCovert(sale.createdOn!!)
                    indentType.text = sale.indenttype
                    indentSpl.text = "\u20B9 ${sale.splMargin}"
                    val cvBar :LinearLayout= itemView.findViewById(R.id.cv_bar)
                    cvBar.setOnClickListener {
                        // A bar's proforma row (it has a performaId) opens its scanning screen
                        val intent = Intent(context, if (sale.performaId != null) BarIndentActivity::class.java else IndentDetailsActivity::class.java)
                        intent.putExtra("indentNumber",sale.indentNumber)
                        intent.putExtra("createdOn",Utils.dateCovert(sale.createdOn!!))
                        intent.putExtra("performaId",sale.performaId)
                        intent.putExtra("passNo",sale.passNo)
                        intent.putExtra("passApprovedBy",sale.passApprovedBy)
                        intent.putExtra("passApprovedOn",sale.passApprovedOn)
                        context.startActivity(intent)
                    }
                    // Unlike type 1, there is no fallback to the raw status when the list is not
                    // cached.
                    if (mSP.getString(Constants.STATUS_LIST,null) != null) {
                        val array = JSONArray(mSP.getString(Constants.STATUS_LIST, null))
                        for (i in 0..array.length() - 1) {
                            if (array.getJSONObject(i).getString("id") == sale.status) {
                                indentStatus.text = array.getJSONObject(i).getString("displayName")
                                break
                            }
                        }
                    }
                }
                3 -> {
                    val shCode: TextView= itemView.findViewById(R.id.tv_shCode)
                    val tpNumber: TextView= itemView.findViewById(R.id.tv_brand)
                    val size: TextView= itemView.findViewById(R.id.tv_size)
                    val price: TextView= itemView.findViewById(R.id.tv_price)
                    val status: TextView= itemView.findViewById(R.id.tv_print)
                    val dltstatus: TextView= itemView.findViewById(R.id.tv_status)
                    // This layout's print and status views are hidden for every row of type 3.
                    status.visibility = View.GONE
                    dltstatus.visibility = View.GONE
                    shCode.text =  sale.shCode
                    price.text = "\u20B9 ${sale.mrp}"
                    tpNumber.text =  sale.productName
                    // Show the bottle capacity for the size code when the size list is cached
                    if (mSP.getString(Constants.PRODUCT_SIZE, null) != null) {
                        val array = JSONArray(mSP.getString(Constants.PRODUCT_SIZE, null))
                        for (i in 0..array.length() - 1) {
                            if (array.getJSONObject(i).getString("sizeCode") == sale.sizeCode) {
                                size.text = "${array.getJSONObject(i).getString("bottleCapacity")} Ml"
                                break
                            }else size.text = sale.sizeCode
                        }
                    }
                    else
                        size.text =  sale.sizeCode
                }
                4 -> {
                    val brandName: TextView= itemView.findViewById(R.id.tv_brand_name)
                    val size: TextView= itemView.findViewById(R.id.tv_size)
                    val qty: TextView= itemView.findViewById(R.id.tv_qty)
                    val sqty: TextView= itemView.findViewById(R.id.tv_sqty)
                    val price: TextView= itemView.findViewById(R.id.tv_price)
                    val total: TextView= itemView.findViewById(R.id.tv_total)
                    brandName.text    =  sale.productName
                    qty.text          =  "Case :${sale.productQty}\nBottle :${sale.productQtyPrt}"
                    sqty.text          =  "Case :${sale.scannedQtyFull}\nBottle :${sale.scannedQtyPrt}"
                    price.text  =  sale.mrp
                    total.text    =  sale.totalAmount
                    // Uses the same size lookup as type 3, with sizeCode as the fallback.
                    if (mSP.getString(Constants.PRODUCT_SIZE, null) != null) {
                        val array = JSONArray(mSP.getString(Constants.PRODUCT_SIZE, null))
                        for (i in 0..array.length() - 1) {
                            if (array.getJSONObject(i).getString("sizeCode") == sale.sizeCode) {
                                size.text = "${array.getJSONObject(i).getString("bottleCapacity")} Ml"
                                break
                            }else size.text = sale.sizeCode
                        }
                    }
                    else
                        size.text =  sale.sizeCode
                }
                5 -> {
                    val shCode: TextView= itemView.findViewById(R.id.tv_shCode)
                    val brandNumber: TextView= itemView.findViewById(R.id.tv_brand_number)
                    val brandName: TextView= itemView.findViewById(R.id.tv_brand_name)
                    val size: TextView= itemView.findViewById(R.id.tv_size)
                    val mrp: TextView= itemView.findViewById(R.id.tv_mrp)
                    // Type 5 takes every value straight from the record, with no SP lookup. For
                    // example, bottleCapacity 750 shows as "750 Ml".
                    shCode.text =  "SHCode : ${sale.shCode}"
                    mrp.text =  "Rs.${sale.mrp}"
                    brandName.text =  "BrandName : ${sale.brandName}(${sale.brandNumber})"
                    size.text =  "${sale.bottleCapacity} Ml"
                }
            }


        }
    }
}
