/*
 * Finds a catalogue item by its exact name among a fixed list of items taken from Products. The
 * String extension walks the private list in order and returns the first item whose name equals
 * the receiver, or null when nothing matches. Because the scan stops at the first hit, list order
 * decides the result if two entries share a name. The list is a top-level property, so it is built
 * once and reused by every lookup.
 */
package ir.elrira.pishkhansdk.model.app_logic

/**
 * The match is exact and case-sensitive: a receiver that differs from an item's name only in
 * letter case or spacing returns null.
 */
fun String.resolveNameToPishkhanItem(): PishkhanItem? {
    val items = availablePishkhanItems
    items.forEach {
        // String == compares content, not identity.
        if (it.name == this)
            // Since forEach is inline, this return leaves the whole function and ends the scan at
            // the first match.
            return it
    }
    // Reached only when no item's name equals the receiver, including when the receiver is empty.
    return null
}


private val availablePishkhanItems =
    Products.run {
        // run makes Products the receiver, so its members are listed without a prefix.
        listOf(
            carTrafficFinesProduct,
            carTrafficFinesSummaryProduct,
            plateNumbersProduct,
            plateNumbersProduct3,
            negativePointProduct,
            technicalExaminationCertificateProduct,
            freewayTollBillsProduct,
            annualTollCarProduct,
            trafficPlanTollCarProduct,
            motorTrafficFinesProduct,
            motorTrafficFinesSummeryProduct,
            thirdPartyInsuranceProduct,
            thirdPartyInsuranceStatusProduct,
            transferTaxCarProduct,
            transferTaxMotorcycleProduct,
            exitBanStatusProduct,
            socialSecurityInsuranceMedicalCreditProduct,
            socialSecurityInsuranceHistoryProduct,
            justiceSharesProduct,
            subventionHistoryProduct,
            socialSecurityInsuranceRetirementReceiptProduct,
            governmentRetirementSalaryReceiptProduct,
            socialSecurityInsuranceRetirementProduct,
            governmentRetirementProduct,
            waterBillProduct,
            electricityBillProduct,
            gasBillByIdentifierProduct,
            gasBillByParticipateCodeProduct,
            landlinePhoneBillProduct,
            mobileProduct,
            mciMobileProduct,
            irancellMobileProduct,
            rightelMobileProduct,
            topUpChargeProduct,
            topUpInternetPackageProduct,
            propertyTollsProduct,
            paperBillProduct,
            postPackageTrackingProduct,
            identificationDocumentsStatusCarProduct,
            drivingLicenceStatusProduct,
            passportStatusProduct,
            sayadChequeProduct,
            sheba,
            ibanByAccountNumberProduct,
            ibanByCardNumberProduct,
            accountNumberByIbanProduct,
            taxiFaresBillProduct,
            socialSecurityInsuranceMedicalPrescriptionProduct,
            telecomRegisteredLinesProduct,
            livelihoodInformationProduct,
            insurancePoliciesProduct,
            identificationDocumentsStatusMotorcycleProduct,
            realEstateContractProduct,
            vehicleAuthenticityProductByBarCode,
            vehicleAuthenticityProductByDocumentNumber,
            carPlateNumberHistory
        )
    }
