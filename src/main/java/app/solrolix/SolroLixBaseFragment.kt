package app.solrolix

import app.base2.BaseFragment2

/** The SolroLix (lucky six) screen's base: the app's fragment base with its translations. */
typealias SolroLixBaseFragment = BaseFragment2
