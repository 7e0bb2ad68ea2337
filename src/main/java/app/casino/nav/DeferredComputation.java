/*
 * A zero-argument callback whose behaviour is picked by kind, with target cast to the type that
 * kind expects. Kind 0 invokes a screen handle and returns unit. Kind 1 builds a scope from a type
 * parameter's name and upper bounds. Kind 2 gathers the contributed variables and functions of a
 * member scope. Any other kind returns target as a list.
 */
package app.casino.nav;

import app.casino.ui.ScreenHandle;
import app.coroutine.result.UnitValue;
import functions.Callback0;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import reflect.lazy.JavaTypeParameter;
import reflect.lazy.LazyMemberScope;
import reflect.lazy.LazyTypeParameter;
import reflect.lookup.LookupKind;
import reflect.name.FqNameHolder;

public final class DeferredComputation implements Callback0 {
    /**
     * The runtime type of target must match kind; a mismatch fails at the cast with
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public DeferredComputation(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ScreenHandle handle = (ScreenHandle) target;
                handle.invoke();
                return UnitValue.instance;
            case 1:
                LazyTypeParameter parameter = (LazyTypeParameter) target;
                String prefix = "Scope for type parameter ";
                // For example, a parameter whose name holder reads "T" yields "Scope for type
                // parameter T".
                String description = prefix + ((FqNameHolder) parameter.nameHolder).asString();
                return com.bumptech.glide.d_2.r(description, ((JavaTypeParameter) parameter.source).getUpperBounds());
            case 2:
                LazyMemberScope scope = (LazyMemberScope) target;
                // Because a HashSet keeps each equal member only once, repeats across names or
                // across the two member kinds are dropped.
                Collection<Object> members = new HashSet<>();

                // collects both member kinds for every known name
                for (FqNameHolder name : (Set<FqNameHolder>) scope.declarations.memberNames.invoke()) {
                    LookupKind lookup = LookupKind.FOR_NON_TRACKED_SCOPE;
                    members.addAll(scope.getContributedVariables(name, lookup));
                    members.addAll(scope.getContributedFunctions(name, lookup));
                }

                // The iteration order of the returned collection is unspecified, because it is a
                // hash set.
                return members;
            default:
                // Every kind other than 0, 1 and 2 returns target unchanged, cast to List.
                return (List) target;
        }
    }
}
