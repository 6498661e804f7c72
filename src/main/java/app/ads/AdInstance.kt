package app.ads

/** A loaded banner waiting in BannerAdLoader's cache, with the placement it was loaded for. */
class AdInstance(val view: Any, val placement: AdPlacement)
