/*
 * Subclasses ArrayList of CityItemBeanItem, giving the city list its own type.
 */
package com.priribex.rtf.bean

import java.util.ArrayList

class CityItemBean :ArrayList<CityItemBeanItem>()
