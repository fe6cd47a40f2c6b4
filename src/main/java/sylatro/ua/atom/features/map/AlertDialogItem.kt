package sylatro.ua.atom.features.map

/**
 * Alerts of the map screen, each with the localization keys of its title and caption.
 */
enum class AlertDialogItem(val titleKey: String, val captionKey: String) {
    InsufficientFundsOnEndRide("alert.insufficient.funds.title", "alert.insufficient.funds.description")
}
