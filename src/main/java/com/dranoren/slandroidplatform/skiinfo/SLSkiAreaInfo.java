package com.dranoren.slandroidplatform.skiinfo;

import java.util.ArrayList;

/**
 * A ski area of a resort: an outline with a name, guid, group and difficulty.
 */
public class SLSkiAreaInfo extends SLAreaInfo
{
    SLSkiAreaInfo(String name, String guid, String group, int difficulty, ArrayList<SLDataPointEntry> outline, int count, boolean accurate)
    {
        super(name, guid, group, difficulty, outline, count, accurate);
    }
}
