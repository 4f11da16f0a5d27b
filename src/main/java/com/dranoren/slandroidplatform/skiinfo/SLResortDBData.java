package com.dranoren.slandroidplatform.skiinfo;

import android.graphics.Bitmap;

import com.dranoren.slandroidplatform.datamgr.SLGuid;
import com.dranoren.slandroidplatform.math.ClVector2d;

import java.util.ArrayList;

/**
 * A resort's data: its trail map and the objects on it, each with map and GPS points. A subclass
 * sets name, guid, timezone and mapId (and may set extents.polyExtents), then calls bootstrap(),
 * whose hooks its data subclass overrides to add the objects.
 */
public abstract class SLResortDBData
{
    /** Paths nearer than this many metres to a GPS fix can hold the user. */
    static final double PATH_DISTANCE_METERS = 60.0;
    /** Margin around the objects' points when no outline is given, about 500 m. */
    static final double EXTENTS_MARGIN_DEGREES = 0.005;

    /**
     * The resort's area: the polyExtents outline of (latitude, longitude) points when given,
     * otherwise the box around all objects' points.
     */
    public static class Extents
    {
        public ClVector2d[] polyExtents;
        double minLat = 1.0, maxLat = -1.0, minLon, maxLon;

        boolean contains(double lat, double lon)
        {
            if (polyExtents == null)
                return lat >= minLat && lat <= maxLat && lon >= minLon && lon <= maxLon;

            boolean inside = false;
            for (int i = 0, j = polyExtents.length - 1; i < polyExtents.length; j = i++)
            {
                ClVector2d a = polyExtents[i], b = polyExtents[j];
                if ((a.x > lat) != (b.x > lat) && lon < (b.y - a.y) * (lat - a.x) / (b.x - a.x) + a.y)
                    inside = !inside;
            }
            return inside;
        }

        void include(SLDataPointEntry[] points)
        {
            for (SLDataPointEntry p : points)
            {
                if (minLat > maxLat)
                {
                    minLat = maxLat = p.geo.x;
                    minLon = maxLon = p.geo.y;
                }
                minLat = Math.min(minLat, p.geo.x - EXTENTS_MARGIN_DEGREES);
                maxLat = Math.max(maxLat, p.geo.x + EXTENTS_MARGIN_DEGREES);
                minLon = Math.min(minLon, p.geo.y - EXTENTS_MARGIN_DEGREES);
                maxLon = Math.max(maxLon, p.geo.y + EXTENTS_MARGIN_DEGREES);
            }
        }
    }

    /**
     * Where a GPS fix lies in the resort: the object's guid, its type code (as SLLocation reads
     * it) and the percentage along it.
     */
    public static class SLLocateResult
    {
        public String guid;
        public int dataType;
        public int percentage;

        public SLLocateResult(String guid, int dataType, int percentage)
        {
            this.guid = guid;
            this.dataType = dataType;
            this.percentage = percentage;
        }
    }

    public String name = "";
    public String guid = "";
    public String timezone = "";
    public int mapId;
    public Bitmap map;
    public boolean mAccurateBowlArea;
    public Extents extents = new Extents();

    private final ArrayList<SLSkiAreaInfo> skiAreas = new ArrayList<>();
    private final ArrayList<SLBowlAreaInfo> bowlAreas = new ArrayList<>();
    private final ArrayList<SLBaseAreaInfo> baseAreas = new ArrayList<>();
    private final ArrayList<SLBuildingInfo> buildings = new ArrayList<>();
    private final ArrayList<SLRunInfo> runs = new ArrayList<>();
    private final ArrayList<SLCrosscutInfo> crosscuts = new ArrayList<>();
    private final ArrayList<SLLiftInfo> lifts = new ArrayList<>();
    private final ArrayList<SLHikeInfo> hikes = new ArrayList<>();

    public abstract void loadMap();

    protected void bootstrapSkiAreas() { }
    protected void bootstrapRuns() { }
    protected void bootstrapLifts() { }
    protected void bootstrapHikes() { }
    protected void bootstrapCrosscuts() { }
    protected void bootstrapBowlAreas() { }
    protected void bootstrapBaseAreas() { }
    protected void bootstrapBuildings() { }

    /**
     * Adds every object through the hooks, then sizes the extents box around them.
     */
    public void bootstrap()
    {
        bootstrapSkiAreas();
        bootstrapRuns();
        bootstrapLifts();
        bootstrapHikes();
        bootstrapCrosscuts();
        bootstrapBowlAreas();
        bootstrapBaseAreas();
        bootstrapBuildings();

        for (SLAreaInfo a : allAreas())
            extents.include(a.points);
        for (SLPathInfo p : allPaths())
            extents.include(p.points);
    }

    // The fifth argument of the adders is not read by the engine.
    public void addRun(String name, String guid, String group, int difficulty, int flags, ArrayList<SLDataPointEntry> path, int count)
    {
        runs.add(new SLRunInfo(name, guid, group, difficulty, path, count));
    }

