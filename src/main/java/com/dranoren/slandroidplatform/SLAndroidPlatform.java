package com.dranoren.slandroidplatform;

import android.app.Application;

import com.dranoren.slandroidplatform.datamgr.SLLocationMgr;

/**
 * Entry point of the tracking library: holds the host Application and the run mode. initialize
 * must run before any other part of the library is used.
 */
public class SLAndroidPlatform
{
    private static Application        application;
    private static SLAndroidPlatform  instance;

    private boolean runWithoutServer = false;

    public static void initialize(Application app)
    {
        application = app;
        if (instance == null)
        {
            instance = new SLAndroidPlatform();
        }
    }

    public static Application getApplication()
    {
        return application;
    }

    public static SLAndroidPlatform getInstance()
    {
        return instance;
    }

    private SLAndroidPlatform()
    {
    }

    /**
     * Groups and users then live on the device only; SLServerComm answers from local data.
     */
    public void doRunWithoutServer()
    {
        runWithoutServer = true;
    }

    public boolean isRunWithoutServer()
    {
        return runWithoutServer;
    }

    public void enteringForeground()
    {
        SLLocationMgr.getInstance().enteringForeground();
    }
}
