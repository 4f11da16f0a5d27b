/*
 * Sets up Aspen Mountain as a resort by assigning its name, guid, timezone and trail-map drawable,
 * then calling bootstrap. loadMap turns that drawable into the map bitmap and logs whether it
 * loaded.
 */
package com.dranoren.slandroidresortaspen;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortAspenMountain extends SLResortDBData
{
    public SLResortAspenMountain()
    {
        name = "Aspen Mountain";
        guid = "0c916e58-c3c3-11e5-a9a7-a23319e32719";
        timezone   = "America/Denver";
        mapId = R.drawable.aspen_mountain_trail_map;
        this.mAccurateBowlArea = true;
        bootstrap();
    }
    @Override
    public void loadMap()
    {
		// SLResortList reaches this only when map is still null. The drawable must be a
		// BitmapDrawable, or the cast throws before any logging happens.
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