    public void addLift(String name, String guid, String group, int difficulty, int flags, ArrayList<SLDataPointEntry> path, int count)
    {
        lifts.add(new SLLiftInfo(name, guid, group, difficulty, path, count));
    }

    public void addCrosscut(String name, String guid, String group, int difficulty, int flags, ArrayList<SLDataPointEntry> path, int count)
    {
        crosscuts.add(new SLCrosscutInfo(name, guid, group, difficulty, path, count));
    }

    public void addBowlArea(String name, String guid, String group, int difficulty, int flags, ArrayList<SLDataPointEntry> outline, int count)
    {
        bowlAreas.add(new SLBowlAreaInfo(name, guid, group, difficulty, outline, count, mAccurateBowlArea));
    }

    public void addBuilding(String name, String guid, String group, int difficulty, ArrayList<SLDataPointEntry> outline, int count)
    {
        buildings.add(new SLBuildingInfo(name, guid, group, difficulty, outline, count, true));
    }

    public ArrayList<SLRunInfo> getRuns()
    {
        return runs;
    }

    public ArrayList<SLLiftInfo> getLifts()
    {
        return lifts;
    }

    public SLSkiAreaInfo getSkiAreaByGuid(String guid) { return byGuid(skiAreas, guid); }
    public SLBowlAreaInfo getBowlAreaByGuid(String guid) { return byGuid(bowlAreas, guid); }
    public SLBaseAreaInfo getBaseAreaByGuid(String guid) { return byGuid(baseAreas, guid); }
    public SLBuildingInfo getBuildingByGuid(String guid) { return byGuid(buildings, guid); }
    public SLRunInfo getRunByGuid(String guid) { return byGuid(runs, guid); }
    public SLCrosscutInfo getCrosscutByGuid(String guid) { return byGuid(crosscuts, guid); }
    public SLLiftInfo getLiftByGuid(String guid) { return byGuid(lifts, guid); }
    public SLHikeInfo getHikeByGuid(String guid) { return byGuid(hikes, guid); }

    public boolean containsGPS(double lat, double lon)
    {
        return extents.contains(lat, lon);
    }

    /**
     * Outside the extents: out of resort (6). Inside: the building whose outline holds the fix;
     * else the nearest run, crosscut, lift or hike within PATH_DISTANCE_METERS; else the bowl
     * area, ski area or base area whose outline holds it (bowl areas also cover whole zones, e.g.
     * Elk Camp); else in resort (5).
     */
    public SLLocateResult locate(double lat, double lon)
    {
        if (!extents.contains(lat, lon))
            return new SLLocateResult(SLGuid.getOutofResortGuid(), 6, 100);

        for (SLBuildingInfo a : buildings)
            if (a.contains(lat, lon)) return new SLLocateResult(a.guid, 4, 100);

        SLLocateResult best = null;
        double bestDist = PATH_DISTANCE_METERS;
        for (SLPathInfo p : allPaths())
        {
            double[] hit = p.locate(lat, lon);
            if (hit[0] < bestDist)
            {
                bestDist = hit[0];
                int type = p instanceof SLRunInfo ? 2 : p instanceof SLCrosscutInfo ? 7 : p instanceof SLLiftInfo ? 1 : 10;
                best = new SLLocateResult(p.guid, type, (int)hit[1]);
            }
        }
        if (best != null)
            return best;

        for (SLBowlAreaInfo a : bowlAreas)
            if (a.contains(lat, lon)) return new SLLocateResult(a.guid, 8, 100);
        for (SLSkiAreaInfo a : skiAreas)
            if (a.contains(lat, lon)) return new SLLocateResult(a.guid, 3, 100);
        for (SLBaseAreaInfo a : baseAreas)
            if (a.contains(lat, lon)) return new SLLocateResult(a.guid, 9, 100);
        return new SLLocateResult(guid, 5, 100);
    }

    private ArrayList<SLPathInfo> allPaths()
    {
        ArrayList<SLPathInfo> all = new ArrayList<SLPathInfo>(runs);
        all.addAll(crosscuts);
        all.addAll(lifts);
        all.addAll(hikes);
        return all;
    }

    private ArrayList<SLAreaInfo> allAreas()
    {
        ArrayList<SLAreaInfo> all = new ArrayList<SLAreaInfo>(skiAreas);
        all.addAll(bowlAreas);
        all.addAll(baseAreas);
        all.addAll(buildings);
        return all;
    }

    private static <T> T byGuid(ArrayList<T> list, String guid)
    {
        for (T item : list)
        {
            String g = item instanceof SLPathInfo ? ((SLPathInfo)item).guid : ((SLAreaInfo)item).guid;
            if (g.equals(guid))
                return item;
        }
        return null;
    }
}
