/*
 * Binds each FeatureFlagModel to a row with its key as the title and a switch. The switch's
 * checked state comes from the manager, and any user change flips the stored flag through
 * FeatureFlagsManager.toggleFlag, which also saves it. A dialog is then shown that the user can
 * only dismiss with its single button.
 */
package com.evvidor.common.featureflag.ui

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvidor.common.R
import com.evvidor.common.databinding.FeatureFlagToggleItemBinding
import com.evvidor.common.featureflag.FeatureFlagModel
import com.evvidor.common.featureflag.FeatureFlagsManager

class FeatureFlagToggleAdapter(
    val listItems: ArrayList<FeatureFlagModel>,
    val featureFlagsManager: FeatureFlagsManager
) : RecyclerView.Adapter<FeatureFlagToggleAdapter.FeatureFlagItemViewHolder>() {
    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureFlagItemViewHolder {
        return FeatureFlagItemViewHolder(
            FeatureFlagToggleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FeatureFlagItemViewHolder, position: Int) {
        val featureFlagModel = listItems[position]
        holder.bind(listItems[position])
    }

    inner class FeatureFlagItemViewHolder(private val binding: FeatureFlagToggleItemBinding)  : RecyclerView.ViewHolder(binding.root) {

        fun bind(featureFlagModel: FeatureFlagModel) {
            binding.apply {
                toggleTitle.text = featureFlagModel.key
                // The checked state comes from flagEnable(), not from the model's enable field.
                toggleButton.setOnCheckedChangeListener(null)
                toggleButton.isChecked = featureFlagsManager.flagEnable(featureFlagModel.key)
                // isChecked is ignored, and toggleFlag inverts whatever the manager holds: for a
                // stored false, one change makes it true.
                toggleButton.setOnCheckedChangeListener { buttonView, isChecked ->
                    val context = binding.root.context
                    showConfirmDialog(context) {
                        featureFlagsManager.toggleFlag(featureFlagModel.key)
                    }
                }
            }
        }

        private fun showConfirmDialog(context: Context, dialogCallback: () -> Unit) {
            // The toggle runs before the dialog appears, so the flag is already changed and saved
            // while the dialog is open.
            dialogCallback()
            AlertDialog.Builder(context, R.style.AlertDialogStyle)
                .setTitle(R.string.feature_flag_dialog_title)
                .setMessage(R.string.feature_flag_dialog_message)
                .setCancelable(false)
                .setPositiveButton(
                    R.string.feature_flag_dialog_button_text
                ) { _, _ -> }
                .show()
            // The dialog only has a positive button and cannot be cancelled
        }

    }
}
