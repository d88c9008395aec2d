/*
 * Lets the user manage bar counters and their tables. The four tab labels swap which sections are
 * visible, and the selected label turns orange. The counter form and the edit and table dialogs
 * write into LoginViewModel and start a request. Replies come back through the userLogin and
 * userDialog LiveData observers. Those observers fill the counter list, open the table-list
 * dialog, or show the result message. Clicks on adapter rows arrive in onClick with a type string.
 * The isEditCounter flag is shared by onClick and the userLogin observer, and it decides what
 * happens after a plain result reply.
 */
package com.bradelio.iems_vendor.view

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.BarCommonAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel
import org.json.JSONObject

class BarSetupActivity : BaseActivity(), BarCommonAdapter.ClickListener {
    /**
     * Declared but never assigned or read in this class.
     */
    lateinit var v: View
    /**
     * Nullable, so every use goes through a safe call; it is assigned in init before any listener
     * can fire.
     */
    var viewmodel: LoginViewModel? = null

    @BindView(R.id.tv_bar)
    lateinit var tv_bar: TextView

    @BindView(R.id.tv_counter)
    lateinit var tv_counter: TextView

    @BindView(R.id.ll_counter)
    lateinit var ll_counter: LinearLayout

    @BindView(R.id.ll_list_counter)
    lateinit var ll_list_counter: LinearLayout

    @BindView(R.id.tv_table)
    lateinit var tv_table: TextView

    @BindView(R.id.tv_add_cocktail)
    lateinit var tv_add_cocktail: TextView

    @BindView(R.id.iv_bar_backs)
    lateinit var iv_bar_backs: ImageView

    @BindView(R.id.tv_bar_iml)
    lateinit var tv_bar_iml: TextView

    @BindView(R.id.tv_bar_beer)
    lateinit var tv_bar_beer: TextView

    @BindView(R.id.ll_bar_imlprice)
    lateinit var ll_bar_imlprice: LinearLayout

    @BindView(R.id.ll_bar_iml)
    lateinit var ll_bar_iml: LinearLayout

    @BindView(R.id.ll_bar_beerprice)
    lateinit var ll_bar_beerprice: LinearLayout

    @BindView(R.id.ll_bar_beer)
    lateinit var ll_bar_beer: LinearLayout

    @BindView(R.id.rv_counters)
    lateinit var rv_counters: RecyclerView

    @BindView(R.id.tv_save)
    lateinit var tv_save: TextView

    @BindView(R.id.et_counter)
    lateinit var et_counter: EditText

    @BindView(R.id.et_counte_holder)
    lateinit var et_counte_holder: EditText

