/*
 * Holds one fluency test report record as mutable string fields that default to empty.
 */
package com.application.freadom.modals.response.cmfluency

data class TestReport(
    var freadom_id: String = "",
    var report_link: String = "",
    var submitted: String = "",
    var received: String = "",
    var order: String = "",
    var passage_name: String = ""
)
