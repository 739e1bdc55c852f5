/*
 * Named ArrayList of CityItemBeanItem whose overrides only delegate to ArrayList.
 */
package com.priribex.client.bean

class CityItemBean : ArrayList<CityItemBeanItem>(){
    override val size: Int
        get() = super.size

    /**
     * Removes the first item whose four fields all equal element's, via data-class equals.
     */
    override fun remove(element: CityItemBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CityItemBeanItem {
        return super.removeAt(index)
    }
}
