/*
 * Shows a simple dialog built from a Config with an optional image, title, message, one action
 * button and a close icon. Builder setters write into one Config, create passes it to the
 * constructor, and onViewCreated applies it to the view binding through bindTexts, bindButtons and
 * bindImage. The binding exists only between onCreateView and onDestroyView. In each text slot a
 * string resource id wins over a CharSequence, and a slot with neither is hidden.
 */
package com.evvidor.common.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evvidor.common.databinding.BasicDialogBinding

class BasicDialog : DialogFragment {

    private var config: BasicDialog.Config? = null
    private var binding: BasicDialogBinding? = null

    /**
     * The !! throws NullPointerException outside the onCreateView to onDestroyView span, where
     * binding is null.
     */
    private fun getBinding(): BasicDialogBinding {
        return binding!!
    }

    constructor() {}

    /**
     * Config lives in a field, not in arguments, as its listeners cannot be saved. The instance is
     * retained, so a recreated screen (e.g. on rotation) shows it again with its config; only one
     * that the system rebuilds through the no-arg constructor, after the process ended, binds
     * nothing.
     */
    constructor(config: Config) : this() {

        this.config = config
        retainInstance = true
    }

    private fun bindButtons(config: Config) {
        // The action button's listener gets the current Dialog and BUTTON_POSITIVE, even though
        // Builder sets it through setNegativeButton.
        val buttonListener = config.buttonListener
        if (buttonListener != null) {
            getBinding().btnPositive.setOnClickListener {
                buttonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            }
        }
        // The close icon is shown only with a listener, which gets BUTTON_NEGATIVE. Nothing in
        // this class dismisses the dialog on either click, so closing is left to the listeners.
        val closeButtonListener = config.closeButtonListener
        if (closeButtonListener != null) {
            getBinding().imageViewCloseButton.visibility = View.VISIBLE
            getBinding().imageViewCloseButton.setOnClickListener {
                closeButtonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            }
        } else {
            getBinding().imageViewCloseButton.visibility = View.GONE
        }
        // 0 means unset. The value goes to resources.getColor, so it must be a color resource id,
        // not an ARGB value.
        if (config.buttonBackgroundColor != 0) {
            getBinding().btnPositive.setBackgroundColor(resources.getColor(config.buttonBackgroundColor))
        }
        if (config.buttonTextColor != 0) {
            getBinding().textViewPositive.setTextColor(resources.getColor(config.buttonTextColor))
        }
    }

    private fun bindImage(config: Config) {
        // imageId 0 hides the image view instead of leaving the layout's default image.
        if (config.imageId != 0) {
            val image = config.imageId
            getBinding().imageView.setImageResource(image)
        } else {
            getBinding().imageView.visibility = View.GONE
        }
    }

    private fun bindTexts(config: Config) {
        // With both a resource id and a CharSequence set, the resource text shows; with neither,
        // the title view is gone.
        if (config.titleResId != 0) {
            val title = config.titleResId
            getBinding().textViewTitle.setText(title)
        } else {
            if (config.title != null) {
                getBinding().textViewTitle.setText(config.title)
            }
            else{
                getBinding().textViewTitle.visibility = View.GONE
            }
        }
        if (config.messageResId != 0) {
            val message = config.messageResId
            getBinding().textViewMessage.setText(message)
        } else {
            if (config.message != null) {
                getBinding().textViewMessage.setText(config.message)
            }
            else{
                getBinding().textViewMessage.visibility = View.GONE
            }
        }
        if (config.buttonTextResId != 0) {
            val buttonText = config.buttonTextResId
            getBinding().textViewPositive.setText(buttonText)
        } else {
            // With no button text at all, the whole btnPositive is hidden, even if a listener was
            // set.
            if (config.buttonButtonText != null) {
                getBinding().textViewPositive.setText(config.buttonButtonText)
            }
            else{
                getBinding().btnPositive.visibility = View.GONE
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to run before content is added to the window, which happens only
        // after onCreateDialog.
        if (dialog.window != null) {
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        // Turns off closing by an outside touch and marks the Dialog itself non-cancelable.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BasicDialogBinding.inflate(inflater)
        return getBinding().getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * super.onStart shows the dialog, so size and background are set after it. WRAP_CONTENT sizes
     * the window to the layout, and the transparent background drops the default window frame so
     * the layout's own background shows.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            if (dialog.window != null) {
                dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are bound before buttons, so btnPositive may already be hidden when its listener
        // is attached.
        if (config != null) {
            bindTexts(config!!)
            bindButtons(config!!)
            bindImage(config!!)
        }
    }

    /**
     * Each Builder owns one Config, and create passes that same object, so two create calls give
     * dialogs sharing it. Later setter calls also reach a created dialog whose view is not bound
     * yet.
     */
    class Builder {
        private var config: Config

        init {
            config = Config()
        }

        fun create(): BasicDialog {
            return BasicDialog(config)
        }

        fun setButtonBackgroundColor(color: Int): Builder {
            config.buttonBackgroundColor = color
            return this
        }

        fun setButtonTextColor(color: Int): Builder {
            config.buttonTextColor = color
            return this
        }

        fun setCloseButton(listener: DialogInterface.OnClickListener): Builder {
            config.closeButtonListener = listener
            return this
        }

        fun setImage(@DrawableRes resId: Int): Builder {
            config.imageId = resId
            return this
        }

        fun setMessage(@StringRes message: Int): Builder {
            config.messageResId = message
            return this
        }

        fun setMessage(message : CharSequence?): Builder {
            config.message = message
            return this
        }

        /**
         * Sets the text and listener of the single action button, which bindButtons reports as
         * BUTTON_POSITIVE.
         */
        fun setNegativeButton(@StringRes text: Int, listener: DialogInterface.OnClickListener): Builder {
            config.buttonTextResId = text
            config.buttonListener = listener
            return this
        }
        fun setNegativeButton(text : CharSequence?, listener: DialogInterface.OnClickListener): Builder {
            config.buttonButtonText = text
            config.buttonListener = listener
            return this
        }

        fun setTitle(@StringRes title: Int): Builder {
            config.titleResId = title
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            config.title = title
            return this
        }

        /**
         * FragmentManager adds the dialog in an asynchronous transaction, so its view is not bound
         * yet when this returns.
         */
        fun show(fragmentManager: FragmentManager): BasicDialog {
            val dialog = create()
            dialog.show(fragmentManager, "")
            return dialog
        }

    }

    /**
     * Zero ids and null texts or listeners mean unset; in bindTexts each resource id takes
     * precedence over its CharSequence counterpart.
     */
    class Config {
        var titleResId: Int = 0
        var title: CharSequence? = null
        var messageResId: Int = 0
        var message: CharSequence? = null
        var buttonTextResId: Int = 0
        var buttonButtonText: CharSequence? = null
        var buttonListener: DialogInterface.OnClickListener? = null

        var closeButtonListener: DialogInterface.OnClickListener? = null
        var buttonBackgroundColor: Int = 0
        var buttonTextColor: Int = 0
        var imageId: Int = 0
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }
}
