/*
 * Resumable state for RegionItemsUseCase.buildRegionItems, with fields for a
 * GetStandardRegionsValue request, a region list, an iterator and an index. invokeSuspend records
 * the result and calls buildRegionItems again with a null first argument and this object.
 */
package app.league2;

import app.config2.Continuation2;
import app.usecase.RegionItemsUseCase;
import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue;

import java.util.Iterator;
import java.util.List;

public final class StandardRegionsContinuation extends Continuation2 {
    public Object result;
    public GetStandardRegionsValue request;
    public RegionItemsUseCase repository;
    public List regions;
    public Iterator iterator;
    public int index;
    public int label;

    public final RegionItemsUseCase owner;

    public StandardRegionsContinuation(RegionItemsUseCase regionItemsUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.owner = regionItemsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildRegionItems(null, this);
    }
}
