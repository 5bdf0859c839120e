/*
 * Item whose display name is derived from its name by getProductShowName.
 */
package ir.elrira.pishkhansdk.model.app_logic

import ir.elrira.pishkhansdk.model.enums.Category

class ProductItem(
    name: String,
    category: Category
) : PishkhanItem(name, name.getProductShowName(), category)
