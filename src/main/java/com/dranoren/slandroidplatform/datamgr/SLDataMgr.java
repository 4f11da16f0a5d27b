package com.dranoren.slandroidplatform.datamgr;

import com.dranoren.slandroidplatform.SLMessageEvents;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;
import com.dranoren.slandroidplatform.skiinfo.SLResortList;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * The local user, its location on the resort and vertical feet, and the groups it is in.
 */
public class SLDataMgr
{
    private static SLDataMgr instance;

    public SLUser userLocal = new SLUser();

    private final ArrayList<SLGroup> groups = new ArrayList<>();
    private SLGroup curGroup;

    public static SLDataMgr getInstance()
    {
        if (instance == null)
        {
            instance = new SLDataMgr();
        }
        return instance;
    }

    private SLDataMgr()
    {
    }

    /**
     * Publishes a new fix of the local user (altitude in feet, below -100 when unknown). Entering a
     * resort's extents makes it the current resort. Leaving a run, crosscut, hike or area posts
     * SL_EVENT_USER_OBJECT_COMPLETED while the location still names it. Altitude lost between two
     * in-resort fixes off the lifts adds to vertical feet. SL_EVENT_USER_INFO_UPDATE follows.
     */
    public void setUserLocation(double latitude, double longitude, double altitude, double accuracy, double confidence)
    {
        SLResortList resorts = SLResortList.getInstance();
        SLResortDBData here = resorts.getResortAtGPS(latitude, longitude);
        if (here != null && here != resorts.curResort)
            resorts.setCurResort(here);

        SLLocation location = userLocal.userLocation;
        boolean wasValid = location.valid;
        double prevAltitude = location.altitude;
        int prevType = location.dataType;
        String prevGuid = location.objectGuid;

        location.latitude = latitude;
        location.longitude = longitude;
        location.altitude = altitude;
        location.gpsAcc = accuracy;
        location.previousConfidence = location.confidence;
        location.confidence = confidence;
        location.modifiedDate = new Date();
        location.valid = true;

        SLResortDBData.SLLocateResult result = userLocal.locate();
        boolean prevSkiable = prevType == 2 || prevType == 7 || prevType == 10 || prevType == 3 || prevType == 8;
        if (prevSkiable && !result.guid.equals(prevGuid))
            EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_USER_OBJECT_COMPLETED());

        userLocal.applyLocation(result);

        boolean inResort = location.dataType != 0 && location.dataType != 6;
        boolean skiing = prevType != 0 && prevType != 6 && prevType != 1 && location.dataType != 1;
        if (wasValid && inResort && skiing && prevAltitude > -100.0 && altitude > -100.0 && altitude < prevAltitude)
            userLocal.verticalFeet += (float)(prevAltitude - altitude);

        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_USER_INFO_UPDATE());
    }

    public SLGroup getCurGroup()
    {
        return curGroup;
    }

    /**
     * Adds the group and makes it the current one.
     */
    public void setCurGroup(SLGroup group)
    {
        groups.add(group);
        curGroup = group;
    }

    public SLGroup getGroupByLocalId(int localId)
    {
        for (SLGroup group : groups)
        {
            if (group.getLocalGroupId() == localId)
                return group;
        }
        return null;
    }

    /**
     * Deletes the current group; the local user is then in none.
     */
    public void removeCurGroup()
    {
        if (curGroup == null)
            return;

        groups.remove(curGroup);
        curGroup = null;
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_SERVER_GROUP_UPDATE());
    }
}
