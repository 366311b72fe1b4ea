/*
 * Lets a WidgetApiTask act as an OkHttp Interceptor. Each request chain is passed, with the task
 * stored at construction, to the static WidgetApiTask.intercept, and that call's Response becomes
 * this interceptor's result.
 */
package widget.network;

import com.evvidor.galdevia.cyriria.ui.widgets.WidgetApiTask;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class WidgetApiInterceptor implements Interceptor {
    public final WidgetApiTask task;

    public WidgetApiInterceptor(WidgetApiTask widgetApiTask) {
        this.task = widgetApiTask;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        return WidgetApiTask.intercept(this.task, chain);
    }
}
