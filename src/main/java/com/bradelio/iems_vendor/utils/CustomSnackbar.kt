/*
 * A Material bottom bar whose content is the snackbar layout; setText returns the bar itself, so
 * calls chain, as in make(parent, duration).setText(msg).show().
 */
package com.bradelio.iems_vendor.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradelio.iems_vendor.databinding.SnackbarBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * Bottom bar showing the snackbar layout with one line of text.
 */
class CustomSnackbar(parent: ViewGroup, private val binding: SnackbarBinding, callback: ContentViewCallback) :
    BaseTransientBottomBar<CustomSnackbar>(parent, binding.root, callback) {

    fun setText(text: String): CustomSnackbar {
        binding.snackbarText.text = text
        return this
    }

    companion object {
        fun make(parent: ViewGroup, duration: Int): CustomSnackbar {
            // Not attached here, because the bar places the content into its own view.
            val binding = SnackbarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val callback = object : ContentViewCallback {
                override fun animateContentIn(delay: Int, duration: Int) {}
                // Both hooks are empty, so the content gets no animation of its own.
                override fun animateContentOut(delay: Int, duration: Int) {}
            }
            // setDuration returns CustomSnackbar through the type parameter, so no cast is needed.
            return CustomSnackbar(parent, binding, callback).setDuration(duration)
        }
    }
}
