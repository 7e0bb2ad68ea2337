package account.password

/** The store and extras producers of a dialog's view-model lazy (see ViewModelStoreLambda). */
typealias OwnerViewModelAccessor<T> = app.dialog2.ViewModelStoreLambda<T>
