/*
 * Exposes the SDK's entry points as static methods that each fetch the LandaZoSdkManager singleton
 * and forward to it. Asynchronous operations give the manager a Kotlin Function1 that inspects the
 * LandaZoResponse and reports to the caller's SpotCallback or SpotVoidCallback. Every onFailure
 * call goes through toSpotException, so callers receive SpotException only. Overloads taking
 * SPViewActionsCallbacks register them on the manager before delegating to an overload without
 * them. Overloads without ConversationOptions supply options built with no builder settings. The
 * only state kept here is the reInit flag, which both init overloads read and then reset under the
 * class lock.
 */
package landaZo.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import landaZo.common.SPViewActionsCallbacks;
import landaZo.common.SpotButtonOnlyMode;
import landaZo.common.SpotCallback;
import landaZo.common.SpotException;
import landaZo.common.SpotLayoutListener;
import landaZo.common.SpotSSOStartLoginFlowMode;
import landaZo.common.SpotVoidCallback;
import landaZo.common.UserStatus;
import landaZo.common.analytics.AnalyticsEventDelegate;
import landaZo.common.customui.CustomUIDelegate;
import landaZo.common.gif.SpotGiphyProvider;
import landaZo.common.login.LoginDelegate;
import landaZo.common.model.ConversationCounters;
import landaZo.common.model.SsoWithJwtResponse;
import landaZo.common.model.StartSSOResponse;
import landaZo.common.model.UserStatusResponse;
import landaZo.common.options.ConversationOptions;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.data.remote.model.responses.LandaZoResponse;
import landaZo.core.domain.model.config.Config;

/**
 * Static facade over the LandaZoSdkManager singleton. Each asynchronous call turns the manager's
 * LandaZoResponse into a SpotCallback onSuccess or onFailure call.
 */
public class LandaZo {
    /**
     * Both init overloads pass this value to the manager's init and then reset it to false, so
     * setting it to true affects only the next init. For example, with reInit true, init(context,
     * id) passes true, and a later init passes false unless the flag is set again.
     */
    public static Boolean reInit = false;

    /**
     * Private constructor: every member is static and nothing in the class creates an instance.
     */
    private LandaZo() {
    }

    /**
     * Normalises any Throwable for onFailure. A SpotException is returned unchanged so it is not
     * wrapped twice, and anything else is wrapped by the SpotException(Throwable) constructor. For
     * example, an IllegalStateException thrown by onSuccess in completeSSO arrives at onFailure
     * inside a new SpotException.
     */
    private static SpotException toSpotException(Throwable error) {
        if (error instanceof SpotException) {
            return (SpotException) error;
        }
        return new SpotException(error);
    }

    /**
     * Forwards the JWT to the manager's completeSSO and delivers either the String data of a
     * Success response or the converted error of an Error response.
     */
    public static void completeSSO(String jwtSSOToken, final SpotCallback<String> callback) {
        LandaZoSdkManager.Companion.getInstance().completeSSO(jwtSSOToken, new Function1<LandaZoResponse<String>, Unit>() {
            @Override
            public Unit invoke(LandaZoResponse<String> stringLandaZoResponseResult) {
                // The try also covers the callbacks themselves: if onSuccess throws, the same
                // callback then receives onFailure with that exception.
                try {
                    if (stringLandaZoResponseResult instanceof LandaZoResponse.Success) {
                        callback.onSuccess(((LandaZoResponse.Success<String>) stringLandaZoResponseResult).getData());
                    }
                    // A separate if rather than else: a response that is neither Success nor Error
                    // triggers no callback at all.
                    if (stringLandaZoResponseResult instanceof LandaZoResponse.Error) {
                        callback.onFailure(toSpotException(((LandaZoResponse.Error<String>) stringLandaZoResponseResult).getError()));
                    }
                } catch (Exception e) {
                    callback.onFailure(toSpotException(e));
                }

                // Java must return a value for the Unit type parameter; null is returned here
                // instead of Unit.INSTANCE, and the same holds for every result function below.
                return null;
            }
        });
    }

