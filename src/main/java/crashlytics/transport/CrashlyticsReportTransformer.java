/*
 * Acts as a stateless datatransport Transformer. It casts each input to CrashlyticsReport,
 * throwing ClassCastException for any other type, and returns what
 * DataTransportCrashlyticsReportSender.a yields for that report.
 */
package crashlytics.transport;

import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

public final class CrashlyticsReportTransformer implements Transformer {
    public CrashlyticsReportTransformer() {
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }
}
