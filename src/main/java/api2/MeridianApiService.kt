/*
 * Declares, as Retrofit annotations, the HTTP requests the client can send to one backend:
 * configuration, virtual and live event feeds, delta refreshes, ticket building and cash-out,
 * reports, notifications, favourites, account, bank accounts and personal limits. Retrofit builds
 * an implementation of the interface at runtime. Each suspend method sends one request and
 * suspends until the reply arrives, then hands it back wrapped in Response. The interface holds no
 * state and needs no call order of its own. The create-ticket calls name no ticket, so the server
 * decides which ticket they change from the request context.
 */
package api2

import be.evvaria.meridianbet.core.api.dto.request.AccountTransactionReportRequest
import be.evvaria.meridianbet.core.api.dto.request.AddBraraTroToTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.AddVirtualGameOnTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.CashOutRequest
import be.evvaria.meridianbet.core.api.dto.request.CasinoTransactionReportRequest
import be.evvaria.meridianbet.core.api.dto.request.ChangeNotificationStateRequest
import be.evvaria.meridianbet.core.api.dto.request.ChangePasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import be.evvaria.meridianbet.core.api.dto.request.CreateBankAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.FavoriteLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.ForgotPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.PayoutRetailTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.ReadAllNotificationsRequest
import be.evvaria.meridianbet.core.api.dto.request.RegisterExternallyRequest
import be.evvaria.meridianbet.core.api.dto.request.RemoveBraraTroFromTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.ResetPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.SetExclusionRequest
import be.evvaria.meridianbet.core.api.dto.request.SetGameToFavouriteRequest
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.SystemTicketRequestV3
import be.evvaria.meridianbet.core.api.dto.request.UpdateAccountForCheckIn
import be.evvaria.meridianbet.core.api.dto.request.UpdateAppWeltaNoRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateAutoCashOutRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateBankAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateDefaultPayinRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateMyAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.AddPellaDexToTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.RemovePellaDexToTicketRequest
import be.evvaria.meridianbet.core.api.dto.response.AccountNavigationResponse
import be.evvaria.meridianbet.core.api.dto.response.ActiveSportResponse
import be.evvaria.meridianbet.core.api.dto.response.ChangeNotificationStateResponse
import be.evvaria.meridianbet.core.api.dto.response.ChangePasswordResponse
import be.evvaria.meridianbet.core.api.dto.response.CreateRegistrationResponse
import be.evvaria.meridianbet.core.api.dto.response.DeleteTicketResponse
import be.evvaria.meridianbet.core.api.dto.response.EmailActivationResponse
import be.evvaria.meridianbet.core.api.dto.response.EmptyResponse
import be.evvaria.meridianbet.core.api.dto.response.EventsByLeagueResponse
import be.evvaria.meridianbet.core.api.dto.response.FetchAppGalleryConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.FetchFirebaseConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.ForgotPasswordResponse
import be.evvaria.meridianbet.core.api.dto.response.LiveEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.SolroLixResponse
import be.evvaria.meridianbet.core.api.dto.response.MyAccountBalancesResponse
import be.evvaria.meridianbet.core.api.dto.response.MyAccountResponse
import be.evvaria.meridianbet.core.api.dto.response.NavigationResponse
import be.evvaria.meridianbet.core.api.dto.response.NotificationResponse
import be.evvaria.meridianbet.core.api.dto.response.PayoutRetailTicketResponse
import be.evvaria.meridianbet.core.api.dto.response.ReadAllNotificationsResponse
import be.evvaria.meridianbet.core.api.dto.response.RegisterConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.ResetPasswordResponse
import be.evvaria.meridianbet.core.api.dto.response.SidebarFavoriteLeaguesResponse
import be.evvaria.meridianbet.core.api.dto.response.SingleEventResponse
import be.evvaria.meridianbet.core.api.dto.response.SingleOutrightResponse
import be.evvaria.meridianbet.core.api.dto.response.SmsActivationResponse
import be.evvaria.meridianbet.core.api.dto.response.SportMatchTrackerConfigResponse
import be.evvaria.meridianbet.core.api.dto.response.SportOutrightResponse
import be.evvaria.meridianbet.core.api.dto.response.SportSidebarResponse
import be.evvaria.meridianbet.core.api.dto.response.StandardEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.ValidateUniquenessResponse
import be.evvaria.meridianbet.core.api.dto.response.VirtualEventResponse
import be.evvaria.meridianbet.core.api.dto.response.GalveBexResultsResponse
import be.evvaria.meridianbet.core.api.dto.response.bank.BankAccountsResponse
import be.evvaria.meridianbet.core.api.dto.response.bank.CreateBankAccountResponse
import be.evvaria.meridianbet.core.api.dto.response.braratro.BraraTroHomeResponse
import be.evvaria.meridianbet.core.api.dto.response.pelladex.PellaDexCalculateResponse
import be.evvaria.meridianbet.core.api.dto.response.pelladex.PellaDexGamesResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoBottomNavigationResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoPromotionProgressReportResponse
import be.evvaria.meridianbet.core.api.dto.response.configuration.BankConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.configuration.InitialConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.configuration.PersonalDetailsResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.DonationListResponse
import be.evvaria.meridianbet.core.api.dto.request.DonateRequest
import be.evvaria.meridianbet.core.api.dto.response.DonateResponse
import be.evvaria.meridianbet.core.api.dto.response.donations.DonatorsListResponse
import be.evvaria.meridianbet.core.api.dto.response.kpi.AccountKpiResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.GetAvailabilityPeriodResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.GetLimitConfigurationResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.GetLimitsResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.GetPersonalPauseLimitResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.SessionDurationResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.SetLimitExclusionResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.AllLiveEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.FeaturedEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.LiveEventsBySportResponse
import be.evvaria.meridianbet.core.api.dto.response.liveevent.LiveFavoriteEventsBySportResponse
import be.evvaria.meridianbet.core.api.dto.response.promo.HomePromoResponse
import be.evvaria.meridianbet.core.api.dto.response.register.ExternalAccountInformationResponse
import be.evvaria.meridianbet.core.api.dto.response.register.FastRegisterAvailableProvidersResponse
import be.evvaria.meridianbet.core.api.dto.response.register.GetPeruvianCityListResponse
import be.evvaria.meridianbet.core.api.dto.response.register.RegisterExternallyResponse
import be.evvaria.meridianbet.core.api.dto.response.report.AccountTransactionsResponse
import be.evvaria.meridianbet.core.api.dto.response.report.CasinoTransactionResponse
import be.evvaria.meridianbet.core.api.dto.response.search.SearchResponseV4
import be.evvaria.meridianbet.core.api.dto.response.ticket.ClientReportResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.RecommendedTicketsResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.SubmitTicketResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.cashout.CashOutResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.cashout.PutCashOutResponse
import be.evvaria.meridianbet.core.api.dto.response.toplive.TopLiveResponse
import be.evvaria.meridianbet.core.api.dto.response.topstandard.TopStandardResponse
import be.evvaria.meridianbet.core.api.dto.response.translate.TranslateResponse
import be.evvaria.meridianbet.core.usecase.model.ValidateFieldUniquenessValue
import app.coroutine.result.UnitValue

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths here have no leading slash, so Retrofit appends them to the base URL's path instead of
 * replacing it. Because every method returns Response<T>, an HTTP error status comes back as a
 * Response whose isSuccessful is false rather than as an exception; callers must check it before
 * reading body(), which is null on failure.
 */
