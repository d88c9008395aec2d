/*
 * Runs a bar setup screen where the vendor switches between counter, bar, table and cocktail tabs,
 * creates or edits bar counters, and adds or lists the tables of a counter. Tab clicks and adapter
 * row clicks call request methods on a LoginViewModel. Every reply comes back through the single
 * userLogin observer, which uses the reply's payload to decide whether to fill the counter list,
 * open a table list dialog or show a result. The isEditCounter flag is set by whichever action
 * started the request, and it tells that observer whether a plain result should reload the counter
 * list or clear the new-counter form. init must run after ButterKnife binding, because it touches
 * the bound RecyclerView.
 */
package com.bradelio.iems_vendor.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bradelio.iems_vendor.Constants
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.BarsetupFragmentBinding
import com.bradelio.iems_vendor.model.RequestData
import com.bradelio.iems_vendor.model.User
import com.bradelio.iems_vendor.utils.Utils
import com.bradelio.iems_vendor.view.adapter.BarCommonAdapter
import com.bradelio.iems_vendor.viewmodel.LoginViewModel

import org.json.JSONObject

class BarSetupFragment : BaseFragment(),BarCommonAdapter.ClickListener {

    lateinit var binding: BarsetupFragmentBinding
    lateinit var v : View
    /**
     * Every request goes through this view model, and every reply comes back on its userLogin
     * LiveData.
     */
    var viewmodel: LoginViewModel? = null
    /**
     * Login reply parsed in init. It is assigned only when a stored login string exists, and the
     * save paths read userId and locId from it.
     */
    lateinit var response: JSONObject
    /**
     * True while an edit-counter or add-table action is pending. The observer's result branch uses
     * it to choose between reloading the counter list and clearing the create form.
     */
    var isEditCounter = false

    @BindView(R.id.rv_counters)
    lateinit var mRvCounters: RecyclerView

    @BindView(R.id.tv_add_cocktail)
    lateinit var mTvAddCocktail: TextView

    @BindView(R.id.tv_counter)
    lateinit var mTvCounter: TextView

    @BindView(R.id.tv_bar)
    lateinit var mTvBar: TextView

    @BindView(R.id.tv_table)
    lateinit var mTvTable: TextView

    /**
     * Holds the create-counter form, which only the counter tab shows.
     */
    @BindView(R.id.ll_counter)
    lateinit var mLLCounter:LinearLayout

