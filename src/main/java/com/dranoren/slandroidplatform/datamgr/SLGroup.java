package com.dranoren.slandroidplatform.datamgr;

import java.util.ArrayList;
import java.util.Date;

/**
 * Skiers tracked together at one resort; the local user is one of them.
 */
public class SLGroup
{
    /** A member counts as active while its last fix is at most this old. */
    static final long ACTIVE_SECONDS = 10 * 60;

    private static int nextLocalGroupId = 1;

    public SLGuid guid = new SLGuid();
    public String resortGuid;
    public int numActiveUsers = 0;

    private final int localGroupId = nextLocalGroupId++;
    private final ArrayList<SLUser> users = new ArrayList<>();

    public SLGroup(String resortGuid)
    {
        this.resortGuid = resortGuid;
    }

    public int getLocalGroupId()
    {
        return localGroupId;
    }

    public void addUser(SLUser user)
    {
        users.add(user);
    }

    public SLUser getUserByLocalId(int localId)
    {
        for (SLUser user : users)
        {
            if (user.getLocalId() == localId)
                return user;
        }
        return null;
    }

    public void removeUserByLocalId(int localId)
    {
        SLUser user = getUserByLocalId(localId);
        if (user != null)
            users.remove(user);
    }

    public int numUsers()
    {
        return users.size();
    }

    /**
     * Counts the members with a valid fix no older than ACTIVE_SECONDS.
     */
    public void computeActiveState()
    {
        long now = new Date().getTime();
        int active = 0;
        for (SLUser user : users)
        {
            if (user.userLocation.valid && (now - user.userLocation.modifiedDate.getTime()) / 1000 <= ACTIVE_SECONDS)
                ++active;
        }
        numActiveUsers = active;
    }
}
