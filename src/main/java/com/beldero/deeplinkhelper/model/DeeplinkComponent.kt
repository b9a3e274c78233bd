/*
 * Holds a parsed deeplink: the text before ':', the name, its type, and URI-decoded query pairs.
 */
package com.beldero.deeplinkhelper.model

data class DeeplinkComponent(val prefix:String,
                             val deeplinkType: DeeplinkType,
                             val deeplink:String,
                             val data:HashMap<String,String>)
