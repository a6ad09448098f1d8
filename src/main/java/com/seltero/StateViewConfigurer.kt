/*
 * Builds one loading or error state view on a StateLayout, choosing the variant from the caseIndex
 * fixed at construction. Because the class is a (StateLayout) -> Unit function, an instance can be
 * passed anywhere such a callback is expected. Each call asks the layout to create a view through
 * a StateViewFactory or StateViewBuilder with a per-case id, then configures it. Loading variants
 * show the loading message and config.loadingImage with no button. Error variants show the error
 * message, config.errorImage and a retry button bound to config.retryListener. The cases differ
 * only in id, text color and whether reset and prepare run.
 */
package com.seltero

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.ncatC200000V250818.T120820.R
import com.state.StateSpec
import com.lanbemex.StateViewBuilder
import com.lanbemex.StateViewFactory

/**
 * 根据 caseIndex 为 StateLayout 配置加载或出错状态视图。
 */
class StateViewConfigurer(
    @JvmField val config: StateSpec,
    @JvmField val caseIndex: Int
) : (StateLayout) -> Unit {

    /**
     * Every call creates and configures a new state view, and nothing is kept between calls.
     * Invoking the same instance twice on one layout therefore calls createStateView twice.
     */
    override fun invoke(layout: StateLayout) {
        // caseIndex is not the id passed to the factory: case 3 passes 7 and case 9 passes 12.
        // Every branch casts the created view to SimpleStateView, so a factory or builder
        // returning any other type throws ClassCastException before any setter runs. Any value
        // outside 0 to 28, negatives included, falls to the else branch.
        when (caseIndex) {

            // [0] 出错状态 + 重试按钮
            0 -> (layout.createStateView(StateViewFactory(layout, 0)) as SimpleStateView).apply {
                // Case 0 is the only white-text error case without reset. Like case 2, it sets the
                // color before prepare.
                setTextColor(android.R.color.white)
                prepare()
                setMessage(R.string.state_default_error)
                // Both images come from the same config instance, so one StateSpec supplies the
                // loading and error variants of a screen.
                setImage(config.errorImage)
                // retryListener is cast to View.OnClickListener as the argument is evaluated. If
                // it holds null or another type, this throws after the message and image are
                // already set on the view.
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [1] 加载状态
            1 -> (layout.createStateView(StateViewFactory(layout, 1)) as SimpleStateView).apply {
                // Branches that call reset always call it first, ahead of prepare and every
                // setter.
                reset()
                prepare()
                // Case 1 sets the color after prepare, while its error partner, case 2, sets it
                // before prepare.
                setTextColor(android.R.color.white)
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                // Loading branches call hideButton in place of setButton. They never read
                // config.retryListener, so they cannot fail on its cast.
                hideButton()
            }

            // [2] 出错状态 + 重试按钮
            2 -> (layout.createStateView(StateViewFactory(layout, 2)) as SimpleStateView).apply {
                reset()
                setTextColor(android.R.color.white)
                prepare()
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [3] VodDetailActivity — 加载状态
            3 -> (layout.createStateView(StateViewFactory(layout, 7)) as SimpleStateView).apply {
                // Cases 3 to 8 never call setTextColor and differ from each other only in the
                // factory id.
                reset()
                prepare()
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                hideButton()
            }

            // [4] VodDetailActivity — 出错状态 + 重试按钮
            4 -> (layout.createStateView(StateViewFactory(layout, 6)) as SimpleStateView).apply {
                // Case 4 is case 3 with the error setters. Its id 6 is one below case 3's 7, and
                // cases 5 and 6 repeat this reversed pairing with 9 and 8.
                reset()
                prepare()
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [5] VodPlayerActivity — 加载状态
            5 -> (layout.createStateView(StateViewFactory(layout, 9)) as SimpleStateView).apply {
                reset()
                prepare()
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                hideButton()
            }

            // [6] VodPlayerActivity — 出错状态 + 重试按钮
            6 -> (layout.createStateView(StateViewFactory(layout, 8)) as SimpleStateView).apply {
                reset()
                prepare()
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [7] VodShareActivity — 加载状态
            7 -> (layout.createStateView(StateViewFactory(layout, 10)) as SimpleStateView).apply {
                // Cases 7 and 8 return to ascending order, using 10 for loading and 11 for error.
                reset()
                prepare()
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                hideButton()
            }

            // [8] VodShareActivity — 出错状态 + 重试按钮
            8 -> (layout.createStateView(StateViewFactory(layout, 11)) as SimpleStateView).apply {
                reset()
                prepare()
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [9] IncomeLogActivity — 加载状态
            9 -> (layout.createStateView(StateViewFactory(layout, 12)) as SimpleStateView).apply {
                // Cases 9, 10 and 15 to 18 call neither reset nor prepare, and they use
                // R.color.textSecondary in place of white.
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                hideButton()
            }

            // [10] IncomeLogActivity — 出错状态 + 重试按钮
            10 -> (layout.createStateView(StateViewFactory(layout, 13)) as SimpleStateView).apply {
                // Apart from its setters, this branch matches case 9 and differs from it only by
                // the id, 13 versus 12.
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [11] KeFuActivity — 加载状态
            11 -> (layout.createStateView(StateViewFactory(layout, 14)) as SimpleStateView).apply {
                // Cases 11 and 12 call prepare without reset and set the color after it.
                prepare()
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                hideButton()
            }

            // [12] KeFuActivity — 出错状态 + 重试按钮
            12 -> (layout.createStateView(StateViewFactory(layout, 15)) as SimpleStateView).apply {
                prepare()
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [13] PayActivity — 加载状态
            13 -> (layout.createStateView(StateViewFactory(layout, 17)) as SimpleStateView).apply {
                // Case 13 passes 17 and case 14 passes 16, which reverses the ascending ids used
                // by the neighbouring pairs.
                reset()
                prepare()
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                hideButton()
            }

            // [14] PayActivity — 出错状态 + 重试按钮
            14 -> (layout.createStateView(StateViewFactory(layout, 16)) as SimpleStateView).apply {
                reset()
                // Error cases 14, 20, 24 and 26 set the color between reset and prepare. Their
                // loading partners set it after prepare, so the order differs within each pair.
                setTextColor(R.color.textSecondary)
                prepare()
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [15] PayLogActivity — 加载状态
            15 -> (layout.createStateView(StateViewFactory(layout, 18)) as SimpleStateView).apply {
                // Cases 15 and 16 copy the setter sequence of cases 9 and 10 and change only the
                // ids, 18 and 19.
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                hideButton()
            }

            // [16] PayLogActivity — 出错状态 + 重试按钮
            16 -> (layout.createStateView(StateViewFactory(layout, 19)) as SimpleStateView).apply {
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [17] PlayLogActivity — 加载状态
            17 -> (layout.createStateView(StateViewFactory(layout, 20)) as SimpleStateView).apply {
                // Cases 17 and 18 again use the plain sequence without reset or prepare, with ids
                // 20 and 21.
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                hideButton()
            }

            // [18] PlayLogActivity — 出错状态 + 重试按钮
            18 -> (layout.createStateView(StateViewFactory(layout, 21)) as SimpleStateView).apply {
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [19] 加载状态
            19 -> (layout.createStateView(StateViewFactory(layout, 22)) as SimpleStateView).apply {
                // Cases 19 and 20 repeat the white-text pattern of cases 1 and 2, using ids 22 and
                // 23.
                reset()
                prepare()
                setTextColor(android.R.color.white)
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                hideButton()
            }

            // [20] 出错状态 + 重试按钮
            20 -> (layout.createStateView(StateViewFactory(layout, 23)) as SimpleStateView).apply {
                reset()
                setTextColor(android.R.color.white)
                prepare()
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [21] TradeActivity — 加载状态
            21 -> (layout.createStateView(StateViewFactory(layout, 24)) as SimpleStateView).apply {
                // Cases 21 to 26 all call reset and prepare and use textSecondary, with ids
                // running from 24 to 29.
                reset()
                prepare()
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                hideButton()
            }

            // [22] TradeActivity — 出错状态 + 重试按钮
            22 -> (layout.createStateView(StateViewFactory(layout, 25)) as SimpleStateView).apply {
                reset()
                prepare()
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [23] TradeConfirmActivity — 加载状态
            23 -> (layout.createStateView(StateViewFactory(layout, 26)) as SimpleStateView).apply {
                // Case 23 is identical to case 21 apart from its id, 26.
                reset()
                prepare()
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                hideButton()
            }

            // [24] TradeConfirmActivity — 出错状态 + 重试按钮
            24 -> (layout.createStateView(StateViewFactory(layout, 27)) as SimpleStateView).apply {
                reset()
                setTextColor(R.color.textSecondary)
                prepare()
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [25] TradeDetailActivity — 加载状态
            25 -> (layout.createStateView(StateViewFactory(layout, 28)) as SimpleStateView).apply {
                // Case 25 is identical to case 21 apart from its id, 28.
                reset()
                prepare()
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                hideButton()
            }

            // [26] TradeDetailActivity — 出错状态 + 重试按钮
            26 -> (layout.createStateView(StateViewFactory(layout, 29)) as SimpleStateView).apply {
                reset()
                setTextColor(R.color.textSecondary)
                prepare()
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // [27] TradeLogActivity — 加载状态
            27 -> (layout.createStateView(StateViewBuilder(layout, 0)) as SimpleStateView).apply {
                // Cases 27 and 28 switch to StateViewBuilder with ids 0 and 1. These ids overlap
                // the StateViewFactory ids of cases 0 and 1, but they go to a different type. The
                // result must still be a SimpleStateView, or the cast throws.
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                hideButton()
            }

            // [28] TradeLogActivity — 出错状态 + 重试按钮
            28 -> (layout.createStateView(StateViewBuilder(layout, 1)) as SimpleStateView).apply {
                // This error branch skips reset and prepare, like the other builder-backed case
                // 27.
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_error)
                setImage(config.errorImage)
                setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }

            // 其余 — TradeWayActivity 加载状态
            else -> (layout.createStateView(StateViewBuilder(layout, 3)) as SimpleStateView).apply {
                // The else branch uses StateViewBuilder id 3 and calls prepare without reset.
                // Because it catches every unlisted caseIndex, a wrong index yields this loading
                // view rather than an exception.
                prepare()
                setTextColor(R.color.textSecondary)
                setMessage(R.string.state_default_loading)
                setImage(config.loadingImage)
                // The else branch ends with hideButton like every loading branch, so it never
                // touches retryListener.
                hideButton()
            }
        }
    }
}
