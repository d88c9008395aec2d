/*
 * Lists Ticket records in one of two row layouts, chosen by the type given at construction: 0 uses
 * ticket_item_view and 1 uses ticket_sub_item_view. onCreateViewHolder inflates the layout for
 * type, and ViewHolder.bindItems looks up the views of that same layout and fills them. Taps on a
 * whole row, and on the View label of a type 0 row, go to the ClickListener set through
 * setOnItemClickListener, together with the position and the ticket.
 */
package com.bradelio.iems_vendor.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.Ticket
import com.bradelio.iems_vendor.utils.Utils

class TicketsListAdapter(
    val menuList: ArrayList<Ticket>,
    val context: Context,
    var type: Int
) :
    RecyclerView.Adapter<TicketsListAdapter.ViewHolder>() {

    /**
     * Must be set through setOnItemClickListener before any row is tapped; because it is lateinit,
     * a tap before that throws.
     */
    lateinit var mClickListener: ClickListener
    lateinit var v: View

    interface ClickListener {
        fun onClick(pos: Int, ticket: Ticket)
    }

    fun setOnItemClickListener(aClickListener: ClickListener) {
        mClickListener = aClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only types 0 and 1 assign v here, so creating a ViewHolder needs one of those two
        // values.
        when (type) {
            0 -> {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ticket_item_view, parent, false)
            }
            1 -> {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ticket_sub_item_view, parent, false)
            }

        }
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = menuList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(menuList[position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * adapterPosition is read when the tap happens, not at bind time, so the ticket passed
         * matches the row's current place in menuList.
         */
        override fun onClick(v: View) {
            mClickListener.onClick(adapterPosition, menuList[adapterPosition])
        }

        fun bindItems(menu: Ticket, pos: Int) {
            if (type == 0) {
                val tvTicketNo = itemView.findViewById<TextView>(R.id.tv_ticket_no)
                val tvTicketPriority = itemView.findViewById<TextView>(R.id.tv_ticket_priority)
                val tvTicketType = itemView.findViewById<TextView>(R.id.tv_ticket_type)
                val tvTicketRaise = itemView.findViewById<TextView>(R.id.tv_ticket_raise)
                val tvTicketAssign = itemView.findViewById<TextView>(R.id.tv_ticket_assign)
                val tvTicketClose = itemView.findViewById<TextView>(R.id.tv_ticket_close)
                val tvTicketStatus = itemView.findViewById<TextView>(R.id.tv_ticket_status)
                val tvTicketView = itemView.findViewById<TextView>(R.id.tv_ticket_view)
                val vViewSupport = itemView.findViewById<View>(R.id.v_view_support)

                // Missing fields show N/A, so no text is left over from a reused row.
                tvTicketNo.text = menu.ticketNo ?: "N/A"
                tvTicketPriority.text = menu.issuePriority ?: "N/A"
                tvTicketType.text = menu.ticketType ?: "N/A"

                // A null result from Utils.formatDateTime shows N/A.
                val input = Utils.formatDateTime(menu.createdOn)
                tvTicketRaise.text = input ?: "N/A"

                tvTicketAssign.text = menu.assignedTo ?: "N/A"
                // The closed time is taken from the last entry of ticketDetails, when there is
                // one.
                var output =
                    menu.ticketDetails?.lastOrNull()?.issueClosedOn

                tvTicketClose.text =
                    output ?: "N/A"

                // Status codes 42, 33 and 43 map to labels; any other status is shown unchanged,
                // and a null status is shown as a single space.
                tvTicketStatus.text = when (menu.status) {
                    "42" -> "New"
                    "33" -> "Completed"
                    "43" -> "Re-Opened"
                    else -> menu.status ?: " "
                }
                // The divider is hidden under the last row only; with three tickets, position 2
                // hides it while 0 and 1 show it. Both branches set visibility because rows are
                // reused.
                if (pos == menuList.size - 1) {
                    vViewSupport.visibility = View.GONE
                } else {
                    vViewSupport.visibility = View.VISIBLE
                }
                // Status 33 offers Re-Open and every other status offers View; the label's
                // listener passes the ticket bound to this row.
                tvTicketView.text = if (menu.status == "33") "Re-Open" else "View"

                tvTicketView.setOnClickListener { mClickListener.onClick(adapterPosition, menu) }
            } else if (type == 1) {
                val vDViewSupport = itemView.findViewById<View>(R.id.v_d_view_support)
                val tvDTicketRaise = itemView.findViewById<TextView>(R.id.tv_d_ticket_raise)
                val tvDTicketDes = itemView.findViewById<TextView>(R.id.tv_d_ticket_des)
                val tvDTicketClose = itemView.findViewById<TextView>(R.id.tv_d_ticket_close)
                val tvDResolveDes = itemView.findViewById<TextView>(R.id.tv_d_resolve_des)

                // Here the raised time is shown as stored, while the closed time below goes
                // through Utils.formatDateTime.
                tvDTicketRaise.text = menu.createdOn ?: "N/A"
                tvDTicketDes.text = menu.issueDescription ?: "N/A"
                var input = Utils.formatDateTime(menu.issueClosedOn)
                tvDTicketClose.text =
                    input ?: "N/A"

                tvDResolveDes.text = menu.resolutionDescription ?: "N/A"
                // Same last-row divider rule as for type 0 rows.
                if (pos == menuList.size - 1) {
                    vDViewSupport.visibility = View.GONE
                } else {
                    vDViewSupport.visibility = View.VISIBLE
                }
            }
        }
    }

}
