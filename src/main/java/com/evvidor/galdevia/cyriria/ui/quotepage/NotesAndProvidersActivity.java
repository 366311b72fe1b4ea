/*
 * Shows a fixed layout under a toolbar whose up arrow closes the screen. createIntent puts no
 * extras in the intent, and the up item finishes the activity instead of navigating to a parent.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evvidor.galdevia.cyriria.R;

/**
 * The notes on the market data of the quote pages and the providers it comes from.
 */
public class NotesAndProvidersActivity extends AppCompatActivity {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, NotesAndProvidersActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_and_providers);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the action bar gives the up arrow; finishing returns to
        // whatever screen started this one, and every other item gets the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
