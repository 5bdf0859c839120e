package ir.elrira.ayannetworking.api

import ir.elrira.ayannetworking.ayanModel.AyanResponse

/**
 * What a successful call hands to its success handler: the input that was sent as Parameters and
 * the parsed answer.
 */
class WrappedPackage<Request, Response>(
    val request: Request,
    val response: AyanResponse<Response>?
)
