/*
 * Wipes or restores locally kept ski data. Season stats and replays are handled by their own
 * managers first, then an optional handler set by the host app receives the same call for anything
 * else.
 */
package com.dranoren.slandroidplatform.datamgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class SLRestoreMgr
{
    public interface SLRestoreMgrHandler
    {
        void restoreData(JSONObject jsonobj);
        void deleteData();
    }

    public SLRestoreMgrHandler  restoreHandler;

    private static SLRestoreMgr  instance;

    // THIS IS THE ONLY SINGLETON IN THIS SOURCE
    public static SLRestoreMgr getInstance()
    {
        if (instance == null)
        {
            instance = new SLRestoreMgr();
        }
        return instance;
    }
    private SLRestoreMgr()
    {
    }

    public void deleteData()
    {
        SLSkiSeasonMgr.getInstance().deleteAllStats();
        SLReplayMgr.getInstance().removeAllReplayData();

        if (restoreHandler != null)
            restoreHandler.deleteData();
    }

    /**
     * Both "completed" and "replays" are optional; a key that is absent or not an array is
     * skipped. The handler always receives the whole object, after the built-in restores.
     */
    public void restoreData( JSONObject json)
    {
        JSONArray seasonInfo = json.optJSONArray("completed");
        if (seasonInfo != null)
            SLSkiSeasonMgr.getInstance().restoreStats(seasonInfo);

        JSONArray replays = json.optJSONArray("replays");
        if (replays != null)
            SLReplayMgr.getInstance().restoreReplays(replays);

        if (restoreHandler != null)
            restoreHandler.restoreData(json);
    }
}
