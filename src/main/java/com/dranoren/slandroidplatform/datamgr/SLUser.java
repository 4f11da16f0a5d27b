package com.dranoren.slandroidplatform.datamgr;

import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;
import com.dranoren.slandroidplatform.skiinfo.SLResortList;

/**
 * A skier: the local user or a group member (bots included), with a location on the current
 * resort and the vertical feet skied.
 */
public class SLUser
{
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_IN_RESORT = 5;       // in the resort, on no object
    public static final int STATUS_OUT_OF_RESORT = 6;
    public static final int STATUS_ON_OBJECT = 10;      // on a run, lift, area or building

    private static int nextLocalId = 1;

    public boolean isBot = false;
    public int status = STATUS_UNKNOWN;
    public SLGuid guid = new SLGuid();
    public SLLocation userLocation = new SLLocation();
    public String hitServerStr = "";
    public String firstName = "";
    public String lastName = "";
    public String email = "";
    public float verticalFeet = 0.0f;

    private final int localId = nextLocalId++;

    public int getLocalId()
    {
        return localId;
    }

    public boolean isStatusInResort()
    {
        return status == STATUS_IN_RESORT;
    }

    public boolean isStatusOutOfResort()
    {
        return status == STATUS_OUT_OF_RESORT;
    }

    /**
     * User pictures come from the server; running without one, the user keeps the default marker.
     */
    public void retrieveUserImage()
    {
    }

    /**
     * Places the user's GPS position on the current resort.
     */
    public void calculateLocation()
    {
        applyLocation(locate());
    }

    /**
     * Where the GPS position lies on the current resort; out of resort without one.
     */
    SLResortDBData.SLLocateResult locate()
    {
        SLResortDBData resort = SLResortList.getInstance().curResort;
        if (resort == null)
            return new SLResortDBData.SLLocateResult(SLGuid.getOutofResortGuid(), 6, 100);
        return resort.locate(userLocation.latitude, userLocation.longitude);
    }

    void applyLocation(SLResortDBData.SLLocateResult result)
    {
        userLocation.setInfoWithGPS(result.guid, result.dataType, result.percentage, userLocation.latitude, userLocation.longitude);

        if (userLocation.dataType == 6)
            status = STATUS_OUT_OF_RESORT;
        else if (userLocation.dataType == 5)
            status = STATUS_IN_RESORT;
        else if (userLocation.dataType == 0)
            status = STATUS_UNKNOWN;
        else
            status = STATUS_ON_OBJECT;
    }
}
