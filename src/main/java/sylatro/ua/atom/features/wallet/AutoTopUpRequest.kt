/*
 * Value type carrying one isEnabled flag, with equality and copy coming from the data class.
 */
package sylatro.ua.atom.features.wallet

data class AutoTopUpRequest(val isEnabled: Boolean)
