package unnamed

private suspend fun ElementReader.readValueCoroutine(type: JsonToken): ParsedValue {
    val b = contextHolder.peekByte()
    // Branches on the token code peeked from the lexer
    return when (b) {
        1.toByte() -> boolValue(true)
        0.toByte() -> boolValue(false)
        // Only code 6 uses the requested type; any unlisted code fails.
        6.toByte() -> readToken(type)
        8.toByte() -> nullValue()
        else -> contextHolder.fail("Can't begin reading element, unexpected token")
    }
}
