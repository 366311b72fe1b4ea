/*
 * Hosts the preference fragment under a toolbar with an up arrow, and offers a loading view that
 * can be shown and hidden. createIntent stores a PreferenceAction in the intent, and onCreate
 * reads it back and hands it to CyririaPreferenceFragment.createInstance.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evvidor.galdevia.cyriria.R;

import java.io.Serializable;

/**
 * Hosts the settings and account screen. An action passed in the intent (log in or subscribe)
 * starts once the screen has loaded the user.
 */
public class CyririaPreferenceActivity extends AppCompatActivity {

    private View loading;

    @NonNull
    public static Intent createIntent(@NonNull Context context, PreferenceAction action) {
        Intent intent = new Intent(context, CyririaPreferenceActivity.class);
        intent.putExtra(PreferenceAction.PREFERENCE_ACTION_KEY, action);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        loading = findViewById(R.id.loading);

        // Runs only on first creation; after a recreation the fragment manager restores the
        // fragment already there, and replacing it would start that fragment and the intent's
        // action over again.
        if (savedInstanceState == null) {
            // A missing extra, or a value of another type, fails the instanceof test and falls
            // back to PreferenceAction.NONE.
            Serializable action = getIntent().getSerializableExtra(PreferenceAction.PREFERENCE_ACTION_KEY);
            getFragmentManager().beginTransaction()
                    .replace(R.id.preference_container, CyririaPreferenceFragment.createInstance(
                            action instanceof PreferenceAction ? (PreferenceAction) action : PreferenceAction.NONE))
                    .commit();
        }
    }

    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }
}
