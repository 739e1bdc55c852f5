/*
 * Abstract banner adapter for QR-code pages: it creates one holder per page from a fixed layout,
 * and subclasses must bind each item of type T into the holder's name TextView.
 */
package com.priribex.client.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priribex.client.R
import com.youth.banner.adapter.BannerAdapter

abstract class MyQrcodeBannerAdapter<T>(data: List<T>) : BannerAdapter<T, MyQrcodeBannerAdapter.MyBannerHolder>(data) {

    class MyBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView:TextView = view.findViewById<TextView>(R.id.tv_name)

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyBannerHolder {
        // A null parent throws at the non-null assertion; passing false leaves attaching the view
        // to the RecyclerView.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_qrcode_banner_layout, parent, false)
        return  MyBannerHolder(view)

    }



}
