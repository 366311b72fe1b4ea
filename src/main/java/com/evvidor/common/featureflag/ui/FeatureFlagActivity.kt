/*
 * Screen that lists the shared FeatureFlagsManager's flags as toggle rows. onCreate inflates the
 * binding, gets the shared manager and then calls setupViews, which sets up the toolbar and
 * attaches FeatureFlagToggleAdapter only when the manager holds flags. The activity does not call
 * init itself, so it shows whatever list the shared manager already holds.
 */
package com.evvidor.common.featureflag.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvidor.common.databinding.ActivityFeatureFlagBinding
import com.evvidor.common.featureflag.FeatureFlagsManager

class FeatureFlagActivity : AppCompatActivity() {

    lateinit var activityBinding: ActivityFeatureFlagBinding
    lateinit var featureFlagsManager: FeatureFlagsManager
    lateinit var adapter: FeatureFlagToggleAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = ActivityFeatureFlagBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        // Uses the same instance as the adapter, so toggles and checked-state reads go through one
        // flag list.
        featureFlagsManager = FeatureFlagsManager.getInstance(application)
        setupViews()
    }

    companion object {

        //region Intent Creation Functions
        fun createIntent(context: Context?): Intent {
            return Intent(context, FeatureFlagActivity::class.java)
        }
        //endregion
    }

    private fun setupViews() {
        //Top Nav bar
        setSupportActionBar(activityBinding.toolbar)
        //Set back button
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
        //TITLE
        title = "Feature Flags"

        // With an empty list, the recycler gets no adapter and its visibility is left unchanged.
        if(featureFlagsManager.flags.isNotEmpty()) {
            //Create adapter
            adapter = FeatureFlagToggleAdapter(
                ArrayList(featureFlagsManager.flags),
                featureFlagsManager
            )
            //Set list
            activityBinding.recyclerFeatureList.let {
                it.layoutManager = LinearLayoutManager(this)
                it.adapter = adapter
                it.visibility = View.VISIBLE
            }
        }
    }

    //Note: this needs to be done, so that we can go "back" using the back button
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Makes the toolbar's up arrow close this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
