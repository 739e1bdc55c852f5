/*
 * Base banner adapter that inflates item_banner_layout for each page and wraps it in a holder
 * exposing its image and text views. Subclasses still bind each item's data to those views.
 */
package com.priribex.rtf.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priribex.rtf.R
import com.youth.banner.adapter.BannerAdapter

abstract class MyBannerAdapter <T>(data: List<T>): BannerAdapter<T, MyBannerAdapter.MyBannerHolder>(data) {

    class MyBannerHolder(view: View): RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.iv_image)
        var textView: TextView = view.findViewById(R.id.tv_text)
    }
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyBannerHolder {
        // The parent is asserted non-null, and attachToRoot false leaves adding the row to the
        // RecyclerView.
        val inflate = LayoutInflater.from(parent!!.context).inflate(R.layout.item_banner_layout, parent, false)
        return MyBannerHolder(inflate)
    }
}
