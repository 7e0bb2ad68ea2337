/*
 * Turns the monitor's check of the tracked constraints into a ConstraintState and pushes it into
 * the channel, discarding the send result.
 */
package app.work;

import channels.ChannelCoroutine;
import channels.ChannelScope;
import channels.SendTarget;

import app.constraints.ConstraintState;
import app.constraints.ConstraintsMet;
import app.constraints.ConstraintsNotMet;

/**
 * Sends the current constraint state of tracked constraints to a channel.
 */
public final class ConstraintsUpdater {

    public final ConstraintMonitor tracker;

    public final ChannelScope channel;

    public ConstraintsUpdater(ConstraintMonitor constraintMonitor, ChannelScope channel) {
        this.tracker = constraintMonitor;
        this.channel = channel;
    }

    public final void update(Object trackedConstraints) {

        ConstraintMonitor monitor = this.tracker;

        ConstraintState newState;
        // Unmet gives a new ConstraintsNotMet with the monitor's reason; otherwise the shared
        // ConstraintsMet.instance is sent.
        if (monitor.isUnmet(trackedConstraints)) {

            newState = new ConstraintsNotMet(monitor.reason());

        } else {

            newState = ConstraintsMet.instance;
        }

        // Throws ClassCastException unless the scope is a ChannelCoroutine.
        SendTarget c = (ChannelCoroutine) this.channel;

        c.trySend_JP2dKIU(newState);
    }
}
