/*
 * Groups a titled list of home screen entries with an AdType value.
 */
package ir.elrira.finesdetail.ui.homeFragment

import unnamed.AdType

data class Section(val sectionTitle: Int, val serviceList: ArrayList<Any>, val adType: AdType)