interface MeridianApiService {

    @GET
    suspend fun getDonationList(
        @Header("accept") accept: String,
        @Url
        url: String
    ): Response<DonationListResponse>

    /**
     * Same shape as getDonationList, with a caller-supplied address and an Accept header; only the
     * type the converter must decode into differs.
     */
    @GET
    suspend fun getDonatorsList(
        @Header("accept") accept: String,
        @Url
        url: String
    ): Response<DonatorsListResponse>

    /** A donation from the player's account to a donation campaign. */
    @POST("v1/donation")
    suspend fun makeDonation(@Body request: DonateRequest): Response<DonateResponse>

    /**
     * The address is wholly the caller's url and no header is set here, so the converter must be
     * able to read whatever that endpoint returns as HomePromoResponse.
     */
    @GET
    suspend fun getHomePromo(
        @Url
        url: String
    ): Response<HomePromoResponse>

    /**
     * Like getHomePromo, the location is chosen by the caller rather than fixed in the annotation.
     */
    @GET
    suspend fun getSportMatchTrackerConfig(
        @Url
        url: String
    ): Response<SportMatchTrackerConfigResponse>

    /**
     * Address comes from url; the decoded type is GetPeruvianCityListResponse whatever endpoint
     * the caller points it at.
     */
    @GET
    suspend fun getPeruvianCities(
        @Url
        url: String
    ): Response<GetPeruvianCityListResponse>

    /**
     * language fills {language}, URL-encoded, and keyGroups is a single query value. For example,
     * "en" and "x" give v1/translations/en?keyGroups=x, so several groups must already be joined
     * into that one string by the caller.
     */
    @GET("v1/translations/{language}")
    suspend fun getTranslations(
        @Path("language") language: String,
        @Query("keyGroups") keyGroups: String,
    ): Response<TranslateResponse>

    /**
     * The configuration calls that follow take no arguments, so nothing in their signatures varies
     * from one call to the next.
     */
    @GET("mobile/v1/configuration/registration")
    suspend fun getRegistrationConfiguration(): Response<RegisterConfigurationResponse>

    /**
     * Has its own path and response type, separate from the Firebase configuration call below; the
     * two are independent requests.
     */
    @GET("mobile/v1/configuration/huawei-notification")
    suspend fun getAppGalleryConfiguration(): Response<FetchAppGalleryConfigurationResponse>

