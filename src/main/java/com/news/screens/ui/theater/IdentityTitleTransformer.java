/*
 * Default title transformer that TheaterPagerListener installs, returning each title unchanged.
 */
package com.news.screens.ui.theater;

public final class IdentityTitleTransformer implements TheaterPagerListener.TitleTransformer {

    public IdentityTitleTransformer() {

    }

    @Override
    public final String apply(String title) {
        return TheaterPagerListener.identityTitle(title);
    }
}
