package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;

/**
 * One point of a resort object: its position on the trail map image and its GPS position
 * (latitude, longitude, altitude). A map position of (-1, -1) means the point is not on the map.
 */
public class SLDataPointEntry
{
    public ClVector2d mapPos;
    public ClVector3d geo;

    public SLDataPointEntry(ClVector2d mapPos, ClVector3d geo)
    {
        this.mapPos = mapPos;
        this.geo = geo;
    }

    boolean isOnMap()
    {
        return mapPos.x >= 0.0f && mapPos.y >= 0.0f;
    }

    /**
     * Local east/north offsets in metres from (lat0, lon0); accurate over a resort's size.
     */
    static double[] toMeters(double lat, double lon, double lat0, double lon0)
    {
        return new double[] { (lon - lon0) * 111320.0 * Math.cos(Math.toRadians(lat0)), (lat - lat0) * 110540.0 };
    }
}