    @NonNull
    public static SpotButtonOnlyMode getButtonOnlyMode() {
        // Returns the manager's current mode directly; nothing is cached in this class.
        return LandaZoSdkManager.Companion.getInstance().getButtonOnlyMode();
    }

    /**
     * Provides the create comment intent for the given post
     */
    public static void getCreateCommentIntent(final Context context,
                                              String postId,
                                              final SpotCallback<Intent> callback) {
        // Options come from a builder with no settings applied, so callers that omit options get
        // the builder's defaults.
        getCreateCommentIntent(context, postId, new ConversationOptions.Builder().build(), callback);
    }

    public static void getCreateCommentIntent(final Context context,
                                              String postId,
                                              final SpotCallback<Intent> callback,
                                              SPViewActionsCallbacks viewActionsCallbacks) {
        // The view-actions callback is handed to the shared manager before the request starts, not
        // passed along with this request.
        LandaZoSdkManager.Companion.getInstance().setViewActionsCallback(viewActionsCallbacks);
        getCreateCommentIntent(context, postId, callback);
    }

    public static void getCreateCommentIntent(final Context context,
                                              String postId,
                                              ConversationOptions conversationOptions, final SpotCallback<Intent> callback) {
        // Any response that is not Success goes to the else branch and is cast to Error. There is
        // no try/catch here, so an exception thrown by either callback leaves invoke, unlike in
        // completeSSO.
        LandaZoSdkManager.Companion.getInstance().getCreateCommentIntent(context, postId, conversationOptions, new Function1<LandaZoResponse<Intent>, Unit>() {
            @Override
            public Unit invoke(LandaZoResponse<Intent> intentLandaZoResponseResult) {
                if (intentLandaZoResponseResult instanceof LandaZoResponse.Success) {
                    callback.onSuccess(((LandaZoResponse.Success<Intent>) intentLandaZoResponseResult).getData());
                } else {
                    callback.onFailure(toSpotException(((LandaZoResponse.Error<Intent>) intentLandaZoResponseResult).getError()));
                }
                return null;
            }
        });
    }

    public static void getCreateCommentIntent(final Context context,
                                              String postId,
                                              ConversationOptions conversationOptions, final SpotCallback<Intent> callback,
                                              SPViewActionsCallbacks viewActionsCallbacks) {
        // Same register-then-delegate order as the four-argument overload, but the caller's
        // options are forwarded instead of defaults.
        LandaZoSdkManager.Companion.getInstance().setViewActionsCallback(viewActionsCallbacks);
        getCreateCommentIntent(context, postId, conversationOptions, callback);
    }

    /**
     * Provides the conversation intent for the given post
     */
    public static void getConversationIntent(final Context context, String postId, final SpotCallback<Intent> callback) {
        // Delegates with options built with no builder settings, as the create-comment overload
        // does.
        getConversationIntent(context, postId, new ConversationOptions.Builder().build(), callback);
    }

    public static void getConversationIntent(final Context context, String postId, final SpotCallback<Intent> callback, SPViewActionsCallbacks viewActionsCallbacks) {
        LandaZoSdkManager.Companion.getInstance().setViewActionsCallback(viewActionsCallbacks);
        // Builds the default options itself instead of calling the three-argument overload; the
        // resulting manager request is the same.
        getConversationIntent(context, postId, new ConversationOptions.Builder().build(), callback);
    }

