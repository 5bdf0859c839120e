package ir.elrira.pishkhansdk.model.api

import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.OTP

/**
 * Login by mobile number and one-time code. Without OTPCode the server sends a code and answers
 * with OTP (its timer); with it, the server confirms the login and answers with the MobileNumber.
 */
class LoginByOTP {
    class Input(
        val MobileNumber: String,
        val OTPCode: String?,
        id: String? = null,
        token: String? = null
    ) : BaseInputModel(id, token)

    /**
     * OTP is set on the request step only.
     */
    class Output(
        val OTP: OTP,
        val MobileNumber: String?
    )
}
