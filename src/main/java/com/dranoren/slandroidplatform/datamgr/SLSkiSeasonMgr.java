package com.dranoren.slandroidplatform.datamgr;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The season's completed objects (runs, lifts, areas), one JSON record each, as a restore hands
 * them back.
 */
public class SLSkiSeasonMgr
{
    private static SLSkiSeasonMgr instance;

    private final ArrayList<JSONObject> stats = new ArrayList<>();

    public static SLSkiSeasonMgr getInstance()
    {
        if (instance == null)
        {
            instance = new SLSkiSeasonMgr();
        }
        return instance;
    }

    private SLSkiSeasonMgr()
    {
    }

    public void deleteAllStats()
    {
        stats.clear();
    }

    /**
     * Adds each object of the array; other entries are skipped.
     */
    public void restoreStats(JSONArray completed)
    {
        for (int i = 0; i < completed.length(); ++i)
        {
            JSONObject record = completed.optJSONObject(i);
            if (record != null)
                stats.add(record);
        }
    }
}
