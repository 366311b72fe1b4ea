/*
 * Shows one row per string in listItems in a RecyclerView, each row displaying its string as text;
 * the item count follows the list's size, so an empty list shows no rows.
 */
package com.evvidor.common.airship.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvidor.common.databinding.ModalTickItemViewBinding

/**
 * Adapter for Ai Modal tick list view items
 * Assigns text to a view.
 */
internal class ModalTickItemAdapter(val listItems: ArrayList<String>) :
    RecyclerView.Adapter<ModalTickItemAdapter.ModalTickItemViewHolder>() {


    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: ModalTickItemViewHolder, position: Int) {
         listItems[position]

        holder.bind(listItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModalTickItemViewHolder {
        // The row is inflated with attachToRoot false because the RecyclerView adds the view to
        // its parent itself.
        return ModalTickItemViewHolder(
            ModalTickItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ModalTickItemViewHolder(private val binding: ModalTickItemViewBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String){
            binding.tvItem.text = text
        }
    }
}
