package com.dranoren.slandroidplatform.datamgr;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The saved replays of ski days, one JSON record each, as a restore hands
 * them back.
 */
public class SLReplayMgr
{
    private static SLReplayMgr instance;

    private final ArrayList<JSONObject> replays = new ArrayList<>();

    public static SLReplayMgr getInstance()
    {
        if (instance == null)
        {
            instance = new SLReplayMgr();
        }
        return instance;
    }

    private SLReplayMgr()
    {
    }

    public void removeAllReplayData()
    {
        replays.clear();
    }

    /**
     * Adds each object of the array; other entries are skipped.
     */
    public void restoreReplays(JSONArray saved)
    {
        for (int i = 0; i < saved.length(); ++i)
        {
            JSONObject record = saved.optJSONObject(i);
            if (record != null)
                replays.add(record);
        }
    }
}
