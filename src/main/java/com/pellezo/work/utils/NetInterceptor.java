package com.pellezo.work.utils;

import com.pellezo.work.application.WorkApplicition;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once when the device has no connected network, so callers get onFailure.
 */
public class NetInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (WorkApplicition.getInstance() != null) {
            ConnectionChangeReceiver.checkNetState(WorkApplicition.getInstance());
            if (!ConnectionChangeReceiver.getIsNeting()) throw new IOException("no network");
        }
        return chain.proceed(chain.request());
    }
}
