/*
 * Hosts the navigation graph and gives fragments shared actions: a loading dialog, starting and
 * stopping the location service, and signing out to the auth screens. onCreate must run first,
 * since it sets up the dialog, service intent and NavController that these methods use.
 * App-internal notify broadcasts reach an inner receiver, which passes their string map to the
 * last Notifiable set, and only while the activity exists.
 */
package com.soldebex.uwrukDriver.featuremain.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.LoadingDialog
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.databinding.ActivityMainBinding
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity
import com.soldebex.uwrukDriver.featuremain.presentation.locationservice.LocationService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Fade transitions for navigation, built on first use; popping back fades the same way.
     */
    val generalAnimationOptions: NavOptions by lazy {
        NavOptions.Builder()
            .setEnterAnim(R.anim.fade_in)
            .setExitAnim(R.anim.fade_out)
            .setPopEnterAnim(R.anim.fade_in)
            .setPopExitAnim(R.anim.fade_out)
            .build()
    }

    private lateinit var binding: ActivityMainBinding
    /**
     * Keeps repeated startLocationService calls from starting the service again until
     * stopLocationService clears it.
     */
    private var isServiceStarted = false
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Only one listener at a time: setNotifiable replaces it, and while it is null, notifications
     * are logged and dropped.
     */
    private var notifiable: Notifiable? = null
    private val receiver = NotificationReceiver()
    private lateinit var serviceIntent: Intent
    lateinit var navController: NavController
    
    companion object {
        private const val TAG = "MainActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        loadingDialog = LoadingDialog(this)
        setContentView(binding.root)

        // Initialize service intent
        serviceIntent = Intent(this, LocationService::class.java)
        
        // Register notification receiver; unregistered in onDestroy.
        // Not exported, so only broadcasts from this app reach the receiver.
        ContextCompat.registerReceiver(
            this,
            receiver,
            IntentFilter("com.soldebex.uwrukDriver.Notify"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        
        // Setup navigation
        setupNavController()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate; without it the registered receiver would outlive
        // the activity it references.
        unregisterReceiver(receiver)
    }

    private fun setupNavController() {
        // The cast throws unless the layout holds a NavHostFragment with the id nav_host_fragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    fun showLoading() {
        loadingDialog.showLoading()
    }

    fun hideLoading() {
        loadingDialog.hideLoading()
    }

    fun startLocationService() {
        if (!isServiceStarted) {
            // From Android 8.0 a service started this way has to call startForeground shortly
            // after starting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent)
            } else {
                startService(serviceIntent)
            }
            isServiceStarted = true
        }
    }

    fun stopLocationService() {
        // Unguarded, so it also works when the flag is false; clearing the flag lets the next
        // start go through.
        stopService(serviceIntent)
        isServiceStarted = false
    }

    /**
     * Forgets the session, stops sending the location and opens the auth screens as a new task,
     * so Back cannot return to the main screens (after logout or account deletion).
     */
    fun gotoAuth() {
        // Signed-out markers: an empty token, user id -1, status 0 and no pending trip (-1).
        PrefsHelper.setToken("")
        PrefsHelper.setUserId(-1)
        PrefsHelper.setStatus(0)
        PrefsHelper.setPendingTripId(-1)
        stopLocationService()
        startActivity(
            Intent(this, AuthActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    fun setNotifiable(notifiable: Notifiable) {
        this.notifiable = notifiable
    }

    /**
     * Implemented by screens that want notification payloads, which arrive as the string map from
     * the remote_msg extra.
     */
    interface Notifiable {
        fun onNotificationReceived(remoteMessage: HashMap<String, String>)
    }

    private inner class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                // Expects the sender to put a HashMap<String, String> under the key remote_msg.
                val remoteMessage = intent.getSerializableExtra("remote_msg") as HashMap<String, String>
                Log.d(TAG, "onReceive: $remoteMessage")
                // Runs on the main thread, the default for a context-registered receiver, so the
                // listener can update views.
                notifiable?.onNotificationReceived(remoteMessage)
            }
        }
    }
}
