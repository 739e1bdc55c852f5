/*
 * Feeds a fixed list of fragments to a ViewPager2: page n shows list[n], and the page count is the
 * list size.
 */
package com.priribex.client.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    list: List<Fragment>
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    var list: List<Fragment> = ArrayList()

    /**
     * Returns the stored instance, not a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    init {
        this.list = list
    }
}
