/*
 * Shows a list of MenuData entries as tappable card rows. Tapping a row starts the Activity that
 * matches the entry's name, then marks that row as selected. onCreateViewHolder inflates rowitem,
 * and MyViewHolder looks up its views once. onBindViewHolder fills in the label and icon, attaches
 * the click handler and paints the row background from selectedItemPosition. Several labels pick
 * their Activity by the value of mSP.getvendorTypeCode(), which is read at tap time rather than at
 * bind time. The selection lives only in this adapter: each tap stores the tapped position and
 * rebinds every row, so only the tapped row shows the highlight.
 */
package com.bradelio.iems_vendor.view.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.MenuData
import com.bradelio.iems_vendor.utils.SP
import com.bradelio.iems_vendor.view.BarSalesActivity
import com.bradelio.iems_vendor.view.BarSetupActivity
import com.bradelio.iems_vendor.view.BarStockActivity
import com.bradelio.iems_vendor.view.BreakageActivity
import com.bradelio.iems_vendor.view.BreakageWineryActivity
import com.bradelio.iems_vendor.view.CreateIndentActivity
import com.bradelio.iems_vendor.view.IndentActivity
import com.bradelio.iems_vendor.view.IndentListActivity
import com.bradelio.iems_vendor.view.ManualSaleActivity
import com.bradelio.iems_vendor.view.MasterDataActivity
import com.bradelio.iems_vendor.view.PriceDataActivity
import com.bradelio.iems_vendor.view.ReportsActivity
import com.bradelio.iems_vendor.view.SalesActivity
import com.bradelio.iems_vendor.view.ShipmentListActivity
import com.bradelio.iems_vendor.view.ShortageActivity
import com.bradelio.iems_vendor.view.StockActivity
import com.bradelio.iems_vendor.view.SupportActivity
import com.bradelio.iems_vendor.view.VerifyActivity
import com.bradelio.iems_vendor.view.WinerySalesActivity