    /**
     * Decodes into FetchFirebaseConfigurationResponse; it has no inputs, so repeating the call
     * sends an identical request.
     */
    @GET("mobile/v1/configuration/firebase")
    suspend fun getFirebaseConfiguration(): Response<FetchFirebaseConfigurationResponse>

    /**
     * Main navigation configuration; the account navigation call below uses a different path and
     * type.
     */
    @GET("mobile/v1/configuration/navigation")
    suspend fun getNavigation(): Response<NavigationResponse>

    /**
     * Separate from getNavigation; the two responses are decoded and can be fetched independently.
     */
    @GET("mobile/v1/configuration/my-account-navigation")
    suspend fun getAccountNavigation(): Response<AccountNavigationResponse>

    /**
     * Reads the account-update configuration into PersonalDetailsResponse.
     */
    @GET("mobile/v1/configuration/account-update")
    suspend fun getPersonalDetailsConfiguration(): Response<PersonalDetailsResponse>

    /**
     * Uses the v2 configuration prefix, unlike most configuration paths here at v1, so
     * GetLimitConfigurationResponse must match the v2 payload.
     */
    @GET("mobile/v2/configuration/limit")
    suspend fun getLimitConfiguration(): Response<GetLimitConfigurationResponse>

    /**
     * Also on the v2 prefix; InitialConfigurationResponse must follow that version's shape.
     */
    @GET("mobile/v2/configuration/initial")
    suspend fun getInitialConfiguration(): Response<InitialConfigurationResponse>

    /**
     * Casino navigation is a distinct path and type from the sport navigation calls above.
     */
    @GET("mobile/v1/configuration/casino-navigation")
    suspend fun getCasinoNavigation(): Response<CasinoBottomNavigationResponse>

    /**
     * Bank configuration; the bank-account CRUD calls further down use account paths instead.
     */
    @GET("mobile/v1/configuration/bank")
    suspend fun getBankConfiguration(): Response<BankConfigurationResponse>

    /**
     * Shares its request and response types with verifyExternally; only the path decides which
     * operation the server performs.
     */
    @POST("v1/register_externally")
    suspend fun registerExternally(
        @Body request: RegisterExternallyRequest
    ): Response<RegisterExternallyResponse>

    /**
     * Same body and result types as registerExternally, so a caller chooses the operation only by
     * which method it calls.
     */
    @POST("v1/verify_externally")
    suspend fun verifyExternally(
        @Body request: RegisterExternallyRequest
    ): Response<RegisterExternallyResponse>

    /**
     * Returns the providers offered for fast registration; it takes no arguments.
     */
    @GET("v1/available_providers")
    suspend fun getFastRegisterProviders(): Response<FastRegisterAvailableProvidersResponse>

    // region: Virtuals

    @GET("mobile/v1/virtual-dogs/active")
    suspend fun getActiveVirtualDogs(): Response<VirtualEventResponse>

    /**
     * This call, getActiveVirtualDogs, getActiveKeno and getActiveSolroLix all decode into
     * VirtualEventResponse, so a change to that type affects all four feeds.
     */
    @GET("mobile/v1/virtual-horses/active")
    suspend fun getActiveVirtualHorses(): Response<VirtualEventResponse>

    /**
     * Results decode into GalveBexResultsResponse rather than VirtualEventResponse, so result and
     * active feeds are parsed by different types.
     */
    @GET("mobile/v1/virtual-racing/results")
    suspend fun getGalveBexResults(): Response<GalveBexResultsResponse>

    /**
     * Shares VirtualEventResponse with the other active virtual feeds.
     */
    @GET("mobile/v1/keno/active")
    suspend fun getActiveKeno(): Response<VirtualEventResponse>


    // endregion

    // region: Lucky Six

    @GET("mobile/v1/lucky-six/results")
    suspend fun getSolroLixResults(): Response<SolroLixResponse>

    /**
     * Uses the shared VirtualEventResponse, while the results for the same path prefix decode into
     * SolroLixResponse.
     */
    @GET("mobile/v1/lucky-six/active")
    suspend fun getActiveSolroLix(): Response<VirtualEventResponse>


    // endregion

    // region: Create ticket

    @GET("v1/recommended-tickets")
    suspend fun getRecommendedTickets(): Response<RecommendedTicketsResponse>

    /**
     * Posts one AddSelectionRequest to the v3 path, whereas addSelections below posts a list to a
     * v1 path; both reply with a TicketResponse.
     */
    @POST("v3/create-ticket/add-selection")
    suspend fun addSelection(@Body addSelectionRequest: AddSelectionRequest): Response<TicketResponse>

    /**
     * The list is serialized as the body unchanged; an empty list still produces a request.
     */
    @POST("v1/create-ticket/add-selections")
    suspend fun addSelections(@Body addSelectionsRequest: List<AddSelectionRequest>): Response<TicketResponse>

    /**
     * Takes no ticket id, so which ticket comes next is decided on the server.
     */
    @GET("v2/create-ticket/next")
    suspend fun getNextTicket(): Response<TicketResponse>

    /**
     * Deletes with no id or body, acting on whatever ticket the server holds for this client.
     */
    @DELETE("v1/create-ticket")
    suspend fun deleteTicket(): Response<DeleteTicketResponse>