    public static void getConversationIntent(final Context context, String postId, ConversationOptions conversationOptions, final SpotCallback<Intent> callback) {
        // Result mapping matches getCreateCommentIntent: Success yields the Intent, everything
        // else is treated as Error, with no try/catch.
        LandaZoSdkManager.Companion.getInstance().getConversationIntent(context, postId, conversationOptions, new Function1<LandaZoResponse<Intent>, Unit>() {
            @Override
            public Unit invoke(LandaZoResponse<Intent> intentLandaZoResponseResult) {
                if (intentLandaZoResponseResult instanceof LandaZoResponse.Success) {
                    callback.onSuccess(((LandaZoResponse.Success<Intent>) intentLandaZoResponseResult).getData());
                } else {
                    callback.onFailure(toSpotException(((LandaZoResponse.Error<Intent>) intentLandaZoResponseResult).getError()));
                }
                return null;
            }
        });
    }

    public static void getConversationIntent(final Context context, String postId, ConversationOptions conversationOptions, final SpotCallback<Intent> callback, SPViewActionsCallbacks viewActionsCallbacks) {
        LandaZoSdkManager.Companion.getInstance().setViewActionsCallback(viewActionsCallbacks);
        // Registration on the manager happens before the request, so the callback is already set
        // when the manager starts building the intent.
        getConversationIntent(context, postId, conversationOptions, callback);
    }

    /**
     * Provides the counters of the given conversations
     */
    public static void getConversationCounters(List<String> conversationIds, final SpotCallback<Map<String, ConversationCounters>> callback) {
        // The id list is forwarded to the manager unchanged, and the Map from a Success response
        // is handed to the caller by reference, with no filtering here.
        LandaZoSdkManager.Companion.getInstance().getConversationCounters(conversationIds, new Function1<LandaZoResponse<Map<String, ConversationCounters>>, Unit>() {
            @Override
            public Unit invoke(LandaZoResponse<Map<String, ConversationCounters>> mapLandaZoResponseResult) {
                if (mapLandaZoResponseResult instanceof LandaZoResponse.Success) {
                    callback.onSuccess(((LandaZoResponse.Success<Map<String, ConversationCounters>>) mapLandaZoResponseResult).getData());
                } else {
                    callback.onFailure(toSpotException(((LandaZoResponse.Error<Map<String, ConversationCounters>>) mapLandaZoResponseResult).getError()));
                }
                return null;
            }
        });
    }

    public static Boolean getEnableCreateCommentNewDesign() {
        // Returns the manager's boxed Boolean as is, so no unboxing or null check happens in this
        // method.
        return LandaZoSdkManager.Companion.getInstance().getEnableCreateCommentNewDesign();
    }

    public static Boolean getEnableLandscape() {
        return LandaZoSdkManager.Companion.getInstance().getEnableLandscape();
    }

    /**
     * Provides the pre-conversation fragment for the given post
     */
    public static void getPreConversationFragment(String postId, SpotCallback<Fragment> callback) {
        // Adds options built with no builder settings; no layout listener is involved on this
        // path.
        getPreConversationFragment(postId, new ConversationOptions.Builder().build(), callback);
    }

    public static void getPreConversationFragment(String postId, SpotCallback<Fragment> callback, SpotLayoutListener spotLayoutListener) {
        // Keeps the layout listener and adds default options, ending in the five-argument overload
        // that passes the listener to the manager.
        getPreConversationFragment(postId, new ConversationOptions.Builder().build(), callback, spotLayoutListener);
    }

    public static void getPreConversationFragment(String postId, SpotCallback<Fragment> callback, SPViewActionsCallbacks viewActionsCallbacks) {
        // Registers the view-actions callback, then takes the two-argument path, which adds
        // default options.
        LandaZoSdkManager.Companion.getInstance().setViewActionsCallback(viewActionsCallbacks);
        getPreConversationFragment(postId, callback);
    }

    public static void getPreConversationFragment(String postId, SpotCallback<Fragment> callback, SpotLayoutListener spotLayoutListener, SPViewActionsCallbacks viewActionsCallbacks) {
        LandaZoSdkManager.Companion.getInstance().setViewActionsCallback(viewActionsCallbacks);
        // Registers first, then follows the listener-keeping path, so both the view-actions
        // callback and the layout listener reach the manager.
        getPreConversationFragment(postId, callback, spotLayoutListener);
    }

