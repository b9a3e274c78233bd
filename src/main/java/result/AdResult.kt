package result

/** A loaded native ad or banner, whichever of the two a request gave. */
class AdResult<out N, out B>(val nativeAd: N?, val bannerAd: B?)
