package sylatro.ua.atom.data.subscription

/**
 * No screen in the app sends a subscription request yet.
 */
interface SubscriptionApi
