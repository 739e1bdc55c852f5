/*
 * Supplies banner holders that each carry an image view and a text view from one shared item
 * layout. Subclasses only fill those views for each data item.
 */
package com.priribex.client.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priribex.client.R
import com.youth.banner.adapter.BannerAdapter

abstract class MyBannerAdapter<T>(data: List<T>) : BannerAdapter<T, MyBannerAdapter.MyBannerHolder>(data) {
    class MyBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView
        var textView: TextView

        init {
            imageView = view.findViewById(R.id.iv_image)
            textView = view.findViewById(R.id.tv_text)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyBannerHolder {
        // attachToRoot is false because the banner list adds the holder's view itself; a null
        // parent throws at the !! here.
        val mView = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_banner_layout, parent, false)
        return MyBannerHolder(mView)
    }
}
