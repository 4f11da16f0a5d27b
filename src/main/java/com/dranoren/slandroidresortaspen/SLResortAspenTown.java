/*
 * Abstract Aspen Town resort: it sets its name, identifier, timezone and a zero map id before
 * calling bootstrap(), and loadMap only logs that there is no map.
 */
package com.dranoren.slandroidresortaspen;

import android.util.Log;

import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortAspenTown extends SLResortDBData
{
    public SLResortAspenTown()
    {
        name = "Aspen Town";
        guid = "583338a9-ece8-40d8-8688-0d23fdc5e732";
        timezone   = "America/Denver";
        mapId = 0;
        bootstrap();
    }

	@Override
    public void loadMap()
    {
		Log.i( "Aspen Town", "No map");
    }
}
