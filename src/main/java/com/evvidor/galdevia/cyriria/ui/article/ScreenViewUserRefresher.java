/*
 * RxJava consumer that casts each emitted value to User and passes it, with the captured screen
 * view, to CyririaArticleScreenView.refreshForUser.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import com.news.screens.user.User;

import io.reactivex.functions.Consumer;

public final class ScreenViewUserRefresher implements Consumer {
    public final CyririaArticleScreenView screenView;

    public ScreenViewUserRefresher(CyririaArticleScreenView cyririaArticleScreenView) {
        this.screenView = cyririaArticleScreenView;
    }

    @Override
    public final void accept(Object user) {
        CyririaArticleScreenView.refreshForUser(this.screenView, (User) user);
    }
}
