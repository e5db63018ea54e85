package model

/** A subscription plan of the configuration: its store product id and its four titles. */
class SubscriptionItem(
    @JvmField val productId: String,
    @JvmField val titleOne: String,
    @JvmField val titleTwo: String,
    @JvmField val titleThree: String,
    @JvmField val titleFour: String
)
