/*
 * Shows a fixed array of menu titles and gives the row whose index equals selectedPos a different
 * background. A tap stores the tapped position in selectedPos and forwards it to the registered
 * ClickListener, which must be set before any tap.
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

class MenuListAdapter(val menuList: Array<String>, val context: Context, var selectedPos:Int) : RecyclerView.Adapter<MenuListAdapter.ViewHolder>() {

    lateinit var v: View
    lateinit var  mClickListener: ClickListener
    fun setOnItemClickListener(aClickListener: ClickListener) {
        mClickListener = aClickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Also stores the newly inflated view in v, overwriting it on each call.
        v = LayoutInflater.from(parent.context).inflate(R.layout.menu_item_view, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(menuList[position],position)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * This handler is installed in init, but bindItems replaces it on every bind with one that
         * also updates selectedPos.
         */
        override fun onClick(v: View?) {
            mClickListener.onClick(adapterPosition, v)
        }

        fun bindItems(menu: String,pos:Int) {
            val textViewName = itemView.findViewById(R.id.tv_title) as TextView
            val llView = itemView.findViewById(R.id.ll_view) as LinearLayout
            textViewName.text = menu
            // For example, selectedPos 2 gives row 2 the selected background and every other row
            // the plain one.
            if(selectedPos==pos){
                llView.setBackgroundResource(R.drawable.selected_menu_rectangle)
            }else{
                llView.setBackgroundResource(R.drawable.menu_rectangle)
            }
            itemView.setOnClickListener {
                // No notify call follows, so the highlight moves only when rows are rebound.
                selectedPos = adapterPosition
                mClickListener.onClick(adapterPosition, v)
            }
        }
    }

    interface ClickListener {
        fun onClick(pos: Int, aView: View?)
    }
}
