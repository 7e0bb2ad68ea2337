package app.constraints;

import app.cache.sql.DatabaseHelper;

/**
 * Receives the new ConstraintState along with the DatabaseHelper it applies to.
 */
public interface ConstraintsListener {
    void onConstraintsChanged(DatabaseHelper databaseHelper, ConstraintState constraintState);
}