    /**
     * Sent as GET with no arguments; success carries only an EmptyResponse, so callers learn the
     * result from the status.
     */
    @GET("v1/create-ticket/accept")
    suspend fun acceptTicket(): Response<EmptyResponse>

    /**
     * Counterpart of acceptTicket with the same shape: GET, no arguments, EmptyResponse.
     */
    @GET("v1/create-ticket/reject")
    suspend fun rejectTicket(): Response<EmptyResponse>

    /**
     * Reads the ticket currently being built; the mutating create-ticket calls return the same
     * TicketResponse type.
     */
    @GET("v2/create-ticket/get-current-ticket")
    suspend fun getCurrentTicket(): Response<TicketResponse>

    /**
     * Submission replies with SubmitTicketResponse, not TicketResponse, so its result is parsed
     * differently from the other create-ticket calls.
     */
    @POST("v1/create-ticket/submit-ticket")
    suspend fun submitTicket(@Body action: SubmitTicketRequest): Response<SubmitTicketResponse>

    /**
     * Sent as PUT with an UpdateTicketPayinMethodRequest body; the reply is the ticket.
     */
    @PUT("v2/create-ticket/set-pay-in")
    suspend fun setPayInMethod(@Body action: UpdateTicketPayinMethodRequest): Response<TicketResponse>

    /**
     * Uses the v3 system request type; removeSystemTicket below needs no body.
     */
    @PUT("v3/create-ticket/set-system")
    suspend fun setSystemTicket(@Body request: SystemTicketRequestV3): Response<TicketResponse>

    /**
     * PUT with no body; Retrofit still sends an empty request body for PUT.
     */
    @PUT("v2/create-ticket/remove-system")
    suspend fun removeSystemTicket(): Response<TicketResponse>

    /**
     * number fills the path segment, for example 3 gives v1/create-ticket/set-split-number/3.
     */
    @PUT("v1/create-ticket/set-split-number/{number}")
    suspend fun setSplitNumber(@Path("number") number: Int): Response<TicketResponse>

    @PUT("v2/create-ticket/remove-selection")
    suspend fun removeSelection(@Body addSelectionRequest: AddSelectionRequest): Response<TicketResponse>

    /**
     * Adds through the custom-bet path using the pelladex request type; removal below is a PUT
     * with its own request type.
     */
    @POST("v1/create-ticket/add-custom-bet")
    suspend fun addCustomBet(@Body request: AddPellaDexToTicketRequest): Response<TicketResponse>

    /**
     * Removal carries a body, so it is PUT rather than DELETE.
     */
    @PUT("v1/create-ticket/remove-custom-bet")
    suspend fun removeCustomBet(@Body request: RemovePellaDexToTicketRequest): Response<TicketResponse>

    /**
     * Takes an ArrayList rather than a List, so callers must build that concrete type; the whole
     * list goes in one request.
     */
    @POST("v2/create-ticket/add-virtual-game-selections")
    suspend fun addVirtualGameSelections(@Body addVirtualGameOnTicket: ArrayList<AddVirtualGameOnTicketRequest>): Response<TicketResponse>

    /**
     * Posts to the bet-boost path with an AddBraraTroToTicketRequest body and gets the ticket
     * back.
     */
    @POST("v1/create-ticket/add-bet-boost")
    suspend fun addBraraTro(@Body body: AddBraraTroToTicketRequest): Response<TicketResponse>

    /**
     * Removal is a PUT with a body to the remove-bet-boost path.
     */
    @PUT("v1/create-ticket/remove-bet-boost")
    suspend fun removeBraraTroFromTicket(@Body body: RemoveBraraTroFromTicketRequest): Response<TicketResponse>

    /**
     * ticketId fills {replayedTicketId}; binding follows the annotation's name, not the
     * parameter's, and the value is URL-encoded.
     */
    @POST("v2/create-ticket/replay-ticket/{replayedTicketId}")
    suspend fun replayTicket(@Path("replayedTicketId") ticketId: String): Response<TicketResponse>

    /**
     * POST with no body and no id; the server picks which earlier ticket to replay.
     */
    @POST("v2/create-ticket/replay-last-ticket")
    suspend fun replayLastTicket(): Response<TicketResponse>

    /**
     * POST with no body; the created ticket is read from the TicketResponse.
     */
    @POST("v1/temporary-ticket/create-temporary-ticket")
    suspend fun createTemporaryTicket(): Response<TicketResponse>

    /**
     * ticketId fills {id}; the id comes from a ticket such as the one createTemporaryTicket
     * returned.
     */
    @GET("v2/temporary-ticket/get-temporary-ticket/{id}")
    suspend fun getTemporaryTicket(@Path("id") ticketId: String): Response<TicketResponse>

    // endregion

    // region: Other Tickets

    @GET("v2/client-report/ticket/{ticketId}")
    suspend fun getTicketClientReport(@Path("ticketId") ticketId: String): Response<TicketResponse>

