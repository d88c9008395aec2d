/*
 * Shows each User record as a row of product name with size, product code, sale count, stock count
 * and MRP. Each row is inflated from sale_item_view and filled by ViewHolder.bindItems, which also
 * reads a JSON array of product sizes kept in SP under Constants.PRODUCT_SIZE to label the size.
 */
package com.bradelio.iems_vendor.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.SP

import org.json.JSONArray

class StockAndSaleDetailAdapter(
    private val saleData: List<User>,
    val context: Context,
    val mSP: SP
) :
    RecyclerView.Adapter<StockAndSaleDetailAdapter.ViewHolder>() {

    /**
     * Holds the row view most recently inflated; it is only handed straight to the new ViewHolder.
     */
    lateinit var v: View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        v = LayoutInflater.from(parent.context)
            .inflate(R.layout.sale_item_view, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = saleData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(saleData[position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(sale: User, pos: Int) {
            val tvShCode = itemView.findViewById<TextView>(R.id.tv_shCode)
            val tvBrand = itemView.findViewById<TextView>(R.id.tv_brand)
            val tvSize = itemView.findViewById<TextView>(R.id.tv_size)
            val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
            val tvPrint = itemView.findViewById<TextView>(R.id.tv_print)
            val tvMrp = itemView.findViewById<TextView>(R.id.tv_mrp)

            // The stored value is JSON array text whose objects carry sizeCode and bottleCapacity;
            // if nothing is stored, the raw size code is shown instead.
            var prodSize = mSP.getString(Constants.PRODUCT_SIZE, null)
            tvPrint.visibility = View.GONE
            if (prodSize != null) {
                // Show the bottle capacity of the matching size code when it is known
                var array = JSONArray(prodSize)
                // Each miss writes the raw-size label, and the first match overwrites it with the
                // capacity label and stops the loop; e.g. with entries for size codes A and B and
                // sale.sizecode equal to B, A's miss writes name( code ), then B's match leaves
                // name( capacity-of-B Ml ).
                for (i in 0 until array.length()) {
                    if (array.getJSONObject(i).getString("sizeCode") == sale.sizecode) {
                        tvShCode.text =
                            "${sale.productname}( ${array.getJSONObject(i).getString("bottleCapacity")} Ml )"
                        break
                    } else {
                        tvShCode.text = "${sale.productname}( ${sale.sizeCode} )"
                    }
                }
            } else {
                tvShCode.text = "${sale.productname}( ${sale.sizeCode} )"
            }

            tvSize.text = "Sale Count : ${sale.salecount}"
            tvBrand.text = sale.productcode
            tvPrice.text = "Stock Count : ${sale.stkcount}"

            tvMrp.text = "MRP : ${sale.mrp}"
        }
    }
}
