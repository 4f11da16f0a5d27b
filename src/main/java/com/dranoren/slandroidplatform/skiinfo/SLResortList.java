package com.dranoren.slandroidplatform.skiinfo;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The registered resorts and the current one, whose map the user's location is placed on.
 */
public class SLResortList
{
    private static SLResortList instance;

    /** null until a group is started at a resort or the user is located inside one. */
    public SLResortDBData curResort;

    private final ArrayList<SLResortDBData> resorts = new ArrayList<>();

    public static SLResortList getInstance()
    {
        if (instance == null)
        {
            instance = new SLResortList();
        }
        return instance;
    }

    private SLResortList()
    {
    }

    /**
     * A resort registered again under the same guid replaces the earlier one.
     */
    public void addResort(SLResortDBData resort)
    {
        SLResortDBData old = getResortByGuid(resort.guid);
        if (old != null)
        {
            resorts.remove(old);
            if (curResort == old)
                curResort = resort;
        }
        resorts.add(resort);
    }

    public SLResortDBData getResortByGuid(String guid)
    {
        for (SLResortDBData resort : resorts)
        {
            if (resort.guid.equals(guid))
                return resort;
        }
        return null;
    }

    /**
     * The first resort whose extents hold the GPS position, or null.
     */
    public SLResortDBData getResortAtGPS(double lat, double lon)
    {
        for (SLResortDBData resort : resorts)
        {
            if (resort.containsGPS(lat, lon))
                return resort;
        }
        return null;
    }

    /**
     * Makes the resort current, loading its map on first use.
     */
    public void setCurResort(SLResortDBData resort)
    {
        curResort = resort;
        if (resort != null && resort.map == null)
            resort.loadMap();
    }

    /**
     * The resort's trail map, loaded on first use; null for an unknown guid or a resort without
     * a map.
     */
    public Bitmap getResortMapByGuid(String guid)
    {
        SLResortDBData resort = getResortByGuid(guid);
        if (resort == null)
            return null;
        if (resort.map == null)
            resort.loadMap();
        return resort.map;
    }
}
