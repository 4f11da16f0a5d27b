/*
 * Abstract Snowmass resort: it sets its name, identifier, timezone, trail-map drawable and
 * mAccurateBowlArea before calling bootstrap(). loadMap turns the drawable into the map bitmap and
 * logs whether it came back null.
 */
package com.dranoren.slandroidresortaspen;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortSnowmass extends SLResortDBData
{
    public SLResortSnowmass()
    {
        name = "Snowmass";
        guid = "c263f5a4-d0d7-11e5-89c6-bdfec2cec15d";
        timezone   = "America/Denver";
        mapId = R.drawable.snowmass_trail_map;
        this.mAccurateBowlArea = true;
        bootstrap();
    }
    @Override
    public void loadMap()
    {
		// Only a BitmapDrawable passes this cast. A null bitmap is logged rather than thrown.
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
