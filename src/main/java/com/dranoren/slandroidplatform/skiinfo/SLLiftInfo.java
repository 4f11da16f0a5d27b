package com.dranoren.slandroidplatform.skiinfo;

import java.util.ArrayList;

/**
 * A lift of a resort: a path with a name, guid, group and difficulty.
 */
public class SLLiftInfo extends SLPathInfo
{
    SLLiftInfo(String name, String guid, String group, int difficulty, ArrayList<SLDataPointEntry> path, int count)
    {
        super(name, guid, group, difficulty, path, count);
    }
}
