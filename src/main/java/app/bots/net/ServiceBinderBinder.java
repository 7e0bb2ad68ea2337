package app.bots.net;

import android.os.Binder;

import oracle.cloud.bots.mobile.core.internals.BotsService;

/**
 * Binder that gives clients the bound {@link BotsService}
 */
public final class ServiceBinderBinder extends Binder {
    /**
     * Connected {@link BotsService}
     */
    public final BotsService service;

    /**
     * The service is fixed at construction. ServiceBinder casts the returned binder to this type
     * to reach it.
     */
    public ServiceBinderBinder(BotsService service) {
        super();
        this.service = service;
    }

}
