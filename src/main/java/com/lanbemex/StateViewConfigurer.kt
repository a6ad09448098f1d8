/*
 * Shows one state view on a StateLayout, chosen by the integer variant. invoke casts its argument
 * to StateLayout and asks the layout to show a view built by StateViewFactory with a code that
 * depends on the variant. It then fills the returned SimpleStateView with a message, an image and
 * a button. Variants 0, 2, 4, 6 and any value outside 0 to 7 show the error message, errorImage
 * and a retry button. Variants 1, 3, 5 and 7 show the loading message and loadingImage and hide
 * the button. StateConfig is read at each call, so its current images and action are used.
 */
package com.lanbemex

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.ncatC200000V250818.T120820.R
import com.stateconfig.StateConfig

// Sets up the loading or error view of a StateLayout; each variant serves one screen's state.
class StateViewConfigurer(val stateConfig: StateConfig, val variant: Int) : (Any?) -> Any {

    /**
     * Shows one state view on the given layout and styles it for the variant. Every branch returns
     * Unit.
     */
    override fun invoke(layout: Any?): Any {
        // Unit is kept in one local so every branch returns the same value, which fits the (Any?)
        // -> Any function type.
        val result = Unit
        // Any argument that is not a StateLayout, null included, makes this cast throw before any
        // view is shown.
        val layout = layout as StateLayout
        // Factory codes per variant are 0→2, 1→5, 2→4, 3→8, 4→6, 5→9, 6→10, 7→11 and any other
        // value→12; for example, variant 3 shows the view built with code 8.
        return when (variant) {
            0 -> {
                // The result of showStateView is cast to SimpleStateView, so a factory that yields
                // another view type throws here. Variant 0 resets content but not style.
                val view = layout.showStateView(StateViewFactory(layout, 2)) as SimpleStateView
                view.resetContent()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(stateConfig.errorImage)
                // retryAction must be a View.OnClickListener; otherwise this cast throws after the
                // color, message and image are already applied.
                view.setButton(
                    true,
                    R.string.state_default_btn_retry,
                    stateConfig.retryAction as View.OnClickListener
                )
                result
            }
            1 -> {
                val view = layout.showStateView(StateViewFactory(layout, 5)) as SimpleStateView
                view.resetStyle()
                view.resetContent()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(stateConfig.loadingImage)
                // hideButton is called through SimpleStateView with the view as its argument;
                // every loading variant hides the button, so no retry is offered.
                SimpleStateView.hideButton(view)
                result
            }
            2 -> {
                val view = layout.showStateView(StateViewFactory(layout, 4)) as SimpleStateView
                view.resetStyle()
                // Variant 2 sets the text color before resetContent, the reverse of the order used
                // in variants 0 and 1.
                view.setTextColor(R.color.textSecondary)
                view.resetContent()
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(stateConfig.errorImage)
                view.setButton(
                    true,
                    R.string.state_default_btn_retry,
                    stateConfig.retryAction as View.OnClickListener
                )
                result
            }
            3 -> {
                // Variants 3 and 4 call neither resetStyle nor resetContent; they only set color,
                // message, image and button.
                val view = layout.showStateView(StateViewFactory(layout, 8)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(stateConfig.loadingImage)
                SimpleStateView.hideButton(view)
                result
            }
            4 -> {
                val view = layout.showStateView(StateViewFactory(layout, 6)) as SimpleStateView
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(stateConfig.errorImage)
                view.setButton(
                    true,
                    R.string.state_default_btn_retry,
                    stateConfig.retryAction as View.OnClickListener
                )
                result
            }
            5 -> {
                // Variants 5, 6, 7 and the fallback reset style and content but never call
                // setTextColor.
                val view = layout.showStateView(StateViewFactory(layout, 9)) as SimpleStateView
                view.resetStyle()
                view.resetContent()
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(stateConfig.loadingImage)
                SimpleStateView.hideButton(view)
                result
            }
            6 -> {
                val view = layout.showStateView(StateViewFactory(layout, 10)) as SimpleStateView
                view.resetStyle()
                view.resetContent()
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(stateConfig.errorImage)
                view.setButton(
                    true,
                    R.string.state_default_btn_retry,
                    stateConfig.retryAction as View.OnClickListener
                )
                result
            }
            7 -> {
                val view = layout.showStateView(StateViewFactory(layout, 11)) as SimpleStateView
                view.resetStyle()
                view.resetContent()
                SimpleStateView.setMessage(view, R.string.state_default_loading)
                view.setImage(stateConfig.loadingImage)
                SimpleStateView.hideButton(view)
                result
            }
            else -> {
                // Every variant other than 0 to 7, negative ones included, ends here with factory
                // code 12 and the error content.
                val view = layout.showStateView(StateViewFactory(layout, 12)) as SimpleStateView
                view.resetStyle()
                view.resetContent()
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(stateConfig.errorImage)
                view.setButton(
                    true,
                    R.string.state_default_btn_retry,
                    stateConfig.retryAction as View.OnClickListener
                )
                result
            }
        }
    }
}