    public static void getPreConversationFragment(String postId, ConversationOptions conversationOptions, final SpotCallback<Fragment> callback) {
        // This overload calls the manager method without a layout listener; the listener variant
        // calls a different manager overload.
        LandaZoSdkManager.Companion.getInstance().getPreConversationFragment(postId, conversationOptions, new Function1<LandaZoResponse<Fragment>, Unit>() {
            @Override
            public Unit invoke(LandaZoResponse<Fragment> fragmentLandaZoResponseResult) {
                if (fragmentLandaZoResponseResult instanceof LandaZoResponse.Success) {
                    callback.onSuccess(((LandaZoResponse.Success<Fragment>) fragmentLandaZoResponseResult).getData());
                } else {
                    callback.onFailure(toSpotException(((LandaZoResponse.Error<Fragment>) fragmentLandaZoResponseResult).getError()));
                }
                return null;
            }
        });
    }

    public static void getPreConversationFragment(String postId, ConversationOptions conversationOptions, final SpotCallback<Fragment> callback, SPViewActionsCallbacks viewActionsCallbacks) {
        LandaZoSdkManager.Companion.getInstance().setViewActionsCallback(viewActionsCallbacks);
        getPreConversationFragment(postId, conversationOptions, callback);
    }

    public static void getPreConversationFragment(String postId, ConversationOptions conversationOptions, final SpotCallback<Fragment> callback, SpotLayoutListener spotLayoutListener) {
        // The layout listener is passed to the manager before the result function. Result mapping
        // is the same as in the overload without a listener.
        LandaZoSdkManager.Companion.getInstance().getPreConversationFragment(postId, conversationOptions, spotLayoutListener, new Function1<LandaZoResponse<Fragment>, Unit>() {
            @Override
            public Unit invoke(LandaZoResponse<Fragment> fragmentLandaZoResponseResult) {
                if (fragmentLandaZoResponseResult instanceof LandaZoResponse.Success) {
                    callback.onSuccess(((LandaZoResponse.Success<Fragment>) fragmentLandaZoResponseResult).getData());
                } else {
                    callback.onFailure(toSpotException(((LandaZoResponse.Error<Fragment>) fragmentLandaZoResponseResult).getError()));
                }
                return null;
            }
        });
    }

    public static void getPreConversationFragment(String postId, ConversationOptions conversationOptions, final SpotCallback<Fragment> callback, SpotLayoutListener spotLayoutListener, SPViewActionsCallbacks viewActionsCallbacks) {
        LandaZoSdkManager.Companion.getInstance().setViewActionsCallback(viewActionsCallbacks);
        // Register-then-delegate: the view-actions callback goes to the manager, then the
        // listener-taking overload makes the request.
        getPreConversationFragment(postId, conversationOptions, callback, spotLayoutListener);
    }

    @NonNull
    public static SpotSSOStartLoginFlowMode getSsoStartLoginFlowMode() {
        // Returns the manager's current login flow mode directly; nothing is cached here.
        return LandaZoSdkManager.Companion.getInstance().getSsoStartLoginFlowMode();
    }

    /**
     * Provides the current user's login status
     */
    public static void getUserLoginStatus(final SpotCallback<UserStatus> callback) {
        // The manager's userStatus result is unwrapped, so only the UserStatus inside the
        // UserStatusResponse reaches the caller.
        LandaZoSdkManager.Companion.getInstance().userStatus(new Function1<LandaZoResponse<UserStatusResponse>, Unit>() {
            @Override
            public Unit invoke(LandaZoResponse<UserStatusResponse> userStatusResponseLandaZoResponseResult) {
                if (userStatusResponseLandaZoResponseResult instanceof LandaZoResponse.Success) {
                    UserStatus userStatus = ((LandaZoResponse.Success<UserStatusResponse>) userStatusResponseLandaZoResponseResult).getData().getUserStatus();
                    callback.onSuccess(userStatus);
                } else {
                    callback.onFailure(toSpotException(((LandaZoResponse.Error<UserStatusResponse>) userStatusResponseLandaZoResponseResult).getError()));
                }
                return null;
            }
        });

    }

