package app.viewmodel

// Payload types of the result LiveData of MainViewModel and CasinoLobbyViewModel. Each holds
// whatever its use case returns inside the ResultState, so observers cast the data they read.
typealias GetCacheStoreValue = Any
typealias RegisterValue = Any
typealias LogoutValue = Any
typealias DepositValue = Any
typealias WithdrawValue = Any
typealias BetValue = Any
typealias KYCVerifyResultUI = Any
typealias KYCStatusResultUI = Any
typealias AddCardValue = Any
typealias LimitValue = Any
typealias ConfigData = Any
typealias TranslationValue = Any
typealias AbnHistoryValue = Any
typealias LobbyScreenValue = Any
typealias TicketDetailUIValue = Any
typealias SportZoneValue = Any
typealias PlayerUI = Any
typealias CouponBasketUI = Any
typealias JalsaNoCategoryValue = Any
typealias GamesPaginatedValue = Any
typealias BetResultValue = Any
typealias AllEventByStatusAndStageUI = Any
typealias BetEventStatusValue = Any
typealias FormDataUIValue = Any
typealias PromoGroupUI = Any
typealias BuildAccumulatorValue = Any
typealias PromoPageUI = Any
typealias PromotionsRulesUI = Any
typealias ProviderBannersPathValue = Any
typealias TournamentUI = Any
typealias BannerEventValue = Any
typealias JalsaNoCategoryTagCompositeValue = Any
