/*
 * Request and response shapes: one bill ID in, a list of strings out.
 */
package ir.elrira.finesdetail.core.presentation.extension

class TrafficFinesImages {

    data class Input(
        val BillUniqueID: String,
    )

    class Output : ArrayList<String>()

}
