package com.lanbemex

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.functions.UnaryFunction
import com.ncatC200000V250818.T120820.R
import com.stateconfig.StateConfig
import com.units.UnitValue

// Sets up the loading or error view of a StateLayout; each variant serves one screen's state.
class StateViewConfigurer(val stateConfig: StateConfig, val variant: Int) : UnaryFunction {

    /**
     * Shows one state view on the given layout and styles it for the variant. Every branch returns
     * UnitValue.INSTANCE.
     */
    override fun invoke(layout: Any?): Any {
        val result = UnitValue.INSTANCE
        // A null argument, or any argument that is not a StateLayout, throws ClassCastException
        // here.
        val layout = layout as StateLayout
        val stateConfig = stateConfig
        // Variants 0, 2, 4, 6 and every unmatched value show the error view with a retry button.
        // Odd variants 1 to 7 show the loading view with the button hidden.
        return when (variant) {
            0 -> {
                val cc = layout.showStateView(StateViewFactory(layout, 2))
                val view = cc as SimpleStateView
                view.resetContent()
                view.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.state_default_error)
                view.setImage(stateConfig.errorImage)
                // The cast throws if retryAction is not a View.OnClickListener. By then the
                // message and image are already set.
                view.setButton(
                    true,
                    R.string.state_default_btn_retry,
                    stateConfig.retryAction as View.OnClickListener
                )
                result
            }
            1 -> {
                val ccFixed = layout.showStateView(StateViewFactory(layout, 5))
                val ssvFixed = ccFixed as SimpleStateView
                ssvFixed.resetStyle()
                ssvFixed.resetContent()
                ssvFixed.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(ssvFixed, R.string.state_default_loading)
                ssvFixed.setImage(stateConfig.loadingImage)
                SimpleStateView.hideButton(ssvFixed)
                result
            }
            2 -> {
                val ccHoisted3 = layout.showStateView(StateViewFactory(layout, 4))
                val baseAndroidX = ccHoisted3 as SimpleStateView
                baseAndroidX.resetStyle()
                // The text color is set before resetContent here but after it in variant 0. Keep
                // each branch's own order when merging branches.
                baseAndroidX.setTextColor(R.color.textSecondary)
                baseAndroidX.resetContent()
                SimpleStateView.setMessage(baseAndroidX, R.string.state_default_error)
                baseAndroidX.setImage(stateConfig.errorImage)
                baseAndroidX.setButton(
                    true,
                    R.string.state_default_btn_retry,
                    stateConfig.retryAction as View.OnClickListener
                )
                result
            }
            3 -> {
                val cc2 = layout.showStateView(StateViewFactory(layout, 8))
                val ssv2 = cc2 as SimpleStateView
                // This branch and variant 4 call neither resetStyle nor resetContent, unlike the
                // other branches.
                ssv2.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(ssv2, R.string.state_default_loading)
                ssv2.setImage(stateConfig.loadingImage)
                SimpleStateView.hideButton(ssv2)
                result
            }
            4 -> {
                val ccHoisted2 = layout.showStateView(StateViewFactory(layout, 6))
                val baseAndroidX = ccHoisted2 as SimpleStateView
                baseAndroidX.setTextColor(R.color.textSecondary)
                SimpleStateView.setMessage(baseAndroidX, R.string.state_default_error)
                baseAndroidX.setImage(stateConfig.errorImage)
                baseAndroidX.setButton(
                    true,
                    R.string.state_default_btn_retry,
                    stateConfig.retryAction as View.OnClickListener
                )
                result
            }
            5 -> {
                val ccHoisted = layout.showStateView(StateViewFactory(layout, 9))
                val ssv = ccHoisted as SimpleStateView
                ssv.resetStyle()
                ssv.resetContent()
                // Variants 5 to 7 and the else branch never call setTextColor.
                SimpleStateView.setMessage(ssv, R.string.state_default_loading)
                ssv.setImage(stateConfig.loadingImage)
                SimpleStateView.hideButton(ssv)
                result
            }
            6 -> {
                val ccHoisted4 = layout.showStateView(StateViewFactory(layout, 10))
                val baseAndroidX = ccHoisted4 as SimpleStateView
                baseAndroidX.resetStyle()
                baseAndroidX.resetContent()
                SimpleStateView.setMessage(baseAndroidX, R.string.state_default_error)
                baseAndroidX.setImage(stateConfig.errorImage)
                baseAndroidX.setButton(
                    true,
                    R.string.state_default_btn_retry,
                    stateConfig.retryAction as View.OnClickListener
                )
                result
            }
            7 -> {
                val ccHoisted5 = layout.showStateView(StateViewFactory(layout, 11))
                val baseAndroidX = ccHoisted5 as SimpleStateView
                baseAndroidX.resetStyle()
                baseAndroidX.resetContent()
                SimpleStateView.setMessage(baseAndroidX, R.string.state_default_loading)
                baseAndroidX.setImage(stateConfig.loadingImage)
                SimpleStateView.hideButton(baseAndroidX)
                result
            }
            else -> {
                // Handles 8 and every other value not matched above, including negatives.
                val ccHoisted6 = layout.showStateView(StateViewFactory(layout, 12))
                val baseAndroidX = ccHoisted6 as SimpleStateView
                baseAndroidX.resetStyle()
                baseAndroidX.resetContent()
                SimpleStateView.setMessage(baseAndroidX, R.string.state_default_error)
                baseAndroidX.setImage(stateConfig.errorImage)
                baseAndroidX.setButton(
                    true,
                    R.string.state_default_btn_retry,
                    stateConfig.retryAction as View.OnClickListener
                )
                result
            }
        }
    }
}
