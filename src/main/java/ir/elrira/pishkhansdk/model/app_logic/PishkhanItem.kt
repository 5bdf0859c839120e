/*
 * Base type giving each item a name, display name and category.
 */
package ir.elrira.pishkhansdk.model.app_logic

import ir.elrira.pishkhansdk.model.enums.Category

abstract class PishkhanItem(
    val name: String,
    val showName: String,
    val category: Category
)
