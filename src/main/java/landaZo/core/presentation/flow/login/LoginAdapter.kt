/*
 * Renders one button per LandaZoConnect network in a RecyclerView and reports taps through a
 * listener set by the host. setItems replaces the whole list and redraws every row. setupDarkMode
 * switches on the dark button background, which is read at bind time and so affects only rows
 * bound afterwards. The listener is read when a button is clicked.
 */
package landaZo.core.presentation.flow.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import android.widget.Button

import landaZo.core.R
import landaZo.core.domain.model.LandaZoConnect

/**
 * Looks the button up on every call instead of caching it in the holder.
 */
private val View.landazo_core_item_login_button: Button get() = findViewById(R.id.landazo_core_item_login_button)

class LoginAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var listener: LoginAdapterListener? = null

  // The list is replaced as a whole by setItems and never changed in place; starting empty means
  // zero rows.
  private var items: List<LandaZoConnect> = mutableListOf()
  private var darkModeEnabled = false

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]
    (holder as ButtonViewHolder).bind(item)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(
      parent.context
    ).inflate(R.layout.landazo_core_item_login_button, parent, false)
    return ButtonViewHolder(view)
  }

  fun setItems(items: List<LandaZoConnect>) {
    this.items = items
    // No diffing is done, so every visible row is rebound after each call.
    notifyDataSetChanged()
  }

  fun setListener(listener: LoginAdapterListener) {
    this.listener = listener
  }

  fun setupDarkMode() {
    darkModeEnabled = true
  }

  inner class ButtonViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(item: LandaZoConnect) {
      val button = itemView.landazo_core_item_login_button

      // The flag is only ever switched on, so there is no branch that restores the light
      // background.
      if (darkModeEnabled) {
        button.setBackgroundResource(R.drawable.landazo_core_bg_login_button_dark)
      }
      // Places the icon at the start edge, which is left in left-to-right layouts and right
      // otherwise, with no icons on the other sides.
      button.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
      button.text = button.resources.getString(item.titleRes)

      button.setOnClickListener {
        // Until setListener is called, the listener is null and taps are ignored.
        listener?.onClick(item)
      }
    }
  }

  interface LoginAdapterListener {
    fun onClick(network: LandaZoConnect)
  }
}