    /**
     * Same path as putCashOut; GET reads the offer and PUT acts on it.
     */
    @GET("v1/cash-out/{ticketId}")
    suspend fun getCashOut(@Path("ticketId") ticketId: String): Response<CashOutResponse>

    /**
     * ticketId goes in the path and the CashOutRequest in the body; the reply type differs from
     * getCashOut.
     */
    @PUT("v1/cash-out/{ticketId}")
    suspend fun putCashOut(
        @Path("ticketId") ticketId: String,
        @Body cashOutRequest: CashOutRequest
    ): Response<PutCashOutResponse>

    /**
     * Shares UpdateAutoCashOutRequest with updateAutoCashOut; the two differ only in path.
     */
    @POST("v1/automatic/cash-out")
    suspend fun enableAutoCashOut(@Body updateAutoCashOutRequest: UpdateAutoCashOutRequest): Response<EmptyResponse>

    /**
     * Same body type as enableAutoCashOut, posted to the update sub-path.
     */
    @POST("v1/automatic/cash-out/update")
    suspend fun updateAutoCashOut(@Body updateAutoCashOutRequest: UpdateAutoCashOutRequest): Response<EmptyResponse>

    @DELETE("v1/automatic/cash-out/{ticketId}")
    suspend fun deleteAutoCashOut(@Path("ticketId") ticketId: String): Response<EmptyResponse>

    /**
     * Posts a ClientReportRequest to create a ticket report.
     */
    @POST("v1/client-report/ticket")
    suspend fun createTicketClientReport(@Body clientReportRequest: ClientReportRequest): Response<ClientReportResponse>

    /**
     * Although it only reads, it is sent as POST so the filter travels in the body rather than the
     * query string.
     */
    @POST("v2/client-report/casino-transaction")
    suspend fun getCasinoTransactionReport(@Body request: CasinoTransactionReportRequest): Response<CasinoTransactionResponse>

    /**
     * Reads account transactions through POST with the filter in the body, like the casino report.
     */
    @POST("v2/client-report/account-transaction")
    suspend fun getAccountTransactionReport(@Body request: AccountTransactionReportRequest): Response<AccountTransactionsResponse>

    /**
     * Payout takes its request body and replies with PayoutRetailTicketResponse.
     */
    @POST("v1/payout-ticket")
    suspend fun payoutRetailTicket(@Body payoutRetailTicketRequest: PayoutRetailTicketRequest): Response<PayoutRetailTicketResponse>

    /**
     * POST with no body; Retrofit sends an empty body.
     */
    @POST("v2/client-report/casino-promotion-progress")
    suspend fun getCasinoPromotionProgressReport(): Response<CasinoPromotionProgressReportResponse>

    // endregion

    // region: Live

    @GET("mobile/v1/live/sport/{sportId}")
    suspend fun getLiveSportEvents(@Path("sportId") sportId: Long): Response<LiveEventsBySportResponse>

    /**
     * Top live events; no arguments.
     */
    @GET("mobile/v1/live/top")
    suspend fun getTopLive(): Response<TopLiveResponse>

    /**
     * v1 live list into LiveEventsResponse, a different type from the v2 call below.
     */
    @GET("mobile/v1/live")
    suspend fun getLiveEvents(): Response<LiveEventsResponse>

    /**
     * v2 events endpoint; it decodes into the same AllLiveEventsResponse as the delta call
     * getAllLiveEvents.
     */
    @GET("mobile/v2/live/events")
    suspend fun getAllLiveEventsV2(): Response<AllLiveEventsResponse>

    // endregion

    // region: Delta

    @GET("v2/delta/live/all")
    suspend fun getAllLiveEvents(
        @Query("milliseconds") milliseconds: Long,
    ): Response<AllLiveEventsResponse>


    /**
     * sportId fills the path and milliseconds is a query value, for example 5 and 1000 give
     * v1/delta/live/sport/5?milliseconds=1000.
     */
    @GET("v1/delta/live/sport/{sportId}")
    suspend fun getLiveEventsBySport(
        @Path("sportId") sportId: Long,
        @Query("milliseconds") milliseconds: Long,
    ): Response<LiveEventsBySportResponse>

    /**
     * A List query value repeats the parameter per element, so eventIds [10, 11] gives
     * ...?milliseconds=1000&eventIds=10&eventIds=11; an empty list adds no eventIds at all.
     */
    @GET("v1/delta/standard/sport/{sportId}")
    suspend fun getStandardEventsDelta(
        @Path("sportId") sportId: Long,
        @Query("milliseconds") milliseconds: Long,
        @Query("eventIds") eventIds: List<Long>,
    ): Response<StandardEventsResponse>

    /**
     * The parameters run leagueId then sportId, the reverse of the path order. Both are Long, so a
     * positional call with the two swapped still compiles and hits the wrong league.
     */
    @GET("v1/delta/standard/sport/{sportId}/league/{leagueId}")
    suspend fun getStandardEventsByLeague(
        @Path("leagueId") leagueId: Long,
        @Path("sportId") sportId: Long,
        @Query("milliseconds") milliseconds: Long,
        @Query("eventIds") eventIds: List<Long>,
    ): Response<StandardEventsResponse>

