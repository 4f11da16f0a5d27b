/*
 * Robolectric tests that drive the tracking library's singletons. Each test starts from a new
 * serverless group at the Snowmass resort, then feeds fixes of latitude, longitude, altitude and
 * two further values into setUserLocation. They check where the local user is placed, the vertical
 * feet gained, the EventBus events posted and the GPS request made.
 */
package com.dranoren.slandroidplatform

import org.robolectric.annotation.Config
import android.Manifest
import android.app.Application
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.dranoren.slandroidplatform.datamgr.SLDataMgr
import com.dranoren.slandroidplatform.datamgr.SLGuid
import com.dranoren.slandroidplatform.datamgr.SLLocationMgr
import com.dranoren.slandroidplatform.servercomm.SLServerComm
import com.dranoren.slandroidplatform.skiinfo.SLResortList
import com.dranoren.slandroidresortaspen.SLAndroidResortAspen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tracking library driven as TrackingHelper drives it: initialize, start a group at Snowmass
 * without a server, then feed GPS fixes through SLDataMgr.setUserLocation.
 */
/** Plain Application: these rules run without the app's start. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SLTrackingTest {

    /**
     * Guid of the resort the group is added at; the tests compare it with the current resort and
     * look its map up by it.
     */
    private val snowmass = "c263f5a4-d0d7-11e5-89c6-bdfec2cec15d"
    /**
     * Guid expected as the user's location object while a fix lies on that run.
     */
    private val bullRun = "e88c1497-5d5b-4105-b65f-c9f121c9bf7e"

    @Before
    fun startTracking() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SLAppInfo.getInstance().appName = "Lorsalix"
        SLAndroidPlatform.initialize(app)
        SLAndroidResortAspen.initializeResort()
        SLAndroidPlatform.getInstance().doRunWithoutServer()
        SLLocationMgr.getInstance().turnLocationForegroundOnlyOn()
        SLAndroidPlatform.getInstance().enteringForeground()

        // The current group is removed before doGroupAddNoServer, so each test starts with only
        // the group added here.
        SLDataMgr.getInstance().removeCurGroup()
        SLServerComm.getInstance().groupAdd.doGroupAddNoServer(snowmass)
    }

    @Test
    fun fixOnRunPutsUserOnThatRunAtItsImagePosition() {
        // halfway between Bull Run's 4th point (map 734,677) and 5th point (map 773,717)
        SLDataMgr.getInstance().setUserLocation(39.1775135, -106.929425, 9000.0, 5.0, 1.0)

        val user = SLDataMgr.getInstance().userLocal
        val location = user.userLocation
        assertEquals(2, location.dataType)
        assertEquals(bullRun, location.objectGuid)
        assertEquals("Bull Run", location.dataTypeNameString)
        assertTrue(location.locationString.startsWith("Bull Run: "))
        // The fix lies between two map points, so the expected image position is their midpoint:
        // (734+773)/2 = 753.5 and (677+717)/2 = 697, within 2 pixels.
        assertEquals(753.5f, location.imagePos.x, 2f)
        assertEquals(697f, location.imagePos.y, 2f)
        // While on a run, the user has neither the in-resort status nor the out-of-resort status.
        assertFalse(user.isStatusInResort)
        assertFalse(user.isStatusOutOfResort)
        assertEquals(snowmass, SLResortList.getInstance().curResort.guid)
    }

    @Test
    fun fixFarAwayPutsUserOutOfResort() {
        // A fix far from the Snowmass run coordinates used elsewhere in these tests.
        SLDataMgr.getInstance().setUserLocation(40.0, -105.0, 5000.0, 5.0, 1.0)

        val user = SLDataMgr.getInstance().userLocal
        assertEquals(6, user.userLocation.dataType)
        assertEquals(SLGuid.getOutofResortGuid(), user.userLocation.objectGuid)
        assertEquals("Out of resort", user.userLocation.locationString)
        assertTrue(user.isStatusOutOfResort)
    }

    @Test
    fun skiingDownRunAddsVerticalFeetAndLeavingItCompletesIt() {
        val completed = mutableListOf<String>()
        val listener = object {
            @Subscribe
            fun onEvent(event: SLMessageEvents.SL_EVENT_USER_OBJECT_COMPLETED) {
                // Reading the name inside the handler checks that the completion event is posted
                // while userLocation still names the run being left.
                completed.add(SLDataMgr.getInstance().userLocal.userLocation.dataTypeNameString)
            }
        }
        val user = SLDataMgr.getInstance().userLocal
        SLDataMgr.getInstance().setUserLocation(39.176664, -106.929044, 9000.0, 5.0, 1.0)
        val before = user.verticalFeet

        SLDataMgr.getInstance().setUserLocation(39.178363, -106.929806, 8800.0, 5.0, 1.0)
        // Going down the run from altitude 9000 to 8800 must add exactly 200 vertical feet.
        assertEquals(before + 200f, user.verticalFeet, 0.01f)

        // The listener is registered only for the exit fix, so it ignores events from the first
        // two fixes; the finally block unregisters it even when the call throws, so it does not
        // reach other tests.
        EventBus.getDefault().register(listener)
        try {
            SLDataMgr.getInstance().setUserLocation(40.0, -105.0, 5000.0, 5.0, 1.0)
        } finally {
            EventBus.getDefault().unregister(listener)
        }
        assertEquals(listOf("Bull Run"), completed)
        // Leaving the resort adds nothing, even though the altitude drops a further 3800 to 5000.
        assertEquals(before + 200f, user.verticalFeet, 0.01f)
    }

    @Test
    fun customModeRequestsGpsUpdatesAtItsIntervalAndDistance() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Reflection reads the private locationManager field so its Robolectric shadow can be set
        // up and inspected.
        val manager = SLLocationMgr::class.java.getDeclaredField("locationManager").apply { isAccessible = true }
            .get(SLLocationMgr.getInstance()) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // Of the four arguments, the test checks that 5000 and 25f arrive as the request's
        // interval in milliseconds and its minimum distance in metres; single() fails unless
        // exactly one GPS request was made.
        SLLocationMgr.getInstance().turnLocationCustomOn(false, 5000, 25f, 100)

        val request = shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).single()
        assertEquals(5000L to 25f, request.intervalMillis to request.minUpdateDistanceMeters)
    }

    @Test
    fun groupAddAndQueryWorkWithoutServer() {
        val updates = mutableListOf<Any>()
        val listener = object {
            @Subscribe
            fun onEvent(event: SLMessageEvents.SL_EVENT_SERVER_GROUP_UPDATE) {
                updates.add(event)
            }
        }
        val data = SLDataMgr.getInstance()
        val group = data.curGroup
        assertNotNull(group)
        // The local user is in the new group under its own local id, as the same object.
        assertSame(data.userLocal, group.getUserByLocalId(data.userLocal.localId))
        assertNotNull(SLResortList.getInstance().getResortMapByGuid(snowmass))

        // One fix on the run before the query; the test then expects exactly one group update
        // event and one active user.
        data.setUserLocation(39.176664, -106.929044, 9000.0, 5.0, 1.0)
        EventBus.getDefault().register(listener)
        try {
            SLServerComm.getInstance().groupQuery.doGroupQuery()
        } finally {
            EventBus.getDefault().unregister(listener)
        }
        assertEquals(1, updates.size)
        assertEquals(1, group.numActiveUsers)

        // After removeCurGroup the group is gone both as the current group and when looked up by
        // its local id.
        data.removeCurGroup()
        assertNull(data.curGroup)
        assertNull(data.getGroupByLocalId(group.localGroupId))
    }
}
