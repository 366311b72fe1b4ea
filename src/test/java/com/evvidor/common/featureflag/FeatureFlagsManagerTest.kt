/*
 * Drives FeatureFlagsManager with a private enum of flags and checks that overrides survive into a
 * new manager built on the same application and that rebinding a row of FeatureFlagToggleAdapter
 * changes no flag. started() builds a fresh manager and calls init with the DEFAULT entry, which
 * plays the part of a new app run over the same stored state.
 */
package com.evvidor.common.featureflag

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.evvidor.common.featureflag.ui.FeatureFlagToggleAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The developer's feature flag overrides: listed off, switched on the flag screen, kept across runs.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsManagerTest {
    /**
     * getKeys returns every constant, DEFAULT included; init is given DEFAULT, and the first test
     * expects flags to list only the other two.
     */
    private enum class Flags : FeatureFlagImpl {
        DEFAULT, NEW_HOME, AUDIO_TAB;

        override fun getKey() = name
        override fun getKeys() = values().map { it.name }.toMutableList()
    }

    private fun started() = FeatureFlagsManager(RuntimeEnvironment.getApplication()).also { it.init(Flags.DEFAULT) }

    @Test
    fun toggledFlagStaysOnInTheNextRun() {
        val manager = started()
        assertEquals(listOf("NEW_HOME", "AUDIO_TAB"), manager.flags.map { it.key })
        assertFalse(manager.flagEnable("NEW_HOME"))

        manager.toggleFlag("NEW_HOME")
        assertTrue(manager.flagEnable("NEW_HOME"))
        assertFalse(manager.flagEnable("AUDIO_TAB"))

        // A second manager on the same application reads back the toggle made through the first.
        val nextRun = started()
        assertTrue(nextRun.flagEnable("NEW_HOME"))
        nextRun.toggleFlag("NEW_HOME")
        // Toggling again switches it off, and a third manager sees it off.
        assertFalse(started().flagEnable("NEW_HOME"))
    }

    @Test
    fun aRowShowingTheNextFlagLeavesTheFlagItShowedBefore() {
        val manager = started()
        manager.toggleFlag("NEW_HOME")
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The adapter gets a copy of the flag list, so position 0 is NEW_HOME and position 1 is
        // AUDIO_TAB.
        val adapter = FeatureFlagToggleAdapter(ArrayList(manager.flags), manager)
        val row = adapter.onCreateViewHolder(FrameLayout(screen), 0)

        // Binding the same row first to NEW_HOME and then to AUDIO_TAB must not carry NEW_HOME's
        // on state over to AUDIO_TAB or switch NEW_HOME off.
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)

        assertTrue(manager.flagEnable("NEW_HOME"))
        assertFalse(manager.flagEnable("AUDIO_TAB"))
    }
}
