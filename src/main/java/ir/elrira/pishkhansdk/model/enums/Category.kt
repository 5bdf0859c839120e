/*
 * Fixed set of category constants; declaration order sets each ordinal.
 */
package ir.elrira.pishkhansdk.model.enums

enum class Category {
    CarServices,
    CitizenshipServices,
    BillsServices,
    PostServices,
    FinancialServices,
    Menu,
    Others
}
