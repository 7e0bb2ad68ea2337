// Renamed name of constraintlayout-compose's ConstraintLayoutScope (package constraint), joined to
// its instance form c1.i_2 (its renamed members are in app/ui/compose/ComposeCalls.kt, beside their
// caller).
package constraint

typealias ConstraintBuilder = c1.i_2
