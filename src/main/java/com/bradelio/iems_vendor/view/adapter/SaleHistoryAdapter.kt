/*
 * Lists sale records in a RecyclerView, one sale_item_view row for each entry. onCreateViewHolder
 * inflates a row, and onBindViewHolder passes the sale at that position to bindItems, which fills
 * in the code, brand, size, price, status and receipt text. A tap on the whole row and a tap on
 * the print view both go to the one ClickListener set through setOnItemClickListener. The print
 * tap also stores the row's position in selectedPos.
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
import com.bradelio.iems_vendor.database.tables.SaleTable
import com.bradelio.iems_vendor.utils.SP

import org.json.JSONArray

/**
 * selectedPos is written only by the print tap. mSP supplies the stored size list that bindItems
 * reads.
 */
class SaleHistoryAdapter(private val saleData: List<SaleTable>, val context: Context, var selectedPos:Int,var mSP:SP) : RecyclerView.Adapter<SaleHistoryAdapter.ViewHolder>() {
    lateinit var mClickListener: ClickListener
    lateinit var v:View
    lateinit var status:String

    /**
     * This must be called before any row or print view is tapped, because mClickListener is
     * lateinit and both click paths read it.
     */
    fun setOnItemClickListener(aClickListener: ClickListener) {
        mClickListener = aClickListener
    }

    interface ClickListener {
        fun onClick(pos: Int, sale: SaleTable?)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            // Reports the holder's current adapter position and the sale at that index in
            // saleData.
            mClickListener.onClick(adapterPosition, saleData[adapterPosition])
        }

        fun bindItems(sale: SaleTable, pos: Int) {
            val shCode = itemView.findViewById(R.id.tv_shCode) as TextView
            val brandName = itemView.findViewById(R.id.tv_brand) as TextView
            val size = itemView.findViewById(R.id.tv_size) as TextView
            val price = itemView.findViewById(R.id.tv_price) as TextView
            val print = itemView.findViewById(R.id.tv_print) as TextView
            val tvStatus = itemView.findViewById<TextView>(R.id.tv_status)
            val tvReceiptNo = itemView.findViewById<TextView>(R.id.tv_receipt)


            // Show the bottle capacity for the sale's size code when the size list is stored
            val productsize = mSP?.getString(Constants.PRODUCT_SIZE, null)
            if (productsize != null) {
                // Entries that don't match set the raw size code, and a match overwrites it and
                // stops the loop. For example, an entry with sizeCode "Q" and bottleCapacity "750"
                // shows "750 Ml" for a sale whose size is "Q". If no entry matches, the raw size
                // code stays.
                val Ja = JSONArray(productsize)
                for (i in 0 until Ja.length()) {
                    if (Ja.getJSONObject(i)?.getString("sizeCode") == sale.size) {
                        size.text = Ja.getJSONObject(i)?.getString("bottleCapacity") + " Ml"
                        break
                    } else {
                        size.text = sale.size
                    }
                }
            }
            else{
                size.text = sale.size
            }
            // Maps the four known status constants to a bracketed suffix shown next to the row.
            if(sale.currentStatus == Constants.SCANNED)
                status = " (Offline-Sold)"
            else if(sale.currentStatus == Constants.SALED)
                status = " (Sold)"
            else if(sale.currentStatus == Constants.SHORTAGE)
                status = " (Shortage)"
            else if(sale.currentStatus == Constants.BEAKAGE)
                status = " (Breakage)"
            else
                status = ""
            // status is a lateinit property shared across rows, so a sale whose currentStatus
            // matches none of the four constants shows no status text.
            tvStatus.text = status
            shCode.text = sale.shCode
            brandName.text = sale.brandName
            price.text = "\u20b9 "+sale.price
            // The receipt number is only shown for sold or scanned sales with a receipt; other
            // rows clear it.
            if(sale.receipt!=null && ((sale.currentStatus == Constants.SALED) || (sale.currentStatus == Constants.SCANNED)))
                tvReceiptNo.text = "Receipt No: "+sale.receipt
            else
                tvReceiptNo.text = ""

            // The listener is set again on each bind, so it passes the sale that is bound right
            // now, not one from the recycled view's earlier row.
            print.setOnClickListener {
                selectedPos = adapterPosition
                mClickListener.onClick(adapterPosition, sale)
                }
        }


        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // v keeps only the most recently inflated row view.
        v = LayoutInflater.from(parent.context).inflate(R.layout.sale_item_view, parent, false)
         return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return saleData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(saleData[position], position)
    }


}
