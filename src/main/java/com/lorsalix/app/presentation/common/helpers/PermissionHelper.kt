/*
 * Drives a runtime permission request for a fragment. register creates the result launcher.
 * request then either reports an existing grant, shows a dialog leading to app settings when a
 * rationale is due, sends the SystemSettings case to the write-settings screen, or launches the
 * system prompt. The fragment is held weakly and dereferenced on each use. Outcomes are reported
 * only through the optional onGranted, onDenied and onShowRationale callbacks.
 */
package com.lorsalix.app.presentation.common.helpers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.enums.Permission
import java.lang.ref.WeakReference

class PermissionHelper(private val fragment: WeakReference<Fragment>,
                       private val permission: Permission,
                       private val onGranted: (() -> Unit)? = null,
                       private val onDenied: (() -> Unit)? = null,
                       private val onShowRationale: (() -> Unit)? = null)
{
    /**
     * Throws instead of returning null, so any method that needs the fragment fails once the
     * fragment has been collected.
     */
    private fun fragment(): Fragment {
        return fragment.get() ?: throw Exception("Could not access weak referenced fragment")
    }

    private fun context(): Context {
        return fragment().requireContext()
    }

    /**
     * Set only by register, so reaching the launch step in request before register has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * registerForActivityResult must be called before the fragment reaches the started state, so
     * this belongs in fragment setup and not in request.
     */
    fun register() {
        requestPermissionLauncher = fragment().registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Counts as granted when at least one requested entry came back true, e.g. {A=false,
            // B=true} calls onGranted. An empty result map calls onDenied.
            if (it.values.firstOrNull { granted -> granted == true } != true) {
                onDenied?.invoke()
            } else {
                onGranted?.invoke()
            }
        }
    }

    fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED

    fun request() {
        // One granted entry among permission.permissions() is enough to skip every later step.
        val hasPermission = permission.permissions().firstOrNull { isGranted(it) }
        if (hasPermission != null) {
            onGranted?.invoke()
            return
        }

        // granted == false
        val shouldShowRationale = permission.permissions().firstOrNull { fragment().shouldShowRequestPermissionRationale(it) }
        if (shouldShowRationale != null) {
            onShowRationale?.invoke()
            showPermissionsUpdateDialog()
            return
        }

        // Write-settings access cannot be granted through the runtime prompt, so this case only
        // offers its dedicated settings screen.
        if (permission == Permission.SystemSettings) {
            showSystemSettingsPermissionDialog()
            return
        }

        requestPermissionLauncher.launch(permission.permissions().toTypedArray())
    }

    fun showModifySystemSettings() {
        Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).initializeAndStart()
    }

    fun showAppInfoSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).initializeAndStart()
    }

    private fun showSystemSettingsPermissionDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context())
        builder.setTitle(R.string.title_permission_required)
        builder.setMessage(permission.reason())
        builder.setPositiveButton(R.string.label_set_permission) { _, _ ->
            showModifySystemSettings()
        }
        builder.setNegativeButton(R.string.label_deny, null)
        builder.create()
        builder.show()
    }

    private fun showPermissionsUpdateDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context())
        builder.setTitle(R.string.title_permission_required)
        builder.setMessage(permission.reason())
        builder.setPositiveButton(R.string.label_update_permissions) { _, _ ->
            showAppInfoSettings()
        }
        builder.setNegativeButton(R.string.label_deny, null)
        builder.create()
        builder.show()
    }

    /**
     * Both settings screens are opened with a package URI for this app and FLAG_ACTIVITY_NEW_TASK.
     */
    private fun Intent.initialize(): Intent {
        this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.data = Uri.fromParts("package", context().packageName, null)
        return this
    }

    private fun Intent.initializeAndStart(): Intent {
        initialize()
        fragment().startActivity(this)
        return this
    }
}

/**
 * Checks only permission.value, whereas PermissionHelper checks every entry of permissions().
 */
fun Context.isPermissionGranted(permission: Permission) =
    ContextCompat.checkSelfPermission(this, permission.value) == PackageManager.PERMISSION_GRANTED