    /**
     * Holds the counter list, shown by the table tab and after an edit or table save returns a
     * result.
     */
    @BindView(R.id.ll_list_counter)
    lateinit var mLLListCounter:LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.barsetup_fragment, container  , false)
        // Binding has to happen before init, which sets the layout manager on mRvCounters.
        ButterKnife.bind(this ,binding.root )


        init()

        return  binding.root
    }

    fun init(){
        // ViewModelProviders.of(this) keeps one instance per fragment, so the view model survives
        // view recreation.
        viewmodel =  ViewModelProviders.of(this).get(LoginViewModel::class.java)

        binding.viewmodel = viewmodel
        viewmodel?.isOnLine?.value = isOnline()
        isEditCounter = false

        mRvCounters.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)

        initObservables()
        // Login JSON saved under Constants.LOGIN. When it is absent, response stays uninitialized
        // and locationId is left unset.
        val s = getMSP()?.getString(Constants.LOGIN,null)
        if (s != null) {
           response  = JSONObject(s)
            // locId is copied into the view model so that the viewTable action can read it back.
            viewmodel?.locationId?.set(response.getString("locId"))
        }
    }

    private fun initObservables(){

        // Observes with the fragment's view lifecycle as owner, so the observer is removed when
        // the view is destroyed and each new onCreateView registers a fresh one.
        viewmodel?.userLogin?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {

            // Each request path shows the progress dialog before the call, so each reply closes it
            // before branching.
            progressDialogDismiss()
            if ( it != null && it.statusCode == Constants.statusCode){
                // Replies are told apart by payload: barCounterDetails means a counter list,
                // barCounterTables means a table list, and anything else is treated as the outcome
                // of a create or edit.
                if (it != null && it.data?.barCounterDetails != null)
                {

                    if (it != null && it.data?.barCounterDetails != null) {
                        // Mode 1 renders counter rows whose viewTable, addTable and editCounter
                        // clicks come back to this fragment. Each list reply replaces the previous
                        // adapter.
                        val mAdapter = BarCommonAdapter(
                            it.data?.barCounterDetails!!,
                            requireContext(),
                            1
                        )
                        mRvCounters.adapter = mAdapter
                        mAdapter.setOnItemClickListener(this)
                    }

                }else if(it != null && it.data?.barCounterTables != null) {
                    // If barTables is null, no dialog opens, though the progress dialog has
                    // already been dismissed.
                    if (it.data?.barCounterTables?.barTables != null) {
                       tableList(it.data?.barCounterTables!!)
                    }
                }else{

                    // Example: saving an edited counter returns neither details nor tables, so the
                    // result is shown here. Because editCounter set isEditCounter to true, the
                    // list is shown and fetched again, and that reply then lands in the
                    // barCounterDetails branch.
                    displayDialog(" " + it?.data?.result)

                    if (isEditCounter )
                    {
                        progressDialogShow()
                        mLLListCounter.visibility = View.VISIBLE
                        viewmodel?.barCounterList()
                    }else{
                        // After a create from the counter tab, clearing the three fields empties
                        // the form for the next entry.
                        viewmodel?.area?.set("")
                        viewmodel?.counterHolderName?.set("")
                        viewmodel?.counterName?.set("")

                    }

               }


            }else{
                // A status code other than Constants.statusCode, or a null reply, ends here with
                // the reply's message.
                displayDialog(" " + it?.message)
            }

        })
    }

    @OnClick(R.id.tv_counter,R.id.tv_bar,R.id.tv_table,R.id.tv_save,R.id.tv_add_cocktail)
    fun onClick(view: View){
        when (view.id){

                R.id.tv_add_cocktail ->{
                    mTvCounter.setTextColor(resources.getColor(R.color.colorText))
                    mTvTable.setTextColor(resources.getColor(R.color.colorText))
                    mTvAddCocktail.setTextColor(resources.getColor(R.color.colorOrange))
                    mTvBar.setTextColor(resources.getColor(R.color.colorText))
                    mLLCounter.visibility = View.GONE
                    mLLListCounter.visibility = View.GONE
                }

            R.id.tv_counter ->{
                // Leaving edit mode means the next plain result clears the form instead of
                // reloading the list.
                isEditCounter = false
                mTvCounter.setTextColor(resources.getColor(R.color.colorOrange))
                mTvTable.setTextColor(resources.getColor(R.color.colorText))
                mTvAddCocktail.setTextColor(resources.getColor(R.color.colorText))
                mTvBar.setTextColor(resources.getColor(R.color.colorText))
                mLLCounter.visibility = View.VISIBLE
                mLLListCounter.visibility = View.GONE
            }
                R.id.tv_bar ->{
                    mTvCounter.setTextColor(resources.getColor(R.color.colorText))
                    mTvTable.setTextColor(resources.getColor(R.color.colorText))
                    mTvAddCocktail.setTextColor(resources.getColor(R.color.colorText))
                    mTvBar.setTextColor(resources.getColor(R.color.colorOrange))
                    mLLCounter.visibility = View.GONE
                    mLLListCounter.visibility = View.GONE
                }
                R.id.tv_table ->{
                    mTvCounter.setTextColor(resources.getColor(R.color.colorText))
                    mTvTable.setTextColor(resources.getColor(R.color.colorOrange))
                    mTvAddCocktail.setTextColor(resources.getColor(R.color.colorText))
                    mTvBar.setTextColor(resources.getColor(R.color.colorText))
                    mLLCounter.visibility = View.GONE
                    // The reply fills mRvCounters, and each row there offers the view, add-table
                    // and edit actions.
                    viewmodel?.barCounterList()
                    progressDialogShow()
                    mLLListCounter.visibility = View.VISIBLE

                }
                R.id.tv_save ->{

                    val name = viewmodel?.counterName?.get()
                    val holderName = viewmodel?.counterHolderName?.get()
                    val area = viewmodel?.area?.get()

                    // The values come from the view-model fields the form fills in; empty strings
                    // are rejected with a toast.
                    if (name != "" && holderName != "" && area != "") {
                        progressDialogShow()
                        // Counter id 0 is passed here, whereas editCounter passes the row's
                        // existing counterId.
                        viewmodel?.createCounter(response.getString("userId"),0)
                    }else{
                        Toast.makeText(activity ,"fill the details",Toast.LENGTH_SHORT).show()
                    }

                }

        }

    }

    /**
     * Row callback from the counter adapter. The type string picks the action, and unknown types
     * are ignored.
     */
    override fun onClick(user: User, type: String) {
        when(type){

            "viewTable" ->{
                // Cleared because this reply is handled by the barCounterTables branch, so no
                // reload or form reset is wanted.
                isEditCounter = false
                val reqData = RequestData()
                reqData.locationId = viewmodel?.locationId?.get()
                reqData.counterId = user.counterId.toString()
                viewmodel?.tableList(reqData)
                progressDialogShow()
            }
            "addTable" ->{
                isEditCounter = true
               tableCreation(user)
            }
            "editCounter" ->{
                isEditCounter = true
               editCounter(user)
            }
        }
    }

