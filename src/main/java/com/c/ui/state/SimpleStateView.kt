/*
 * Stacks an image, a message and a button vertically and centres them. resetContent empties all
 * three and hides the button, while setButton sets the button's text, listener and visibility
 * together. reset, applyDefaultStyle and prepare only call resetContent or resetStyle.
 */
package com.c.ui.state

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A state view: an image, a message and a button, one above the other.
 */
class SimpleStateView(context: Context) : LinearLayout(context) {
    val imageView = ImageView(context)
    val messageView = TextView(context)
    val button = Button(context)
    /**
     * Read once at construction, so resetStyle restores the colours from before any setTextColor
     * call.
     */
    private val defaultTextColors = messageView.textColors

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(imageView)
        addView(messageView)
        addView(button)
    }

    fun reset() = resetContent()

    /** Clears the message, the image and the button with its listener. */
    fun resetContent() {
        messageView.text = null
        imageView.setImageDrawable(null)
        button.text = null
        button.setOnClickListener(null)
        // The button stays hidden after this until setButton makes it visible again.
        button.visibility = View.GONE
    }

    fun applyDefaultStyle() = resetStyle()

    fun prepare() = resetStyle()

    /** Puts back the text colour the view was made with. */
    fun resetStyle() {
        messageView.setTextColor(defaultTextColors)
    }

    fun setTextColor(colorRes: Int) {
        messageView.setTextColor(context.getColor(colorRes))
    }

    fun setMessage(stringRes: Int) {
        messageView.setText(stringRes)
    }

    fun setImage(drawableRes: Int) {
        imageView.setImageResource(drawableRes)
    }

    fun setButton(visible: Boolean, stringRes: Int, listener: View.OnClickListener) {
        button.setText(stringRes)
        button.setOnClickListener(listener)
        // When visible is false, the text and listener are still set, so a later visibility change
        // alone shows the button with them.
        button.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hideButton() {
        button.visibility = View.GONE
    }

    companion object {
        /**
         * JvmStatic lets Java call these as static methods that take the view.
         */
        @JvmStatic
        fun setMessage(view: SimpleStateView, stringRes: Int) = view.setMessage(stringRes)

        @JvmStatic
        fun hideButton(view: SimpleStateView) = view.hideButton()
    }
}