class CustomAdapter(val context: Context, val menuDataList: ArrayList<MenuData>) :
    RecyclerView.Adapter<CustomAdapter.MyViewHolder>() {

    /**
     * -1 matches no adapter position, because positions start at 0. So no row is highlighted until
     * the first tap.
     */
    var selectedItemPosition: Int = -1 // Track the selected item position
    val mSP: SP


    init {
        // Built from the same context the adapter receives; the vendor code branches below query
        // it again on every tap.
        mSP = SP(context)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout params of rowitem's root are applied.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rowitem, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Runs each time a row comes into view or the data set is notified. It replaces the click
     * listener on the reused holder, so the handler always matches the data and position of this
     * binding.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val data = menuDataList[position]

        // Set the name of the menu item
        holder.itemTextView.text = data.name

        // Set the icon of the menu item
        val imageView = holder.imageView
        // If icon is null, the !! throws NullPointerException during binding, so every entry needs
        // a drawable resource id.
        imageView.setImageResource(data.icon!!)



        // Handle item click by opening the matching screen
        holder.cardView.setOnClickListener {
            // The when checks data.name against each branch in order and takes the first equal
            // one. A name that matches no branch starts nothing but still reaches the selection
            // update after the when.
            when (data.name) {
                "Price Data" -> {
                    val intent = Intent(context, PriceDataActivity::class.java)
                    intent.putExtra("type", "Price Data")
                    context.startActivity(intent)

                }

                // This value is read from the string resource on each tap. Because it comes before
                // the literal labels, a name equal to that resource opens SupportActivity even if
                // a later literal has the same text.
                context.getString(R.string.support) -> {
                    val intent = Intent(context, SupportActivity::class.java)
                    context.startActivity(intent)

                }

                "Manual Sales" -> {
                    val intent = Intent(context, ManualSaleActivity::class.java)
                    intent.putExtra("type", "Price Data")
                    context.startActivity(intent)
                }

                "Reports" -> {
                    val intent = Intent(context, ReportsActivity::class.java)
                    intent.putExtra("type", "Reports")
                    context.startActivity(intent)
                }
                "Indent" -> {
                    val intent = Intent(context, IndentListActivity::class.java)
                    intent.putExtra("type", "Indent")
                    context.startActivity(intent)

                }

                "Create Indent" -> context.startActivity(Intent(context, CreateIndentActivity::class.java))

                "Support" -> {
                    val intent = Intent(context, IndentActivity::class.java)
                    intent.putExtra("type", "Support")
                    context.startActivity(intent)
                }

                "Bar Setup" -> {
                    val intent = Intent(context, BarSetupActivity::class.java)
                    intent.putExtra("type", "Bar Setup")
                    context.startActivity(intent)
                }

                "Breakage" -> {
                    // Only W4, A4 and 2B are handled. Any other value starts no Activity, and the
                    // tap just moves the highlight.
                    if (mSP.getvendorTypeCode() == "W4") {
                        val intent = Intent(context, BreakageWineryActivity::class.java)
                        intent.putExtra("type", "Breakage")
                        context.startActivity(intent)
                    } else if (mSP.getvendorTypeCode() == "A4") {
                        val intent = Intent(context, BreakageActivity::class.java)
                        intent.putExtra("type", "Breakage")
                        context.startActivity(intent)
                    } else if (mSP.getvendorTypeCode() == "2B") {
                        val intent = Intent(context, BreakageActivity::class.java)
                        intent.putExtra("type", "Breakage")
                        context.startActivity(intent)
                    }

                }

                "Shortage" -> {
                    // Uses the same three codes as Breakage. W4 opens BreakageWineryActivity with
                    // the type extra set to "Shortage" instead of "Breakage". Any other code
                    // starts nothing.
                    if (mSP.getvendorTypeCode() == "W4") {
                        val intent = Intent(context, BreakageWineryActivity::class.java)
                        intent.putExtra("type", "Shortage")
                        context.startActivity(intent)
                    } else if (mSP.getvendorTypeCode() == "A4") {
                        val intent = Intent(context, ShortageActivity::class.java)
                        intent.putExtra("type", "Shortage")
                        context.startActivity(intent)
                    } else if (mSP.getvendorTypeCode() == "2B") {
                        val intent = Intent(context, ShortageActivity::class.java)
                        intent.putExtra("type", "Shortage")
                        context.startActivity(intent)
                    }

                }

                "Stock Receipts" -> {
                    // The extra value is "Shipment", not the menu label "Stock Receipts".
                    val intent = Intent(context, ShipmentListActivity::class.java)
                    intent.putExtra("type", "Shipment")
                    context.startActivity(intent)


                }

                "Master Data" -> {
                    val intent = Intent(context, MasterDataActivity::class.java)
                    intent.putExtra("type", "Master Data")
                    context.startActivity(intent)

                }

                "Sales" -> {
                    // Only W4, A4 and CS4 are matched explicitly. Every other value, including 2B,
                    // falls to the final else and opens BarSalesActivity.
                    if (mSP.getvendorTypeCode() == "W4") {
                        val intent = Intent(context, WinerySalesActivity::class.java)
                        intent.putExtra("type", "Sales")
                        context.startActivity(intent)
                    } else if (mSP.getvendorTypeCode() == "A4") {
                        val intent = Intent(context, SalesActivity::class.java)
                        intent.putExtra("type", "Sales")
                        context.startActivity(intent)
                    } else if (mSP.getvendorTypeCode() == "CS4") {
                        val intent = Intent(context, SalesActivity::class.java)
                        intent.putExtra("type", "Sales")
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, BarSalesActivity::class.java)
                        intent.putExtra("type", "Sales")
                        context.startActivity(intent)
                    }

                }


                "Stock" -> {

                    // A4 and CS4 open StockActivity, 2B opens BarStockActivity, and any other
                    // value also opens StockActivity.
                    if (mSP.getvendorTypeCode() == "A4" || mSP.getvendorTypeCode() == "CS4") {
                        val intent = Intent(context, StockActivity::class.java)
                        intent.putExtra("type", "Stock")
                        context.startActivity(intent)
                    } else if (mSP.getvendorTypeCode() == "2B") {
                        val intent = Intent(context, BarStockActivity::class.java)
                        intent.putExtra("type", "Stock")
                        context.startActivity(intent)
                        // This branch and the else below update the selection and return from the
                        // lambda themselves, skipping the shared steps after the when. The visible
                        // result is the same as falling through.
                        selectedItemPosition = position
                        notifyDataSetChanged()
                        return@setOnClickListener
                    } else {
                        val intent = Intent(context, StockActivity::class.java)
                        intent.putExtra("type", "Stock")
                        context.startActivity(intent)
                        selectedItemPosition = position
                        notifyDataSetChanged()
                        return@setOnClickListener
                    }


                }

                "Bottle verification" -> {
                    val intent = Intent(context, VerifyActivity::class.java)
                    intent.putExtra("type", "Bottle verification")
                    context.startActivity(intent)

                }

                context.getString(R.string.support) -> {
                    val intent = Intent(context, SupportActivity::class.java)
                    context.startActivity(intent)

                }

            }
            // Example: row 2 is highlighted and row 5 is tapped. selectedItemPosition becomes 5
            // and notifyDataSetChanged rebinds every row, so row 2 returns to the default color
            // and row 5 gets the selection color. The position used here is the one captured when
            // this row was bound.
            selectedItemPosition = position
            notifyDataSetChanged()
        }

        // Set a background color to the LinearLayout or its root view
        if (selectedItemPosition == position) {
            // Set the new background color to indicate the selection
            holder.ll_cardView.setBackgroundColor(Color.parseColor("#F2BC57"))
        } else {
            // Set the default background color for unselected items
            holder.ll_cardView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }


    }

    /**
     * The row count follows the list, so changes to menuDataList appear only after a notify call.
     */
    override fun getItemCount(): Int {
        // Return the size of your menu data list
        return menuDataList.size
    }

    // ViewHolder class for menu item views
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Define your views here
        var itemTextView: TextView = itemView.findViewById<TextView>(R.id.tv_menu_name)
        /**
         * These ids must exist in rowitem. Otherwise findViewById returns null and these non-null
         * properties throw while the holder is built.
         */
        var imageView: ImageView = itemView.findViewById<ImageView>(R.id.imgView)
        var cardView: CardView = itemView.findViewById<CardView>(R.id.card_view)
        /**
         * This LinearLayout is the view that gets recolored in onBindViewHolder; the CardView
         * above is the one that receives the click.
         */
        val ll_cardView: LinearLayout = itemView.findViewById(R.id.ll_cardView)

    }


}
