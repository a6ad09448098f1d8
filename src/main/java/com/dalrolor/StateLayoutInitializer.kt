/*
 * Configures the placeholder view that a StateLayout shows for one numbered state. Each state gets
 * one of three looks: loading, error with a retry button, or empty content. StateLayoutInitializer
 * is itself a function from StateLayout to Unit, so an instance built from a StateSpec and a state
 * number can be passed wherever such a function is expected. Each call asks the layout for a view
 * through StateViewFactory, casts it to SimpleStateView, then sets style, message, image and
 * button in that order. StateSpec supplies the loading, error and empty images and the retry
 * listener, and they are read on every call rather than stored.
 */
package com.dalrolor

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.lanbemex.StateViewFactory
import com.state.StateSpec
import com.ncatC200000V250818.T120820.R

/**
 * StateLayout初始化器类
 *
 * 根据状态类型序号配置加载、错误或空状态视图
 *
 * @property stateSpec 状态规范对象，包含各种状态的配置信息
 * @property stateType 状态类型标识
 */
class StateLayoutInitializer(
    val stateSpec: StateSpec,
    val stateType: Int
) : (StateLayout) -> Unit {

    /**
     * Returns nothing: its whole effect is on the view obtained from the layout. For example, with
     * stateType 1 the view is reset and given the default style, the default error message,
     * stateSpec.errorImage and a visible retry button wired to stateSpec.retryListener. Calling it
     * twice with the same layout repeats the same steps.
     */
    override fun invoke(layout: StateLayout) {
        // The with block makes layout the receiver, so obtainStateView in every branch is resolved
        // against the layout being configured.
        with(layout) {
            // Numbers 0 to 28 have explicit branches. Any other value, such as -1 or 29, falls
            // through to the else branch, so no stateType ever leaves the layout unconfigured.
            when (stateType) {
                0 -> {
                    // The cast requires obtainStateView to hand back a SimpleStateView. Any other
                    // view type makes this line throw ClassCastException before anything is
                    // styled.
                    val stateView = obtainStateView(StateViewFactory(layout, 0)) as SimpleStateView
                    // Every numbered branch calls reset first, so the style, message, image and
                    // button set after it are the ones this branch chose.
                    stateView.reset()
                    // The default style is applied before the message and image, so the later
                    // calls are not preceded by any custom text color in this branch.
                    stateView.applyDefaultStyle()
                    // Message, image and button are set through a mix of instance calls and static
                    // helpers on SimpleStateView, each taking the view as its first argument.
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    // The loading image comes from the spec at call time, so changing
                    // stateSpec.loadingImage between calls changes what the next call shows.
                    stateView.setImage(stateSpec.loadingImage)
                    // Loading states have no action, so the button is hidden rather than left with
                    // a previous label or listener.
                    SimpleStateView.hideButton(stateView)
                }

                // Error look: default style, error message, error image and a retry button.
                1 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 1)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_error)
                    stateView.setImage(stateSpec.errorImage)
                    // retryListener is cast to View.OnClickListener here. A value of another type
                    // throws ClassCastException, and a null value also fails because the target
                    // type is not nullable.
                    stateView.setButton(true, R.string.state_default_btn_retry, stateSpec.retryListener as View.OnClickListener)
                }

                // Configured exactly like state 0, differing only in the number given to
                // StateViewFactory.
                2 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 2)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    stateView.setImage(stateSpec.loadingImage)
                    SimpleStateView.hideButton(stateView)
                }

                // Configured exactly like state 1 apart from the factory number.
                3 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 3)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_error)
                    stateView.setImage(stateSpec.errorImage)
                    stateView.setButton(true, R.string.state_default_btn_retry, stateSpec.retryListener as View.OnClickListener)
                }

                // Empty look: no applyDefaultStyle call, secondary text color, a no-content
                // message, the empty image and no button.
                4 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 4)) as SimpleStateView
                    stateView.reset()
                    // The color is passed as a resource identifier, the same way
                    // android.R.color.white is passed in the white-text branches.
                    stateView.setTextColor(R.color.textSecondary)
                    // The message resource is fully qualified because the imported R belongs to a
                    // different package and does not provide this string.
                    SimpleStateView.setMessage(stateView, com.salmon.film.video.R.string.common_presenter_no_content2)
                    stateView.setImage(stateSpec.emptyImage)
                    SimpleStateView.hideButton(stateView)
                }

                // Same empty look as state 4, with its own factory number.
                5 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 5)) as SimpleStateView
                    stateView.reset()
                    stateView.setTextColor(R.color.textSecondary)
                    SimpleStateView.setMessage(stateView, com.salmon.film.video.R.string.common_presenter_no_content2)
                    stateView.setImage(stateSpec.emptyImage)
                    SimpleStateView.hideButton(stateView)
                }

                // Loading look with white text. The color is set after applyDefaultStyle, so it is
                // the last text setting applied in this branch.
                6 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 6)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    // android.R.color.white is a platform resource, so it is available without any
                    // app resource file.
                    stateView.setTextColor(android.R.color.white)
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    stateView.setImage(stateSpec.loadingImage)
                    SimpleStateView.hideButton(stateView)
                }

                7 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 7)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    stateView.setTextColor(android.R.color.white)
                    SimpleStateView.setMessage(stateView, R.string.state_default_error)
                    stateView.setImage(stateSpec.errorImage)
                    stateView.setButton(true, R.string.state_default_btn_retry, stateSpec.retryListener as View.OnClickListener)
                }

                // Error look with white text and a retry button.
                8 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 8)) as SimpleStateView
                    stateView.reset()
                    // Here the text color is set before applyDefaultStyle, the same order as
                    // states 20, 22, 24 and 26. Swapping the two calls changes which of them runs
                    // last.
                    stateView.setTextColor(android.R.color.white)
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_error)
                    stateView.setImage(stateSpec.errorImage)
                    stateView.setButton(true, R.string.state_default_btn_retry, stateSpec.retryListener as View.OnClickListener)
                }

                // Loading look with white text, the same order of calls as state 6.
                9 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 9)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    stateView.setTextColor(android.R.color.white)
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    stateView.setImage(stateSpec.loadingImage)
                    SimpleStateView.hideButton(stateView)
                }

                // Loading look with white text.
                10 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 10)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    stateView.setTextColor(android.R.color.white)
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    stateView.setImage(stateSpec.loadingImage)
                    SimpleStateView.hideButton(stateView)
                }

                // Error look with white text, color set after the default style.
                11 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 11)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    stateView.setTextColor(android.R.color.white)
                    SimpleStateView.setMessage(stateView, R.string.state_default_error)
                    stateView.setImage(stateSpec.errorImage)
                    stateView.setButton(true, R.string.state_default_btn_retry, stateSpec.retryListener as View.OnClickListener)
                }

                // Plain loading look, matching state 0.
                12 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 12)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    stateView.setImage(stateSpec.loadingImage)
                    SimpleStateView.hideButton(stateView)
                }

                // Plain error look, matching state 1.
                13 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 13)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_error)
                    stateView.setImage(stateSpec.errorImage)
                    stateView.setButton(true, R.string.state_default_btn_retry, stateSpec.retryListener as View.OnClickListener)
                }

                // Plain loading look.
                14 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 14)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    stateView.setImage(stateSpec.loadingImage)
                    SimpleStateView.hideButton(stateView)
                }

                // Plain error look with retry.
                15 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 15)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_error)
                    stateView.setImage(stateSpec.errorImage)
                    stateView.setButton(true, R.string.state_default_btn_retry, stateSpec.retryListener as View.OnClickListener)
                }

                // Empty look like state 4, but applyDefaultStyle runs before the secondary color
                // is set.
                16 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 16)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    stateView.setTextColor(R.color.textSecondary)
                    SimpleStateView.setMessage(stateView, com.salmon.film.video.R.string.common_presenter_no_content2)
                    stateView.setImage(stateSpec.emptyImage)
                    SimpleStateView.hideButton(stateView)
                }

                // Plain loading look.
                17 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 17)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    stateView.setImage(stateSpec.loadingImage)
                    SimpleStateView.hideButton(stateView)
                }

                // Plain error look with retry.
                18 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 18)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_error)
                    stateView.setImage(stateSpec.errorImage)
                    stateView.setButton(true, R.string.state_default_btn_retry, stateSpec.retryListener as View.OnClickListener)
                }

                // From here to state 28 the branches alternate between loading and error, all with
                // white text.
                19 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 19)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    stateView.setTextColor(android.R.color.white)
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    stateView.setImage(stateSpec.loadingImage)
                    SimpleStateView.hideButton(stateView)
                }

                // White error look, color set before the default style.
                20 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 20)) as SimpleStateView
                    stateView.reset()
                    stateView.setTextColor(android.R.color.white)
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_error)
                    stateView.setImage(stateSpec.errorImage)
                    stateView.setButton(true, R.string.state_default_btn_retry, stateSpec.retryListener as View.OnClickListener)
                }

                // White loading look.
                21 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 21)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    stateView.setTextColor(android.R.color.white)
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    stateView.setImage(stateSpec.loadingImage)
                    SimpleStateView.hideButton(stateView)
                }

                // White error look, color set before the default style.
                22 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 22)) as SimpleStateView
                    stateView.reset()
                    stateView.setTextColor(android.R.color.white)
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_error)
                    stateView.setImage(stateSpec.errorImage)
                    stateView.setButton(true, R.string.state_default_btn_retry, stateSpec.retryListener as View.OnClickListener)
                }

                // White loading look.
                23 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 23)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    stateView.setTextColor(android.R.color.white)
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    stateView.setImage(stateSpec.loadingImage)
                    SimpleStateView.hideButton(stateView)
                }

                // White error look, color set before the default style.
                24 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 24)) as SimpleStateView
                    stateView.reset()
                    stateView.setTextColor(android.R.color.white)
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_error)
                    stateView.setImage(stateSpec.errorImage)
                    stateView.setButton(true, R.string.state_default_btn_retry, stateSpec.retryListener as View.OnClickListener)
                }

                // White loading look.
                25 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 25)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    stateView.setTextColor(android.R.color.white)
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    stateView.setImage(stateSpec.loadingImage)
                    SimpleStateView.hideButton(stateView)
                }

                // White error look, color set before the default style.
                26 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 26)) as SimpleStateView
                    stateView.reset()
                    stateView.setTextColor(android.R.color.white)
                    stateView.applyDefaultStyle()
                    SimpleStateView.setMessage(stateView, R.string.state_default_error)
                    stateView.setImage(stateSpec.errorImage)
                    stateView.setButton(true, R.string.state_default_btn_retry, stateSpec.retryListener as View.OnClickListener)
                }

                // White loading look.
                27 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 27)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    stateView.setTextColor(android.R.color.white)
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    stateView.setImage(stateSpec.loadingImage)
                    SimpleStateView.hideButton(stateView)
                }

                // White error look, but with applyDefaultStyle before the color, as in state 7.
                28 -> {
                    val stateView = obtainStateView(StateViewFactory(layout, 28)) as SimpleStateView
                    stateView.reset()
                    stateView.applyDefaultStyle()
                    stateView.setTextColor(android.R.color.white)
                    SimpleStateView.setMessage(stateView, R.string.state_default_error)
                    stateView.setImage(stateSpec.errorImage)
                    stateView.setButton(true, R.string.state_default_btn_retry, stateSpec.retryListener as View.OnClickListener)
                }

                else -> {
                    // Fallback for every unlisted stateType, for example 29, 100 or -5. It builds
                    // the view with factory number 29 and gives it the white-text loading look.
                    val stateView = obtainStateView(StateViewFactory(layout, 29)) as SimpleStateView
                    stateView.reset()
                    // The default style runs before the white color, so white is the last text
                    // setting applied here.
                    stateView.applyDefaultStyle()
                    stateView.setTextColor(android.R.color.white)
                    SimpleStateView.setMessage(stateView, R.string.state_default_loading)
                    // Shows the loading image, so an unexpected state number displays as loading
                    // rather than as an error.
                    stateView.setImage(stateSpec.loadingImage)
                    // The button is hidden, so the fallback never exposes the retry listener and
                    // never performs its cast.
                    SimpleStateView.hideButton(stateView)
                }
            }
        }
    }
}
