package ir.elrira.pishkhansdk.helper

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.GetUserData

// Gson type token for GetUserData.Output
class HandleIntentLambdaInlinedCall2 : TypeToken<GetUserData.Output?>()
