/*
 * Feeds a RecyclerView from a list of Brand records in one of two layouts, chosen once by the
 * constructor's type: 1 gives a single clickable line and 2 gives a read-only detail card.
 * onCreateViewHolder inflates the layout into the shared field v and wraps it. onBindViewHolder
 * then hands each Brand and its position to the holder, which branches on the same type to fill
 * the views. mClickListener is lateinit, so setOnItemClickListener must be called before any
 * type-1 row is tapped.
 */
package com.bradelio.iems_vendor.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.Brand

@Suppress("NAME_SHADOWING")
class WholesalerBrandsAdapter (private val saleData: ArrayList<Brand>, val type : Int) : RecyclerView.Adapter<WholesalerBrandsAdapter.ViewHolder>()  {


    /**
     * Receives the bound row position and its Brand when a type-1 row is tapped.
     */
    interface ClickListener{
        fun onClick(pos: Int, user: Brand)
    }
     lateinit var mClickListener : ClickListener
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call overwrites it before
     * wrapping it in a ViewHolder.
     */
    lateinit var v: View
    fun setOnItemClickListener(aClickListener: ClickListener)
    {
        mClickListener =aClickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The type alone picks the layout for every row, so the viewType argument is not
        // consulted.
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
        /**
         * Looks up its views on every bind, because the holder keeps no references to them.
         */
        fun bindItems(sale: Brand, pos : Int) {

            if(type ==1)
            {

                val tv_name: TextView = itemView.findViewById(R.id.tv_spinner_text)

                // Nulls become empty text, so a brand with productName Gin, brandNumber null and
                // sizeCode 750 reads "Gin (-750)".
                tv_name.setText( (sale.productName?:"")+" ("+(sale.brandNumber?:"")+"-"+(sale.sizeCode?:"")+")")

                // The listener is set again on each bind, so a recycled view reports the position
                // and Brand it was last bound to.
                tv_name.setOnClickListener {
                    mClickListener.onClick(pos,sale)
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


                tv_name.setText( sale.productName +"("+ sale.productCode+")")
                tv_brandNo.setText( "Brand Number: "+ sale.brandNumber)
                tv_size.setText( "Size Code: "+ sale.sizeCode)
                tv_pack.setText("Pack Type: "+sale.packType )
                tv_unit.setText("Unit Per Case: "+ sale.unitsPerCase)
                tv_issue.setText("Issue Price: "+sale.issuePrice.toString())
                tv_mrp.setText("Mrp: "+sale.mrp.toString())
                tv_vat.setText("VAT: "+sale.vat.toString())
                tv_cases.setText("Cases: "+sale.productQuantity.toString())
                tv_bottle.setText("Bottles: "+sale.productQuantityPart.toString())
            }
        }
    }
}
