/*
 * Shows an array of strings as selectable menu rows, giving the row whose position equals
 * selectedPos a different background drawable. A tap stores the row's position in selectedPos and
 * reports it to the ClickListener, which must be registered beforehand.
 */
package com.bradelio.iems_vendor.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradelio.iems_vendor.R

class CounterListAdapter(val menuList: Array<String>, val context: Context,var selectedPos: Int)
    : RecyclerView.Adapter<CounterListAdapter.ViewHolder>() {

    lateinit var mClickListener: ClickListener
    lateinit var v: View

    interface ClickListener {
        fun onClick(pos: Int, aView: View)
    }

    fun setOnItemClickListener(aClickListener: ClickListener) {
        mClickListener = aClickListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            mClickListener.onClick(adapterPosition,v)
        }

        fun bindItems(menu: String,pos: Int) {
            val tvCounterNmae = itemView.findViewById<TextView>(R.id.tv_title)
            val llView = itemView.findViewById<LinearLayout>(R.id.ll_view)
            tvCounterNmae.text = menu
            // Each bind compares selectedPos with this row's position. With selectedPos 2, row 2
            // gets selected_menu_rectangle and every other row gets menu_rectangle, so the
            // highlight reflects selectedPos as of the last bind.
            if (selectedPos==pos) {
                llView.setBackgroundResource(R.drawable.selected_menu_rectangle)
            } else {
                llView.setBackgroundResource(R.drawable.menu_rectangle)
            }

            // This listener replaces the one set in init on the same itemView, so taps after the
            // first bind update selectedPos as well as calling the listener.
            itemView.setOnClickListener {
                selectedPos = adapterPosition
                mClickListener.onClick(adapterPosition,v)
            }
        }
    }

    // Gets the number of items in the list
    override fun getItemCount(): Int {
        return menuList.size
    }

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        v = LayoutInflater.from(parent.context).inflate(R.layout.counter_item_view, parent, false)
        return ViewHolder(v)
    }

    // Binds each item in the array to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(menuList[position],position)
    }
}
