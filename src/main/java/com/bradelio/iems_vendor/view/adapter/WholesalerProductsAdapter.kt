/*
 * Feeds a RecyclerView from a list of Product records in one of two layouts fixed by the
 * constructor's type: 1 gives a single clickable name line and 2 gives a priced detail card with a
 * remove control. onCreateViewHolder inflates the chosen layout into the shared field v, and
 * onBindViewHolder passes each Product to the holder. The holder branches on the same type to fill
 * the views and wire the clicks. Both branches call mClickListener, which is lateinit, so
 * setOnItemClickListener must run before any row or remove control is tapped.
 */
package com.bradelio.iems_vendor.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.Product

@Suppress("NAME_SHADOWING")
class WholesalerProductsAdapter (private val saleData: ArrayList<Product>, val type : Int) : RecyclerView.Adapter<WholesalerProductsAdapter.ViewHolder>()  {


    /**
     * Both call sites pass the adapter's type as the first argument, not the row position. A
     * receiver therefore sees 1 for a selection tap and 2 for a remove tap, and must identify the
     * row by its Product.
     */
    interface ClickListener{
        fun onClick(pos: Int, user:Product)
    }
     lateinit var mClickListener : ClickListener
    /**
     * Overwritten by each onCreateViewHolder call with the newly inflated row.
     */
    lateinit var v: View
    fun setOnItemClickListener(aClickListener: ClickListener)
    {
        mClickListener =aClickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The layout depends only on type; viewType is not consulted.
        if(type ==1)
        {
            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.spinner_text, parent, false)
        }
        else if(type ==2)
        {
            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.added_item, parent, false)
        }
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = saleData[position]
        holder.bindItems(item, position)
    }

    override fun getItemCount(): Int {
        return saleData.size
    }


    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bindItems(sale: Product, pos : Int) {

            if(type ==1)
            {

                val tv_name: TextView = itemView.findViewById(R.id.tv_spinner_text)

                // The type-1 line shows only the product name, with no code or size.
                tv_name.text = sale.productName

                tv_name.setOnClickListener {
                    mClickListener.onClick(type,sale)
                }
            }
            else if(type ==2)
            {
               val tv_name: TextView = itemView.findViewById(R.id.tv_indent_productName)
               val tv_brandNo: TextView = itemView.findViewById(R.id.tv_indent_brand)
               val tv_size: TextView = itemView.findViewById(R.id.tv_indent_size)
               val tv_pack: TextView = itemView.findViewById(R.id.tv_indent_pack)
               val tv_unit: TextView = itemView.findViewById(R.id.tv_indent_unit)
               val tv_issue: TextView = itemView.findViewById(R.id.tv_indent_issue)
               val tv_mrp: TextView = itemView.findViewById(R.id.tv_indent_mrp)
               val tv_vat: TextView = itemView.findViewById(R.id.tv_indent_vat)
               val tv_cases: TextView = itemView.findViewById(R.id.tv_indent_cases)
               val tv_bottle: TextView = itemView.findViewById(R.id.tv_indent_bottle)
               val tv_remove: TextView = itemView.findViewById(R.id.tv_remove)

               val tv_rlf: TextView = itemView.findViewById(R.id.tv_rlf)
               val tv_basic: TextView = itemView.findViewById(R.id.tv_indent_basic)
               val tv_tpf: TextView = itemView.findViewById(R.id.tv_tpf)


                tv_name.text = sale.productName +"("+ sale.productCode+")"
                tv_brandNo.text = "Brand Number: "+ sale.brandNumber
                tv_size.text = "Size Code: "+ sale.sizeCode
                tv_pack.text = "Pack Type: "+sale.packType
                tv_unit.text = "Unit Per Case: "+ sale.unitsPerCase
                // Prices are rounded to two decimals in the device's default locale, so an
                // issuePrice of 12.5 shows "Issue Price: 12.50".
                tv_issue.text = "Issue Price: "+String.format("%.2f",sale.issuePrice)
                tv_mrp.text = "Mrp: "+String.format("%.2f",sale.mrp)
                tv_vat.text = "VAT: "+String.format("%.2f",sale.vat)
                tv_cases.text = "Cases: "+sale.productQuantity
                tv_bottle.text = "Bottles: "+sale.productQuantityPart
                tv_basic.text = "Basic: "+String.format("%.2f",sale.basicPrice)
                tv_tpf.text = "TPF: "+String.format("%.2f",sale.tpf)
                tv_rlf.text = "RLF: "+String.format("%.2f",sale.retLicenseFee)
                // Tapping remove reports type 2 and this Product; the adapter itself does not
                // change saleData or notify the RecyclerView.
                tv_remove.setOnClickListener {
                    mClickListener.onClick(type,sale)
                }
            }
        }
    }
}
