package com.dranoren.slandroidplatform.skiinfo;

import java.util.ArrayList;

/**
 * A run of a resort: a path with a name, guid, group and difficulty.
 */
public class SLRunInfo extends SLPathInfo
{
    SLRunInfo(String name, String guid, String group, int difficulty, ArrayList<SLDataPointEntry> path, int count)
    {
        super(name, guid, group, difficulty, path, count);
    }
}
