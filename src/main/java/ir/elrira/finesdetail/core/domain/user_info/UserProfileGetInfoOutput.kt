/*
 * Carries a user's profile details, including names, contact data, national code, IBAN, a birth
 * date as DateTime and the picture as a string.
 */
package ir.elrira.finesdetail.core.domain.user_info

import ir.elrira.pishkhancore.model.DateTime

data class UserProfileGetInfoOutput(
    val Address: String,
    val CellPhoneNumber: String,
    val DateOfBirth: DateTime,
    val Email: String,
    val FirstName: String,
    val Gender: String,
    val IBAN: String,
    val LastName: String,
    val NationalCode: String,
    val PictureBase64Format: String,
    val PostalCode: String
)
