/*
 * Shows a list of User records as RecyclerView rows. One constructor integer picks both the row
 * layout and which User fields fill it: indent items, shipment items, license details, challans,
 * routes or wholesale contacts. onCreateViewHolder inflates the layout for that type. The inner
 * ViewHolder's bindItems then looks up views by id in that layout and writes the matching fields,
 * reading type from the outer adapter. Route rows also parse a JSON status list from the SP store
 * to turn a status id into a display name.
 */
package com.bradelio.iems_vendor.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.utils.Utils

import org.json.JSONArray

/**
 * The type value is fixed for the adapter's whole life, so every row uses the same layout.
 * getItemViewType is not overridden, so the viewType argument passed to onCreateViewHolder plays
 * no part in choosing the layout.
 */
class IndentDetailAdapter(
    private val saleData: List<User>,
    val type: Int,
    var mSP: SP
) :
    RecyclerView.Adapter<IndentDetailAdapter.ViewHolder>() {

    /**
     * Holds only the view most recently inflated. It is assigned inside the when below and read
     * straight away by the return, so it carries no lasting state between rows.
     */
    lateinit var v: View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // type must be one of 1 to 6 for any layout to be inflated. Each branch here must stay
        // paired with the same number in bindItems, because the ids looked up there exist only in
        // the matching layout.
        when (type) {
            1 -> {
                // attachToRoot is false because the RecyclerView attaches the row itself. Passing
                // parent still lets the layout's root layout params be resolved against it.
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.indent_details_item_view, parent, false)
            }
            2 -> {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.shipment_details_item_view, parent, false)
            }
            3 -> {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.license_details_item_view, parent, false)
            }
            4 -> {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.challan_details_item_view, parent, false)
            }

            5 -> {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.route_details_item_view, parent, false)
            }

            6 -> {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.wholesale_details_item_view, parent, false)
            }
        }
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // One row per User. An empty list shows nothing, and no bind is ever called for it.
        return saleData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Delegates to bindItems, which rewrites every field of the holder, so a recycled row
        // shows only the new item's data.
        holder.bindItems(saleData[position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * If a layout lacks one of the ids used in its branch, findViewById returns null and the
         * cast to TextView throws.
         */
        fun bindItems(sale: User, pos: Int) {
            if (type == 1) {
                (itemView.findViewById<View>(R.id.tv_brand_no) as TextView).text = sale.brandNumber
                (itemView.findViewById<View>(R.id.tv_brand_name) as TextView).text = sale.productName
                (itemView.findViewById<View>(R.id.tv_categories) as TextView).text = sale.name
                (itemView.findViewById<View>(R.id.tv_p_type) as TextView).text = sale.name
                (itemView.findViewById<View>(R.id.ic_pack_qty) as TextView).text = "${sale.unitsPerCase}/${sale.sizeInMl}"
                (itemView.findViewById<View>(R.id.ic_q_cases) as TextView).text = sale.productQty
                (itemView.findViewById<View>(R.id.ic_q_bottle) as TextView).text = sale.productQtyPrt
                (itemView.findViewById<View>(R.id.ic_t_cases) as TextView).text = "N/A"
                (itemView.findViewById<View>(R.id.ic_t_bottle) as TextView).text = "N/A"
                (itemView.findViewById<View>(R.id.ic_basic) as TextView).text = "₹${sale.basicPrice}"
                (itemView.findViewById<View>(R.id.ic_ad) as TextView).text = "₹${sale.advaloremLevy}"
                (itemView.findViewById<View>(R.id.ic_vat) as TextView).text = "₹${sale.vat}"
                (itemView.findViewById<View>(R.id.ic_tpf) as TextView).text = "₹${sale.tpf}"
                (itemView.findViewById<View>(R.id.ic_mrp) as TextView).text = "₹${sale.mrp}"
                val total = (sale.qtyPrtTotal!!.toDouble() * sale.mrp!!.toDouble())
                (itemView.findViewById<View>(R.id.ic_total_mrp) as TextView).text = "₹$total"


                // The v_view divider is hidden when the list holds exactly one row. Both branches
                // set visibility explicitly because recycled holders keep whatever visibility was
                // last given to them.
                if (saleData.size == 1) {
                    itemView.findViewById<View>(R.id.v_view).visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.v_view).visibility = View.VISIBLE
                }
            } else if (type == 2) {
                (itemView.findViewById<View>(R.id.tv_intoxicant) as TextView).text = sale.segmentGroup
                (itemView.findViewById<View>(R.id.tv_category_shipment) as TextView).text = sale.name
                (itemView.findViewById<View>(R.id.tv_brand_code_ship) as TextView).text = sale.brandNumber
                (itemView.findViewById<View>(R.id.tv_brand_name_ship) as TextView).text = sale.productName
                (itemView.findViewById<View>(R.id.tv_size_ship) as TextView).text = sale.sizeInMl?.toString() ?: ""
                (itemView.findViewById<View>(R.id.tv_alcohol_content) as TextView).text = ""
                (itemView.findViewById<View>(R.id.tv_qty_cases) as TextView).text = "${sale.productQty}"
                (itemView.findViewById<View>(R.id.tv_bottle_qty) as TextView).text = "${sale.productQtyPrt}"
                (itemView.findViewById<View>(R.id.tv_qty_bottle) as TextView).text = "${sale.qtyPrtTotal}"
                (itemView.findViewById<View>(R.id.tv_qty_bls) as TextView).text = "${sale.bls}"
                (itemView.findViewById<View>(R.id.tv_qty_pls) as TextView).text = "${sale.pls}"
                if (saleData.size == 1) {
                    itemView.findViewById<View>(R.id.v_view).visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.v_view).visibility = View.VISIBLE
                }
            } else if (type == 3) {
                (itemView.findViewById<View>(R.id.tv_retalier_code) as TextView).text = sale.userId
                (itemView.findViewById<View>(R.id.tv_retalier_name) as TextView).text = sale.vendorName
                (itemView.findViewById<View>(R.id.tv_license_name) as TextView).text = sale.licenseName
                (itemView.findViewById<View>(R.id.tv_license_type) as TextView).text = sale.vendorTypeCode
                (itemView.findViewById<View>(R.id.tv_mobile_no) as TextView).text = sale.phoneNumber
                (itemView.findViewById<View>(R.id.tv_mail) as TextView).text = sale.emailId
                (itemView.findViewById<View>(R.id.tv_address) as TextView).text = sale.location?.address2
                if (saleData.size == 1) {
                    itemView.findViewById<View>(R.id.v_view).visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.v_view).visibility = View.VISIBLE
                }
            } else if (type == 4) {
                (itemView.findViewById<View>(R.id.tv_challan_code) as TextView).text = sale.challanNumber
                (itemView.findViewById<View>(R.id.tv_bank) as TextView).text = sale.bankName
                // Challan rows need a non-null date, since !! throws otherwise. The value is
                // passed to Utils.dateCovert to produce the shown text.
                val date = sale.date!!
                (itemView.findViewById<View>(R.id.tv_date) as TextView).text = Utils.dateCovert(date)
                (itemView.findViewById<View>(R.id.tv_amount) as TextView).text = sale.amount

                if (saleData.size == 1) {
                    itemView.findViewById<View>(R.id.v_view).visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.v_view).visibility = View.VISIBLE
                }

            } else if (type == 5) {
                (itemView.findViewById<View>(R.id.tv_route_name) as TextView).text = sale.name
                (itemView.findViewById<View>(R.id.tv_checkpost) as TextView).text = sale.checkpost
                (itemView.findViewById<View>(R.id.tv_route_via) as TextView).text = sale.route
                // A null remark is written as an empty string, so a recycled row does not keep the
                // remark of an earlier item.
                if (sale.remakes != null) {
                    itemView.findViewById<TextView>(R.id.tv_remark).text = sale.remakes
                } else {
                    itemView.findViewById<TextView>(R.id.tv_remark).text = ""
                }
                (itemView.findViewById<View>(R.id.tv_route_length) as TextView).text = sale.routeLength
                (itemView.findViewById<View>(R.id.tv_est_traval) as TextView).text = sale.estimatedTravelTime
                (itemView.findViewById<View>(R.id.tv_source_loc) as TextView).text = sale.sourceName
                (itemView.findViewById<View>(R.id.tv_source_loc_type) as TextView).text = sale.sourceLicenseType
                (itemView.findViewById<View>(R.id.tv_dest_loc) as TextView).text = sale.destName
                (itemView.findViewById<View>(R.id.tv_dest_loc_type) as TextView).text = sale.destinationLicenseType
                // STATUS_LIST is read as a JSON array string of objects that carry "id" and
                // "displayName". The array is parsed again on every bind. When the key is absent,
                // tv_status_route is not written at all.
                val status = mSP?.getString(Constants.STATUS_LIST, null)
                if (status != null) {
                    val jsonStatus = JSONArray(status)
                    for (i in 0 until jsonStatus.length()) {
                        // Compares each entry's id with sale.status as strings. The first match
                        // sets the text and stops the loop. If nothing matches, the status view
                        // keeps whatever text it already had.
                        if (jsonStatus.getJSONObject(i)
                                .getString("id") == sale.status
                        ) {
                            (itemView.findViewById<View>(R.id.tv_status_route) as TextView).text =
                                jsonStatus.getJSONObject(i).getString("displayName")
                            // Stops at the first match, so duplicate ids later in the array are
                            // never used.
                            break
                        }
                    }
                }

                if (saleData.size == 1) {
                    itemView.findViewById<View>(R.id.v_view).visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.v_view).visibility = View.VISIBLE
                }
            } else if (type == 6) {
                (itemView.findViewById<View>(R.id.tv_name_wholesale) as TextView).text = sale.name
                (itemView.findViewById<View>(R.id.tv_mobile_wholesale) as TextView).text = sale.phoneNumber
                (itemView.findViewById<View>(R.id.tv_address_wholesale) as TextView).text = sale.address1+ sale.address2
                // Wholesale rows use the same single-row rule for the divider. The address above
                // is the direct concatenation of address1 and address2, with no separator between
                // them.
                if (saleData.size == 1) {
                    itemView.findViewById<View>(R.id.v_view).visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.v_view).visibility = View.VISIBLE
                }
            }
        }
    }

}
