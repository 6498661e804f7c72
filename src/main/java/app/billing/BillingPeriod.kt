package app.billing

/** The plans of the Pro sheet: the monthly and yearly subscriptions and the lifetime (remove-ads) product. */
enum class BillingPeriod {
    MONTHLY,
    YEARLY,
    LIFETIME,
}
