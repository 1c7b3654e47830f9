/*
 * Reports a Purchase event once before any click id is stored and once after storing a random one,
 * then inspects the recorded server requests. The request carrying the new click id must hold
 * eventName Purchase and the value as the string "4.99". No event/sendEvent request may have a
 * missing or empty clid.
 */
package com.xt.reader.qz.utils

import com.xt.reader.qz.AppRunner
import com.xt.reader.qz.common.SPStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.UUID

/** An event goes to event/sendEvent as JSON only when a click id is known. */
class AppEventReportUtilTest : AppRunner() {

    @Test
    fun eventsAreSentOnlyWithAClickId() {
        startApp()
        AppEventReportUtil.reportEvent("Purchase", 4.99)
        val clid = "clid-" + UUID.randomUUID()
        SPStorage.clid = clid
        AppEventReportUtil.reportEvent("Purchase", 4.99)
        idleUntil { server.requests().any { it.key == "event/sendEvent" && it.value["clid"] == clid } }
        val sent = server.requests().single { it.key == "event/sendEvent" && it.value["clid"] == clid }.value
        assertEquals("Purchase", sent["eventName"])
        assertEquals("4.99", sent["value"])
        // This catches the first report, made before SPStorage.clid was set, had it been sent.
        assertFalse(server.requests().any { it.key == "event/sendEvent" && it.value["clid"].isNullOrEmpty() })
    }
}
