/*
 * Shows a dialog for editing a list of HTTP header key/value pairs, each with an on/off toggle,
 * loaded from and saved to an injected CustomHttpSettings. The dialog's content is a RecyclerView
 * whose adapter holds mutable Entry objects, and each row's text watchers and checkbox write edits
 * straight back into those entries by adapter position. A footer row after the last entry adds new
 * rows. Releasing the back key validates the list: duplicate keys show a toast and keep the dialog
 * open; otherwise rows whose key and value are both non-empty are stored in the settings, keyed by
 * header key, and the dialog closes. Injection happens in onAttach, which must run before
 * onCreateDialog reads the headers.
 */
package com.news.screens.ui.settings

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.R
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.settings.CustomHttpSettings
import javax.inject.Inject

open class CustomHttpHeadersFragment : DialogFragment() {

    /**
     * Holds the injected field apart from the fragment; customHttpSettings is lateinit, so reading
     * it before onAttach injects it throws.
     */
    class Injected {
        @Inject
        lateinit var customHttpSettings: CustomHttpSettings
    }

    protected val customHttpSettings: CustomHttpSettings
        get() = injected.customHttpSettings

    private val injected = Injected()

    /**
     * Generated once per fragment instance so applyAndDismiss can find this RecyclerView again
     * inside the dialog's content.
     */
    private val recyclerViewId = View.generateViewId()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(injected)
    }

    /**
     * The content view is built in code rather than inflated, so the generated id is the only
     * handle on the list.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).apply {
                setContentView(RecyclerView(context).also { recyclerView ->
                    recyclerView.id = recyclerViewId
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                    recyclerView.adapter = createAdapter()
                })
                // Full width, height sized to the rows; called after setContentView on the dialog
                // window.
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                // This prevents the dialog from being closed when the user presses the back button
                // or touches outside of the dialog; the back button is handled by the key listener below.
                setCancelable(false)
                setCanceledOnTouchOutside(false)

                setOnKeyListener { di, i, event -> handleDialogKey(this@CustomHttpHeadersFragment, di, i, event) }
            }

    companion object {
        /**
         * Consumes only the back key's ACTION_UP, so the save runs once per press. The down event
         * and all other keys return false and fall through to default handling, which cannot close
         * the dialog because it is not cancelable.
         */
        private fun handleDialogKey(fragment: CustomHttpHeadersFragment, di: DialogInterface, i: Int, event: KeyEvent): Boolean =
                when (i) {
                    KeyEvent.KEYCODE_BACK ->
                        when (event.action) {
                            KeyEvent.ACTION_UP -> { fragment.applyAndDismiss(); true }
                            else               -> false
                        }
                    else                  -> false
                }
    }

    /**
     * If the RecyclerView or its adapter cannot be found, allowDismiss stays true and the dialog
     * closes without saving anything.
     */
    private fun applyAndDismiss() {
        var allowDismiss = true

        dialog?.findViewById<RecyclerView>(recyclerViewId)?.let { recyclerView ->
            (recyclerView.adapter as? Adapter)?.let { adapter ->
                val entries = adapter.entries

                // Make sure there are no duplicate keys
                if (hasDuplicateKeys(entries)) {
                    Toast.makeText(requireContext(),
                        "Remove entries with duplicate keys.",
                        Toast.LENGTH_LONG).show()

                    allowDismiss = false
                } else {
                    // Replaces the stored map as a whole. For rows ("A","1"), ("B","") and
                    // ("","x"), only A is kept. Duplicates were ruled out above, so associateBy
                    // never overwrites a header.
                    customHttpSettings.headers = entries.filter { it.key.isNotEmpty() && it.value.isNotEmpty() }
                            .map { CustomHttpSettings.Header(it.key, it.value, it.enabled) }
                            .associateBy { it.key }
                }
            }
        }

        if (allowDismiss) {
            dismiss()
        }
    }

    /**
     * Header values may be null in the settings and are shown as empty strings. Such a header is
     * then dropped on save unless the user types a value.
     */
    private fun createAdapter(): Adapter =
            Adapter().also { adapter ->
                adapter.entries += customHttpSettings.headers.entries.map {
                    Adapter.Entry(it.key, it.value.value ?: "", it.value.enabled)
                }.ifEmpty {
                    // There should always be at least one entry for the user to interact with
                    listOf(Adapter.Entry())
                }
            }

    /**
     * The return inside the inline fold exits hasDuplicateKeys directly with true at the first key
     * the set already holds. If the fold completes, let discards the set and yields false. Keys
     * are compared exactly, so "Accept" and "accept" both pass.
     */
    private fun hasDuplicateKeys(entries: Collection<Adapter.Entry>) =
            entries.fold(mutableSetOf<String>()) { keys, entry ->
                keys.apply { if (!add(entry.key) /* Didn't insert; dup exists */) { return true } }
            }.let { false }


    /**
     * Rows 0 until entries.size show entries, and one extra position at the end holds the add
     * footer.
     */
    private class Adapter : RecyclerView.Adapter<ViewHolder>() {

        companion object {
            private const val ITEM_VIEW_TYPE_ENTRY = 0
            private const val ITEM_VIEW_TYPE_ADD   = 1
        }

        class Entry(var key: String = "", var value: String = "", var enabled: Boolean = true)

        val entries = mutableListOf<Entry>()

        /**
         * Whitespace counts as blank here: if the last key is "  ", no new row is added.
         */
        private fun addNewEntry() {
            // Only add another empty entry if there are no entries or the last entry has some text in it.

            if (entries.isNotEmpty() && entries.last().key.isBlank()) {
                return
            }

            entries += Entry()
            notifyItemInserted(entries.size - 1)
        }

        /**
         * The extra item is the footer. For example, 3 entries give 4 items, and position 3 is the
         * add row.
         */
        override fun getItemCount() = entries.size + 1

        override fun getItemViewType(position: Int) =
                if (position == entries.size) {
                    ITEM_VIEW_TYPE_ADD
                } else {
                    ITEM_VIEW_TYPE_ENTRY
                }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                when (viewType) {
                    ITEM_VIEW_TYPE_ENTRY -> EntryViewHolder.create(parent.context, parent).apply {
                        // bind() sets the text, which fires the watcher and writes the same value
                        // back. The upper-bound check stops a stale position from indexing past
                        // the list, for example just after a row is removed; a tap on a removed
                        // row's checkbox gives -1, which the range check skips.
                        onKeyChangeListener     = { key, idx -> if (idx < entries.size) { entries[idx].key = key.toString() } }
                        onValueChangeListener   = { value, idx -> if (idx < entries.size) { entries[idx].value = value.toString() } }
                        onEnabledChangedListener = { enabled, idx -> if (idx in entries.indices) { entries[idx].enabled = enabled } }
                        // A row is removed from both the list and the view before the empty check,
                        // so removing the only row briefly empties the list and then inserts a
                        // fresh blank entry at position 0.
                        onRemoveClickListener   = remove@{ idx ->
                            if (idx !in entries.indices) return@remove
                            entries.removeAt(idx)
                            notifyItemRemoved(idx)

                            if (entries.isEmpty()) {
                                // There should always be at least one entry for the user to interact with
                                entries += Entry()
                                notifyItemInserted(0)
                            }
                        }
                    }
                    ITEM_VIEW_TYPE_ADD -> AddEntryViewHolder.create(parent.context, parent).apply {
                        onAddClickListener = { addNewEntry() }
                    }
                    else                   -> throw IllegalArgumentException("Unrecognized viewType = $viewType")
                }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (holder.itemViewType) {
                // The position is safe to index because getItemViewType returns the entry type
                // only when position is below entries.size.
                ITEM_VIEW_TYPE_ENTRY -> (holder as? EntryViewHolder)?.bind(entries[position])
                ITEM_VIEW_TYPE_ADD   -> {} // Add item bound at construction
            }
        }
    }

    private open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The listener fields start as no-ops and are replaced by the adapter right after creation.
     * They receive adapterPosition, which can be -1 while a row is being removed.
     */
    private class EntryViewHolder private constructor(itemView: View) : ViewHolder(itemView) {

        private val keyTextView: TextView           = itemView.findViewById(R.id.static_header_key)
        private val valueTextView: TextView         = itemView.findViewById(R.id.static_header_value)
        private val enabledCheckbox: CheckBox = itemView.findViewById(R.id.static_header_toggle)

        var onKeyChangeListener:   (CharSequence, Int) -> Unit        = { _, _ -> }
        var onValueChangeListener: (CharSequence, Int) -> Unit        = { _, _ -> }
        var onEnabledChangedListener: (Boolean, Int) -> Unit          = { _, _ -> }
        var onRemoveClickListener: (Int)               -> Unit        = { _    -> }

        /**
         * Setting the text fires the watchers in init with this holder's current position. The
         * checkbox listener fires only if the checked state actually changes.
         */
        fun bind(entry: CustomHttpHeadersFragment.Adapter.Entry) {
            keyTextView.text     = entry.key
            valueTextView.text   = entry.value
            enabledCheckbox.isChecked  = entry.enabled
        }

        init {
            keyTextView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nothing to do
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Nothing to do
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        // Passes the live Editable; the adapter copies it with toString, so
                        // entries never keep a reference to the view's buffer.
                        onKeyChangeListener(s, adapterPosition)
                    }
                }
            })

            valueTextView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nothing to do
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Nothing to do
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        onValueChangeListener(s, adapterPosition)
                    }
                }
            })

            enabledCheckbox.setOnCheckedChangeListener { _, isChecked -> onEnabledChangedListener(isChecked, adapterPosition) }

            // The remove button is looked up here and never stored, since only its click matters.
            itemView.findViewById<View>(R.id.static_header_remove).setOnClickListener { onRemoveClickListener(adapterPosition) }
        }

        companion object {
            /**
             * Inflating with attachToRoot false lets RecyclerView attach the row itself while
             * still applying the parent's layout params.
             */
            fun create(context: Context, parent: ViewGroup) =
                    EntryViewHolder(LayoutInflater.from(context).inflate(
                            R.layout.static_headers_entry,
                            parent,
                            false))
        }
    }

    private class AddEntryViewHolder private constructor(itemView: View) : ViewHolder(itemView) {

        var onAddClickListener: () -> Unit = { }

        init {
            // The lambda reads onAddClickListener when the button is clicked, so the adapter's
            // assignment made after construction is the one that runs.
            itemView.findViewById<View>(R.id.static_header_add).setOnClickListener { onAddClickListener() }
        }

        companion object {

            fun create(context: Context, parent: ViewGroup): AddEntryViewHolder =
                    AddEntryViewHolder(LayoutInflater.from(context).inflate(
                            R.layout.static_headers_footer,
                            parent,
                            false))
        }
    }
}
