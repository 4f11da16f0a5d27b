/*
 * Sets up Aspen Highlands as a resort by filling in its name, guid, timezone and trail-map
 * drawable, then calling bootstrap. loadMap decodes that drawable into map and logs the outcome
 * under the resort's name.
 */
package com.dranoren.slandroidresortaspen;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortAspenHighlands extends SLResortDBData
{
    public SLResortAspenHighlands()
    {
        name = "Aspen Highlands";
        guid = "580552c2-72e8-41f2-b4d9-c5cafdc5e732";
        timezone   = "America/Denver";
        mapId = R.drawable.aspen_highlands_trail_map;
        this.mAccurateBowlArea = true;
        bootstrap();
    }
    @Override
    public void loadMap()
    {
		// SLResortList calls this only while map is null. The cast needs the trail map to be a
		// bitmap resource; any other drawable type throws ClassCastException.
		map = ((BitmapDrawable)ContextCompat.getDrawable(SLAndroidPlatform.getApplication(), this.mapId)).getBitmap();
        if ( map == null)
        {
            Log.i( name, "Unable to load resort map");
        }
        else
        {
            Log.i( name, "Loaded resort map");
        }
    }
}
