/*
 * Holds consent-related state and builds the setup script for a WebView consent flow. Three
 * LiveData flags start as false and change only through this object's setters, while observers
 * read them. getCmpUUID keeps one per-install identifier in shared preferences and creates it the
 * first time it is needed. getWebViewScript embeds that identifier and the campaign environment in
 * a JavaScript snippet, so calling it can also create and store the identifier.
 */
package com.evvidor.galdevia.cyriria.utils

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv

import java.util.UUID

import timber.log.Timber

object CMPUtils {
    /**
     * Its env string is inserted into the configuration script built by getWebViewScript, so
     * changing this constant changes the environment that script configures.
     */
    val campaignEnv = CampaignsEnv.PUBLIC

    /**
     * Each private mutable holder backs a public read-only LiveData, so only the setters below can
     * change the values. Observers see false until a setter posts otherwise.
     */
    private val mutableEUUser = MutableLiveData(false)
    val isEUUser: LiveData<Boolean> = mutableEUUser

    private val mutableFirstStart = MutableLiveData(false)
    val isFirstStart: LiveData<Boolean> = mutableFirstStart

    private val mutableHideSportIM = MutableLiveData(false)
    val hideSportIM: LiveData<Boolean> = mutableHideSportIM

    /**
     * Returns the stored identifier when the preference manager has one. Otherwise it generates a
     * random UUID, saves it and returns it. Example: the first call, with nothing stored, creates
     * and stores a new UUID string; the second call takes the non-null branch and returns that
     * same stored string.
     */
    fun getCmpUUID(application: Application): String {
        var uuid = CyririaSharedPreferenceManager.getCmpUUID(application)
        if (uuid != null) {
            Timber.d("cmp uuid: %s", uuid)
        } else {
            val uuidRandom = UUID.randomUUID()
            uuid = uuidRandom.toString()
            // Saving before returning keeps later calls, and the authCookie in getWebViewScript,
            // on the same value for this install.
            CyririaSharedPreferenceManager.setCmpUUID(application, uuid)
            Timber.d("cmp uuid: %s", uuidRandom.toString())
        }
        return uuid
    }

    /**
     * postValue may be called from a background thread. The value reaches observers later on the
     * main thread, and if several posts happen before delivery, only the last one is seen. The
     * other two setters behave the same way.
     */
    fun setIsEUUser(isEUUser: Boolean) {
        mutableEUUser.postValue(isEUUser)
    }

    fun setIsFirstStart(isFirstStart: Boolean) {
        mutableFirstStart.postValue(isFirstStart)
    }

    fun setIsHideSportIM(isHideSportIM: Boolean) {
        mutableHideSportIM.postValue(isHideSportIM)
    }