    /**
     * Synchronized on the class, so the two init overloads cannot interleave their read and reset
     * of reInit. The application context is passed instead of the caller's context. null takes the
     * place of the result function the other overload supplies.
     */
    public synchronized static void init(Context context, String spotId) {
        LandaZoSdkManager.Companion.getInstance().init(context.getApplicationContext(), spotId, reInit, null);
        // Reset once the manager's init call returns, so a true value is consumed by exactly one
        // init.
        reInit = false;
    }

    /**
     * Reports completion only: a Success response triggers onSuccess() and its Config is not
     * passed to the caller.
     */
    public synchronized static void init(Context context, String spotId, final SpotVoidCallback callback) {
        LandaZoSdkManager.Companion.getInstance().init(context.getApplicationContext(), spotId, reInit, new Function1<LandaZoResponse<Config>, Unit>() {
            @Override
            public Unit invoke(LandaZoResponse<Config> configLandaZoResponseResult) {
                // As in completeSSO, an exception from either callback is caught and reported
                // through onFailure, and a response of any other type triggers no callback.
                try {
                    if (configLandaZoResponseResult instanceof LandaZoResponse.Success) {
                        callback.onSuccess();
                    }
                    if (configLandaZoResponseResult instanceof LandaZoResponse.Error) {
                        callback.onFailure(toSpotException(((LandaZoResponse.Error<Config>) configLandaZoResponseResult).getError()));
                    }
                } catch (Exception e) {
                    callback.onFailure(toSpotException(e));
                }
                return null;
            }
        });
        // The reset happens when the manager's init returns. If the manager completes
        // asynchronously, this may come before the result function has run.
        reInit = false;
    }

    public static void logout(final SpotVoidCallback callback) {
        // Uses else if rather than two ifs, with the same effect: only Success or Error produce a
        // callback, and exceptions from either callback go to onFailure.
        LandaZoSdkManager.Companion.getInstance().logout(new Function1<LandaZoResponse<Unit>, Unit>() {
            @Override
            public Unit invoke(LandaZoResponse<Unit> unitLandaZoResponseResult) {
                try {
                    if (unitLandaZoResponseResult instanceof LandaZoResponse.Success) {
                        callback.onSuccess();
                    } else if (unitLandaZoResponseResult instanceof LandaZoResponse.Error) {
                        callback.onFailure(toSpotException(((LandaZoResponse.Error<Unit>) unitLandaZoResponseResult).getError()));
                    }
                } catch (Exception e) {
                    callback.onFailure(toSpotException(e));
                }
                return null;
            }
        });
    }

    public static void setAnalyticsEventDelegate(AnalyticsEventDelegate analyticsEventDelegate) {
        // This and the following setters forward straight to the manager; nothing is stored in
        // this class.
        LandaZoSdkManager.Companion.getInstance().setAnalyticsEventDelegate(analyticsEventDelegate);
    }

    public static void setButtonOnlyMode(SpotButtonOnlyMode spotButtonOnlyMode) {
        LandaZoSdkManager.Companion.getInstance().setButtonOnlyMode(spotButtonOnlyMode);
    }

    public static void setCustomBIData(Map<String, String> custom) {
        // The map is passed to the manager by reference; this method makes no copy.
        LandaZoSdkManager.Companion.getInstance().setCustomBIData(custom);
    }

    public static void setCustomUIDelegate(CustomUIDelegate customUIDelegate) {
        LandaZoSdkManager.Companion.getInstance().setCustomUIDelegate(customUIDelegate);
    }

