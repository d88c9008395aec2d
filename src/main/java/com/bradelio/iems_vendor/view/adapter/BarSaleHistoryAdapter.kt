/*
 * Lists BarSaleTable records in a bar sale history, showing code, brand, bottle size, used and
 * remaining quantity, a readable status and an optional receipt number. Each row reports taps
 * through one ClickListener, passing the row position and its record. A tap on the whole row is
 * set up once per holder in init. A tap on the print control is set up on every bind and also
 * stores the position in selectedPos. The listener is a lateinit field, so it must be registered
 * before any tap.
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
import com.bradelio.iems_vendor.database.tables.BarSaleTable
import com.bradelio.iems_vendor.utils.SP

class BarSaleHistoryAdapter(private val saleData: List<BarSaleTable>, val context: Context, var selectedPos: Int,var mSP: SP)
    : RecyclerView.Adapter<BarSaleHistoryAdapter.ViewHolder>() {

    lateinit var mClickListener: ClickListener
    lateinit var v: View
    /**
     * Shared by all holders and reassigned on every bind, so it only carries the text of the row
     * bound last.
     */
    var status = ""

    interface ClickListener {
        fun onClick(pos: Int,sale: BarSaleTable?)
    }

    fun setOnItemClickListener(aClickListener: ClickListener) {
        mClickListener = aClickListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is read at tap time, so the record passed matches the row's current
            // place in saleData.
            mClickListener.onClick(adapterPosition,saleData[adapterPosition])
        }

        fun bindItems(sale: BarSaleTable,pos: Int) {
            val tvSHCode = itemView.findViewById<TextView>(R.id.tv_bar_shCode)
            val tvBrandName = itemView.findViewById<TextView>(R.id.tv_bar_brand)
            val tvBrandSize = itemView.findViewById<TextView>(R.id.tv_bar_size)
            val tvPrint = itemView.findViewById<TextView>(R.id.tv_bar_print)
            val tvStatus = itemView.findViewById<TextView>(R.id.tv_bar_status)
            val tvReceipt = itemView.findViewById<TextView>(R.id.tv_bar_receipt)
            val tvUsedQty = itemView.findViewById<TextView>(R.id.tv_bar_usedQty)
            val tvRemaingQty = itemView.findViewById<TextView>(R.id.tv_bar_remainingQty)

            tvBrandSize.text = ""+sale.bottleSize

            /*sale and scan status*/
            if (sale.currentStatus.equals(Constants.SCANNED)) {
                status = " ( Offline-Sold )"
            } else if (sale.currentStatus.equals(Constants.PARTIAL_SALE)) {
                status = " ( Partial Sold ) "
            }else if (sale.currentStatus.equals(Constants.SALE_STATUS)) {
                status = " ( Sold ) "
            }else if (sale.currentStatus.equals(Constants.SALED)) {
                status = " ( Sold ) "
            } else if (sale.currentStatus.equals(Constants.SHORTAGE)) {
                status = " ( Shortage ) "
            } else if (sale.currentStatus.equals(Constants.BEAKAGE)) {
                status = " ( Breakage ) "
            } else {
                // Any other status is shown unchanged, and it must be non-null here because the !!
                // assertion throws on null.
                status = sale.currentStatus!!
            }
            tvStatus.text = status
            tvSHCode.text = sale.shCode
            tvBrandName.text = sale.brandName
            tvUsedQty.text = ""+sale.usedQnty
            tvRemaingQty.text = ""+sale.remainingQnty
            // A null receipt leaves the field empty.
            tvReceipt.text = ""
            sale.receipt?.let{
                tvReceipt.text = "Receipt No: "+it
            }

            tvPrint.setOnClickListener {
                // Records the tapped position in selectedPos before notifying the listener; the
                // whole-row tap in onClick does not update it.
                selectedPos = adapterPosition
                mClickListener.onClick(adapterPosition,sale)
            }
        }
    }

    // Gets the number of items in the list
    override fun getItemCount(): Int {
        return saleData.size
    }

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        v = LayoutInflater.from(parent.context).inflate(R.layout.bar_sale_item_view, parent, false)
        return ViewHolder(v)
    }

    // Binds each item in the list to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(saleData[position],position)
    }
}
