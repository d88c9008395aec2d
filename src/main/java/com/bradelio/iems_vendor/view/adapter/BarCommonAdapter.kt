/*
 * Shows a list of User records as either counter rows or table rows, chosen once by the
 * constructor's type value (1 or 2) rather than per item, since viewType is ignored.
 * onCreateViewHolder inflates the layout for that type, and bindItems fills the fields that layout
 * holds. Counter rows report edit, view-table and add-table taps through one ClickListener, with a
 * string tag naming the action. Table rows are display only.
 */
package com.bradelio.iems_vendor.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.User

class BarCommonAdapter(private val barData: List<User>, val context: Context,val type:Int)
    : RecyclerView.Adapter<BarCommonAdapter.ViewHolder>() {

    /**
     * Must be set through setOnItemClickListener before a counter row's edit, view or add control
     * is tapped, because this lateinit field is read inside those handlers.
     */
    lateinit var mClickListener: ClickListener
    /**
     * Holds the view inflated most recently; each onCreateViewHolder call overwrites it.
     */
    lateinit var v: View

    interface ClickListener {
        fun onClick(user: User,type: String)
    }

    fun setOnItemClickListener(aClickListener: ClickListener) {
        mClickListener = aClickListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(data: User,pos: Int) {
            if (type==1){
                /*Counter*/
                val tvCName = itemView.findViewById<TextView>(R.id.tv_counter_name)
                val tvTableQty = itemView.findViewById<TextView>(R.id.tv_table_qty)
                val tvViewTable = itemView.findViewById<TextView>(R.id.tv_view_table)
                val tvAddTabe = itemView.findViewById<TextView>(R.id.tv_add)
                val ivEdit = itemView.findViewById<ImageView>(R.id.iv_edit)
                tvCName.text = data.counterName
                // Concatenating with an empty string turns the count into text, so 4 shows as "4"
                // rather than being taken as a string resource id by setText.
                tvTableQty.text = ""+data.tablesCount

                // The tags "editCounter", "viewTable" and "addTable" are how the listener tells
                // the three counter actions apart for the same User.
                ivEdit.setOnClickListener {
                    mClickListener.onClick(data,"editCounter")
                }

                tvViewTable.setOnClickListener {
                    mClickListener.onClick(data,"viewTable")
                }

                tvAddTabe.setOnClickListener {
                    mClickListener.onClick(data,"addTable")
                }
            }else if (type==2){
                /*Table*/
                val tvTabe = itemView.findViewById<TextView>(R.id.tv_table_name)
                val tvTablePax = itemView.findViewById<TextView>(R.id.tv_table_capa)
                val tvBearer = itemView.findViewById<TextView>(R.id.tv_bearer)
                tvTabe.text = data.tableName
                tvTablePax.text = ""+data.seatingCapacity
                tvBearer.text = data.tableBearerName
            }
        }
    }

    // Gets the number of items in the list
    override fun getItemCount(): Int {
        return barData.size
    }

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (type==1)
        v = LayoutInflater.from(parent.context).inflate(R.layout.counter_item_view, parent, false)
        else if (type==2)
            v = LayoutInflater.from(parent.context).inflate(R.layout.table_item_view, parent, false)
        return ViewHolder(v)
    }

    // Binds each item in the list to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(barData[position],position)
    }
}
