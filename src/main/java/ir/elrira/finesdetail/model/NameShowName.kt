/*
 * Stores a name and a show-name, but exposes only the name through an overridable getter.
 */
package ir.elrira.finesdetail.model

open class NameShowName(private val Name: String, private val ShowName: String) {
    open fun getName(): String {
        return Name
    }

    companion object {
        const val ValidForPayment = "ValidForPayment"
    }
}
