/*
 * One ad unit entry; report_adunit_id is typed Any, so Gson decides its runtime type from the
 * JSON.
 */
package com.beldero.adhelper.network.model

data class Adlist(
    val actual_floor: String,
    val ad_type: String,
    val ad_unit: String,
    val app_name: String,
    val floor: String,
    val partner: String,
    val report_adunit_id: Any,
    val screen: Int,
    val source: String
)
