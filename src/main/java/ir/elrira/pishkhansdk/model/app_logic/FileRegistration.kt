package ir.elrira.pishkhansdk.model.app_logic

/**
 * Present in Prerequisites when the vehicle needs a file registered before the inquiry can be
 * answered. Callers only test it against null, so it carries no members of its own; any JSON
 * object (even {}) counts.
 */
class FileRegistration