    /**
     * Returns JavaScript source that declares a function named cmpScript and does not call it. The
     * caller must evaluate the string in the page and then invoke cmpScript().
     */
    fun getWebViewScript(application: Application): String {
        // cmpScript creates four script elements and appends them to document.head in that order.
        // Inline scripts run as soon as they are inserted, but a dynamically inserted script with
        // src loads asynchronously, so the window._sp_ config from the third script exists before
        // the external fourth script runs. The authCookie and campaignEnv values are filled in by
        // Kotlin string templates when this method runs, not in the browser. Each textContent is a
        // single-quoted JavaScript string, so text placed in it must not contain an unescaped
        // single quote.
        return """function cmpScript() { var firstScript = document.createElement("script");firstScript.textContent = '!function(t){var e={};function n(r){if(e[r])return e[r].exports;var o=e[r]={i:r,l:!1,exports:{}};return t[r].call(o.exports,o,o.exports,n),o.l=!0,o.exports}n.m=t,n.c=e,n.d=function(t,e,r){n.o(t,e)||Object.defineProperty(t,e,{enumerable:!0,get:r})},n.r=function(t){"undefined"!=typeof Symbol&&Symbol.toStringTag&&Object.defineProperty(t,Symbol.toStringTag,{value:"Module"}),Object.defineProperty(t,"__esModule",{value:!0})},n.t=function(t,e){if(1&e&&(t=n(t)),8&e)return t;if(4&e&&"object"==typeof t&&t&&t.__esModule)return t;var r=Object.create(null);if(n.r(r),Object.defineProperty(r,"default",{enumerable:!0,value:t}),2&e&&"string"!=typeof t)for(var o in t)n.d(r,o,function(e){return t[e]}.bind(null,o));return r},n.n=function(t){var e=t&&t.__esModule?function(){return t.default}:function(){return t};return n.d(e,"a",e),e},n.o=function(t,e){return Object.prototype.hasOwnProperty.call(t,e)},n.p="",n(n.s=3)}([function(t,e,n){var r=n(2);t.exports=!r((function(){return 7!=Object.defineProperty({},"a",{get:function(){return 7}}).a}))},function(t,e){t.exports=function(t){return"object"==typeof t?null!==t:"function"==typeof t}},function(t,e){t.exports=function(t){try{return!!t()}catch(t){return!0}}},function(t,e,n){n(4),function(){if("function"!=typeof window.__tcfapi){var t,e=[],n=window,r=n.document;!n.__tcfapi&&function t(){var e=!!n.frames.__tcfapiLocator;if(!e)if(r.body){var o=r.createElement("iframe");o.style.cssText="display:none",o.name="__tcfapiLocator",r.body.appendChild(o)}else setTimeout(t,5);return!e}()&&(n.__tcfapi=function(){for(var n=arguments.length,r=new Array(n),o=0;o<n;o++)r[o]=arguments[o];if(!r.length)return e;if("setGdprApplies"===r[0])r.length>3&&2===parseInt(r[1],10)&&"boolean"==typeof r[3]&&(t=r[3],"function"==typeof r[2]&&r[2]("set",!0));else if("ping"===r[0]){var i={gdprApplies:t,cmpLoaded:!1,apiVersion:"2.0"};"function"==typeof r[2]&&r[2](i,!0)}else e.push(r)},n.addEventListener("message",(function(t){var e="string"==typeof t.data,r={};try{r=e?JSON.parse(t.data):t.data}catch(t){}var o=r.__tcfapiCall;o&&n.__tcfapi(o.command,o.parameter,o.version,(function(n,r){var i={__tcfapiReturn:{returnValue:n,success:r,callId:o.callId}};e&&(i=JSON.stringify(i)),t.source.postMessage(i,"*")}))}),!1))}}()},function(t,e,n){var r=n(0),o=n(5).f,i=Function.prototype,c=i.toString,u=/^s*function ([^ (]*)/;r&&!("name"in i)&&o(i,"name",{configurable:!0,get:function(){try{return c.call(this).match(u)[1]}catch(t){return""}}})},function(t,e,n){var r=n(0),o=n(6),i=n(10),c=n(11),u=Object.defineProperty;e.f=r?u:function(t,e,n){if(i(t),e=c(e,!0),i(n),o)try{return u(t,e,n)}catch(t){}if("get"in n||"set"in n)throw TypeError("Accessors not supported");return"value"in n&&(t[e]=n.value),t}},function(t,e,n){var r=n(0),o=n(2),i=n(7);t.exports=!r&&!o((function(){return 7!=Object.defineProperty(i("div"),"a",{get:function(){return 7}}).a}))},function(t,e,n){var r=n(8),o=n(1),i=r.document,c=o(i)&&o(i.createElement);t.exports=function(t){return c?i.createElement(t):{}}},function(t,e,n){(function(e){var n=function(t){return t&&t.Math==Math&&t};t.exports=n("object"==typeof globalThis&&globalThis)||n("object"==typeof window&&window)||n("object"==typeof self&&self)||n("object"==typeof e&&e)||Function("return this")()}).call(this,n(9))},function(t,e){var n;n=function(){return this}();try{n=n||new Function("return this")()}catch(t){"object"==typeof window&&(n=window)}t.exports=n},function(t,e,n){var r=n(1);t.exports=function(t){if(!r(t))throw TypeError(String(t)+" is not an object");return t}},function(t,e,n){var r=n(1);t.exports=function(t,e){if(!r(t))return t;var n,o;if(e&&"function"==typeof(n=t.toString)&&!r(o=n.call(t)))return o;if("function"==typeof(n=t.valueOf)&&!r(o=n.call(t)))return o;if(!e&&"function"==typeof(n=t.toString)&&!r(o=n.call(t)))return o;throw TypeError("Can\'t convert object to primitive value")}}]);';""" +
            """var secondScript = document.createElement("script");secondScript.textContent = '(function () { var e = false; var c = window; var t = document; function r() { if (!c.frames["__uspapiLocator"]) { if (t.body) { var a = t.body; var e = t.createElement("iframe"); e.style.cssText = "display:none"; e.name = "__uspapiLocator"; a.appendChild(e) } else { setTimeout(r, 5) } } } r(); function p() { var a = arguments; __uspapi.a = __uspapi.a || []; if (!a.length) { return __uspapi.a } else if (a[0] === "ping") { a[2]({ gdprAppliesGlobally: e, cmpLoaded: false }, true) } else { __uspapi.a.push([].slice.apply(a)) } } function l(t) { var r = typeof t.data === "string"; try { var a = r ? JSON.parse(t.data) : t.data; if (a.__cmpCall) { var n = a.__cmpCall; c.__uspapi(n.command, n.parameter, function (a, e) { var c = { __cmpReturn: { returnValue: a, success: e, callId: n.callId } }; t.source.postMessage(r ? JSON.stringify(c) : c, "*") }) } } catch (a) { } } if (typeof __uspapi !== "function") { c.__uspapi = p; __uspapi.msgHandler = l; c.addEventListener("message", l, false) } })();';""" +
            """var thirdScript = document.createElement("script");thirdScript.textContent = 'window._sp_queue = [];window._sp_ = {config: {accountId: 0, authCookie:"${getCmpUUID(application)}",baseEndpoint: "https://cdn.privacy-mgmt.com", propertyHref: "https://app.example", campaignEnv: "${campaignEnv.env}", ccpa: { }, gdpr: { }, isSPA: true, joinHref: true}};';""" +
            """var fourthScript = document.createElement("script");fourthScript.src = "https://cdn.privacy-mgmt.com/unified/wrapperMessagingWithoutDetection.js";""" +
            """document.head.appendChild(firstScript);document.head.appendChild(secondScript);document.head.appendChild(thirdScript);document.head.appendChild(fourthScript);}"""
    }
}
