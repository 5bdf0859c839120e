/*
 * Collects the string keys the SDK uses to name parameters. Every value equals its constant's name
 * except OTP_REFERENCE_NUMBER. All of them are internal, so only code inside this module can refer
 * to them.
 */
package ir.elrira.pishkhansdk.model.constants

object Parameter {
    internal const val BillUniqueID = "BillUniqueID"
    internal const val Barcode = "Barcode"
    internal const val TrackingCode = "TrackingCode"
    internal const val InsuranceUniqueCode = "InsuranceUniqueCode"
    internal const val Iban = "Iban"
    internal const val Bank = "Bank"
    /**
     * NationalCode, NationalCodeOwner and NationalCodeBuyer are separate keys, so a value stored
     * under one is not found under the others.
     */
    internal const val NationalCode = "NationalCode"
    internal const val IdentifierType = "IdentifierType"
    internal const val Identifier = "Identifier"
    /**
     * DateOfBirth, BirthDate and YearOfBirth are three different keys, so a lookup must use the
     * same one that was written.
     */
    internal const val DateOfBirth = "DateOfBirth"
    internal const val MobileNumber = "MobileNumber"
    internal const val NationalCodeOwner = "NationalCodeOwner"
    internal const val NationalCodeBuyer = "NationalCodeBuyer"
    internal const val BirthDate = "BirthDate"
    internal const val Amount = "Amount"
    internal const val LineNumber = "LineNumber"
    internal const val AccountType = "AccountType"
    internal const val Operator = "Operator"
    internal const val OTPCode = "OTPCode"
    /**
     * The code refers to this constant by its name, but "OTPReferenceNumber" is the key string
     * that actually appears.
     */
    internal const val OTP_REFERENCE_NUMBER = "OTPReferenceNumber"
    internal const val YearOfBirth = "YearOfBirth"
    internal const val IsLegal = "IsLegal"
    /**
     * Month and Year are plain keys, separate from YearOfBirth.
     */
    internal const val Month = "Month"
    internal const val Year = "Year"
    internal const val TaxGroup = "TaxGroup"
    internal const val ChequeNumber = "ChequeNumber"
    internal const val CardNumber = "CardNumber"
    internal const val AccountNumber = "AccountNumber"
    internal const val CarBarCodeNumber = "CarBarCodeNumber"
    internal const val UniqueNumber = "UniqueNumber"
    internal const val IdentificationCode = "IdentificationCode"
    internal const val Password = "Password"
    internal const val VIN = "VIN"
    internal const val EngineNumber = "EngineNumber"
    internal const val Username = "Username"
    internal const val PlateNumber = "PlateNumber"
    internal const val LicenseNumber = "LicenseNumber"
    internal const val ParticipateCode = "ParticipateCode"
    internal const val ProductCode = "ProductCode"
    internal const val PurchaseKey = "PurchaseKey"
    internal const val DocumentNumber = "DocumentNumber"
    internal const val SimType = "SimType"
    /**
     * Only the key name is defined here; nothing checks that its value is Base64.
     */
    internal const val GreenSheetBase64Image="GreenSheetBase64Image"
}
