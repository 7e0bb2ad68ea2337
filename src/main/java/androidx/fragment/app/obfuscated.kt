// Compiled names in androidx.fragment.app, joined to the real classes.
package androidx.fragment.app

typealias M_2 = FragmentActivity
typealias k0_2 = FragmentManager
typealias H_2 = Fragment
