/*
 * A single View.OnClickListener serves many screens: the integer action picks a branch in onClick,
 * and that branch casts target to the type it needs. Most branches either finish an activity or
 * show a loading state and ask a page to load again. Other branches start load-more on enclosing
 * lists, or work a media player control view's fullscreen, track selection, settings popup and
 * overflow animators. The caller must pair action and target correctly, because a mismatched
 * target throws a ClassCastException only when the view is clicked.
 */
package com.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.media3.ui.AudioTrackSelectionAdapter;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.TextTrackSelectionAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.channel.ChannelPage;
import com.detail.DetailListPage;
import com.detail.DetailPage;
import com.feed.FeedListPage;
import com.feed.FeedPage;
import com.loadmore.LoadMoreAdapter;
import com.loadmore.LoadMoreState;
import com.ncatC200000V250818.T120820.R;
import com.pages.DelegateListPage;
import com.pages.DelegatePage;
import com.pages.GridPage;
import com.pages.TabPage;
import com.playback.MediaPlayback;
import com.playback.TrackSelectionParams;
import com.player.OverflowController;
import com.player.SettingViewHolder;
import com.salmon.film.main.ui.AboutActivity;
import com.salmon.film.main.ui.FeedbackActivity;
import com.salmon.film.main.ui.SettingActivity;
import com.salmon.film.main.ui.WebActivity;
import com.salmon.film.sb.widget.ext.SbLoadMoreLineView;
import com.salmon.film.video.ui.shelf.DownloadActivity;
import com.salmon.film.video.ui.shelf.FavorActivity;
import com.salmon.film.video.ui.shelf.SubscribeActivity;
import com.salmon.film.video.ui.thread.ThreadArticleActivity;
import com.viewtree.NextParent;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the onClick branch. Values 0 through 28 have their own cases; any other value,
     * including a negative one, falls to the ChannelPage default branch.
     */
    public final int action;
    /**
     * The object the branch acts on; its runtime type must match what the action's case casts it
     * to.
     */
    public final Object target;

    /**
     * Takes the target first and the action second.
     */
    public ActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Actions 0, 3, 7, 15, 16, 17 and 18 only finish their activity and change nothing
                // else.
                DownloadActivity downloadActivity = (DownloadActivity) this.target;
                downloadActivity.finish();
                return;
            case 1:
                StatePage statePage = (StatePage) this.target;
                // Actions 1 and 2 only switch the state view to loading and do not start a load
                // themselves.
                statePage.stateView().showLoading();
                return;
            case 2:
                StateListPage stateListPage = (StateListPage) this.target;
                stateListPage.stateView().showLoading();
                return;
            case 3:
                FavorActivity favorActivity = (FavorActivity) this.target;
                favorActivity.finish();
                return;
            case 4:
                ReloadPage reloadPage = (ReloadPage) this.target;
                // Actions 4 and 5 show loading before calling reload(), so the loading state is
                // already visible while the reload starts.
                reloadPage.stateView().showLoading();
                reloadPage.reload();
                return;
            case 5:
                ReloadListPage reloadListPage = (ReloadListPage) this.target;
                reloadListPage.stateView().showLoading();
                reloadListPage.reload();
                return;
            case 6:
                ReportingPage reportingPage = (ReportingPage) this.target;
                reportingPage.stateView().showLoading();
                reportingPage.loadData(true);
                // After asking for a load, a page whose content is still null also reports event
                // "10005" through EventReporter; both paths then return.
                if (reportingPage.content == null) {
                    EventReporter.report(reportingPage.host(), "10005");
                    return;
                }
                return;
            case 7:
                SubscribeActivity subscribeActivity = (SubscribeActivity) this.target;
                subscribeActivity.finish();
                return;
            case 8:
                RefreshPage refreshPage = (RefreshPage) this.target;
                // Actions 8 and 9 show loading through loadingView and post a new Object on the
                // view model's refreshEvents, so each click sends a separate token instance to
                // observers.
                refreshPage.loadingView.getValue().showLoading();
                RefreshViewModel refreshModel = refreshPage.viewModel();
                Object refreshToken = new Object();
                refreshModel.refreshEvents.post(refreshToken);
                return;
            case 9:
                RefreshListPage refreshListPage = (RefreshListPage) this.target;
                refreshListPage.loadingView.getValue().showLoading();
                RefreshViewModel listModel = refreshListPage.viewModel();
                Object listToken = new Object();
                listModel.refreshEvents.post(listToken);
                return;
            case 10:
                TabPage tabPage = (TabPage) this.target;
                // Actions 10 to 13 and 19 to 23, like the default branch, show loading and then
                // call loadData(true).
                tabPage.stateView().showLoading();
                tabPage.loadData(true);
                return;
            case 11:
                GridPage gridPage = (GridPage) this.target;
                gridPage.stateView().showLoading();
                gridPage.loadData(true);
                return;
            case 12:
                DelegatePage delegatePage = (DelegatePage) this.target;
                delegatePage.stateView().showLoading();
                delegatePage.loadData(true);
                return;
            case 13:
                DelegateListPage delegateListPage = (DelegateListPage) this.target;
                delegateListPage.stateView().showLoading();
                delegateListPage.loadData(true);
                return;
            case 14:
                SbLoadMoreLineView sbLoadMoreLineView = (SbLoadMoreLineView) this.target;
                // Walk up the parent chain and trigger load-more on every enclosing list that supports it.
                Iterator<ViewParent> parents = SequencesKt.generateSequence(sbLoadMoreLineView.getVText().getParent(), NextParent.INSTANCE).iterator();
                // The sequence starts at vText's parent and stops when NextParent returns null; if
                // vText has no parent, nothing runs.
                while (parents.hasNext()) {
                    ViewParent viewParent = parents.next();
                    if (viewParent instanceof RecyclerView) {
                        RecyclerView.Adapter adapter = ((RecyclerView) viewParent).getAdapter();
                        LoadMoreAdapter loadMoreAdapter = adapter instanceof LoadMoreAdapter ? (LoadMoreAdapter) adapter : null;
                        if (loadMoreAdapter != null) {
                            LoadMoreState loadMoreState = loadMoreAdapter.loadMoreState;
                            // The loading flag blocks duplicate requests: a click while a load is
                            // in progress does nothing for that adapter. The footer is updated
                            // before the flag is set and the listener is called.
                            if (!loadMoreState.loading) {
                                loadMoreAdapter.updateFooter(0, true);
                                loadMoreState.loading = true;
                                loadMoreState.listener.onLoadMore();
                            }
                        }
                    }
                }
                return;
            case 15:
                AboutActivity aboutActivity = (AboutActivity) this.target;
                aboutActivity.finish();
                return;
            case 16:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                feedbackActivity.finish();
                return;
            case 17:
                SettingActivity settingActivity = (SettingActivity) this.target;
                settingActivity.finish();
                return;
            case 18:
                WebActivity webActivity = (WebActivity) this.target;
                webActivity.finish();
                return;
            case 19:
                ThreadArticleActivity threadArticleActivity = (ThreadArticleActivity) this.target;
                threadArticleActivity.stateView().showLoading();
                threadArticleActivity.loadData(true);
                return;
            case 20:
                FeedListPage feedListPage = (FeedListPage) this.target;
                feedListPage.stateView().showLoading();
                feedListPage.loadData(true);
                return;
            case 21:
                FeedPage feedPage = (FeedPage) this.target;
                feedPage.stateView().showLoading();
                feedPage.loadData(true);
                return;
            case 22:
                DetailPage detailPage = (DetailPage) this.target;
                detailPage.stateView().showLoading();
                detailPage.loadData(true);
                return;
            case 23:
                DetailListPage detailListPage = (DetailListPage) this.target;
                detailListPage.stateView().showLoading();
                detailListPage.loadData(true);
                return;
            case 24:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                // Toggles fullscreen using the control view's own isFullScreen field.
                playerControlView.setFullScreen(!playerControlView.isFullScreen);
                return;
            case 25:
                PlayerControlView playerControlView2 = ((AudioTrackSelectionAdapter) this.target).controlView;
                MediaPlayback player = playerControlView2.player;
                // Needs a non-null player that reports command 29 as available; otherwise the
                // click does nothing.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionParams parameters = player.getTrackSelectionParameters();
                    // Clears overrides for track type 1 and re-enables that type. It then sets
                    // entry 1 of settingsAdapter.subTexts to the automatic label and closes the
                    // popup.
                    player.applyTrackSelection(parameters.toBuilder().clearOverrides(1).enableTrackType(1).build());
                    playerControlView2.settingsAdapter.subTexts[1] = playerControlView2.getResources().getString(R.string.exo_track_selection_auto);
                    playerControlView2.settingsWindow.dismiss();
                    return;
                }
                return;
            case 26:
                SettingViewHolder settingViewHolder = (SettingViewHolder) this.target;
                // The binding position picks the submenu: row 0 opens the playback-speed adapter
                // and row 1 the audio-track adapter, both anchored to settingsButton. Any other
                // position, including RecyclerView.NO_POSITION, only dismisses the popup.
                int position = settingViewHolder.getBindingAdapterPosition();
                PlayerControlView playerControlView3 = settingViewHolder.controlView;
                View settingsView = playerControlView3.settingsButton;
                if (position == 0) {
                    playerControlView3.displaySettingsWindow(playerControlView3.playbackSpeedAdapter, settingsView);
                } else if (position == 1) {
                    playerControlView3.displaySettingsWindow(playerControlView3.audioTrackAdapter, settingsView);
                } else {
                    playerControlView3.settingsWindow.dismiss();
                }
                return;
            case 27:
                PlayerControlView playerControlView4 = ((TextTrackSelectionAdapter) this.target).controlView;
                MediaPlayback player3 = playerControlView4.player;
                // Uses the same player and command-29 guard as action 25.
                if (player3 != null && player3.isCommandAvailable(29)) {
                    TrackSelectionParams textParameters = player3.getTrackSelectionParameters();
                    // Unlike action 25, this clears overrides for track type 3 and the text
                    // language, role and forced-text settings. It does not re-enable a track type
                    // or change a subtext label.
                    player3.applyTrackSelection(textParameters.toBuilder().clearOverrides(3).clearTextLanguages().clearTextRoles().clearForcedText().build());
                    playerControlView4.settingsWindow.dismiss();
                    return;
                }
                return;
            case 28:
                OverflowController overflowController = (OverflowController) this.target;
                // Every click first counts as user interaction; then the clicked view's id picks
                // the show or hide animator, and any other id starts neither.
                overflowController.onUserInteraction();
                if (view.getId() == R.id.exo_overflow_show) {
                    overflowController.overflowShowAnimator.start();
                    return;
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    overflowController.overflowHideAnimator.start();
                    return;
                } else {
                    return;
                }
            default:
                // Every action number without its own case ends up here, so target must be a
                // ChannelPage for those values.
                ChannelPage channelPage = (ChannelPage) this.target;
                channelPage.stateView().showLoading();
                channelPage.loadData(true);
                return;
        }
    }
}
