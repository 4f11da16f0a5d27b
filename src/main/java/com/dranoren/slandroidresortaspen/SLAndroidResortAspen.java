/*
 * Puts five Aspen-area resorts into the process-wide SLResortList. addResort replaces any resort
 * with the same guid, so a second call to initializeResort swaps in new objects rather than adding
 * copies.
 */
package com.dranoren.slandroidresortaspen;

import com.dranoren.slandroidplatform.skiinfo.SLResortList;

/**
 * Registers the Aspen resorts with the tracking library.
 */
public class SLAndroidResortAspen
{
    public static void initializeResort()
    {
        SLResortList list = SLResortList.getInstance();
        list.addResort(new SLResortAspenMountainData());
        list.addResort(new SLResortAspenHighlandsData());
        list.addResort(new SLResortSnowmassData());
        list.addResort(new SLResortButtermilkData());
        list.addResort(new SLResortAspenTownData());
    }
}
