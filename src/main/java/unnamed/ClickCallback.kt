package unnamed

/** A plain "clicked / done" callback. */
typealias ClickCallback = () -> Unit
