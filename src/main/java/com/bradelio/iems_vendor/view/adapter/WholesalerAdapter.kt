/*
 * Lists WholeSalers records in one of two modes fixed by type. Type 1 rows, from
 * wholesale_item_view, open MobileIndentActivity for the tapped wholesaler. Type 2 rows, from
 * wholesale_type_item_view, form a single-choice list. There, selectedItemPosition marks the
 * chosen row and each bind redraws the row's indicator from it. A tap updates it, rebinds all rows
 * and then reports the choice to the ClickListener.
 */
package com.bradelio.iems_vendor.view.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.WholeSalers
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.view.MobileIndentActivity
import com.google.gson.Gson

class WholesalerAdapter(
    private val saleData: List<WholeSalers>,
    var context: Context,
    var mSP: SP,
    val type: Int
) :
    RecyclerView.Adapter<WholesalerAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first row shows as selected before any tap; only type 2 rows read or
     * change it.
     */
    var selectedItemPosition = 0
    /**
     * Only type 2 taps call it, so it must be set before such a tap; type 1 rows never use it.
     */
    lateinit var mClickListener: ClickListener
    lateinit var v: View

    interface ClickListener {
        fun onClick(pos: Int, user: WholeSalers)
    }

    fun setOnItemClickListener(aClickListener: ClickListener) {
        mClickListener = aClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (type) {
            1 -> {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.wholesale_item_view, parent, false)
            }
            2 -> {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.wholesale_type_item_view, parent, false)
            }

        }
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = saleData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(saleData[position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(sale: WholeSalers, pos: Int) {
            when (type) {
                1 -> {
                    val tvWholesaleText = itemView.findViewById<TextView>(R.id.tv_wholesale_text)


                    tvWholesaleText.text = "${sale.wholesalerName}(${sale.wholesalerLocId})"


                    val llWholeSale = itemView.findViewById<LinearLayout>(R.id.ll_wholesale)
                    llWholeSale.setOnClickListener {

                        val gson = Gson()

                        val intent = Intent(context, MobileIndentActivity::class.java)
                        // The started activity receives both the location id on its own and the
                        // whole record as Gson JSON text.
                        intent.putExtra("wholesalerLocId", sale.wholesalerLocId)
                        intent.putExtra("wholesaler", gson.toJson(sale))
                        context.startActivity(intent)
                    }
                }

                2 -> {
                    val tvWholesaleTypeText =
                        itemView.findViewById<TextView>(R.id.tv_wholesale_type_text)
                    val ivImg = itemView.findViewById<ImageView>(R.id.iv_img)

                    tvWholesaleTypeText.text = sale.name
                    // Both branches set the image because rows are reused; e.g. with selection 2,
                    // row 2 gets the button drawable and rows 0 and 1 get the outline.
                    if (selectedItemPosition == pos) {
                        ivImg.setImageResource(R.drawable.button)
                    } else {
                        ivImg.setImageResource(R.drawable.circle_outline)
                    }

                    val llWholeSaleType =
                        itemView.findViewById<LinearLayout>(R.id.ll_wholesale_type)
                    llWholeSaleType.setOnClickListener {
                        selectedItemPosition = pos
                        // Rebinding every row is what clears the indicator on the previously
                        // chosen row; pos is the value captured at bind time, and each rebind sets
                        // a new listener with the current pos.
                        notifyDataSetChanged()

                        mClickListener.onClick(pos, sale)
                    }

                }
            }
        }
    }
}
