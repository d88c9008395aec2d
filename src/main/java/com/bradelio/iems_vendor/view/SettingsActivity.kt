/*
 * Lets the user turn printing on or off with a switch whose state is stored through msp's printer
 * setting. ButterKnife binds the back button and the switch after the layout is set. init then
 * loads the saved value into the switch before attaching the listener that saves each change and
 * confirms it with a toast.
 */
package com.bradelio.iems_vendor.view

import android.os.Bundle
import android.widget.ImageView
import android.widget.Switch
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import com.bradelio.iems_vendor.R

class SettingsActivity : BaseActivity() {

    @BindView(R.id.iv_backs)
    lateinit var iv_backs:ImageView

    @BindView(R.id.sw_printer)
    lateinit var sw_printer:Switch
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        ButterKnife.bind(this)
        init()
    }

    fun init(){
        iv_backs.setOnClickListener {
            finish()
        }

        // The saved value is applied before the listener is attached, so loading it neither writes
        // it back nor shows a toast; the !! throws if msp is null.
        val isLoggedIn=msp?.isPrinter!!
        sw_printer.setChecked(isLoggedIn)
        sw_printer.setOnCheckedChangeListener { buttonView, isChecked ->
            msp?.setPrinter(isChecked)
            if(isChecked){
                Toast.makeText(this,"With print",Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this,"NO print",Toast.LENGTH_SHORT).show()
            }
        }




    }
}
