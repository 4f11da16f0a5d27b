/*
 * Simulates moving bot users in the current group for resorts that have bot data, and can also
 * move the device user's own location along a scripted path. addBotsToGroup creates the bot users
 * from SLBotData, records their local ids, and starts a tick that the main-thread Handler
 * reschedules every second. Each tick steps every bot along its looping GPS path by linear
 * interpolation and posts EventBus updates. The singleton's groupLocalId (0 when inactive),
 * botData and lastUpdateTime are shared by all methods. removeBots cancels the tick and takes the
 * bots back out of the group.
 */
package com.dranoren.slandroidplatform.datamgr;

import android.os.Handler;
import android.os.Looper;

import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.SLMessageEvents;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortList;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SLBotMgr
{
    /**
     * Parallel arrays indexed by bot number; addBotsToGroup reads entry i for each i below
     * botData.mNumBots, so a resort with more than six bots would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String botFirstNames[] = {"Alex",   "Blake", "Casey", "Dana",  "Eli",   "Frankie"};
    private static final String botLastNames[]  = {"Doe",    "Doe",    "Doe",    "Doe",   "Doe",  "Doe"};
    private static final String botEmails[] = {"alex@demo.example", "blake@demo.example",
            "casey@demo.example", "dana@demo.example", "eli@demo.example", "frankie@demo.example"};
    private static final String botGuids[] = {"deadbeef-bad1-4667-b88a-02f0cca9bad1",
            "deadbeef-bad2-4667-b88a-02f0cca9bad2", "deadbeef-bad3-4667-b88a-02f0cca9bad3",
            "deadbeef-bad4-4667-b88a-02f0cca9bad4", "deadbeef-bad5-4667-b88a-02f0cca9bad5",
            "deadbeef-bad6-4667-b88a-02f0cca9bad5"};
    
    /**
     * Created lazily without synchronization.
     */
    private static SLBotMgr instance = null;
    
    private Handler handler;
    /**
     * Local id of the group the bots were added to, or 0 when no bots are attached; other methods
     * look it up again through SLDataMgr to detect a deleted group.
     */
    private int groupLocalId;
    private SLBotData.ResortBotData botData;
    /**
     * Time of the previous tick, used to work out how many seconds each bot should advance.
     */
    private Date lastUpdateTime = new Date();
    private boolean userLocationEnabled;
    
    public static SLBotMgr getInstance()
    {
        if (instance == null) {
            instance = new SLBotMgr();
        }
        return instance;
    }
    
    private SLBotMgr()
    {
        groupLocalId = 0;
        botData = null;
        userLocationEnabled = false;
        
        // Bound to the main looper, so updateRunnable runs on the main thread whatever thread
        // first calls getInstance.
        handler = new Handler(Looper.getMainLooper());
    }
    
    public boolean areBotsActive()
    {
        // Active only while the recorded group still exists and bot data was loaded for it.
        return SLDataMgr.getInstance().getGroupByLocalId(groupLocalId) != null && botData != null;
    }
    
    public boolean isUserLocationActive()
    {
        return SLDataMgr.getInstance().getGroupByLocalId(groupLocalId) != null
                && botData != null && botData.mpUserGPS != null && userLocationEnabled;
    }
    
    public void enableUserLocation()
    {
        // Without a live bot group the flag is left unchanged.
        if (SLDataMgr.getInstance().getGroupByLocalId(groupLocalId) == null) return;
        
        userLocationEnabled = true;
    }
    
    public void disableUserLocation()
    {
        if (SLDataMgr.getInstance().getGroupByLocalId(groupLocalId) == null) return;
        
        userLocationEnabled = false;
    }
    
    public void addBotsToGroup()
    {
        // Bots were added before: either they are still in a live group, or that group was deleted
        // and the stale state must be cleared first.
        if (groupLocalId != 0) {
            if (SLDataMgr.getInstance().getGroupByLocalId(groupLocalId) != null) {
                //bots are on, nothing to do
                return;
            }
            
            //group no longer exists, need to reset
            handler.removeCallbacks(updateRunnable);
            // Pending ticks are cancelled on the line above before this state is cleared, so the
            // setup below starts from scratch.
            groupLocalId = 0;
            botData = null;
            userLocationEnabled = false;
        }
        
        SLGroup group = SLDataMgr.getInstance().getCurGroup();
        if (group == null) return;
    
        String resortName = SLResortList.getInstance().curResort.name;
    
        //only enable bots if a resort is listed for them
        botData = SLBotData.getBotDataByGuid(SLResortList.getInstance().curResort.guid);
        // A resort without bot data leaves groupLocalId at 0, so areBotsActive stays false.
        if (botData == null) {
            SLLog.error("No bots for resort: " + resortName);
            return;
        }
        
        SLLog.info("Added bots to group: " + group.guid.guid);
        // Set only after bot data is found; this marks the bots as active.
        groupLocalId = group.getLocalGroupId();
        
        String curStr = (new Date()).toString();
        // Each bot starts at the first point of its path; x holds latitude and y holds longitude.
        for (int i = 0; i < botData.mNumBots; ++i)
        {
            SLUser user = new SLUser();
            
            user.isBot = true;
            user.status = SLUser.STATUS_ON_OBJECT;
            user.guid.guid = botGuids[i];
            user.userLocation.latitude = botData.mpBotGPS[i][0].x;
            user.userLocation.longitude = botData.mpBotGPS[i][0].y;
            user.userLocation.modifiedDate = new Date();
            user.hitServerStr = curStr;
            user.firstName = botFirstNames[i];
            user.lastName = botLastNames[i];
            user.email = botEmails[i];
            user.retrieveUserImage();
            
            // Records the user's local id so each bot slot can find its user in the group on later
            // ticks.
            botData.mpBotData[i].mBotUserId = user.getLocalId();
            
            group.addUser(user);
        }
    
        // Reads each bot back from the group by its stored id, then starts it at path index 0 with
        // a 20-second segment.
        for (int i = 0; i < botData.mNumBots; ++i)
        {
            SLUser user = group.getUserByLocalId(botData.mpBotData[i].mBotUserId);
            assert(user != null);
            botData.mpBotData[i].mBotUserId = user.getLocalId();
            
            botData.mpBotData[i].mBotCountdown = 20.0f;
            botData.mpBotData[i].mBotDuration = 20.0f;
            botData.mpBotData[i].mPosIndex = 0;
        }
        
        // The mock user-location slot uses the same 20-second segment timing; it has no group
        // user, so its id is 0.
        botData.mpUserData.mBotUserId = 0;
        botData.mpUserData.mBotCountdown = 20.0f;
        botData.mpUserData.mBotDuration = 20.0f;
        botData.mpUserData.mPosIndex = 0;
        
        // Resetting the timestamp makes the immediate run see almost no elapsed time, so the bots
        // appear at their start points.
        lastUpdateTime = new Date();
        updateRunnable.run();
        handler.postDelayed(updateRunnable, 1000);
    }
    
    public void removeBots()
    {
        // Nothing to undo when no bots are attached.
        if (groupLocalId == 0) return;
    
        handler.removeCallbacks(updateRunnable);
        
        SLGroup group = SLDataMgr.getInstance().getGroupByLocalId(groupLocalId);
        // If the group was already deleted, its users went with it and only the local state is
        // reset.
        if (group != null) {
            for (int i = 0; i < botData.mNumBots; ++i)
            {
                group.removeUserByLocalId(botData.mpBotData[i].mBotUserId);
                botData.mpBotData[i].mBotUserId = 0;
            }
        }
        groupLocalId = 0;
        botData = null;
        groupLocalId = 0;
        userLocationEnabled = false;
        
        // Lets the UI refresh without the bots.
        EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_SERVER_GROUP_UPDATE());
    }
    
    /**
     * One tick: while the group and bot data exist, it moves the bots, posts UI events, and
     * reposts itself one second later.
     */
    private Runnable updateRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            //determine how much time has passed since last update
            Date curTime = new Date();
            // Elapsed seconds, capped at 5: a 12-second gap between ticks advances the bots by
            // only 5 seconds.
            float deltaTime = (curTime.getTime() - lastUpdateTime.getTime()) / 1000.0f;
            if (deltaTime > 5.0f) deltaTime = 5.0f;
            lastUpdateTime = curTime;
    
            //update bots
            SLGroup group = SLDataMgr.getInstance().getGroupByLocalId(groupLocalId);
            // Returning here skips the repost, which ends the tick loop.
            if (group == null || botData == null) return;
            
            String curStr = SLTimeUtil.currentTimeAsServer();
            
            //update the bots
            for (int i = 0; i < botData.mNumBots; ++i)
            {
                int posCount = botData.mpBotGPSCount[i];
                ClVector2d botGPS[] = botData.mpBotGPS[i];
    
                SLUser user = group.getUserByLocalId(botData.mpBotData[i].mBotUserId);
                assert(user != null);
    
                // When a segment's countdown drops below zero, the bot moves on to the next point
                // modulo the path length and gets a fresh 20 seconds; with 3 points, index 2 wraps
                // to 0, so the path loops. Any overshoot past zero is dropped.
                botData.mpBotData[i].mBotCountdown -= deltaTime;
                if (botData.mpBotData[i].mBotCountdown < 0.0f)
                {
                    botData.mpBotData[i].mPosIndex = (botData.mpBotData[i].mPosIndex + 1) % posCount;
                    botData.mpBotData[i].mBotCountdown = 20.0f;
                    botData.mpBotData[i].mBotDuration = botData.mpBotData[i].mBotCountdown;
                }
    
                int curPosIndex = botData.mpBotData[i].mPosIndex;
                int nextPosIndex = (botData.mpBotData[i].mPosIndex + 1) % posCount;
                // Fraction of the segment already covered: a countdown of 15 out of 20 gives 0.25,
                // a quarter of the way from the current point to the next.
                float interpolationVal = 1.0f - (botData.mpBotData[i].mBotCountdown / botData.mpBotData[i].mBotDuration);
                ClVector2d lerpPos = ClVector2d.v2dLerp(botGPS[curPosIndex], botGPS[nextPosIndex], interpolationVal);
                
                //update user's location
                user.userLocation.latitude = lerpPos.x;
                user.userLocation.longitude = lerpPos.y;
                user.userLocation.modifiedDate = new Date();
                user.userLocation.valid = true;
                user.calculateLocation();
                user.hitServerStr = curStr;
            }
    
            //update mock user location
            if (botData.mpUserGPS != null && userLocationEnabled)
            {
                // The device user's location follows the same segment logic, but only when a user
                // path exists and enableUserLocation was called.
                int posCount = botData.mUserGPSCount;
                ClVector2d userGPS[] = botData.mpUserGPS;
    
                botData.mpUserData.mBotCountdown -= deltaTime;
                if (botData.mpUserData.mBotCountdown < 0.0f)
                {
                    botData.mpUserData.mPosIndex = (botData.mpUserData.mPosIndex + 1) % posCount;
                    botData.mpUserData.mBotCountdown = 20.0f;
                    botData.mpUserData.mBotDuration = botData.mpUserData.mBotCountdown;
                }
    
                int curPosIndex = botData.mpUserData.mPosIndex;
                int nextPosIndex = (botData.mpUserData.mPosIndex + 1) % posCount;
                float interpolationVal = 1.0f - (botData.mpUserData.mBotCountdown / botData.mpUserData.mBotDuration);
                ClVector2d lerpPos = ClVector2d.v2dLerp(userGPS[curPosIndex], userGPS[nextPosIndex], interpolationVal);
    
                // The interpolated point is fed in as the user's own location, with fixed values
                // for the remaining arguments.
                SLDataMgr.getInstance().setUserLocation(lerpPos.x, lerpPos.y, 999.0, 10.0, 1.0);
                
                // Both location events are posted, so listeners of either one refresh.
                EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_LOCATION_ALWAYS_UPDATE());
                EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_LOCATION_UPDATE());
            }
            
            //update the ui
            EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_SERVER_GROUP_UPDATE());
            // Schedules the next tick one second later.
            handler.postDelayed(updateRunnable, 1000);
        }
    };
}
