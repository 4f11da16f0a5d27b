package com.dranoren.slandroidplatform;

/**
 * Host app details the library shows to the user, e.g. the tracking notification title.
 */
public class SLAppInfo
{
    private static SLAppInfo instance;

    public String appName = "";

    public static SLAppInfo getInstance()
    {
        if (instance == null)
        {
            instance = new SLAppInfo();
        }
        return instance;
    }

    private SLAppInfo()
    {
    }
}
