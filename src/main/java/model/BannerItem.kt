package model

/** A banner of the configuration: its picture and the page it opens. */
class BannerItem(@JvmField val image: String, @JvmField val url: String)
