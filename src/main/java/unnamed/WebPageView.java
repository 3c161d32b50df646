/*
 * Declares what a web page screen exposes: refresh and loading indicators, ad containers, reload
 * and close, and switches for lifecycle, back-press, pull-to-refresh and reload-on-login handling.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public interface WebPageView {

    void pullToRefresh();

    void onRefreshComplete();

    void showLoadingDialog();

    void hideLoadingDialog();

    ViewGroup getBannerContainer();

    ViewGroup getNativeAdGroup();

    void updateTipStatus(int tipStatus);

    void showLoadingPage();

    void hideLoadingPage();

    void reload();

    void close();

    void enableOnResumeOnPause(boolean enable);

    void enableOnBackPressed(boolean enable);

    void enablePullToRefresh(boolean enable);

    void enableReloadWhenLogin(boolean enableReloadWhenLogin);

    Activity getActivity();
}
