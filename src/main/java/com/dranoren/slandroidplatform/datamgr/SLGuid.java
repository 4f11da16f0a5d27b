package com.dranoren.slandroidplatform.datamgr;

import java.util.UUID;

/**
 * A user's or group's guid, random when created.
 */
public class SLGuid
{
    private static final String OUT_OF_RESORT_GUID = "00000000-0000-0000-0000-000000000000";

    public String guid = UUID.randomUUID().toString();

    /**
     * The object guid of a location outside every resort.
     */
    public static String getOutofResortGuid()
    {
        return OUT_OF_RESORT_GUID;
    }
}
