/*
 * Node link that also acts as a node behavior and carries one mutable DispatchState.
 */
package app.dialog3;

import app.dispatch.DispatchState;

import behavior.NodeBehavior;

import modifier.NodeLink;

public final class DialogStateHolder extends NodeLink implements NodeBehavior {

    public DispatchState state;
}
