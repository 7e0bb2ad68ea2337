/*
 * Pairs a ticket id with a flag; as a plain class, instances compare by identity.
 */
package be.evvaria.meridianbet.core.usecase.model

class EvtaVioSetScrollItemValue(val ticketId: String, val value: Boolean)
