/*
 * Shows a Facebook post or video inside a WebView using oEmbed. bind picks a URL pattern from a
 * string resource based on the display type, fills in the params URL, and fetches the result as a
 * string through the frame. It then parses the JSON reply and loads its "html" field into the
 * WebView. The holder keeps the fetch's Disposable so that unbind and onDestroyView can cancel a
 * fetch still in flight. ViewHolderFactory inflates the layout for the single view type, and
 * Factory builds frames from FacebookOembedFrameParams.
 */
package com.sylavel.galdevia.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.sylavel.galdevia.R;
import com.sylavel.galdevia.data.api.model.FacebookOembedFrameParams;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DefaultSubscriber;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FacebookOembedFrame extends Frame<FacebookOembedFrameParams> {

    /**
     * The same string is returned by getViewType and listed by ViewHolderFactory.getViewTypes,
     * which is how frames of this class are matched to holders from that factory.
     */
    @NonNull
    private static final String VIEW_TYPE_FACEBOOK_OEMBED =
            "FacebookOembedFrame.VIEW_TYPE_FACEBOOK_OEMBED";

    public FacebookOembedFrame(@NonNull final Context context,
                        @NonNull final FacebookOembedFrameParams params) {
        super(context, params);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_FACEBOOK_OEMBED;
    }

    @Override
    public void setFrameTextStyle() {
        //Do nothing
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<FacebookOembedFrame> {
        @NonNull
        private final WebView webView;

        @Nullable
        private Disposable disposable;

        @NonNull
        private static final String VIDEO = "video";

        @NonNull
        private static final String POST = "post";

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            // The inflated layout must contain R.id.facebook_web_view, because the field is used
            // without a null check.
            webView = itemView.findViewById(R.id.facebook_web_view);
            // The embed is not focusable and has no scrollbars, so it acts as a fixed block inside
            // the list rather than a scrollable pane.
            webView.setFocusable(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            final WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // This first client only logs page completion and load errors. Once a response is
            // parsed in onNext, it is replaced by a client that only re-requests layout.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(final WebView view, final String url) {
                    super.onPageFinished(view, url);
                    Timber.d("FB finished");
                }

                @Override
                public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    Timber.e("Error on FB webview: %d, %s", errorCode, description);
                }
            });
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Disposing here stops a late response from loading HTML into a WebView that has been
            // recycled or destroyed. Setting the field to null makes a second call do nothing.
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = null;
            webView.invalidate();
        }

        @Override
        public void unbind() {
            super.unbind();
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = null;
            webView.invalidate();
        }

        @Override
        public void bind(@NonNull final FacebookOembedFrame frame) {
            super.bind(frame);
            final FacebookOembedFrameParams params = frame.getParams();

            // Only the exact display type "post" selects the post pattern. Any other value,
            // including null, selects the video pattern.
            final int resourceId = POST.equals(params.getDisplayType()) ?
                    R.string.facebook_oembed_post_url :
                    R.string.facebook_oembed_video_url;

            // The chosen resource string is the format pattern and the params URL is its only
            // argument. Locale.US keeps the formatting independent of the device locale.
            final Observable<StringResponse> frameResponseObservable = frame.fetchUrlAsString(
                    String.format(Locale.US, itemView.getContext().getString(resourceId),
                            params.getUrl()));
            final FacebookOembedSubscriber subscriber = new FacebookOembedSubscriber();
            // Only the subscriber's three methods are passed, as method references. The returned
            // Disposable is what unbind and onDestroyView cancel.
            this.disposable = frameResponseObservable.subscribe(subscriber::onNext, subscriber::onError, subscriber::onComplete);
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        private class FacebookOembedSubscriber extends DefaultSubscriber<StringResponse> {

            @Override
            public void onComplete() {
                // Nothing happens
            }

            @Override
            public void onError(final Throwable e) {
                Timber.e(e);
            }

            @Override
            public void onNext(@NonNull final StringResponse responseBody) {
                final FacebookOembedFrame frame = getFrame();
                // If the holder has no frame bound when the reply arrives, the reply is dropped
                // rather than loaded into the view.
                if (frame == null) {
                    Timber.w("onNext called when frame is null.");
                    return;
                }
                try {
                    // A body that is not a JSON object, or one without an "html" string, throws
                    // JSONException and is only logged, so the WebView keeps whatever it showed
                    // before.
                    final JSONObject jObject = new JSONObject(responseBody.getBody());

                    // The params URL is used as the base URL, so relative references in the embed
                    // HTML resolve against the post's address. The null encoding and history URL
                    // are left to WebView defaults.
                    webView.loadDataWithBaseURL(frame.getParams().getUrl(),
                            jObject.getString("html"),
                            "text/html", null, null);

                    // Setting the client after the load call works because the page finishes
                    // asynchronously. When it finishes, the holder's requestLayout runs so the row
                    // can take the embed's rendered size.
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(final WebView view, final String url) {
                            super.onPageFinished(view, url);
                            requestLayout();
                        }
                    });
                } catch (final JSONException e) {
                    Timber.e(e);
                }
            }
        }
    }

    public static class ViewHolderFactory implements
            FrameViewHolderFactory<FacebookOembedFrame.ViewHolder> {
        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_FACEBOOK_OEMBED};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull final LayoutInflater inflater,
                                         @NonNull final ViewGroup parent,
                                         @Nullable final String moduleClass) {
            return new FacebookOembedFrame.ViewHolder(inflater.inflate(
                    R.layout.facebook_oembed_frame, parent, false));
        }
    }

    public static class Factory implements
            FrameFactory<FacebookOembedFrameParams> {

        @NonNull
        @Override
        public Class<FacebookOembedFrameParams> paramClass() {
            return FacebookOembedFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(
                @NonNull final Context context,
                @NonNull final FacebookOembedFrameParams params) {
            return new FacebookOembedFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "facebook";
        }
    }
}
