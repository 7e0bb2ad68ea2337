package app.constraints;

import app.model.WorkSpec;

/**
 * Receives the new ConstraintState along with the WorkSpec it applies to.
 */
public interface ConstraintsListener {
    void onConstraintsChanged(WorkSpec workSpec, ConstraintState constraintState);
}
