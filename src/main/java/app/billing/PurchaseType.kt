package app.billing

/**
 * What the purchase lookup found (PurchaseQueryListener): the one-time remove-ads product (lifetime),
 * a monthly or yearly subscription, or nothing that is PURCHASED.
 */
enum class PurchaseType {
    NONE,
    IN_APP,
    SUBSCRIPTION,
}
