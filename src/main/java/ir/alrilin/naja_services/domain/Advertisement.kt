package ir.alrilin.naja_services.domain

/**
 * The advertisement block of an inquiry's answer; no line reads its fields.
 */
class Advertisement
