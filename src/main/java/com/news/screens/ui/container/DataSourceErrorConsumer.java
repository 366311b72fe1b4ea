/*
 * Rx error callback that casts each error to Throwable and passes it to
 * ContainerHelper.handleDataSourceError, together with the data source captured at construction.
 */
package com.news.screens.ui.container;

import com.news.screens.frames.DataSource;

import io.reactivex.functions.Consumer;

public final class DataSourceErrorConsumer implements Consumer {
    public final DataSource dataSource;

    public DataSourceErrorConsumer(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void accept(Object error) {
        ContainerHelper.handleDataSourceError(this.dataSource, (Throwable) error);
    }
}
