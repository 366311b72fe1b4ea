package com.evvidor.common.airship.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.evvidor.common.databinding.CommonAirshipModalDialogBinding
import com.urbanairship.iam.ButtonInfo
import com.urbanairship.iam.InAppMessageActivity
import com.urbanairship.iam.ResolutionInfo
import com.urbanairship.iam.modal.ModalDisplayContent
import com.urbanairship.iam.view.InAppButtonLayout
import com.urbanairship.json.JsonValue

/**
 * This is the base activity for any
 * modal airship messages.
 */
open class AirshipBaseModalActivity : InAppMessageActivity(),
    InAppButtonLayout.ButtonClickListener {

    private lateinit var activityBinding: CommonAirshipModalDialogBinding
    private lateinit var adapter: ModalTickItemAdapter

    /**
     * Dismisses the activity/modal
     */
    fun dismissModal() {
        displayHandler?.finished(ResolutionInfo.dismissed(), displayTime)
        finish()
    }
    /**
     * Applies extras values to element
     * properties
     */
    private fun applyExtras() {
        message?.extras?.let {
            for (entry in it) {
                // we have defined an icon in the header
                // and we have a property decides if we have
                // to show it - pretty convoluted way to do it
                // but this is how it is.
                if (entry.key == "title_tick"){
                    // toBoolean() is true only for "true" in any letter case once the JSON quotes
                    // are removed, so any other value hides the tick icon.
                    activityBinding.imageTick.visibility = (if(entry.value.toString().replace("\"", "").toBoolean())
                        View.VISIBLE
                    else
                        View.GONE)
                }
                if (entry.key == "list_items"){
                    val object_list: List<String> =
                        entry.value.toString().replace("\"", "").split("\\n")
                    // split always returns at least one element, so an empty value still gives a
                    // list with a single blank row.
                    if (object_list.isNotEmpty()) {
                        adapter = ModalTickItemAdapter(ArrayList(object_list))
                        activityBinding.recyclerPointListView.layoutManager = LinearLayoutManager(this)
                        activityBinding.recyclerPointListView.adapter = adapter
                        activityBinding.recyclerPointListView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
    /**
     * Populates the views with
     * heading and body/copy
     */
    private fun populateContent(displayContent: ModalDisplayContent?) {
        activityBinding.imageViewCloseButton.setOnClickListener { dismissModal() }

        // This needs activityBinding to be inflated first, because lateinit access before that
        // throws.
        applyExtras()

        if (displayContent != null) {
            displayContent.heading?.text?.let {
                activityBinding.textViewTitle.text = it
                activityBinding.textViewTitle.visibility = View.VISIBLE
            }
            displayContent.body?.text?.let {
                activityBinding.textViewMessage.text = it
                activityBinding.textViewMessage.visibility = View.VISIBLE
            }
            displayContent.media?.let { image ->
                activityBinding.imgView.visibility = View.VISIBLE
                Glide.with(this).asBitmap().load(image.url).into(activityBinding.imgView)
            }

            val buttons: List<ButtonInfo> = displayContent.buttons
            // With no buttons, neither button is bound here, so neither is made visible nor gets a
            // click listener.
            if (buttons.isEmpty()) return

            // if is valid (non-null) we set it. if not, it will hide anyway so no op
            val btnPositive: ButtonInfo = buttons[0]
            // Only the first two buttons are used. Any further entries are ignored.
            val btnNegative: ButtonInfo? = if(buttons.size >=2) buttons[1] else null

            this.bindButton(
                activityBinding.btnPositive,
                activityBinding.textViewPositive,
                btnPositive
            )

            this.bindButton(
                activityBinding.btnNegative,
                activityBinding.textViewNegative,
                btnNegative
            )
        }
    }

    /***
     * Binds the button values to its inner text view
     * if buttonData is null, nothing will happen
     * assuming the caller already has hidden the
     * not-required button
     */
    private fun bindButton(buttonView: RelativeLayout, buttonTextView: TextView, buttonData: ButtonInfo?) {

        if(buttonData == null) return

        buttonView.visibility = View.VISIBLE

        buttonData.label.text?.let {
            buttonTextView.text = it
        }

        buttonView.setOnClickListener { onButtonClicked(buttonView, buttonData) }

    }

    /**
     * Finishes the activity with the
     * button action
     */
    private fun finishWithButton(buttonInfo: ButtonInfo) {
        displayHandler?.finished(ResolutionInfo.buttonPressed(buttonInfo), displayTime)
    }

    /**
     * Takes the action button and redirects to its link
     */
    open fun handleButton(
        action: Map.Entry<String, JsonValue>,
        buttonInfo: ButtonInfo,
        launchIntent: Intent?
    ) {
        // A string action value is used as it is. Other values have JSON escaping backslashes and
        // quotes removed from their encoding, and a missing action ends up as an empty url.
        val value: JsonValue? = buttonInfo.actions[action.key]
        val url: String = value?.string ?: value.toString()
            .replace("\\", "")
            .replace("\"", "")
            .replace("null", "")

        val iAction: Uri = Uri.parse(url)

        // The same launch intent is reused for every action, so a later action overwrites the data
        // and the "actionUrl" extra set by an earlier one.
        launchIntent?.data = iAction
        if (launchIntent != null) {
            val bundle = Bundle()
            bundle.putString("actionUrl", url)
            launchIntent.putExtras(bundle)
        }

        startActivity(launchIntent)

        finish()
    }

    companion object {}

    /**
     * Reports the button press and launches the app
     * with each of the button's actions
     */
    override fun onButtonClicked(view: View, buttonInfo: ButtonInfo) {
        // The button press is reported to the display handler before any action launches the app.
        finishWithButton(buttonInfo)
        val packageName: String = application.applicationContext.packageName
        // This is null when the package has no launcher activity. In that case no data or extras
        // are attached.
        val launchIntent: Intent? =
            application.applicationContext.packageManager.getLaunchIntentForPackage(packageName)
        val actions: Map<String, JsonValue> = buttonInfo.actions
        for (action in actions.entries) {
            handleButton(action, buttonInfo, launchIntent)
        }
        if (actions.isEmpty()) {
            finish()
        }
    }

    /**
     * on create -> set content view, extract data content
     * and assign values to views
     */
    override fun onCreateMessage(savedInstanceState: Bundle?) {
        if(message == null ) {
            finish()
            return
        }

        // An `as` cast to a nullable type still throws ClassCastException if the content is not
        // modal content.
        val displayContent = message?.displayContent as ModalDisplayContent?

        if (displayContent == null) {
            finish()
            return
        }

        // The view must be inflated and set before populateContent, which writes to
        // activityBinding.
        activityBinding = CommonAirshipModalDialogBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)

        populateContent(displayContent)

    }
}