    /**
     * The parameter called leagueId is bound to {regionId}, because binding follows the
     * annotation. It holds a region id, and sportId comes second.
     */
    @GET("v1/delta/standard/sport/{sportId}/region/{regionId}")
    suspend fun getStandardEventsByRegion(
        @Path("regionId") leagueId: Long,
        @Path("sportId") sportId: Long,
        @Query("milliseconds") milliseconds: Long,
        @Query("eventIds") eventIds: List<Long>,
    ): Response<StandardEventsResponse>

    /**
     * Takes eventIds before milliseconds, the reverse of the other delta calls; the two differ in
     * type, so a swap does not compile.
     */
    @GET("v1/delta/featured-matches")
    suspend fun getFeaturedEventsDelta(
        @Query("eventIds") eventIds: List<Long>,
        @Query("milliseconds") milliseconds: Long,
    ): Response<FeaturedEventsResponse>

    /**
     * Same argument order as getFeaturedEventsDelta, eventIds then milliseconds.
     */
    @GET("v1/delta/live/favorite")
    suspend fun getFavoriteLiveEvents(
        @Query("eventIds") eventIds: List<Long>,
        @Query("milliseconds") milliseconds: Long,
    ): Response<LiveFavoriteEventsBySportResponse>

    // endregion

    // region: Standard

    @GET("mobile/v1/standard/sidebar")
    suspend fun getSportSidebar(): Response<SportSidebarResponse>

    /**
     * page, sort and time are all sent as query values, and none is nullable, so each request
     * carries all three.
     */
    @GET("mobile/v1/standard/sport/{sportId}")
    suspend fun getStandardEvents(
        @Path("sportId") sportId: Long,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("time") time: String,
    ): Response<StandardEventsResponse>

    /**
     * Every id is a path segment in the order sport, region, league, and page is a query value.
     */
    @GET("mobile/v1/standard/sport/{sportId}/region/{regionId}/league/{leagueId}")
    suspend fun getLeagueEvents(
        @Path("sportId") sportId: Long,
        @Path("regionId") regionId: Long,
        @Path("leagueId") leagueId: Long,
        @Query("page") page: Int,
    ): Response<EventsByLeagueResponse>

    /**
     * Despite its name the path is sport plus region with no league segment; it returns
     * EventsByLeagueResponse, like getLeagueEvents.
     */
    @GET("mobile/v1/standard/sport/{sportId}/region/{regionId}")
    suspend fun getEventsByLeague(
        @Path("sportId") sportId: Long,
        @Path("regionId") regionId: Long,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("time") time: String,
    ): Response<EventsByLeagueResponse>

    /**
     * Top standard events; no arguments.
     */
    @GET("mobile/v1/standard/top")
    suspend fun getTopStandard(): Response<TopStandardResponse>

    /**
     * Outrights for one sport, with sportId in the path.
     */
    @GET("mobile/v1/standard/outright/{sportId}")
    suspend fun getSportOutrights(@Path("sportId") sportId: Long): Response<SportOutrightResponse>

    /**
     * The path order is sport, region, league, but the parameters run sportId, leagueId, regionId.
     * A positional call (1, 2, 3) therefore requests .../1/3/2.
     */
    @GET("mobile/v1/standard/outright/{sportId}/{regionId}/{leagueId}")
    suspend fun getSingleOutright(
        @Path("sportId") sportId: Long,
        @Path("leagueId") leagueId: Long,
        @Path("regionId") regionId: Long,
    ): Response<SingleOutrightResponse>

    // endregion

    // region: Search

    @GET("mobile/v4/search")
    suspend fun searchEvents(
        @Query("sportId") sportId: Long?,
        @Query("term") term: String,
    ): Response<SearchResponseV4>

    // endregion

    // region: Event

    @GET("mobile/v1/featured-matches")
    suspend fun getFeaturedEvents(): Response<FeaturedEventsResponse>

    /**
     * eventId fills the v2 events path.
     */
    @GET("mobile/v2/events/{eventId}")
    suspend fun getSingleEvent(@Path("eventId") eventId: Long): Response<SingleEventResponse>

    // endregion

    // region: Bet Builder

    @POST("v1/pelladex/calculate-bet/{eventId}")
    suspend fun calculatePellaDex(
        @Path("eventId") eventId: Long,
        @Body request: PellaDexListRequest
    ): Response<PellaDexCalculateResponse>

    /**
     * Lists the available selections for an event; calculatePellaDex takes the same eventId along
     * with a PellaDexListRequest body.
     */
    @GET("v1/pelladex/available-selections/{eventId}")
    suspend fun getPellaDexGames(@Path("eventId") eventId: Long): Response<PellaDexGamesResponse>

    // endregion

    // region: Notifications

    @POST("v2/notification/pending")
    suspend fun changeNotificationState(@Body request: ChangeNotificationStateRequest): Response<ChangeNotificationStateResponse>

