/*
 * Tracks the device position and publishes it. GPS fixes arrive through SLLocationListener, or as
 * LocationResult batches through onLocationChanged. They pass through processLocation and
 * acceptLocation, which filter, score and blend them into one running estimate, then go to
 * SLDataMgr.setUserLocation and out as EventBus events. locationMode (1 always, 2 foreground only,
 * 3 off, 4 custom, per the log lines) decides two things when
 * enteringBackground/enteringForeground run: whether updates keep running, and whether the nested
 * SLLocationService becomes a foreground service with an ongoing notification. An explicit
 * latitude/longitude can replace the published position while device readings still update the
 * estimate.
 */
package com.dranoren.slandroidplatform.datamgr;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.dranoren.slandroidplatform.R;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLAppInfo;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.SLMessageEvents;
import com.dranoren.slandroidplatform.servercomm.SLServerComm;
import com.dranoren.slandroidplatform.skiinfo.SLResortList;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SLLocationMgr
{

    /**
     * Created on the first getInstance call; the listener and the intent service reach the manager
     * only through it.
     */
    private static SLLocationMgr instance;

    /**
     * Set in SLLocationService.onCreate and cleared in onDestroy. Every caller checks for null
     * because the service is created asynchronously after startService and may not exist yet, in
     * which case no foreground notification is shown.
     */
    private static SLLocationService  locationService;
    /**
     * Static so buildNotification in the nested service can read it; a change applies to the next
     * notification built, i.e. the next startForegroundService call.
     */
    static int                        trackingNotificationIcon    = R.drawable.sl_ic_gps_black;
    /**
     * Activity opened when the tracking notification is tapped; while null the notification has no
     * content intent.
     */
    private static Class<?>           trackingNotificationActionClass = null;

    private final LocationManager     locationManager;
    private final LocationRequest     locationRequest;
    private final SLLocationListener  locationListener;

    /**
     * True whenever the system location mode read by getLocationMode is anything other than high
     * accuracy; refreshed at construction and on each return to the foreground.
     */
    private boolean    lowResolutionAccuracy   = false;

    private boolean    explicitLocationActive  = false;    // EXPLICIT == USING PSEUDO LOCATION INSTEAD OF DEVICE GPS
    /**
     * Published in place of the device estimate, with confidence 1.0, while explicitLocationActive
     * is set.
     */
    private double     explicitLatitude        = 0.0;
    private double     explicitLongitude       = 0.0;
    /**
     * Becomes true on the first reading that gets through processLocation without being rejected.
     * It triggers the first group query, and the mode switches publish a position only once it is
     * set.
     */
    private boolean    haveLocation            = false;

    /**
     * Makes repeated enteringBackground or enteringForeground calls return at once, and tells the
     * mode switches whether the foreground service is currently needed.
     */
    private boolean    inBackground            = false;

    /**
     * The out-of-range starting value makes the first reading differ by more than the movement
     * threshold in processLocation, so that reading is always evaluated.
     */
    private double     latitude        = 99999999.0;        // best latitude reading
    private double     longitude       = 99999999.0;        // best longitude reading
    /**
     * Held in feet. The starting value is below the -100 threshold in acceptLocation, so the first
     * altitude reading is taken directly rather than smoothed.
     */
    private double     altitude        = -10000.0f;         // best altitude reading
    /**
     * Starts very large so the first accepted reading counts as a new best and replaces the
     * placeholder coordinates outright.
     */
    private double     accuracy        = 999999.0f;         // best accuracy reading
    /**
     * Score from 0.1 to 1.0 set by acceptLocation from the latest reading's accuracy band and
     * published together with the estimate.
     */
    private double     confidence      = 0.0f;

    /**
     * Starts at 3 (off), so no updates are requested until one of the turn*On methods runs.
     */
    private int        locationMode            = 3;

    /**
     * Only read in mode 4: true keeps updates running in the background under the foreground
     * service, false stops them on entering the background as mode 2 does.
     */
    private boolean    customWhileBackground   = false;


    /**
     * Built once by getInstance. The LocationManager and listener created here are the ones every
     * start/stop call registers and removes, so removeUpdates matches the earlier requests.
     */
    private SLLocationMgr()
    {
        LocationServices.getFusedLocationProviderClient( SLAndroidPlatform.getApplication() );

        locationRequest = LocationRequest.create();
        locationRequest.setFastestInterval(1000);
        locationRequest.setInterval(1000);
        locationRequest.setMaxWaitTime( 1000 );
        locationRequest.setSmallestDisplacement(0.0f);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Snapshot of the device setting; anything other than high accuracy, including the
        // fallback values from getLocationMode, marks the position as low resolution.
        if (getLocationMode() != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
            lowResolutionAccuracy = true;
        else
            lowResolutionAccuracy = false;

        locationManager = (LocationManager)SLAndroidPlatform.getApplication().getSystemService(Context.LOCATION_SERVICE);
        locationListener = new SLLocationListener();
    }

    /**
     * Service whose role here is to carry the ongoing tracking notification. SLLocationMgr starts
     * it with startService, then calls startForegroundService/stopForegroundService through the
     * static reference published in onCreate.
     */
    public static class SLLocationService extends Service
    {
        /**
         * On API 26 and later a notification needs a channel. This creates one at low importance
         * with no lights or vibration, named after the app when an app name is set. The id must
         * match the one buildNotification passes to the builder.
         */
        private void createNotificationChannel( Context context )
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel chan = manager.getNotificationChannel( "slplatform_loc_channel" );
                // An existing channel is left unchanged, so its name keeps whatever app name was
                // set when it was first created.
                if (chan != null)
                {
                    return;		// we already have the channel
                }

                String name = "Location Tracking";
                if (SLAppInfo.getInstance().appName.length() > 0)
                    name = SLAppInfo.getInstance().appName;

                NotificationChannel adminChannel;
                adminChannel = new NotificationChannel( "slplatform_loc_channel", name, NotificationManager.IMPORTANCE_LOW);
                adminChannel.setDescription("Tracking your ski day");
                adminChannel.enableLights(false );
                adminChannel.enableVibration(false);
                manager.createNotificationChannel(adminChannel);
            }
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig)
        {
            super.onConfigurationChanged(newConfig);
        }

        @Override
        public IBinder onBind(Intent intent)
        {
            // Returning null means clients cannot bind; the service is used only through
            // startService and the static reference.
            return null;
        }

        @Override
        public boolean onUnbind(Intent intent)
        {
            // Returning true asks the system to call onRebind for later binds.
            return true;
        }

        @Override
        public void onRebind(Intent intent) {
            super.onRebind(intent);
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            return START_STICKY;            // We dont really need/expect an intent here, but we will be persistent
        }

        @Override
        public void onCreate()
        {
            // Publishes this instance so SLLocationMgr can promote or demote it; until onCreate
            // runs, locationService stays null.
            locationService = this;

            createNotificationChannel( this );
        }

        @Override
        public void onDestroy()
        {
            // Clears the reference so SLLocationMgr stops calling into a destroyed service.
            locationService = null;
        }

        public void startForegroundService()
        {
            // Promotes the running service to a foreground service with the ongoing notification
            // under a fixed id.
            startForeground( 20061972, buildNotification() );
        }

        public void stopForegroundService()
        {
            // Passing true also removes the notification; the service itself keeps running.
            stopForeground( true );
        }

        /**
         * Text names the current resort when one is set; the title prefers the app name, then the
         * resort name, then a default. Example: no app name and resort "X" give title "X" and text
         * "Tracking your day at X".
         */
        private Notification buildNotification()
        {
            String text = "Tracking your day";
            if (SLResortList.getInstance().curResort != null)
                text = "Tracking your day at " + SLResortList.getInstance().curResort.name;

            String title = "Location Tracking";
            if (SLAppInfo.getInstance().appName.length() > 0)
                title = SLAppInfo.getInstance().appName;
            else if (SLResortList.getInstance().curResort != null)
                title = SLResortList.getInstance().curResort.name;

            NotificationCompat.Builder builder;

            // Before API 26 there are no channels, so the channel-less builder is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                builder = new NotificationCompat.Builder(getApplicationContext(), "slplatform_loc_channel");
            }
            else
            {
                builder = new NotificationCompat.Builder(getApplicationContext());
            }

            builder
               .setContentText(text)
               .setContentTitle(title)
               .setOngoing(true)
               .setPriority(Notification.PRIORITY_HIGH)
               .setSmallIcon(trackingNotificationIcon)
               .setTicker(text)
               .setWhen(System.currentTimeMillis());

            if (trackingNotificationActionClass != null)
            {
                Intent intent = new Intent(this, trackingNotificationActionClass);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
                builder.setContentIntent(pendingIntent);
            }

            return builder.build();
        }
    }


    /**
     * Receives LocationManager GPS callbacks and forwards each fix to the singleton's
     * processLocation; provider and status changes are ignored.
     */
    public static class SLLocationListener implements LocationListener
    {
        @Override
        public void onLocationChanged(Location location)
        {
            getInstance().processLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras)
        {
        }

        @Override
        public void onProviderEnabled(String provider)
        {
        }

        @Override
        public void onProviderDisabled(String provider)
        {
        }
    }

    /**
     * Returns false only for a negative accuracy or, in mode 1, a reading worse than 250 m.
     * Otherwise it sets confidence, folds the reading into the latitude/longitude/accuracy
     * estimate, smooths altitude and returns true. The fields are updated in place, and callers
     * read the new estimate from them.
     */
    private boolean acceptLocation(Location location)
    {
        if (location.getAccuracy() < 0.0f)
            return false;
        if ((location.getAccuracy() > 250.0f) && (locationMode == 1))
            return false;                      // we should have a better position we can use until we get a new one.. wait

        // Confidence depends on the new reading's band and on whether the previous estimate was
        // already in that band. It is computed before the estimate changes, so accuracy here is
        // still the old value. Example: a new 8 m reading after an old 20 m gives 0.8, and after
        // an old 5 m gives 1.0.
        if (location.getAccuracy() < 11.0f)
        {
            if (accuracy < 11.0f)
                confidence = 1.0f;
            else
                confidence = 0.8;
        }
        else if (location.getAccuracy() < 31.0f)
        {
            if (accuracy < 31.0f)
                confidence = 0.7;
            else
                confidence = 0.6;
        }
        else if (location.getAccuracy() < 66.0f)
        {
            if (accuracy < 66.0f)
                confidence = 0.5f;
            else
                confidence = 0.4;
        }
        else if (location.getAccuracy() < 166.0f)
        {
            if (accuracy < 166.0f)
                confidence = 0.3;
            else
                confidence = 0.2;
        }
        else
        {
            confidence = 0.1;
        }

        // A reading at least as good as the estimate, within 0.01 m, replaces it outright.
        if (((accuracy - location.getAccuracy()) > -0.01))           // we have a new best location, use it
        {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            accuracy = location.getAccuracy();
        }
        else if ((locationMode == 2) || (accuracy <= 0.0))           // we have the 'best' location, can upd directly with the new location
        {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            accuracy = location.getAccuracy();
        }
        else        // update our current estimate, without this functionality we would be using the 'best' location constantly
        {
            // rel says how much worse the new reading is than the estimate, and the old value gets
            // weight rel against 1 for the new one. Example: an estimate of 10 m and a reading of
            // 20 m give rel 1, so the coordinates become the midpoints and accuracy (10 + 20) / 2
            // = 15 m. A 40 m reading gives rel 3, a quarter weight to the new value and accuracy
            // 17.5 m.
            double rel = (location.getAccuracy() - accuracy) / accuracy;

            latitude  =  (latitude*rel  + location.getLatitude())  / (1.0f + rel);
            longitude =  (longitude*rel + location.getLongitude()) / (1.0f + rel);
            accuracy  =  (rel*accuracy  + location.getAccuracy())  / (1.0f + rel);
        }

        if (location.hasAltitude())
        {
            // Metres are converted to feet. While altitude is below -100 the reading is taken
            // directly; after that an 80/20 exponential average applies. Example: 1000 ft held and
            // a 400 m reading (1312.3 ft) give about 1062.5 ft.
            if (altitude < -100.0f)
                altitude = location.getAltitude()  * 3.28084;
            else
                altitude = (altitude * 0.8) + (location.getAltitude() * 0.2 * 3.28084);
        }
        else
            altitude = -1000.0f;

        return true;
    }

    /******************************************************************************************************************/
    /******************************************************************************************************************/

    // THIS IS THE ONLY SINGLETON IN THIS SOURCE
    public static SLLocationMgr getInstance()
    {
        if (instance == null)
        {
            instance = new SLLocationMgr();
        }
        return instance;
    }

    /**
     * Without the fine-location permission or an enabled GPS provider, nothing is registered and
     * no error is raised. Otherwise it requests GPS fixes every 1000 ms with no minimum distance,
     * then processes the last known GPS fix at once so a position can be published before the
     * first callback.
     */
    private void startLocationUpdates()
    {
        if (ActivityCompat.checkSelfPermission(SLAndroidPlatform.getApplication().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER );

            if (gps_enabled)
            {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
                Location lastLocation = locationManager.getLastKnownLocation( LocationManager.GPS_PROVIDER );
                if (lastLocation != null)
                    processLocation( lastLocation );
            }
        }
    }

    /**
     * Removes every request made with the shared listener, including a custom one; it is also
     * guarded by the permission check.
     */
    private void stopLocationUpdates()
    {
        if (ActivityCompat.checkSelfPermission(SLAndroidPlatform.getApplication().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            locationManager.removeUpdates(locationListener);
        }
    }

    static public Class<?> getTrackingNotificationActionClass()
    {
        return trackingNotificationActionClass;
    }

    static public int getTrackingNotificationIcon()
    {
        return trackingNotificationIcon;
    }

    /**
     * Stored statically; affects notifications built after the call.
     */
    static public void setTrackingNotificationActionClass( Class<?> cls )
    {
        trackingNotificationActionClass = cls;
    }

    static public void setTrackingNotificationIcon( int icon )
    {
        trackingNotificationIcon = icon;
    }

    /**
     * Called when the app goes to the background. Mode 2 stops updates, mode 1 promotes the
     * service so tracking continues, mode 4 does one or the other depending on
     * customWhileBackground, and mode 3 does nothing.
     */
    public void enteringBackground()
    {
        if (inBackground)
            return;

        inBackground = true;

        if (locationMode == 2)
        {
            stopLocationUpdates();
        }
        else if (locationMode == 1)
        {
            if (locationService != null)
                locationService.startForegroundService();
        }
        else if (locationMode == 4)
        {
            if (customWhileBackground)
            {
                if (locationService != null)
                    locationService.startForegroundService();
            }
            else
            {
                stopLocationUpdates();
            }
        }
    }

    /**
     * Undoes enteringBackground: it restarts updates stopped there or demotes the foreground
     * service. It also starts the service so locationService exists for later mode switches, and
     * re-reads the system location mode.
     */
    public void enteringForeground()
    {
        if (!inBackground)
            return;

        inBackground = false;

        try
        {
            SLAndroidPlatform.getApplication().getApplicationContext().startService(new Intent(SLAndroidPlatform.getApplication().getApplicationContext(), SLLocationService.class));
        } catch( IllegalStateException e )
        {
            // startService is not allowed while the app is still in the background
        }

        if (locationMode == 2)                  // location not always on, just turning it back on for now
        {
            startLocationUpdates();
        }
        else if (locationMode == 1)
        {
            if (locationService != null)
                locationService.stopForegroundService();
        }
        else if (locationMode == 4)
        {
            if (customWhileBackground)
            {
                if (locationService != null)
                    locationService.stopForegroundService();
            }
            else
            {
                startLocationUpdates();
            }
        }

        if (getLocationMode() != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
            lowResolutionAccuracy = true;
        else
            lowResolutionAccuracy = false;
    }

    public boolean getHaveLocation()
    {
        return haveLocation;
    }

    public boolean isLowResolutionAccuracy()
    {
        return lowResolutionAccuracy;
    }


    // this is our callback, called when we get a location update
    public void onLocationChanged( LocationResult result )
    {
        Location location = result.getLastLocation();
        if (location != null)
            processLocation(location);
    }

    /******************************************************************************************************************/
    /******************************************************************************************************************/
    public void startExplicitLocation(double latitude, double longitude)
    {
        explicitLocationActive = true;
        explicitLatitude = latitude;
        explicitLongitude = longitude;

        SLDataMgr.getInstance().setUserLocation(explicitLatitude, explicitLongitude, altitude, accuracy, 1.0f);

        // Send events
        if (locationMode != 3)
        {
            if (locationMode == 2)
                EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_FOREGROUNDONLY_UPDATE() );
            else if (locationMode == 1)
                EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_ALWAYS_UPDATE() );
            else if (locationMode == 4)
                EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_CUSTOM_UPDATE() );

            EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_UPDATE() );
       }
    }

    /******************************************************************************************************************/
    public void stopExplicitLocation()
    {
        explicitLocationActive = false;
        SLDataMgr.getInstance().setUserLocation(latitude, longitude, altitude, accuracy, confidence);

        // Send events
        if (locationMode != 3)
        {
            if (locationMode == 2)
                EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_FOREGROUNDONLY_UPDATE() );
            else if (locationMode == 1)
                EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_ALWAYS_UPDATE() );
            else if (locationMode == 4)
                EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_CUSTOM_UPDATE() );

            EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_UPDATE() );
        }
    }

    /******************************************************************************************************************/
    /******************************************************************************************************************/
    public void turnLocationAlwaysOn()
    {
        int prevMode = locationMode;

        if (prevMode == 1)
            return;                                 // already in this mode

        try
        {
            // If the start is refused, locationService may still be null below and no notification
            // is shown.
            SLAndroidPlatform.getApplication().getApplicationContext().startService(new Intent(SLAndroidPlatform.getApplication().getApplicationContext(), SLLocationService.class));
        } catch( IllegalStateException e )
        {
            // startService is not allowed while the app is still in the background
        }

        if ((prevMode == 3) || ((prevMode == 2) && inBackground))
        {
            startLocationUpdates();         // NOT ON ALREADY, TURN IT ON
        }
        else if (prevMode == 4)
        {
            stopLocationUpdates();         // restart the updates
            startLocationUpdates();
        }

        // Already in the background, so the service must be promoted now; enteringBackground will
        // not run again until the app has returned to the foreground.
        if (inBackground)
        {
            if (locationService != null)
                locationService.startForegroundService();
        }

        locationMode = 1;

        SLLog.info( "Location mode: ALWAYS" );

        EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_MODE_UPDATE());

        if (!haveLocation)
            return;

        if (explicitLocationActive)
            SLDataMgr.getInstance().setUserLocation(explicitLatitude, explicitLongitude, altitude, accuracy, 1.0f);
        else
            SLDataMgr.getInstance().setUserLocation(latitude, longitude, altitude, accuracy, confidence);

        EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_ALWAYS_UPDATE());
        EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_UPDATE() );
    }


    /******************************************************************************************************************/
    /******************************************************************************************************************/
    public void turnLocationCustomOn( boolean whileBackground, int interval, float distance, int prio )
    {
        int prevMode = locationMode;
        if (prevMode == 4)
            return;                                 // already in this mode

        // Stored before locationMode becomes 4 so that enteringBackground and enteringForeground
        // take the right branch afterwards.
        if (whileBackground)
            customWhileBackground = true;
        else
            customWhileBackground = false;

        if (ContextCompat.checkSelfPermission(SLAndroidPlatform.getApplication().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            // Clears the active request before registering again; from mode 3 nothing is
            // registered.
            if (prevMode != 3)
                stopLocationUpdates();

            startLocationUpdates();
            // The custom interval and distance replace the fixed GPS request made just above.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, distance, locationListener);
        }

        if (locationService == null)                                    // if we don't have a service yet, start one...
        {
            try {
                SLAndroidPlatform.getApplication().getApplicationContext().startService(new Intent(SLAndroidPlatform.getApplication().getApplicationContext(), SLLocationService.class));
            } catch( IllegalStateException e )
            {
                // startService is not allowed while the app is still in the background
            }
        }

        // Only leaving mode 1 needs work here. If the app is already backgrounded with the
        // foreground service running and custom mode should not track in the background, the
        // service is demoted; with customWhileBackground set it stays in the foreground.
        if (prevMode != 3)
        {
            if (prevMode != 2)
            {
                if (prevMode == 1)
                {
                    if (!customWhileBackground)
                    {
                        if (inBackground)
                        {
                            if (locationService != null)
                                locationService.stopForegroundService();
                        }
                    }
                }
            }
        }

        locationMode = 4;

        SLLog.info( "Location mode: CUSTOM" );

        EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_MODE_UPDATE());

        if (!haveLocation)
            return;

        if (explicitLocationActive)
            SLDataMgr.getInstance().setUserLocation(explicitLatitude, explicitLongitude, altitude, accuracy, 1.0f);
        else
            SLDataMgr.getInstance().setUserLocation(latitude, longitude, altitude, accuracy, confidence);

        EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_CUSTOM_UPDATE());
        EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_UPDATE() );
    }

    /******************************************************************************************************************/
    /******************************************************************************************************************/
    public void turnLocationForegroundOnlyOn()
    {
        int prevMode = locationMode;
        if (prevMode == 2)
            return;                                 // already in this mode

        if (locationService == null)                                    // if we don't have a service yet, start one...
        {
            try
            {
                SLAndroidPlatform.getApplication().getApplicationContext().startService(new Intent(SLAndroidPlatform.getApplication().getApplicationContext(), SLLocationService.class));
            } catch( IllegalStateException e )
            {
                // startService is not allowed while the app is still in the background
            }
        }

        if (prevMode == 3)
        {
            startLocationUpdates();           // NOT ON ALREADY, TURN IT ON
        }
        else if (prevMode == 4)
        {
            stopLocationUpdates();         // restart the updates
            startLocationUpdates();
        }
        else if (prevMode == 1)
        {
            if (inBackground)
            {
                if (locationService != null)
                    locationService.stopForegroundService();
            }
        }

        locationMode = 2;

        SLLog.info( "Location mode: FOREGROUND" );

        EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_MODE_UPDATE());

        if (!haveLocation)
            return;

        if (explicitLocationActive)
            SLDataMgr.getInstance().setUserLocation(explicitLatitude, explicitLongitude, altitude, accuracy, 1.0f);
        else
            SLDataMgr.getInstance().setUserLocation(latitude, longitude, altitude, accuracy, confidence);

        EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_FOREGROUNDONLY_UPDATE());
        EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_UPDATE() );
    }

    /******************************************************************************************************************/
    /******************************************************************************************************************/
    public void turnLocationOff()
    {
        int prevMode = locationMode;
        if (prevMode == 3)
            return;                                 // already in this mode

        stopLocationUpdates();

        if (prevMode == 1)
        {
            if (inBackground)
            {
                if (locationService != null)
                    locationService.stopForegroundService();
            }
        }
        else if (prevMode == 4)
        {
            if (customWhileBackground)
            {
                if (inBackground)
                {
                    if (locationService != null)
                        locationService.stopForegroundService();
                }
            }
        }

        locationMode = 3;

        SLLog.info( "Location mode: OFF" );

        EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_MODE_UPDATE());
    }

    /******************************************************************************************************************/
    /******************************************************************************************************************/
    private void processLocation( Location location )
    {
        if (SLBotMgr.getInstance().isUserLocationActive())
            return;             // a bot-driven user location is active

        boolean newLocation = false;

        // Compared against the blended estimate, not the previous raw reading; 0.00001 degrees of
        // latitude is roughly 1 m.
        if (Math.abs(latitude - location.getLatitude()) > 0.00001 || Math.abs(longitude - location.getLongitude()) > 0.00001)
        {
            if (!acceptLocation( location ))
            {
                SLLog.error( "INVALID LOCATION" );
                return;
            }

            if (explicitLocationActive)
                SLLog.debug( "EXPLICIT: Loc: " + (float)explicitLatitude + ", " + (float)explicitLongitude + ", " + (float)altitude + " : " + 1.0f );
            else
                SLLog.debug( "Loc: " + (float)latitude + ", " + (float)longitude + ", " + (float)altitude + " : " + (float)accuracy );

            newLocation = true;
        }

        if (newLocation)        // we have a new location, send updates
        {
            if (!explicitLocationActive)
                    SLDataMgr.getInstance().setUserLocation(latitude, longitude, altitude, accuracy, confidence);

            // Mode 2 and any other value fall through to the foreground-only event.
            if (locationMode == 1)
                EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_ALWAYS_UPDATE());
            else if (locationMode == 4)
                EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_CUSTOM_UPDATE());
            else
                EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_FOREGROUNDONLY_UPDATE());

            EventBus.getDefault().post( new SLMessageEvents.SL_EVENT_LOCATION_UPDATE() );
        }

        // The first processed reading triggers an immediate group query. After that, while in a
        // group and unless running without a server, a query is re-sent once 300 s have passed
        // since lastGroupQueryDate and the group has users. computeActiveState runs on every
        // reading while in a group.
        if (!haveLocation)
        {
            haveLocation = true;
            SLServerComm.getInstance().groupQuery.doGroupQuery();
        }
        else                    // we have a location, refresh the group query periodically while in a group
        {
            if (SLDataMgr.getInstance().getCurGroup() != null)
            {
                if (!SLAndroidPlatform.getInstance().isRunWithoutServer())
                {
                    // Whole seconds since the last query, from millisecond timestamps;
                    // lastGroupQueryDate is dereferenced here, so it must be set by this point.
                    long seconds = (new Date().getTime() - SLServerComm.getInstance().groupQuery.lastGroupQueryDate.getTime()) / 1000;
                    if (seconds >= 60 * 5)                    // get updated group info every 5 minutes anyway
                    {
                        if (SLDataMgr.getInstance().getCurGroup().numUsers() > 0)
                        {
                            SLServerComm.getInstance().groupQuery.doGroupQuery();
                        }
                    }
                }

                SLDataMgr.getInstance().getCurGroup().computeActiveState();
            }
        }
    }

    /******************************************************************************************************************/
    /******************************************************************************************************************/
    private int getLocationMode()
    {
        if (Build.VERSION.SDK_INT < 19)
            return Settings.Secure.LOCATION_MODE_OFF;

        try
        {
            return Settings.Secure.getInt(SLAndroidPlatform.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e)
        {
            e.printStackTrace();
        }
        return 0;
    }


}
