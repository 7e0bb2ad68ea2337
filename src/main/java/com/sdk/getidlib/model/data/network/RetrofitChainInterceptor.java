/*
 * Routes an OkHttp interceptor call to one of three static RetrofitFactory handlers, chosen by the
 * kind fixed at construction, so that one class can serve as several different interceptors in a
 * chain. Each handler receives the factory and the chain.
 */
package com.sdk.getidlib.model.data.network;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class RetrofitChainInterceptor implements Interceptor {

    public final RetrofitFactory factory;
    /**
     * Selects the handler: 0 means authorization, 1 means headers, and any other value means
     * errors.
     */
    public final int kind;

    public RetrofitChainInterceptor(RetrofitFactory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Response intercept(Chain chain) {
        switch (kind) {
            case 0:
                // The cast to RealInterceptorChain throws ClassCastException if OkHttp passes any
                // other Chain implementation, and the same holds in every branch.
                return RetrofitFactory.interceptAuthorization(this.factory, (RealInterceptorChain) chain);
            case 1:
                return RetrofitFactory.interceptHeaders(this.factory, (RealInterceptorChain) chain);
            default:
                return RetrofitFactory.interceptErrors(this.factory, (RealInterceptorChain) chain);
        }
    }
}
