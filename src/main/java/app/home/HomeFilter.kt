package app.home

/** The filter chosen on the casino home (HomeViewModel.promoState); nothing reads its parts. */
class HomeFilter
