/*
 * Answers three yes/no questions about device state that can stop location tracking: vendor
 * power-saver switches, whether location is unavailable to the app, and the platform battery
 * saver. Each method reads system state afresh on every call, and the class holds no state besides
 * its lazily created singleton.
 */
package com.dranoren.slandroidplatform.datamgr;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.dranoren.slandroidplatform.SLAndroidPlatform;

/** This class is responsible for checking for required system permissions.
 * isHardwarePowerSaver() checks for Huawei and Samsung power saver modes
 * isLocationDenied() returns true if location is switched off on the device, the
 * ACCESS_FINE_LOCATION permission is not granted, or the GPS provider is disabled.
 * isSoftwarePowerSaver() checks for Google Power Saver mode
 */
public class SLPermissionMgr
{
    private static SLPermissionMgr instance;

    /**************************************************************************************************************/
    // THIS IS THE ONLY SINGLETON IN THIS SOURCE
    public static SLPermissionMgr getInstance()
    {
        if (instance == null)
        {
            instance = new SLPermissionMgr();
        }
        return instance;
    }

    private SLPermissionMgr()
    {

    }

    /****************************************************************************************************************/
    public boolean isHardwarePowerSaver()
    {
        // Vendor-specific keys read from the system settings table; a key that is not present
        // yields null and counts as off.
        String powerHuawei = Settings.System.getString( SLAndroidPlatform.getApplication().getApplicationContext().getContentResolver(), "psm_switch" );
        String powerSamsung = Settings.System.getString( SLAndroidPlatform.getApplication().getApplicationContext().getContentResolver(), "user_powersaver_enable" );

        // True only when the value is exactly "1"; null, empty or any other value gives false.
        // Example: "0" or "true" both count as off.
        boolean statusHuawei = (( !((powerHuawei == null) || powerHuawei.isEmpty()) && (TextUtils.equals( powerHuawei, "1" ))) ? true : false );
        boolean statusSamsung = (( !((powerSamsung == null) || powerSamsung.isEmpty()) && (TextUtils.equals( powerSamsung, "1" ))) ? true : false );
        return statusHuawei || statusSamsung;
    }

    /****************************************************************************************************************/
    public boolean isLocationDenied()
    {
        // Checks run in order: the device-wide location switch, then the fine-location permission,
        // then the GPS provider; the first failing check returns true. On API 28 and later the
        // switch comes from LocationManager.isLocationEnabled, and before that from the secure
        // LOCATION_MODE setting.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            LocationManager locationManager = (LocationManager) SLAndroidPlatform.getApplication().getSystemService(Context.LOCATION_SERVICE);
            if( !locationManager.isLocationEnabled())
                return true;
        }
        else
        {
            int mode;
            try
            {
                mode = Settings.Secure.getInt( SLAndroidPlatform.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE);
                if( mode == Settings.Secure.LOCATION_MODE_OFF )
                    return true;
            } catch( Settings.SettingNotFoundException e )
            {
                /* no such setting, fall through to the permission check */
            }
        }

        // Only ACCESS_FINE_LOCATION is checked, so holding coarse location alone counts as denied.
        boolean locationAccessDenied = (( ActivityCompat.checkSelfPermission( SLAndroidPlatform.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED ) ? false : true);

        if( !locationAccessDenied )
        {
            LocationManager lm = (LocationManager)SLAndroidPlatform.getApplication().getSystemService( Context.LOCATION_SERVICE );
            // With the permission granted, the result depends only on the GPS provider; an enabled
            // network provider does not change it.
            return !lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        return true;
    }

    /****************************************************************************************************************/
    public boolean isSoftwarePowerSaver()
    {
        // A missing PowerManager is reported as not being in power save mode.
        PowerManager pm = (PowerManager)SLAndroidPlatform.getApplication().getApplicationContext().getSystemService(Context.POWER_SERVICE );
        if (pm != null)
        {
            return pm.isPowerSaveMode();
        }
        else
        {
            return false;
        }
    }
}
