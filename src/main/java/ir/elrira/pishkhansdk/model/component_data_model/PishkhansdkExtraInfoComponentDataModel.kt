/*
 * Carries extra-info rows for a component, made up of two optional single rows plus an optional
 * list.
 */
package ir.elrira.pishkhansdk.model.component_data_model

import ir.elrira.pishkhansdk.model.app_logic.ExtraInfo

data class PishkhansdkExtraInfoComponentDataModel(
    val firstRow: ExtraInfo?,
    var secondRow: ExtraInfo? = null,
    val extraInfoItems: List<ExtraInfo>?
) {
    /**
     * Sets both rows to null and keeps only the list; secondRow stays a var that can be set later.
     */
    constructor(extraInfoItems: List<ExtraInfo>) : this(null, null, extraInfoItems)
}
