package com.dranoren.slandroidplatform.datamgr;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLLiftInfo;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;
import com.dranoren.slandroidplatform.skiinfo.SLResortList;
import com.dranoren.slandroidplatform.skiinfo.SLRunInfo;

import java.util.ArrayList;

/**
 * Demo tracks for SLBotMgr, taken from a resort's own data: each bot skis one of the first runs,
 * and the mock local user rides the first lift.
 */
public class SLBotData
{
    static final int MAX_BOTS = 6;

    /**
     * Where one bot (or the mock user) is along its track.
     */
    public static class BotState
    {
        public int mBotUserId;
        public int mPosIndex;
        public float mBotCountdown;
        public float mBotDuration;
    }

    public static class ResortBotData
    {
        public int mNumBots;
        public ClVector2d[][] mpBotGPS;
        public int[] mpBotGPSCount;
        public BotState[] mpBotData;
        public BotState mpUserData = new BotState();
        public ClVector2d[] mpUserGPS;
        public int mUserGPSCount;
    }

    /**
     * null when the resort is unknown or has no run to ski.
     */
    public static ResortBotData getBotDataByGuid(String resortGuid)
    {
        SLResortDBData resort = SLResortList.getInstance().getResortByGuid(resortGuid);
        if (resort == null)
            return null;

        ArrayList<ClVector2d[]> tracks = new ArrayList<>();
        for (SLRunInfo run : resort.getRuns())
        {
            ClVector2d[] gps = run.getGPSPoints();
            if (gps.length > 0 && tracks.size() < MAX_BOTS)
                tracks.add(gps);
        }
        if (tracks.isEmpty())
            return null;

        ResortBotData data = new ResortBotData();
        data.mNumBots = tracks.size();
        data.mpBotGPS = tracks.toArray(new ClVector2d[0][]);
        data.mpBotGPSCount = new int[data.mNumBots];
        data.mpBotData = new BotState[data.mNumBots];
        for (int i = 0; i < data.mNumBots; ++i)
        {
            data.mpBotGPSCount[i] = data.mpBotGPS[i].length;
            data.mpBotData[i] = new BotState();
        }
        for (SLLiftInfo lift : resort.getLifts())
        {
            ClVector2d[] gps = lift.getGPSPoints();
            if (gps.length > 0)
            {
                data.mpUserGPS = gps;
                data.mUserGPSCount = gps.length;
                break;
            }
        }
        return data;
    }
}