    /**
     * Same path as changeNotificationState; GET reads the pending list, while POST changes a
     * state.
     */
    @GET("v2/notification/pending")
    suspend fun getPendingNotifications(): Response<NotificationResponse>

    /**
     * History shares NotificationResponse with the pending list, so both are parsed by one type.
     */
    @GET("v2/notification/history")
    suspend fun getNotificationHistory(): Response<NotificationResponse>

    /**
     * Marks pending notifications seen through a separate mark-seen sub-path, with a request body.
     */
    @POST("v1/notification/pending/mark-seen")
    suspend fun markAllNotificationsSeen(@Body request: ReadAllNotificationsRequest): Response<ReadAllNotificationsResponse>


    // endregion

    // region: Sidebar

    @HTTP(method = "DELETE", path = "v1/favorites/leagues", hasBody = true)
    suspend fun removeFavoriteLeague(@Body request: FavoriteLeagueRequest): Response<UnitValue>

    @POST("v1/favorites/leagues")
    suspend fun addFavoriteLeague(@Body request: FavoriteLeagueRequest): Response<UnitValue>

    /**
     * Reads the favourite-leagues sidebar that the two calls above change.
     */
    @GET("mobile/v1/offer/favorite_leagues_sidebar")
    suspend fun getFavoriteLeaguesSidebar(): Response<SidebarFavoriteLeaguesResponse>

    /**
     * Active standard sports; it shares ActiveSportResponse with getActiveLiveSports.
     */
    @GET("v1/standard/sport/active")
    suspend fun getActiveStandardSports(): Response<ActiveSportResponse>

    /**
     * Same response type as getActiveStandardSports, on the live path.
     */
    @GET("v1/live/sport/active")
    suspend fun getActiveLiveSports(): Response<ActiveSportResponse>

    // endregion

    // region: Account

    @PUT("v2/account")
    suspend fun updateMyAccount(@Body action: UpdateMyAccountRequest): Response<MyAccountResponse>

    /**
     * Same path as updateMyAccount; both decode MyAccountResponse.
     */
    @GET("v2/account")
    suspend fun getMyAccount(): Response<MyAccountResponse>

    /**
     * POSTs ResetPasswordRequest; forgotPassword below uses its own path and types.
     */
    @POST("v1/account/reset-password")
    suspend fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Response<ResetPasswordResponse>

