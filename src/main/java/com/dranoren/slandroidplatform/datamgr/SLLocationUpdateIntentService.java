/*
 * Receives location results delivered as intents, extracts the LocationResult when the intent
 * carries one, and hands it to SLLocationMgr.onLocationChanged on the IntentService worker thread;
 * intents without a result are ignored.
 */
package com.dranoren.slandroidplatform.datamgr;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.location.LocationResult;

public class SLLocationUpdateIntentService extends IntentService
{
    private static final String workerName = SLLocationUpdateIntentService.class.getName();

    public SLLocationUpdateIntentService( )
    {
        super( workerName );
    }

    @Override
    protected void onHandleIntent( Intent intent )
    {
        if ((intent != null) && LocationResult.hasResult( intent ))
        {
            LocationResult result = LocationResult.extractResult( intent );
            if (result != null)
                SLLocationMgr.getInstance().onLocationChanged( result );
        }
    }
}
