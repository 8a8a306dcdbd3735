/*
 * Keeps the logged-in doctor's account as a lazily created singleton that logs in with a hashed
 * password, auto-logs in from a cached uuid, and fetches the doctor profile. Each login path first
 * stores the returned HHLoginModel through HHAccountCache. It then calls requestAccountInfo with
 * that model's session and login ids. Only after the profile request succeeds is mDoctorInfo set
 * and persisted. Every request goes through the application Volley queue, so results arrive later
 * in callbacks, not as return values.
 */
package app.galmenix.com.hhsdk.account;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.net.HHGsonRequest;
import app.galmenix.com.hhsdk.net.HHNetErrorHelper;
import app.galmenix.com.hhsdk.net.HHRequestQueue;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

public class HHAccount {

    private static HHAccount mInstance;
    private Context mContext;
    private HHDoctorInfo mDoctorInfo;

    /**
     * Prefers the application context, which lives as long as this singleton does.
     */
    private HHAccount(Context context) {
        if (context.getApplicationContext() != null) {
            mContext = context.getApplicationContext();
        } else {
            mContext = context;
        }
    }

    public boolean isLogin() {
        return HHAccountCache.haveLoginCache();
    }

    /**
     * The first caller's context builds the instance and later contexts are ignored; creation has
     * no locking.
     */
    public static HHAccount getInstance(Context context) {
        if (null == mInstance)
            mInstance = new HHAccount(context);
        return mInstance;
    }

    /**
     * Falls back to the cached profile on first use; a null result is not remembered, so the cache
     * is read again on the next call.
     */
    public HHDoctorInfo getmDoctorInfo() {
        if (mDoctorInfo == null) {
            mDoctorInfo = HHAccountCache.getDoctorInfo(mContext);
        }
        return mDoctorInfo;
    }

    /**
     * Returns false when getInstance was never called, and never creates the instance itself.
     */
    public static boolean isLoginDoctor(String doctorId) {
        if (doctorId == null || mInstance == null) return false;
        HHDoctorInfo info = mInstance.getmDoctorInfo();
        return info != null && doctorId.equals(info.doctorid);
    }

    public void login(String account, String password, final HHLoginListener listener) {

        // Optional.of rejects null, so login needs a non-null listener.
        final Optional<HHLoginListener> optionalListener = Optional.of(listener);

        final ImmutableMap<String, Object> loginMap = getLoginMap(account, password);

        HHGsonRequest request = new HHGsonRequest<HHLoginModel>(new HHLoginRequest(loginMap), new Response.Listener<HHLoginModel>() {
            @Override
            public void onResponse(HHLoginModel model) {
                // The session is stored before the profile request, so that request and anything
                // reading HHAccountCache already see the new ids.
                HHAccountCache.cacheLogin(model);
                HHAccountCache.cacheLoginName(mContext, account);
                requestAccountInfo(model.sessionId, model.loginId, new Response.Listener() {
                    @Override
                    public void onResponse(Object o) {
                        mDoctorInfo = (HHDoctorInfo) o;
                        // The listener hears success before the profile is written to preferences;
                        // mDoctorInfo is already set, so getmDoctorInfo returns it from inside
                        // onSuccess.
                        optionalListener.get().onSuccess();
                        HHAccountCache.cacheInfo(mDoctorInfo, mContext);
                        // An account is added to the login history only when the profile came back
                        // non-null.
                        if (mDoctorInfo != null && account != null && password != null) {
                            HHAccountCache.cacheLoginHistory(mContext, mDoctorInfo.name, account, password, mDoctorInfo.uuid);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        optionalListener.get().onFail(HHNetErrorHelper.getMessage(error));
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                optionalListener.get().onFail(HHNetErrorHelper.getMessage(error));
            }
        });

        HHRequestQueue.getApplactionQueue(mContext).add(request);
    }

    public void autoLogin() {
        autoLoginWithCallback(null);
    }

    public void autoLoginWithCallback(final HHLoginListener listener) {
        // A uuid of zero or less means there is no cached login; the call returns without
        // notifying the listener.
        long uuid = HHAccountCache.getCacheUUID();
        if (uuid <= 0) return;
        ImmutableMap map = ImmutableMap.of("uuid", uuid, "token", HHStringUtils.createToken(uuid));
        HHAutoLoginRequest request = new HHAutoLoginRequest(map);
        HHGsonRequest req = new HHGsonRequest<HHLoginModel>(request, new Response.Listener<HHLoginModel>() {
            @Override
            public void onResponse(HHLoginModel model) {
                HHAccountCache.cacheLogin(model);
                autoRequestDoctorInfo(model, listener);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onFail(HHNetErrorHelper.getMessage(error));
                }
            }
        });
        HHRequestQueue.getApplactionQueue(mContext).add(req);
    }

    private void autoRequestDoctorInfo(HHLoginModel model) {
        requestAccountInfo(model.sessionId, model.loginId, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                mDoctorInfo = (HHDoctorInfo) o;
                HHAccountCache.cacheInfo(mDoctorInfo, mContext);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Sets mDoctorInfo and caches it like login does, but here the listener may be null.
     */
    public void autoRequestDoctorInfo(HHLoginModel model, final HHLoginListener listener) {
        requestAccountInfo(model.sessionId, model.loginId, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                mDoctorInfo = (HHDoctorInfo) o;
                HHAccountCache.cacheInfo(mDoctorInfo, mContext);
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onFail(HHNetErrorHelper.getMessage(error));
                }
            }
        });
    }

    private void requestAccountInfo(String sessionId, String loginId, Response.Listener listener, Response.ErrorListener errorListener) {
        // Missing ids fail at once on the caller's thread through errorListener, and no request is
        // queued.
        if (TextUtils.isEmpty(loginId) || TextUtils.isEmpty(sessionId)) {
            errorListener.onErrorResponse(new VolleyError("数据错误"));
            return;
        }
        ImmutableMap map = ImmutableMap.of(
                "session_id", sessionId,
                "doctor_id", loginId);
        HHUserInfoRequestConfig config = new HHUserInfoRequestConfig(map);
        HHGsonRequest request = new HHGsonRequest(config, listener, errorListener);

        HHRequestQueue.getApplactionQueue(mContext).add(request);
    }

    /**
     * The password is hashed with a fresh time key, and that same key is sent as timestamp, so
     * both values must come from one HHPassword.
     */
    private ImmutableMap<String, Object> getLoginMap(String account, String password) {
        HHPassword hhPassword = new HHPassword(password);

        return ImmutableMap.of(
                "mail", account,
                "password", hhPassword.getEncryptPassword(),
                "role", 1,
                "timestamp", hhPassword.getEncryptKey());
    }

    /**
     * Clears the cached session, then drops the in-memory profile so getmDoctorInfo reloads from
     * cache next time.
     */
    public void loginOut() {
        HHAccountCache.clearLoginInfo();
        mDoctorInfo = null;
    }

}