    /**
     * Separate request and response types from resetPassword.
     */
    @POST("v1/account/forgot-password")
    suspend fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): Response<ForgotPasswordResponse>

    /**
     * PATCH, unlike the PUT account updates; the reply is empty, so success shows only in the
     * status.
     */
    @PATCH("v1/account/default-payin")
    suspend fun updateDefaultPayin(@Body action: UpdateDefaultPayinRequest): Response<EmptyResponse>

    /**
     * Posts ChangePasswordRequest and decodes ChangePasswordResponse.
     */
    @POST("v1/account/change-password")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Response<ChangePasswordResponse>

    /**
     * The body is a use-case model, ValidateFieldUniquenessValue, sent directly instead of a
     * request DTO.
     */
    @POST("v1/account/validate")
    suspend fun validateFieldUniqueness(@Body action: ValidateFieldUniquenessValue): Response<ValidateUniquenessResponse>

    /**
     * The map goes whole to the body converter, so the request fields are exactly the keys the
     * caller puts in.
     */
    @POST("v2/account")
    suspend fun createRegistration(@Body action: HashMap<String, Any?>): Response<CreateRegistrationResponse>

    /**
     * phone and code travel as URL-encoded query values on a GET.
     */
    @GET("v1/account/sms-activation")
    suspend fun getSmsActivation(
        @Query("phone") phone: String,
        @Query("code") code: String
    ): Response<SmsActivationResponse>

    /**
     * Shares SmsActivationResponse with getSmsActivation and needs only the phone.
     */
    @GET("v1/account/resend-sms-activation")
    suspend fun resendSmsActivation(@Query("phone") phone: String): Response<SmsActivationResponse>

    /**
     * accountId is sent under the query name aid, an Int, with the code alongside it.
     */
    @GET("v1/account/email-activation")
    suspend fun activateEmail(
        @Query("aid") accountId: Int,
        @Query("code") code: String
    ): Response<EmailActivationResponse>

    /**
     * Both provider and providerId are required query values.
     */
    @GET("v1/external_account_information")
    suspend fun getExternalAccountInformation(
        @Query("provider") provider: String,
        @Query("providerId") providerId: String,
    ): Response<ExternalAccountInformationResponse>

    /**
     * PUT with no body; Retrofit sends an empty body.
     */
    @PUT("v1/account/accept-tac")
    suspend fun acceptTac(): Response<EmptyResponse>

    /**
     * Check-in update through PUT on the v2 account path.
     */
    @PUT("v2/account/check-in")
    suspend fun updateAccountCheckIn(@Body action: UpdateAccountForCheckIn): Response<EmptyResponse>

    /**
     * Balances come from their own v2 path, separate from getMyAccount.
     */
    @GET("v2/account/balance-info")
    suspend fun getAccountBalances(): Response<MyAccountBalancesResponse>

    /**
     * Reads account KPI data; no arguments.
     */
    @GET("v1/account/kpi")
    suspend fun getAccountKpi(): Response<AccountKpiResponse>

    // endregion

    // region: Push notifications
    @PUT("v1/account/huawei-push-notification-subscription")
    suspend fun updateAppWeltaNo(@Body request: UpdateAppWeltaNoRequest): Response<EmptyResponse>

    /**
     * Sent as PUT to the push-notification-subscription path, next to the huawei-prefixed
     * subscription path of updateAppWeltaNo.
     */
    @PUT("v1/account/push-notification-subscription")
    suspend fun updateFirebaseToken(@Body request: UpdateFirebaseTokenRequest): Response<EmptyResponse>

    // endregion

    // region: Favorites

    @POST("v1/favorites/games")
    suspend fun addGameToFavourites(@Body request: SetGameToFavouriteRequest): Response<SingleEventResponse>

    @HTTP(method = "DELETE", path = "v1/favorites/games", hasBody = true)
    suspend fun removeGameFromFavourites(@Body request: SetGameToFavouriteRequest): Response<SingleEventResponse>
    // endregion

    // region: Bank Account

    @GET("v1/account/bank-account")
    suspend fun getBankAccounts(): Response<BankAccountsResponse>

    /**
     * The id goes in the path; it decodes into the same BankAccountsResponse type as
     * getBankAccounts.
     */
    @DELETE("v1/account/bank-account/{bankAccountId}")
    suspend fun deleteBankAccount(@Path("bankAccountId") bankAccountId: Long): Response<BankAccountsResponse>

    /**
     * Shares CreateBankAccountResponse with updateBankAccount.
     */
    @POST("v1/account/bank-account")
    suspend fun createBankAccount(@Body request: CreateBankAccountRequest): Response<CreateBankAccountResponse>

    /**
     * The id goes in the path and the changes in the body; it replies with the create response
     * type.
     */
    @PUT("v1/account/bank-account/{bankAccountId}")
    suspend fun updateBankAccount(
        @Path("bankAccountId") bankAccountId: Long,
        @Body request: UpdateBankAccountRequest
    ): Response<CreateBankAccountResponse>

    // endregion

    // region: Limits
    // region: Timeout Exclusion
    @PUT("v1/account/personal-limits/timeout")
    suspend fun setTimeoutLimitExclusion(@Body value: SetExclusionRequest): Response<SetLimitExclusionResponse>
    // endregion

    // region: Session Timer
    @PUT("v1/account/personal-limits/session-timer")
    suspend fun setSessionTimer(@Body value: SetSessionDurationRequest): Response<SessionDurationResponse>

    /**
     * Same path as setSessionTimer; both decode SessionDurationResponse.
     */
    @GET("v1/account/personal-limits/session-timer")
    suspend fun getSessionTimer(): Response<SessionDurationResponse>
    // endregion

    // region: Self Exclusion
    @PUT("v1/account/personal-limits/self-exclusion")
    suspend fun setSelfExclusion(@Body value: SetExclusionRequest): Response<SetLimitExclusionResponse>

    // endregion

    // region: Deposit and bet control
    @GET("v2/account/personal-limits")
    suspend fun getLimits(): Response<GetLimitsResponse>

    /**
     * Sends all limits in one list on the v2 path and decodes the same GetLimitsResponse as
     * getLimits.
     */
    @PUT("v2/account/personal-limits")
    suspend fun setTransactionLimits(@Body value: List<SetTransactionLimitRequest>): Response<GetLimitsResponse>

    /**
     * Sharing GetPersonalPauseLimitResponse with getPausePersonalLimit, which reads the same path.
     */
    @PUT("v1/account/personal-limits/pause")
    suspend fun updatePauseLimit(@Body request: UpdatePauseLimitRequest): Response<GetPersonalPauseLimitResponse>

    /**
     * GET counterpart of updatePauseLimit on the same path.
     */
    @GET("v1/account/personal-limits/pause")
    suspend fun getPausePersonalLimit(): Response<GetPersonalPauseLimitResponse>

    // endregion

    @GET("v1/account/personal-limits/availability-period")
    suspend fun getAvailabilityPeriod(): Response<GetAvailabilityPeriodResponse>

    /**
     * SetAvailabilityPeriodRequest is imported from a response package but is used here as the
     * request body.
     */
    @PUT("v1/account/personal-limits/availability-period")
    suspend fun setAvailabilityPeriod(@Body request: SetAvailabilityPeriodRequest): Response<SetAvailabilityPeriodResponse>


    // endregion

    // region: BraraTro

    @GET("mobile/v1/bet-boost")
    suspend fun getBraraTroHome(): Response<BraraTroHomeResponse>

    // endregion

    @PUT("v1/account/face-recognition-completed")
    suspend fun markFaceRecognitionCompleted(): Response<EmptyResponse>
}
