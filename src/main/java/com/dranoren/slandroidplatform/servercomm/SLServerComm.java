package com.dranoren.slandroidplatform.servercomm;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.SLMessageEvents;
import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.datamgr.SLGroup;
import com.dranoren.slandroidplatform.datamgr.SLLocationMgr;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;
import com.dranoren.slandroidplatform.skiinfo.SLResortList;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Group requests. This build has no group server: run without one (doRunWithoutServer), the
 * groups held on the device answer them.
 */
public class SLServerComm
{
    private static SLServerComm instance;

    public final SLGroupQuery groupQuery = new SLGroupQuery();
    public final SLGroupAdd groupAdd = new SLGroupAdd();

    public static SLServerComm getInstance()
    {
        if (instance == null)
        {
            instance = new SLServerComm();
        }
        return instance;
    }

    private SLServerComm()
    {
    }

    public static class SLGroupQuery
    {
        public Date lastGroupQueryDate = new Date(0);

        /**
         * Refreshes the current group's members and posts SL_EVENT_SERVER_GROUP_UPDATE.
         */
        public void doGroupQuery()
        {
            if (!SLAndroidPlatform.getInstance().isRunWithoutServer())
            {
                SLLog.error("Group query: no group server in this build");
                return;
            }

            lastGroupQueryDate = new Date();
            SLGroup group = SLDataMgr.getInstance().getCurGroup();
            if (group == null)
                return;

            group.computeActiveState();
            EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_SERVER_GROUP_UPDATE());
        }
    }

    public static class SLGroupAdd
    {
        /**
         * Starts a new current group at the resort with the local user in it, and makes that
         * resort current; an unknown guid leaves the current resort as it is. The user's location
         * is then tracked, in the background too.
         */
        public void doGroupAddNoServer(String resortGuid)
        {
            SLGroup group = new SLGroup(resortGuid);
            group.addUser(SLDataMgr.getInstance().userLocal);
            SLDataMgr.getInstance().setCurGroup(group);

            SLResortDBData resort = SLResortList.getInstance().getResortByGuid(resortGuid);
            if (resort != null)
                SLResortList.getInstance().setCurResort(resort);

            SLLocationMgr.getInstance().turnLocationAlwaysOn();
            SLLog.info("Group added: " + group.guid.guid);
            EventBus.getDefault().post(new SLMessageEvents.SL_EVENT_SERVER_GROUP_UPDATE());
        }
    }
}
