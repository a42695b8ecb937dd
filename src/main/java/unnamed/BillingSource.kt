package unnamed

/**
 * Where a purchase prompt starts; redirect is the EXTRA_REDIRECT value the premium screen reads.
 */
enum class BillingSource(val redirect: String) {
    SETTINGS("REDIRECT_SETTINGS_REMOVE_ADS")
}
