/*
 * Declares the four constants Big, Medium, FullScreen and Custom.
 */
package com.beldero.adhelper.utils

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these constants.
 */
@Keep
enum class NativeAdsSize { Big, Medium,FullScreen, Custom }