/**
 * Opens a modal dialog prefilled with the counter's name, holder and area. Outside touches and
 * back are disabled, so only the close icon or a valid save dismisses it.
 */
fun editCounter(user: User){
    val  dialog = Dialog(requireContext())
    dialog.setContentView(R.layout.edit_counter_dialog)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)

    var name = dialog.findViewById<EditText>(R.id.et_counter_edit)
    name.setText(user.counterName)

    var holderName = dialog.findViewById<EditText>(R.id.et_counte_holder_edit)
    holderName.setText(user.counterHolderName)

    var area = dialog.findViewById<EditText>(R.id.et_area_edit)
    area.setText(user.counterArea)

    val close = dialog.findViewById<ImageView>(R.id.iv_close)
    close.setOnClickListener{
        dialog.dismiss()
    }

    val save = dialog.findViewById<TextView>(R.id.tv_save_edit)
    save.setOnClickListener{

        // The typed values are stored in the same view-model fields that tv_save checks, and the
        // check and request run only after they are stored.
        viewmodel?.counterName?.set(name.text.toString())
        viewmodel?.counterHolderName?.set(holderName.text.toString())
        viewmodel?.area?.set(area.text.toString())


        if ( viewmodel?.counterName?.get() !="" && viewmodel?.counterHolderName?.get()!="" && viewmodel?.area?.get() !="") {
            progressDialogShow()
            viewmodel?.createCounter(response.getString("userId"),user.counterId!!.toInt())
            // The dialog closes only on a valid save; with an empty field it stays open and shows
            // a toast.
            dialog.dismiss()
        }else{
            Toast.makeText(activity ,"fill the details",Toast.LENGTH_SHORT).show()
        }

    }


    dialog.show()
}
  /**
   * Dialog for adding a table to the tapped counter. All three inputs must be non-empty before the
   * request is built.
   */
  fun tableCreation(user: User){
      val   dialog = Dialog(requireContext())
      dialog.setContentView(R.layout.table_dialog)
      dialog.setCanceledOnTouchOutside(false)
      dialog.setCancelable(false)

      var name = dialog.findViewById<EditText>(R.id.et_table_name)

      var seat = dialog.findViewById<EditText>(R.id.et_seating_cap)

      var bearerName = dialog.findViewById<EditText>(R.id.et_table_bearer_name)


      val close = dialog.findViewById<ImageView>(R.id.iv_close_table)
      close.setOnClickListener{
          dialog.dismiss()
      }

      val save = dialog.findViewById<TextView>(R.id.tv_save_table)
      save.setOnClickListener{

          if ((dialog.findViewById<EditText>(R.id.et_table_name).text.toString().isNotEmpty()) && (dialog.findViewById<EditText>(R.id.et_seating_cap).text.toString().isNotEmpty()) && (dialog.findViewById<EditText>(R.id.et_table_bearer_name).text.toString().isNotEmpty())) {
              progressDialogShow()
              val requestData = RequestData()
              requestData.tableName = dialog.findViewById<EditText>(R.id.et_table_name).text.toString()
              requestData.seatingCapacity = dialog.findViewById<EditText>(R.id.et_seating_cap).text.toString().toInt()
              requestData.tableBearerName = dialog.findViewById<EditText>(R.id.et_table_bearer_name).text.toString()
              // Location and updater come from the stored login JSON, and the counter comes from
              // the tapped row. tableId 0 is sent together with the new table's fields.
              requestData.locationId = response.getString("locId")
              requestData.updatedBy = response.getString("userId")
              requestData.updatedOn = Utils.currentDate()
              requestData.counterId = user.counterId!!.toString()
              requestData.tableId = 0
              viewmodel?.createTable(requestData)
              dialog.dismiss()
          }else{
              Toast.makeText(activity ,"fill the details",Toast.LENGTH_SHORT).show()
          }

      }


      dialog.show()

  }

    /**
     * Shows one counter's tables in a modal dialog. The User passed in is the reply's
     * barCounterTables object, and the adapter runs in mode 2 with no click listener attached.
     */
    fun tableList(user: User){
        val   dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.table_list_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        var rvTable = dialog.findViewById<RecyclerView>(R.id.rv_tables)
        rvTable.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)

        val mAdapter = BarCommonAdapter(user.barTables!!, requireContext(), 2)
        dialog.findViewById<RecyclerView>(R.id.rv_tables).adapter = mAdapter

        val close = dialog.findViewById<ImageView>(R.id.iv_close_table)
        close.setOnClickListener{
            dialog.dismiss()
        }


        dialog.show()
    }

}
