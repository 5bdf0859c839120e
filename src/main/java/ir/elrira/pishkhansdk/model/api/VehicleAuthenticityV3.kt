/*
 * Models the request and the report of the vehicle authenticity inquiry by barcode or document
 * number. Input sends five required strings and leaves both base fields null. Output wraps one
 * Result whose seven nested blocks each begin with inquiryStatus and description, so a reader
 * checks inquiryStatus block by block before touching that block's data. Amounts, counts and dates
 * are strings, so any arithmetic or comparison on them needs parsing first.
 */
package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * Vehicle authenticity report by card barcode or document number (service
 * v3_InquiryVehicleAuthenticity). The report is made of sub-inquiries; each carries inquiryStatus
 * and, when that is false, a description of why it failed instead of its data. Displayed values
 * come as text.
 */
class VehicleAuthenticityV3 {
    /**
     * Positional at the call site: identifier, its type ("Barcode" or "DocumentNumber"), owner's
     * national code, mobile, Persian birth date "y/m/d".
     */
    class Input(
        val Identifier: String,
        val IdentifierType: String,
        val NationalCode: String,
        val MobileNumber: String,
        val DateOfBirth: String
    ) : BaseInputModel(null, null)

    /**
     * Passes the envelope parts to BaseResultModel in that class's order; a null result means no
     * report came back.
     */
    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: Result?,
        description: String?
    ) : BaseResultModel<Result>(query, result, description, prerequisites, messages)

    /**
     * status is the transfer verdict shown in the banner, green when isTransferable.
     */
    data class Result(
        @SerializedName("Status") val status: String?,
        @SerializedName("IsTransferable") val isTransferable: Boolean?,
        @SerializedName("TrackingCode") val trackingCode: String,
        @SerializedName("NumberingInfo") val numberingInfo: NumberingInfo,
        @SerializedName("TrafficFineDebtInfo") val trafficFineDebtInfo: TrafficFineDebtInfo,
        @SerializedName("FreewayTollDebtInfo") val freewayTollDebtInfo: FreewayTollDebtInfo,
        @SerializedName("TransferTaxDebtInfo") val transferTaxDebtInfo: TransferTaxDebtInfo,
        @SerializedName("TechnicalExaminationInfo") val technicalExaminationInfo: TechnicalExaminationInfo,
        @SerializedName("WarrantyInfo") val warrantyInfo: WarrantyInfo,
        @SerializedName("InsuranceDamageHistoryInfo") val insuranceDamageHistoryInfo: InsuranceDamageHistoryInfo
    )

    /**
     * Vehicle identity from the numbering sub-inquiry. When inquiryStatus is false, the nullable
     * fields below it may all be absent.
     */
    data class NumberingInfo(
        @SerializedName("InquiryStatus") val inquiryStatus: Boolean,
        @SerializedName("Description") val description: String?,
        @SerializedName("Usage") val usage: String?,
        @SerializedName("MaskedPlateNumber") val maskedPlateNumber: String?,
        @SerializedName("Model") val model: String?,
        @SerializedName("Color") val color: String?,
        @SerializedName("FuelType") val fuelType: String?,
        @SerializedName("System") val system: String?,
        @SerializedName("Tip") val tip: String?,
        @SerializedName("TruncatedChassisNumber") val truncatedChassisNumber: String?,
        @SerializedName("OwnershipChangedNumber") val ownershipChangedNumber: String?
    )

    /**
     * totalAmount is text, unlike the Long amounts of the bill models, so adding fine and toll
     * totals together means parsing both first.
     */
    data class TrafficFineDebtInfo(
        @SerializedName("InquiryStatus") val inquiryStatus: Boolean,
        @SerializedName("Description") val description: String?,
        @SerializedName("TotalAmount") val totalAmount: String?
    )

    /**
     * Same shape as TrafficFineDebtInfo, but kept as its own type so that each block maps to its
     * own key of Result.
     */
    data class FreewayTollDebtInfo(
        @SerializedName("InquiryStatus") val inquiryStatus: Boolean,
        @SerializedName("Description") val description: String?,
        @SerializedName("TotalAmount") val totalAmount: String?
    )

    /**
     * Read taxList only when inquiryStatus is true, because a failed block carries description in
     * place of its data.
     */
    data class TransferTaxDebtInfo(
        @SerializedName("InquiryStatus") val inquiryStatus: Boolean,
        @SerializedName("Description") val description: String?,
        @SerializedName("TaxList") val taxList: List<TaxInfo>
    )

    /**
     * One row of taxList; amount and suspendStatus arrive as display text, not as numbers or
     * flags.
     */
    data class TaxInfo(
        @SerializedName("Title") val title: String?,
        @SerializedName("Amount") val amount: String?,
        @SerializedName("SuspendStatus") val suspendStatus: String?
    )

    /**
     * Technical examination block; expiredDateTime is a text date, so comparing it with the
     * current date needs parsing.
     */
    data class TechnicalExaminationInfo(
        @SerializedName("InquiryStatus") val inquiryStatus: Boolean,
        @SerializedName("Description") val description: String?,
        @SerializedName("TestType") val testType: String?,
        @SerializedName("ValidTestStatus") val validTestStatus: String?,
        @SerializedName("ExpiredDateTime") val expiredDateTime: String?
    )

    /**
     * Warranty block; km and the four replaced-part statuses are text, so a zero mileage and a
     * missing one differ only as "0" against null.
     */
    data class WarrantyInfo(
        @SerializedName("InquiryStatus") val inquiryStatus: Boolean,
        @SerializedName("Description") val description: String?,
        @SerializedName("LastDateService") val lastDateService: String?,
        @SerializedName("Km") val km: String?,
        @SerializedName("ReplacedCarRoomStatus") val replacedCarRoomStatus: String?,
        @SerializedName("ReplacedBodyStatus") val replacedBodyStatus: String?,
        @SerializedName("ReplacedGearBoxStatus") val replacedGearBoxStatus: String?,
        @SerializedName("ReplacedMotorStatus") val replacedMotorStatus: String?,
        @SerializedName("StartDate") val startDate: String?,
        @SerializedName("EndDate") val endDate: String?
    )

    /**
     * damages holds one Damage per payout and, like taxList, is read only when inquiryStatus is
     * true; an empty list in a successful block gives no rows.
     */
    data class InsuranceDamageHistoryInfo(
        @SerializedName("InquiryStatus") val inquiryStatus: Boolean,
        @SerializedName("Description") val description: String?,
        @SerializedName("Damages") val damages: List<Damage>
    )

    /**
     * One insurance payout: area, amount, date and type status, all as display text.
     */
    data class Damage(
        @SerializedName("DamagesAreaDescription") val damagesAreaDescription: String?,
        @SerializedName("PaidAmount") val paidAmount: String?,
        @SerializedName("PaidDate") val paidDate: String?,
        @SerializedName("TypeStatus") val typeStatus: String?
    )
}
