/*
 * A DataService that fetches nothing. It maps each ticker name to a TickerInfo holding a
 * placeholder string resource and the framework white colour, and emits them as a single list.
 */
package com.sylavel.galdevia.data.framedata;

import android.content.Context;

import com.sylavel.galdevia.R;
import com.sylavel.galdevia.data.framedata.dto.TickerInfo;

import io.reactivex.Observable;

import java.util.List;

public class DummyDataService implements DataService<TickerInfo> {
    Context context;

    public DummyDataService(Context context) {
        this.context = context;
    }

    public static TickerInfo createTickerInfo(DummyDataService service, String tickerName) {
        return service.generateDummyDataInfo(tickerName);
    }

    @Override
    public Observable<List<TickerInfo>> getDataValues(List<String> tickerNames) {
        // toList gathers one list per call, keeping input order; an empty name list yields one
        // empty list.
        return Observable.fromIterable(tickerNames).map(new DummyTickerInfoMapper(this)).toList().toObservable();
    }

    private TickerInfo generateDummyDataInfo(String tickerName) {
        // Every ticker gets the same value and colour; only the name differs.
        String value = this.context.getString(R.string.market_placeholder_value);
        int color = this.context.getResources().getColor(android.R.color.white);
        return new TickerInfo(value, tickerName, color) {
        };
    }
}
