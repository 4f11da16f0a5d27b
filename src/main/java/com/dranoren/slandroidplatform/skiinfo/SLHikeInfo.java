package com.dranoren.slandroidplatform.skiinfo;

import java.util.ArrayList;

/**
 * A hike of a resort: a path with a name, guid, group and difficulty.
 */
public class SLHikeInfo extends SLPathInfo
{
    SLHikeInfo(String name, String guid, String group, int difficulty, ArrayList<SLDataPointEntry> path, int count)
    {
        super(name, guid, group, difficulty, path, count);
    }
}