    public static void setEnableCreateCommentNewDesign(Boolean enableCreateCommentNewDesign) {
        LandaZoSdkManager.Companion.getInstance().setEnableCreateCommentNewDesign(enableCreateCommentNewDesign);
    }

    public static void setEnableLandscape(Boolean enableLandscape) {
        LandaZoSdkManager.Companion.getInstance().setEnableLandscape(enableLandscape);
    }

    public static void setGiphyProvider(SpotGiphyProvider giphyProvider) {
        LandaZoSdkManager.Companion.getInstance().setGiphyProvider(giphyProvider);
    }

    public static void setLoginDelegate(LoginDelegate loginDelegate) {
        LandaZoSdkManager.Companion.getInstance().setLoginDelegate(loginDelegate);
    }

    public static void setSsoStartLoginFlowMode(SpotSSOStartLoginFlowMode spotSSOStartLoginFlowMode) {
        LandaZoSdkManager.Companion.getInstance().setSsoStartLoginFlowMode(spotSSOStartLoginFlowMode);
    }

    public static void setUseWhiteNavigationColor(Boolean enable) {
        LandaZoSdkManager.Companion.getInstance().setUseWhiteNavigationColor(enable);
    }

    public static void ssoWithJwt(String token, final SpotCallback<SsoWithJwtResponse> callback) {
        // Uses the manager's startSSO with the caller's token and narrows the result: only its
        // autoComplete value is carried into a new SsoWithJwtResponse.
        LandaZoSdkManager.Companion.getInstance().startSSO(token, new Function1<LandaZoResponse<StartSSOResponse>, Unit>() {
            @Override
            public Unit invoke(LandaZoResponse<StartSSOResponse> startSSOResponseLandaZoResponseResult) {
                // The try also covers reading the data and building SsoWithJwtResponse, so an
                // exception there or in onSuccess is reported through onFailure.
                try {
                    if (startSSOResponseLandaZoResponseResult instanceof LandaZoResponse.Success) {
                        StartSSOResponse data = ((LandaZoResponse.Success<StartSSOResponse>) startSSOResponseLandaZoResponseResult).getData();
                        callback.onSuccess(new SsoWithJwtResponse(data.getAutoComplete()));
                    }
                    if (startSSOResponseLandaZoResponseResult instanceof LandaZoResponse.Error) {
                        callback.onFailure(toSpotException(((LandaZoResponse.Error<StartSSOResponse>) startSSOResponseLandaZoResponseResult).getError()));
                    }
                } catch (Exception e) {
                    callback.onFailure(toSpotException(e));
                }
                return null;
            }
        });
    }

    public static void startSSO(final SpotCallback<StartSSOResponse> callback) {
        // Same manager method as ssoWithJwt, but with an empty string in the token position. The
        // full StartSSOResponse is returned rather than a narrowed one.
        LandaZoSdkManager.Companion.getInstance().startSSO("", new Function1<LandaZoResponse<StartSSOResponse>, Unit>() {
            @Override
            public Unit invoke(LandaZoResponse<StartSSOResponse> startSSOResponseLandaZoResponseResult) {
                try {
                    if (startSSOResponseLandaZoResponseResult instanceof LandaZoResponse.Success) {
                        // The StartSSOResponse object from the Success response reaches the caller
                        // unchanged; only ssoWithJwt narrows it.
                        callback.onSuccess(((LandaZoResponse.Success<StartSSOResponse>) startSSOResponseLandaZoResponseResult).getData());
                    }
                    if (startSSOResponseLandaZoResponseResult instanceof LandaZoResponse.Error) {
                        callback.onFailure(toSpotException(((LandaZoResponse.Error<StartSSOResponse>) startSSOResponseLandaZoResponseResult).getError()));
                    }
                } catch (Exception e) {
                    callback.onFailure(toSpotException(e));
                }
                return null;
            }
        });
    }
}
