/*
 * Contract for one work constraint: two yes/no checks against a DatabaseHelper and a Flow built
 * from Constraints.
 */
package app.work;

import androidx.work.Constraints;

import app.cache.sql.DatabaseHelper;

import flow.Flow;

/**
 * Tracks a work constraint.
 */
public interface WorkConstraintsTracker {

    boolean isEligible(DatabaseHelper db);

    boolean isRunning(DatabaseHelper db);

    Flow track(Constraints constraints);
}
