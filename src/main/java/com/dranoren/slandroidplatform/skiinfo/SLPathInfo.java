package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.math.ClVector2d;

import java.util.ArrayList;

/**
 * A resort object the user moves along: run, crosscut, lift or hike. Its points are kept in order
 * from start to end; the percentage of a position is its distance along the GPS path over the
 * path's length.
 */
public abstract class SLPathInfo
{
    public String name, guid, group;
    public int dataDifficulty;
    final SLDataPointEntry[] points;
    /** GPS length in metres from the first point to each point. */
    private final double[] along;

    /**
     * Copies the first count entries, since callers reuse and clear their list afterwards.
     */
    SLPathInfo(String name, String guid, String group, int difficulty, ArrayList<SLDataPointEntry> path, int count)
    {
        this.name = name;
        this.guid = guid;
        this.group = group;
        this.dataDifficulty = difficulty;
        points = path.subList(0, Math.min(count, path.size())).toArray(new SLDataPointEntry[0]);
        along = new double[points.length];
        for (int i = 1; i < points.length; ++i)
        {
            double[] d = SLDataPointEntry.toMeters(points[i].geo.x, points[i].geo.y, points[i - 1].geo.x, points[i - 1].geo.y);
            along[i] = along[i - 1] + Math.hypot(d[0], d[1]);
        }
    }

    /**
     * The points' GPS positions as (latitude, longitude).
     */
    public ClVector2d[] getGPSPoints()
    {
        ClVector2d[] gps = new ClVector2d[points.length];
        for (int i = 0; i < points.length; ++i)
            gps[i] = new ClVector2d(points[i].geo.x, points[i].geo.y);
        return gps;
    }

    /**
     * Map image position at the given percentage along the path, interpolated between the
     * neighbouring points that are on the map.
     */
    public ClVector2d getImagePos(int percentage)
    {
        double target = along.length == 0 ? 0.0 : along[along.length - 1] * Math.max(0, Math.min(100, percentage)) / 100.0;
        int prev = -1, next = -1;
        for (int i = 0; i < points.length; ++i)
        {
            if (!points[i].isOnMap())
                continue;
            if (along[i] <= target)
                prev = i;
            if (along[i] >= target && next < 0)
                next = i;
        }
        if (prev < 0 && next < 0)
            return new ClVector2d();
        if (prev < 0 || next < 0 || prev == next || along[next] == along[prev])
            return copy(points[prev < 0 ? next : prev].mapPos);
        float t = (float)((target - along[prev]) / (along[next] - along[prev]));
        return ClVector2d.v2dLerp(points[prev].mapPos, points[next].mapPos, t);
    }

    /**
     * {distance in metres from the path, percentage along it} of the nearest point of the path.
     */
    double[] locate(double lat, double lon)
    {
        double best = Double.MAX_VALUE, bestAlong = 0.0;
        for (int i = 0; i < points.length; ++i)
        {
            double[] a = SLDataPointEntry.toMeters(points[i].geo.x, points[i].geo.y, lat, lon);
            double[] b = i + 1 < points.length ? SLDataPointEntry.toMeters(points[i + 1].geo.x, points[i + 1].geo.y, lat, lon) : a;
            double dx = b[0] - a[0], dy = b[1] - a[1];
            double len2 = dx * dx + dy * dy;
            // the user sits at the origin; project it onto segment a-b
            double t = len2 > 0.0 ? Math.max(0.0, Math.min(1.0, -(a[0] * dx + a[1] * dy) / len2)) : 0.0;
            double dist = Math.hypot(a[0] + t * dx, a[1] + t * dy);
            if (dist < best)
            {
                best = dist;
                bestAlong = i + 1 < points.length ? along[i] + t * (along[i + 1] - along[i]) : along[i];
            }
        }
        double total = along.length == 0 ? 0.0 : along[along.length - 1];
        return new double[] { best, total > 0.0 ? Math.round(100.0 * bestAlong / total) : 0.0 };
    }

    static ClVector2d copy(ClVector2d v)
    {
        return new ClVector2d(v.x, v.y);
    }
}