    @BindView(R.id.et_area)
    lateinit var et_area: EditText
    /**
     * Set by onClick and the counter tab. The userLogin observer reads it after a result reply:
     * true reloads the counter list, false clears the viewmodel's counter fields.
     */
    var isEditCounter: Boolean = false
    /**
     * Parsed login JSON holding "userId" and "locId". It is only assigned when a login string is
     * stored, and the save handlers and table dialog read it unconditionally.
     */
    lateinit var response: JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bar_setup)
        // Binding must follow setContentView so the annotated views exist, and must precede init,
        // which uses them.
        ButterKnife.bind(this)
        init()
    }

    fun init() {
        // The ViewModel is scoped to this activity, so it keeps its fields and LiveData across
        // recreation.
        viewmodel = ViewModelProviders.of(this).get(LoginViewModel::class.java!!)
        // Pushes the current connectivity state into the viewmodel before any request is made.
        viewmodel?.isOnLine()?.setValue(isOnline())
        iv_bar_backs.setOnClickListener({ finish() })
        isEditCounter = false
        rv_counters.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        // Observers are registered before any click handler can issue a request.
        initObservables()
        // The location id from the stored login is copied into the viewmodel; the "viewTable"
        // request later reads it from there.
        var spmodel = getMSP()?.getString(Constants.LOGIN, null)
        if (spmodel != null) {
            response = JSONObject(spmodel)
            viewmodel?.locationId?.set(response?.getString("locId"))
        }
        // Shows the counter form and hides every other section. Unlike the other tabs, it also
        // resets isEditCounter, so a later save is treated as a new counter.
        tv_counter.setOnClickListener {
            isEditCounter = false
            tv_counter.setTextColor(resources.getColor(R.color.colorOrange))
            tv_table.setTextColor(resources.getColor(R.color.colorText))
            tv_add_cocktail.setTextColor(resources.getColor(R.color.colorText))
            tv_bar.setTextColor(resources.getColor(R.color.colorText))
            ll_counter.setVisibility(View.VISIBLE)
            ll_list_counter.setVisibility(View.GONE)
            ll_bar_iml.setVisibility(View.GONE)
            ll_bar_beer.setVisibility(View.GONE)
            ll_bar_imlprice.setVisibility(View.GONE)
            ll_bar_beerprice.setVisibility(View.GONE)
        }

        // Requests the counter list and shows the progress dialog. The reply is handled by the
        // userLogin observer, which fills rv_counters.
        tv_table.setOnClickListener {
            tv_counter.setTextColor(resources.getColor(R.color.colorText))
            tv_table.setTextColor(resources.getColor(R.color.colorOrange))
            tv_add_cocktail.setTextColor(resources.getColor(R.color.colorText))
            tv_bar.setTextColor(resources.getColor(R.color.colorText))
            ll_counter.setVisibility(View.GONE)
            ll_bar_iml.setVisibility(View.GONE)
            ll_bar_beer.setVisibility(View.GONE)
            ll_bar_imlprice.setVisibility(View.GONE)
            ll_bar_beerprice.setVisibility(View.GONE)
            viewmodel?.barCounterList()
            progressDialogShow()
            ll_list_counter.setVisibility(View.VISIBLE)
        }

        // Hides every section, so only the tab row stays visible.
        tv_add_cocktail.setOnClickListener {
            tv_counter.setTextColor(resources.getColor(R.color.colorText))
            tv_table.setTextColor(resources.getColor(R.color.colorText))
            tv_add_cocktail.setTextColor(resources.getColor(R.color.colorOrange))
            tv_bar.setTextColor(resources.getColor(R.color.colorText))
            ll_counter.setVisibility(View.GONE)
            ll_list_counter.setVisibility(View.GONE)
            ll_bar_iml.setVisibility(View.GONE)
            ll_bar_beer.setVisibility(View.GONE)
            ll_bar_imlprice.setVisibility(View.GONE)
            ll_bar_beerprice.setVisibility(View.GONE)
        }

        // Shows both price sections and the first sub-panel. ll_bar_beer stays hidden until its
        // sub-tab is picked.
        tv_bar.setOnClickListener {
            tv_counter.setTextColor(resources.getColor(R.color.colorText))
            tv_table.setTextColor(resources.getColor(R.color.colorText))
            tv_add_cocktail.setTextColor(resources.getColor(R.color.colorText))
            tv_bar.setTextColor(resources.getColor(R.color.colorOrange))
            ll_counter.setVisibility(View.GONE)
            ll_list_counter.setVisibility(View.GONE)
            ll_bar_imlprice.setVisibility(View.VISIBLE)
            ll_bar_iml.setVisibility(View.VISIBLE)
            ll_bar_beerprice.setVisibility(View.VISIBLE)
        }

        // Sub-tabs inside the bar tab: each shows its own panel, hides the other, and swaps the
        // white/grey label colors.
        tv_bar_iml.setOnClickListener {
            ll_bar_imlprice.setVisibility(View.VISIBLE)
            ll_bar_iml.setVisibility(View.VISIBLE)
            ll_bar_beer.setVisibility(View.GONE)
            tv_bar_iml.setTextColor(Color.parseColor("#FFFFFF"))
            tv_bar_beer.setTextColor(Color.parseColor("#CDCACA"))
        }

        tv_bar_beer.setOnClickListener {
            ll_bar_beer.setVisibility(View.VISIBLE)
            ll_bar_iml.setVisibility(View.GONE)
            ll_bar_beerprice.setVisibility(View.VISIBLE)
            tv_bar_beer.setTextColor(Color.parseColor("#FFFFFF"))
            tv_bar_iml.setTextColor(Color.parseColor("#CDCACA"))
        }

        // Form text is copied into the viewmodel before validation, so the viewmodel holds it even
        // when the check fails.
        tv_save.setOnClickListener {
            viewmodel?.counterName?.set(et_counter.text.toString())
            viewmodel?.counterHolderName?.set(et_counte_holder.text.toString())
            viewmodel?.area?.set(et_area.text.toString())
            // Only empty strings are rejected, so a field of spaces passes. The 0 passed as the
            // second argument stands where the edit dialog passes the counter's existing id.
            if (viewmodel?.counterName?.get() != "" && viewmodel?.counterHolderName?.get() != "" && viewmodel?.area?.get() != "") {
                progressDialogShow()
                viewmodel?.createCounter(response?.getString("userId"), 0)
            } else {
                Toast.makeText(this, "fill the details", Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun initObservables() {
        // One observer serves several reply shapes. Which data field is non-null picks the branch:
        // a counter list, then a table count, and otherwise a plain result message.
        viewmodel?.userLogin?.observe(this, Observer<User> { user ->
            progressDialogDismiss()
            if (user != null && user?.statusCode != null){
                if (user?.statusCode == Constants.statusCode) {
                    if (user?.data != null) {
                        if (user?.data?.mCounters?.barCounterdetails != null) {
                            // Mode 1 makes the adapter render counter rows. This activity receives
                            // row clicks through onClick.
                            val adapter = BarCommonAdapter(user?.data?.mCounters?.barCounterdetails!!, this, 1)
                            rv_counters.setAdapter(adapter)
                            adapter.setOnItemClickListener(this)
                        } else if (user?.data?.mBarTablesCount != null) {
                            if (user?.data?.mBarTablesCount?.barTables != null) {
                                // A table-count reply opens the table-list dialog instead of
                                // touching the main list.
                                tableList(user?.data!!)
                            }
                        } else {
                            // Any other successful reply is treated as the result of a create or
                            // edit call.
                            displayDialog(" " + user?.data?.result)
                            // After an edit or a table creation, the list section is reopened and
                            // reloaded. After a new counter, only the viewmodel fields are
                            // cleared; the EditTexts keep their text.
                            if (isEditCounter) {
                                progressDialogShow()
                                ll_list_counter.setVisibility(View.VISIBLE)
                                viewmodel?.barCounterList()
                            } else {
                                viewmodel?.area?.set("")
                                viewmodel?.counterHolderName?.set("")
                                viewmodel?.counterName?.set("")
                            }
                        }
                    }
                } else displayDialog(" " + user?.message)
            } else displayDialog(" " + user?.message)
        })

        // Replies to userDialog show their result and then simulate a tap on the list tab. That
        // tap hides the other sections and requests a fresh counter list.
        viewmodel?.userDialog?.observe(this, Observer<User> { user ->
            progressDialogDismiss()
            if (user != null && user?.statusCode != null) {
                if (user?.statusCode == Constants.statusCode) {
                    displayDialog(" " + user?.data?.result)
                    // performClick runs the tab listener synchronously, including its
                    // progressDialogShow call.
                    tv_table.performClick()
                } else displayDialog(" " + user?.message)
            } else displayDialog(" " + user?.message)
        })
    }

    /**
     * Dispatches adapter row actions by type string; any other type does nothing.
     */
    override fun onClick(user: User, type: String) {
        when (type) {
            "editCounter" -> {
                isEditCounter = true
                editCounter(user)
            }
            "viewTable" -> {
                isEditCounter = false
                // Only the location and counter ids are filled. The reply arrives in userLogin as
                // a table count and opens tableList.
                val data = RequestData()
                data?.locationId = viewmodel?.locationId?.get()
                data?.counterId = user.counterId.toString()
                viewmodel?.tableList(data)
                progressDialogShow()
            }
            "addTable" -> {
                // Set to true so that, after the table is created, the userLogin observer reloads
                // the counter list.
                isEditCounter = true
                tableCreation(user)
            }
        }
    }

    /**
     * Opens a non-cancellable dialog prefilled with the counter's values. Saving writes into the
     * same viewmodel fields the main form uses, so they replace whatever the main form had set.
     */
    fun editCounter(user: User) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.edit_counter_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val etCounter: EditText = dialog.findViewById(R.id.et_counter_edit) as EditText
        val etCounterHolder: EditText = dialog.findViewById(R.id.et_counte_holder_edit) as EditText
        val etArea: EditText = dialog.findViewById(R.id.et_area_edit) as EditText

        etCounter.setText(user.counterName)
        etCounterHolder.setText(user.counterHolderName)
        etArea.setText(user.counterArea)
        val ivCancel: ImageView = dialog.findViewById(R.id.iv_close) as ImageView
        ivCancel.setOnClickListener({
            dialog.dismiss()
        })
        dialog.findViewById<TextView>(R.id.tv_save_edit).setOnClickListener {
            viewmodel?.counterName?.set(etCounter.text.toString())
            viewmodel?.counterHolderName?.set(etCounterHolder.text.toString())
            viewmodel?.area?.set(etArea.text.toString())
            if (viewmodel?.counterName?.get() != "" && viewmodel?.counterHolderName?.get() != "" && viewmodel?.area?.get() != "") {
                progressDialogShow()
                // The existing counter id is sent, so the request targets this counter rather than
                // a new one. The dialog stays open when validation fails.
                viewmodel?.createCounter(response?.getString("userId"), user.counterId!!.toInt())
                dialog.dismiss()
            } else {
                Toast.makeText(this, "fill the details", Toast.LENGTH_SHORT).show()
            }
        }

        dialog.show()
    }

    /**
     * Collects table details for the given counter. The seating capacity is parsed with toInt, so
     * that field must hold a whole number for the request to be built.
     */
    fun tableCreation(user: User) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.table_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val etTableName: EditText = dialog.findViewById(R.id.et_table_name) as EditText
        val etSeatCap: EditText = dialog.findViewById(R.id.et_seating_cap) as EditText
        val etTableBearer: EditText = dialog.findViewById(R.id.et_table_bearer_name) as EditText
        val ivCancel: ImageView = dialog.findViewById(R.id.iv_close_table) as ImageView
        ivCancel.setOnClickListener({
            dialog.dismiss()
        })
        dialog.findViewById<TextView>(R.id.tv_save_table).setOnClickListener {

            if (etTableName?.text?.toString() != "" && etSeatCap?.text?.toString() != "" && etTableBearer?.text?.toString() != "") {
                progressDialogShow()
                val data = RequestData()
                data?.tableName = etTableName?.text?.toString()
                data?.seatingCapacity = etSeatCap?.text?.toString()?.toInt()
                data?.tableBearerName = etTableBearer?.text?.toString()
                // Location and updater ids come from the stored login JSON, not from the
                // viewmodel.
                data?.locationId = response?.getString("locId")
                data?.updatedBy = response?.getString("userId")
                data?.updatedOn = Utils.currentDate()
                data?.counterId = user.counterId.toString()
                // A tableId of 0 is sent for every table made here, in the same way createCounter
                // gets 0 from the main form.
                data?.tableId = 0
                viewmodel?.createTable(data)
                dialog.dismiss()
            } else {
                Toast.makeText(this, "fill the details", Toast.LENGTH_SHORT).show()
            }
        }

        dialog.show()
    }

    /**
     * Shows the counter's tables in a dialog list using adapter mode 2. The caller has already
     * checked that barTables is non-null, which the !! relies on.
     */
    fun tableList(user: User) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.table_list_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.findViewById<RecyclerView>(R.id.rv_tables)
                .setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        val adapter = BarCommonAdapter(user?.mBarTablesCount?.barTables!!, this, 2)
        dialog.findViewById<RecyclerView>(R.id.rv_tables).setAdapter(adapter)
        // The close button id matches the one in the table creation dialog, but here it is looked
        // up in table_list_dialog.
        val ivCancel: ImageView = dialog.findViewById(R.id.iv_close_table) as ImageView
        ivCancel.setOnClickListener({
            dialog.dismiss()
        })
        dialog.show()
    }
}
