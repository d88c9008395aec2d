/*
 * Lists PriceData rows in one of two layouts chosen by the type passed at construction. Type 0
 * shows the size in ml, brand name and number, MRP, product code and serial number. Any other
 * value shows the size code, product name, stock counts, brand number and an orange "Sale" label.
 * A tap on the whole row, or on one label in each layout, reports the bound PriceData to the
 * ClickListener, which must be registered first.
 */
package com.bradelio.iems_vendor.view.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.PriceData

class PriceListAdapter(private val saleData: List<PriceData>, val context: Context, type: Int) :  RecyclerView.Adapter<PriceListAdapter.ViewHolder>() {
    lateinit var v: View
    lateinit var  mClickListener: ClickListener
    val type = type
    fun setOnItemClickListener(aClickListener: ClickListener) {
        mClickListener = aClickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        v = LayoutInflater.from(parent.context).inflate(R.layout.price_item_view, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return saleData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(saleData[position],position)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Row-wide tap; it finds the item by the current adapter position.
         */
        override fun onClick(v: View?) {
            mClickListener.onClick(saleData[adapterPosition])
        }

        fun bindItems(sale: PriceData,pos:Int) {
            val tvBrandPrice = itemView.findViewById(R.id.tv_brand_price) as TextView
            val tvSnPrice = itemView.findViewById(R.id.tv_sn_price) as TextView
            val tvSizePrice = itemView.findViewById(R.id.tv_size_price) as TextView
            val tvPricePrice = itemView.findViewById(R.id.tv_price_price) as TextView
            val tvBrandCode = itemView.findViewById(R.id.tv_brand_code) as TextView
            if(type == 0){
                tvSizePrice.text = "${sale.sizeInMl} ml"
                tvBrandPrice.text = "${sale.brandName} (${sale.brandNumber} )"
                tvPricePrice.text = "₹ ${sale.mrp}"
                tvBrandCode.text = sale.productCode
                tvSnPrice.text = "${sale.sno}"
                // In this layout the extra listener is on the brand label.
                tvBrandPrice.setOnClickListener {
                    mClickListener.onClick(sale)
                }
            }else{
                tvSizePrice.text = sale.sizeCode
                tvBrandPrice.text = "${sale.productName}"
                tvPricePrice.text = "Sale"
                // Closing stock comes first, so closing 5 and opening 12 shows "5/12".
                tvBrandCode.text = "${sale.closingStock}/${sale.openingStock}"
                tvSnPrice.text = "${sale.brandNumber}"
                tvPricePrice.setTextColor(context!!.getResources().getColor(R.color.colorOrange))
                // Tapping the Sale label reports this row's data.
                tvPricePrice.setOnClickListener {
                    Log.e("error","error")
                    mClickListener.onClick(sale)
                }
            }

        }
    }

    /**
     * Implemented by the host; it receives the PriceData of the tapped row.
     */
    interface ClickListener {
        fun onClick(sale: PriceData)
    }
}
