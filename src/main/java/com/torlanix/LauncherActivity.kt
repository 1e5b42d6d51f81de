/*
 * Observes the welcome view model's result and completion streams, then starts the flow once; the
 * view model keeps the flow, the result holder and the cached URI across recreation.
 */
package com.torlanix

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dialog.DialogHelper
import navigation.NavigationHelper
import startup.StartupRequest
import state.WelcomeResult
import welcomepage.ViewModelFactory
import welcomepage.WelcomePageViewModel

/**
 * The welcome screen: runs the welcome flow, shows a hint or an error, and opens the main route
 * when the flow completes.
 */
class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        // The factory gets the application context, so the view model does not keep this activity.
        val viewModel = ViewModelProvider(this, ViewModelFactory(applicationContext))[WelcomePageViewModel::class.java]
        val navigationHelper = NavigationHelper(this)

        // LiveData gives its latest value to a new observer, so after recreation the last result
        // is shown again.
        viewModel.resultData.observe(this) { result ->
            viewModel.resultHolder.result = result
            if (result is WelcomeResult.Error) {
                findViewById<TextView>(R.id.welcome_message)?.text = getString(R.string.welcome_error, result.throwable.message)
                findViewById<ProgressBar>(R.id.welcome_progress)?.visibility = View.GONE
            } else {
                Toast.makeText(this, getString(R.string.welcome_hint, result.throwable.message), Toast.LENGTH_LONG).show()
            }
        }
        // Completion opens the main route with the URI the view model cached.
        viewModel.completionData.observe(this) { navigationHelper.openMain(viewModel.cachedUri) }

        if (savedInstanceState == null) {
            viewModel.fetchData(true, navigationHelper, StartupRequest(), intent, DialogHelper(this))
        }
    }
}
