/*
 * Shows activity_indent and finishes when iv_home_web is tapped. setContentView must come before
 * ButterKnife.bind, which finds that view in the content just set and fills the lateinit field.
 * Touching the field before bind throws UninitializedPropertyAccessException.
 */
package com.bradelio.iems_vendor.view

import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import butterknife.ButterKnife
import com.bradelio.iems_vendor.R
import com.bradelio.iems_vendor.databinding.ActivityIndentBinding

class IndentActivity : BaseActivity() {

    @BindView(R.id.iv_home_web)
    lateinit var iv_home_web: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityIndentBinding>(this, R.layout.activity_indent)
        ButterKnife.bind(this)

        iv_home_web.setOnClickListener {
            finish()
        }
    }
}
