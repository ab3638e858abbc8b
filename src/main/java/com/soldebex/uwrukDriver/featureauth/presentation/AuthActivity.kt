/*
 * Hosts the auth screens: onCreate builds the view, the loading dialog and the NavController. Its
 * public members then let other code navigate with shared fade animations, show or hide loading,
 * or switch to MainActivity.
 */
package com.soldebex.uwrukDriver.featureauth.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.LoadingDialog
import com.soldebex.uwrukDriver.core.updateLanguage
import com.soldebex.uwrukDriver.databinding.ActivityAuthBinding
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {
    private lateinit var binding: ActivityAuthBinding
    lateinit var navController: NavController
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Built once on first access and reused; it fades both on forward navigation and on popping
     * back.
     */
    val generalAnimationOptions: NavOptions by lazy {
        return@lazy NavOptions.Builder().setEnterAnim(R.anim.fade_in).setExitAnim(R.anim.fade_out)
            .setPopEnterAnim(R.anim.fade_in).setPopExitAnim(R.anim.fade_out).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        loadingDialog = LoadingDialog(this)
        setContentView(binding.root)
        updateLanguage()
        // Must run after setContentView, since nav_host_fragment exists only once the layout is
        // attached; the cast fails if that id is missing.
        setupNavController()
    }


    private fun setupNavController() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    fun gotoMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing means Back from MainActivity does not return here.
        finish()
    }

    /**
     * Both use loadingDialog, so calling them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    fun showLoading() = loadingDialog.showLoading()
    fun hideLoading() = loadingDialog.hideLoading()

}
