/*
 * A list of CityBean objects whose every override only delegates to ArrayList, so it behaves
 * exactly like a plain ArrayList.
 */
package com.priribex.client.bean

class SaveCityBean : ArrayList<CityBean>() {
    override val size: Int
        get() = super.size

    /**
     * Removes only the first CityBean that is equal to the argument, and returns false when none
     * matches.
     */
    override fun remove(element: CityBean): Boolean {
        return super.remove(element)
    }

    override fun contains(element: CityBean): Boolean {
        return super.contains(element)
    }

    override fun removeAt(index: Int): CityBean {
        return super.removeAt(index)
    }

    override fun indexOf(element: CityBean): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CityBean): Int {
        return super.lastIndexOf(element)
    }
}
