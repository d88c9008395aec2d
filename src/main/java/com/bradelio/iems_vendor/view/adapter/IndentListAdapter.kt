/*
 * Displays a paged list of User records in a RecyclerView, in one of two row layouts chosen by the
 * type string given at construction. The backing list changes only through add, remove, clear and
 * the footer methods, and each of these notifies the RecyclerView of the single position that
 * changed. A loading row is a blank User appended to the end while isLoadingAdded is true, and
 * getItemViewType turns that last slot into the progress layout. Each row's status text comes from
 * a JSON status list that is read from the SP preferences on every bind.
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
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.SP

import org.json.JSONArray

class IndentListAdapter(
    private val context: Context,
    sp: SP,
    type: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val ITEM = 0
        private const val LOADING = 1
    }
    /**
     * True from addLoadingFooter until removeLoadingFooter or clear, and only then is the last
     * position reported as LOADING.
     */
    private var isLoadingAdded = false
    /**
     * Must be set through setOnItemClickListener before a Receive tap in the non-Indent layout,
     * because that handler calls it with no check.
     */
    lateinit var  mClickListener: ClickListener
    var mSP = sp
    var type = type
    /**
     * setMovies replaces this whole list, and getItemCount treats a null list as zero rows.
     */
    private var indents: MutableList<User>? = ArrayList()

    fun setOnItemClickListener(aClickListener: ClickListener) {
        mClickListener = aClickListener
    }
    fun getMovies(): MutableList<User>? {
        return indents
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, so the caller has to trigger a
     * refresh itself.
     */
    fun setMovies(indents: MutableList<User>?) {
        this.indents = indents
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder? = when (viewType) {
            ITEM -> {
                getViewHolder(parent, inflater)
            }
            LOADING -> {
                val v2 = inflater.inflate(R.layout.item_progress, parent, false)
                LoadingVH(v2)
            }
            else -> null
        }
        // Unknown view types fail here with a NullPointerException
        return holder!!
    }

    private fun getViewHolder(parent: ViewGroup, inflater: LayoutInflater): RecyclerView.ViewHolder {
        val v1 = inflater.inflate(R.layout.item_list, parent, false)
        return IndentVH(v1)
    }

    override fun getItemCount(): Int {
        return if (indents == null) 0 else indents!!.size
    }

    /**
     * Only the last position can be the footer, and only while the flag is set. For example, with
     * 11 items and the flag on, position 10 is LOADING and positions 0 to 9 are ITEM, so new pages
     * are expected only after the footer has been removed.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == indents!!.size - 1 && isLoadingAdded) LOADING else ITEM
    }

    /**
     * Appends the item and notifies just the new last index.
     */
    fun add(mc: User) {
        indents!!.add(mc)
        notifyItemInserted(indents!!.size - 1)
    }

    /**
     * Sends one insertion notification per element rather than one for the whole range.
     */
    fun addAll(mcList: List<User>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    /**
     * Removes only the first element equal to the given one; if the element is absent, nothing
     * changes.
     */
    fun remove(city: User) {
        val position = indents!!.indexOf(city)
        if (position > -1) {
            indents!!.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Clears the flag first so a footer, if present, is removed like any other row. It then
     * removes index 0 until the list is empty, notifying one removal each time.
     */
    fun clear() {
        isLoadingAdded = false
        while (itemCount > 0) remove(getItem(0))
    }

    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    /**
     * The placeholder User carries no data and is recognised only by being last while the flag is
     * true.
     */
    fun addLoadingFooter() {
        isLoadingAdded = true
        add(User())
    }

    /**
     * Removes whatever is in the last slot, so it should be called while the footer is still last
     * and the list is not empty.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false
        val position = indents!!.size - 1
        val item = getItem(position)
        if (item != null) {
            indents!!.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun getItem(position: Int): User {
        return indents!![position]
    }

    /**
     * Reads the fields up front. The Indent layout uses the positional component values, and the
     * other layout uses named properties of the same item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = indents!![position]
        var number = result.component19()
        var status = result.component22()
        var index = result.component23()
        var indentType = result.component25()
        var value = result.component26()
        var mobile = result.component31()
        var stp = result.component32()
        when (getItemViewType(position)) {
            ITEM -> {
                val movieVh = holder as IndentVH
                // "Indent" fills the number, type, value, issue price and spl margin rows. Any
                // other type shows tpBarcode, icdcNumber and icdcCode and hides the value, price
                // and margin rows.
                if(type == "Indent") {
                    movieVh.mTvIndentNumber.text = number
                    movieVh.mTvIndentType.visibility = View.VISIBLE
                    movieVh.mTvIndentValue.visibility = View.VISIBLE
                    movieVh.mTvIssuePrice.visibility = View.VISIBLE
                    movieVh.mTvSplMargin.visibility = View.VISIBLE
                    movieVh.mTvIndentValue.visibility = View.VISIBLE
                    movieVh.mTvIndentType.text = "Indent Type : ${indentType.toString()}"
                    movieVh.mTvIndentValue.text = "Value : ${value.toString()}"
                    movieVh.mTvIssuePrice.text = "Issue Price : ${mobile.toString()}"
                    movieVh.mTvSplMargin.text = "Spl Margin : ${stp.toString()}"
                    // The status list is a JSON array stored in preferences; each entry's "id" is
                    // matched against the item status to show its "displayName". With no stored
                    // list or no matching entry, the status text is left empty.
                    movieVh.mTvStatus.text = ""
                    // In this layout the Receive action stays hidden on every path, whatever the
                    // status.
                    movieVh.mTvReceive.visibility = View.GONE
                    val lStatus = mSP?.getString(Constants.STATUS_LIST, null)
                    if (lStatus != null) {
                        val jArray = JSONArray(lStatus)
                        for (count in 0 until jArray.length()) {
                            val jData = jArray.getJSONObject(count)
                            if (jData.getString("id") == status.toString()) {
                                if(status.toString() == Constants.NEW){
                                    movieVh.mTvReceive.visibility = View.GONE
                                }else{
                                    movieVh.mTvReceive.visibility = View.GONE
                                }
                                movieVh.mTvStatus.text =
                                    "Status : " + jData.getString("displayName")
                                break
                            }
                        }

                    }
                }else{

                    movieVh.mTvIndentNumber.text = getItem(position).tpBarcode
                    movieVh.mTvIndentType.text = getItem(position).icdcNumber
                    movieVh.mTvIndentValue.text = getItem(position).icdcCode
                    movieVh.mTvIndentValue.visibility = View.GONE
                    movieVh.mTvIssuePrice.visibility = View.GONE
                    movieVh.mTvSplMargin.visibility = View.GONE
                    // Same lookup as above, but it matches the raw status property. On a match,
                    // Receive is shown only when the status value read earlier equals
                    // Constants.NEW.
                    val lStatus = mSP?.getString(Constants.STATUS_LIST, null)
                    if (lStatus != null) {
                        val jArray = JSONArray(lStatus)
                        for (count in 0 until jArray.length()) {
                            val jData = jArray.getJSONObject(count)
                            if (jData.getString("id") == getItem(position).status) {
                                if(status.toString() == Constants.NEW){
                                    movieVh.mTvReceive.visibility = View.VISIBLE
                                }else{
                                    movieVh.mTvReceive.visibility = View.GONE
                                }
                                movieVh.mTvStatus.text =
                                    "Status : " + jData.getString("displayName")
                                break
                            }
                        }
                    }
                    // Captures the position at bind time and passes it, together with that item,
                    // to the listener.
                    movieVh.mTvReceive.setOnClickListener {
                        mClickListener.onClick(position, getItem(position))
                    }
                }
            }
            // The progress row has no data to bind.
            LOADING -> {
                //  Do nothing

            }
        }
    }

    /**
     * Holds the item_progress layout; this row needs no view references.
     */
    inner class LoadingVH(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    }

    /**
     * Looks up the item_list text views once per inflated row, so each bind reuses them instead of
     * searching again.
     */
    protected inner class IndentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvIndentNumber: TextView
        val mTvIndentType: TextView
        val mTvIndentValue: TextView
        val mTvIssuePrice: TextView
        val mTvSplMargin: TextView
        val mTvStatus: TextView
        val mTvCreated: TextView
        val mTvReceive: TextView

        init {
            mTvIndentNumber = itemView.findViewById(R.id.tv_indent_number)
            mTvIndentType = itemView.findViewById(R.id.tv_indent_type)
            mTvIndentValue = itemView.findViewById(R.id.tv_indent_value)
            mTvIssuePrice = itemView.findViewById(R.id.tv_issue_price)
            mTvSplMargin = itemView.findViewById(R.id.tv_spl_margin)
            mTvStatus = itemView.findViewById(R.id.tv_indent_status)
            mTvCreated = itemView.findViewById(R.id.tv_indent_created)
            mTvReceive = itemView.findViewById(R.id.tv_receive)
        }
    }
    /**
     * Implemented by the host to react to the Receive action; it receives the row position and its
     * User.
     */
    interface ClickListener {
        fun onClick(pos: Int, user: User)
    }
}
