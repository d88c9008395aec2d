/*
 * Pages through a list of image sources in a ViewPager and loads each one with Glide into an
 * ImageView inflated from R.layout.sliding_images. instantiateItem adds the page to the container
 * and returns that same view as the page key, which isViewFromObject compares and destroyItem
 * removes.
 */
package com.bradelio.iems_vendor.view.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bradelio.iems_vendor.R

import java.util.ArrayList

class SlidingImageAdapter(private val context: Context, private val IMAGES: ArrayList<String>) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return IMAGES.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageLayout = inflater.inflate(R.layout.sliding_images, view, false)!!
        val imageView = imageLayout.findViewById<View>(R.id.image) as ImageView
        Glide.with(context).load(IMAGES[position]).into(imageView)
        // The view is added at index 0 because inflate was called with attachToRoot false.
        view.addView(imageLayout, 0)

        return imageLayout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Returning null means the adapter keeps no state of its own across recreation.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
