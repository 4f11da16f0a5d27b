package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.math.ClVector2d;

import java.util.ArrayList;

/**
 * A resort object the user is inside of: ski area, bowl area, base area or building. Its points
 * trace the outline in order; the map image position of a GPS fix is interpolated from them.
 */
public abstract class SLAreaInfo
{
    public String name, guid, group;
    public int dataDifficulty;
    final SLDataPointEntry[] points;
    private final boolean accuratePosition;

    /**
     * Copies the first count entries, since callers reuse and clear their list afterwards.
     */
    SLAreaInfo(String name, String guid, String group, int difficulty, ArrayList<SLDataPointEntry> outline, int count, boolean accurate)
    {
        this.name = name;
        this.guid = guid;
        this.group = group;
        this.dataDifficulty = difficulty;
        this.accuratePosition = accurate;
        points = outline.subList(0, Math.min(count, outline.size())).toArray(new SLDataPointEntry[0]);
    }

    /**
     * True when the image position from GPS can be drawn where it falls, without an offset.
     */
    public boolean isAccuratePosition()
    {
        return accuratePosition;
    }

    /**
     * Inverse-distance-squared blend of the outline's map positions, weighted by GPS distance;
     * a fix on an outline point gets that point's map position.
     */
    public ClVector2d getImagePosFromGPS(ClVector2d latLon)
    {
        double sumW = 0.0, x = 0.0, y = 0.0;
        for (SLDataPointEntry p : points)
        {
            if (!p.isOnMap())
                continue;
            double[] d = SLDataPointEntry.toMeters(p.geo.x, p.geo.y, latLon.x, latLon.y);
            double dist2 = d[0] * d[0] + d[1] * d[1];
            if (dist2 < 0.01)
                return SLPathInfo.copy(p.mapPos);
            double w = 1.0 / dist2;
            sumW += w;
            x += w * p.mapPos.x;
            y += w * p.mapPos.y;
        }
        return sumW > 0.0 ? new ClVector2d(x / sumW, y / sumW) : new ClVector2d();
    }

    /**
     * Whether the GPS position lies inside the outline (even-odd rule).
     */
    boolean contains(double lat, double lon)
    {
        boolean inside = false;
        for (int i = 0, j = points.length - 1; i < points.length; j = i++)
        {
            double yi = points[i].geo.x, xi = points[i].geo.y, yj = points[j].geo.x, xj = points[j].geo.y;
            if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi)
                inside = !inside;
        }
        return inside;
    }
}
