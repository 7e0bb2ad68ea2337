package app.usecase.region;

import be.evvaria.meridianbet.core.usecase.model.GetRegionValue;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended getRegionDisplayName call; it keeps the region value and work string.
 */
public final class GetRegionContinuation extends ContinuationImpl {
    public final RegionDisplayNameUseCase repository;
    public Object handler;
    public GetRegionValue regionValue;
    public String work;
    public Object result;
    public int label;

    public GetRegionContinuation(final RegionDisplayNameUseCase repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the call as resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling getRegionDisplayName again with the saved region value and this object.
        return this.repository.getRegionDisplayName(this.regionValue, this);
    }
}
