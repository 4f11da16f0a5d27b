/*
 * Abstract Buttermilk resort. It sets its identity fields, a trail-map drawable and a five-corner
 * latitude/longitude outline before calling bootstrap(), so anything bootstrap reads already holds
 * these values. loadMap turns that drawable into the map bitmap and logs the outcome.
 */
package com.dranoren.slandroidresortaspen;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLResortDBData;

public abstract class SLResortButtermilk extends SLResortDBData
{
    public SLResortButtermilk()
    {
        name = "Buttermilk";
        guid = "580552fa-a0ec-4dd9-9da2-e6e8fdc5e732";
        timezone   = "America/Denver";
        mapId = R.drawable.buttermilk_trail_map;

        // The outline is five latitude/longitude pairs in the order listed, and this array
        // replaces extents.polyExtents.
        ClVector2d[] polyPoints = new ClVector2d[5];

        polyPoints[0] = new ClVector2d( 39.184142 , -106.890206);		// Top West
        polyPoints[1] = new ClVector2d( 39.196981 , -106.882468);	// Top East
        polyPoints[2] = new ClVector2d( 39.208887 , -106.857049);	// Top North
        polyPoints[3] = new ClVector2d( 39.189959 , -106.851814);	// Bottom East
        polyPoints[4] = new ClVector2d( 39.176387 , -106.880679 );	// Bottom West

        this.extents.polyExtents = polyPoints;

        this.mAccurateBowlArea = true;

        bootstrap();
    }
    @Override
    public void loadMap()
    {
		// The cast needs a BitmapDrawable; any other drawable type throws ClassCastException
		// before the null check is reached.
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
