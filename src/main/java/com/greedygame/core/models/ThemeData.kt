/*
 * Light and dark themes, each holding a lowercase string value.
 */
package com.greedygame.core.models

public enum class ThemeData (val value: String){
    LIGHT("light"),
    DARK("dark")
}
