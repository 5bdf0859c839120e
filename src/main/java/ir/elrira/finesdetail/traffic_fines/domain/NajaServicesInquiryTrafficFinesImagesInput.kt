/*
 * Holds a single UniqueID string as the whole input value.
 */
package ir.elrira.finesdetail.traffic_fines.domain

data class NajaServicesInquiryTrafficFinesImagesInput(
        val UniqueID: String
)
