/*
 * Turns each value coming out of an upstream flow into UI models and passes the result to a
 * wrapped downstream FlowCollector, choosing the conversion by the integer mode fixed at
 * construction. Most modes cast the value to a list of database models (games, casino games,
 * leagues, navigation items, notifications, tickets) or to a single model and convert it with the
 * app.mapper helpers, while several pass the value through as it is. Whatever a branch builds is
 * wrapped in SuccessState and emitted downstream within the same suspending call, so emit returns
 * only after the downstream collector has taken the value. The mode has to match what the upstream
 * flow emits, because every branch begins with a cast that throws ClassCastException or defers the
 * type check to element access. Any mode not listed falls to the single-ticket mapping.
 */
package app.repository

import app.config.SolroLixBallIds
import app.config.SelectionIconIds
import app.config3.ListConstants
import app.casino.limits.AppConfigHolder
import app.mapper.KeyMappings
import app.mapper.buildGameList
import app.mapper.getSelectionPosition
import app.mapper.isCpfCheckSkipped
import app.mapper.toNotificationUIs
import app.mapper.toRegistrationFieldUI
import app.mapper.toSelectionGroup
import app.mapper.toSelectionUI
import app.mapper.toTicketUI
import app.mapper.toTicketUIs
import app.outcome.SuccessState
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.FakeFirstItem
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.modelui.HelpAndPromoUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGamesAndCategoryUI
import be.evvaria.meridianbet.core.modelui.LeagueLoadingUI
import be.evvaria.meridianbet.core.modelui.PagedFieldsUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.RegisterConfigurationUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionSolroLixGroupFirstBallColorUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter sitting between a repository flow and its collector; it keeps no state besides the
 * downstream collector and the mode, so one instance can map any number of emissions, each
 * independently of the previous ones.
 */
class CollectorAdapter(downstream: kotlinx.coroutines.flow.FlowCollector<*>, private val mode: kotlin.Int) : FlowCollector<Any?> {

    /**
     * The star-projected collector is cast once to FlowCollector<Any?> so every branch can emit a
     * SuccessState without a per-branch cast; the cast is unchecked, so the downstream collector
     * must accept SuccessState values or it fails at its own use site rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    private val downstream = downstream as FlowCollector<Any?>

    /**
     * Each incoming value produces one downstream emission: the branch casts, maps, wraps the
     * result in SuccessState with the arguments 2 and false, and calls downstream.emit, suspending
     * until the downstream collector returns.
     */
    override suspend fun emit(value: Any?) {
        // The mode is only compared against literal values, so adding a conversion means adding a
        // branch here and constructing the adapter with the matching number.
        when (mode) {
            0 -> @Suppress("UNCHECKED_CAST") run {
                // Casting to List<*>? checks only that the value is a List or null; a null value
                // is forwarded as a SuccessState holding null.
                val list = value as List<*>?
                downstream.emit(SuccessState(list, 2, false))
            }

            1 -> @Suppress("UNCHECKED_CAST") run {
                // Casts to a generic list are unchecked for the element type, so a list of other
                // objects passes here and would only fail where an element is read as a GameModel.
                val list = value as List<GameModel>
                val gamesWithRecent = mutableListOf<Any>()
                // A search-group header with eventId -1 and no templates is always placed first,
                // so even an empty game list is emitted as a one-element list holding just this
                // header.
                gamesWithRecent.add(
                    GroupGameHeaderUI(
                        groupName = "SEARCH_GAME_GROUP",
                        eventId = -1,
                        isNew = false,
                        templatesIds = emptyList()
                    )
                )
                // The games themselves are appended unchanged, keeping the order they arrived in,
                // directly after the header.
                gamesWithRecent.addAll(list)
                downstream.emit(SuccessState(gamesWithRecent, 2, false))
            }

            2 -> @Suppress("UNCHECKED_CAST") run {
                val list = value as List<GameModel>
                // Modes 2, 3 and 4 all hand the same offset 0 and count 3 to buildGameList, so
                // their output depends only on the incoming list.
                val group = buildGameList(0, 3, null, list)
                downstream.emit(SuccessState(group, 2, false))
            }

            3 -> @Suppress("UNCHECKED_CAST") run {
                val list = value as List<GameModel>
                val group = buildGameList(0, 3, null, list)
                downstream.emit(SuccessState(group, 2, false))
            }

            4 -> @Suppress("UNCHECKED_CAST") run {
                val list = value as List<GameModel>
                val group = buildGameList(0, 3, null, list)
                downstream.emit(SuccessState(group, 2, false))
            }

            // Builds the flat list for a game screen: a header per game group, then one or more
            // selection groups per game, all preceded by a FakeFirstItem.
            5 -> @Suppress("UNCHECKED_CAST") run {

                val mapped = mutableListOf<Any>()
                // groupBy keeps keys in order of first appearance, so games sharing the same name
                // and template stay together and group order follows the input list.
                val groupedByKey = (value as List<GameModel>).groupBy { Pair(it.gameName, it.templateId) }
                groupedByKey.forEach { entries ->
                    entries.value.forEachIndexed { index, model ->
                        val addHeaderForFirstItem = index == 0
                        // Rows for one model are collected in subList first and only appended to
                        // mapped after both branches finish, so a header always precedes its own
                        // selection groups.
                        val subList = mutableListOf<Any>()

                        // Only the first model of each name and template pair gets a GameHeaderUI;
                        // later models in the same pair add their selections under that header,
                        // and all share the same upper-cased collapsedId such as "GAME-12".
                        if (addHeaderForFirstItem) {
                            subList.add(
                                GameHeaderUI(
                                    gameId = model.gameId,
                                    gameName = model.gameName,
                                    collapsedId = "${model.gameName}-${model.templateId}".uppercase(),
                                    templateId = model.templateId,
                                    active = model.active,
                                    numberOfColums = model.selectionsSize,
                                    favourite = model.favourite ?: false,
                                    hasEarlyPayout = model.hasEarlyPayout
                                )
                            )
                        }
                        // number of rows of three selections
                        val selectionsSize = model.selectionsSize / 3 + if (model.selectionsSize % 3 > 0) 1 else 0

                        //TEMPLATE_LUCKY_SIX
                        if (model.templateId == 2661L) {
                            // Selections flagged isFake are dropped before grouping, so they
                            // neither take a ball colour nor count toward a row.
                            val filteredSelections = model.selections.filter { !it.isFake }
                            // Position counter of the non-fake selections, used to pick the ball
                            // colour; it is separate from the index of the enclosing
                            // forEachIndexed.
                            var index = 0
                            // For this template every selection goes into one group, created
                            // lazily on the first selection; with no non-fake selections it stays
                            // null and no group row is added.
                            var groupSolroLix: SelectionSolroLixGroupFirstBallColorUI? = null

                            filteredSelections.forEach { item ->
                                if (groupSolroLix == null) {
                                    // The uniqueId is the game id followed by "-1", and
                                    // limitPosition is computed for position 1 of selectionsSize
                                    // rows, since this template produces a single group.
                                    groupSolroLix = SelectionSolroLixGroupFirstBallColorUI(
                                        uniqueId = model.gameId.toString() + "-" + 1,
                                        gameId = model.gameId,
                                        templateId = model.templateId,
                                        collapsedId = "${model.gameName}-${model.templateId}".uppercase(),
                                        selections = mutableListOf<SelectionUI>(),
                                        gameName = model.gameName,
                                        active = model.active,
                                        numberOfGroups = selectionsSize,
                                        isCombination = model.hasOverUnderHandicap,
                                        limitPosition = getSelectionPosition(1, selectionsSize),
                                        limitTitle = model.overUnderHandicapName,
                                        limitPrice = model.overUnderHandicapValue ?: 0.toDouble()
                                    )
                                }
                                // A ball icon is set only when the template is listed in
                                // SolroLixBallIds; otherwise the selection gets a null icon.
                                (groupSolroLix?.selections as MutableList<SelectionUI>?)?.add(item.toSelectionUI(if (!SolroLixBallIds.templateIds.contains(
                                        model.templateId
                                    )
                                ) {
                                    null
                                } else {
                                    // Colours are picked by zero-based position: the first eight
                                    // selections get red, brown, green, blue, pink, violet, yellow
                                    // and orange, and every selection from the ninth onward gets
                                    // blue again.
                                    when (index) {
                                        0 -> R.drawable.ball_lucky_six_red
                                        1 -> R.drawable.ball_lucky_six_brown
                                        2 -> R.drawable.ball_lucky_six_green
                                        3 -> R.drawable.ball_lucky_six_blue
                                        4 -> R.drawable.ball_lucky_six_pink
                                        5 -> R.drawable.ball_lucky_six_violet
                                        6 -> R.drawable.ball_lucky_six_yellow
                                        7 -> R.drawable.ball_lucky_six_orange
                                        else -> R.drawable.ball_lucky_six_blue
                                    }
                                }))
                                // Advanced after the icon is chosen, so the first selection is
                                // matched with position 0.
                                index++
                            }//end of forEach
                            // A copy of the finished group is added, so the object later placed in
                            // mapped is not the instance whose selections list was filled above.
                            groupSolroLix?.let { tempGroup ->
                                subList.add(tempGroup.copy())
                            }

                        } else {
                            // Other templates split the non-fake selections into groups of three,
                            // each group becoming its own row.
                            val filteredSelections = model.selections.filter { !it.isFake }
                            var index = 0
                            // Rows are numbered from 1; with seven non-fake selections and
                            // selectionsSize 7, the existing row formula gives 7 / 3 + 1 = 3 rows,
                            // and this loop produces rows 1, 2 and 3 with three, three and one
                            // selections.
                            var rowNumber = 1
                            val threeSelectionCounter = 3
                            // Holds the row being filled; it is null between rows so the next
                            // selection starts a new group.
                            var group: SelectionGroupUI? = null

                            // index is raised before the icon lookup, so
                            // SelectionIconIds.getIconId receives the zero-based position of the
                            // selection within the game.
                            filteredSelections.forEach { item ->
                                index++
                                if (group == null) {
                                    // model.toSelectionGroup builds the empty row for this row
                                    // number out of the total row count.
                                    group = model.toSelectionGroup(rowNumber, selectionsSize)
                                }
                                (group?.selections as MutableList<SelectionUI>?)?.add(item.toSelectionUI(SelectionIconIds.getIconId(index - 1, model.templateId)))
                                if (model.templateId != 2661L) {
                                    // After every third selection the current row is copied into
                                    // subList, the row number moves on and the group is cleared;
                                    // for seven selections this happens after the third and sixth.
                                    if (index % threeSelectionCounter == 0) {
                                        rowNumber++
                                        group?.let { tempGroup ->
                                            subList.add(tempGroup.copy())
                                        }
                                        // Clearing here makes the next selection open a fresh
                                        // group instead of adding a fourth selection to a full
                                        // row.
                                        group = null
                                    }
                                }
                            }
                            group?.let { tempGroup ->
                                subList.add(tempGroup.copy())
                            }
                        }
                        // After the last model of the loop, the leftover partial row (the seventh
                        // selection in the example) has already been flushed just above, so
                        // subList is complete when copied into mapped.
                        subList.forEach { item ->
                            mapped.add(item)
                        }
                    }
                }
                // FakeFirstItem is inserted at index 0 after all rows are built, so it is always
                // the first element, also when the input list is empty and it is the only one.
                mapped.add(0, FakeFirstItem(uniqueId = "fakeFirstItem"))
                downstream.emit(SuccessState(mapped, 2, false))
            }

            6 -> @Suppress("UNCHECKED_CAST") run {
                val list = value as List<GameModel>
                // Unlike modes 2 to 4, this branch starts buildGameList at
                // ListConstants.listOffset and passes 2 instead of 3.
                val group = buildGameList(ListConstants.listOffset, 2, null, list)
                downstream.emit(SuccessState(group, 2, false))
            }

            7 -> @Suppress("UNCHECKED_CAST") run {
                // Passed through like mode 0: the value is checked only as a List or null and
                // forwarded unchanged.
                val list = value as List<*>?
                downstream.emit(SuccessState(list, 2, false))
            }

            8 -> @Suppress("UNCHECKED_CAST") run {
                // Collects one section entry per distinct section name for the casino home screen.
                val finalList = mutableListOf<HomeCasinoGamesAndCategoryUI>()

                val list = value as List<HomeCasinoGameModel>

                // Sections appear in the order their name first occurs in the input, and games
                // inside a section keep their input order; sectionDisplayOrder is copied but not
                // used for sorting.
                list.groupBy { it.sectionName }.forEach { entry ->
                    val key = entry.key
                    val value = entry.value

                    // Each casino model is copied field by field into a HomeCasinoGameUI, so the
                    // UI list shares no objects of the model type.
                    val childList = mutableListOf<HomeCasinoGameUI>()
                    value.forEach { model ->
                        childList.add(
                            HomeCasinoGameUI(
                                sectionId = model.sectionId,
                                sectionDisplayOrder = model.sectionDisplayOrder,
                                sectionName = model.sectionName,
                                gameId = model.gameId,
                                name = model.name,
                                images = model.images,
                                favourite = model.favourite,
                                casinoProviderName = model.casinoProviderName,
                                casinoProviderId = model.casinoProviderId,
                                minBet = model.minBet,
                                maxBet = model.maxBet,
                                lines = model.lines,
                                funMode = model.funMode,
                                displayOrder = model.displayOrder,
                                rtp = model.rtp,
                                isIncludedInPromotion = model.isIncludedInPromotion,
                                pageId = model.pageId
                            )
                        )
                    }

                    // The section name doubles as the category key passed with its games.
                    val homeCasinoGamesAndCategoryUI = HomeCasinoGamesAndCategoryUI(
                        key,
                        childList
                    )

                    finalList.add(homeCasinoGamesAndCategoryUI)
                }

                // An empty input list yields an empty list of sections.
                downstream.emit(SuccessState(finalList, 2, false))
            }

            9 -> @Suppress("UNCHECKED_CAST") run {
                // Only the league id and its loading flag are carried into the UI list; every
                // other league field is dropped.
                val leaguesList = (value as List<LeagueModel>).map { leagueModel ->
                    LeagueLoadingUI(id = leagueModel.id, isLoading = leagueModel.isLoading)
                }

                downstream.emit(SuccessState(leaguesList, 2, false))
            }

            10 -> @Suppress("UNCHECKED_CAST") run {
                // Bottom-bar items for this mode pass true as the seventh BottomBarItemUI
                // argument, while mode 11 passes false.
                val list2 = (value as List<NavigationItemModel>)
                // The isEmpty check gives the same empty result the filter and map would produce,
                // so both paths emit an empty list for empty input.
                val t = if (list2.isEmpty()) {
                    emptyList<BottomBarItemUI>()
                } else {
                    // items with index -1 are left out
                    val temp = list2.filter { it.index != -1 }.map { model ->
                        BottomBarItemUI(
                            model.itemId,
                            model.pageId,
                            model.caption,
                            KeyMappings.getMenuIconRes(model.pageId),
                            model.imageSvg,
                            model.index,
                            true,
                            model.isSelected,
                            model.type,
                            model.gameId,
                            model.internalUrl ?: "",
                            model.casinoPageId ?: 0
                        )
                    }

                    temp

                }
                // A null internalUrl becomes an empty string and a null casinoPageId becomes 0, so
                // the UI items carry no nulls in these two fields.
                downstream.emit(SuccessState(t, 2, false))
            }

            11 -> @Suppress("UNCHECKED_CAST") run {
                // Same mapping as mode 10 except that no item is filtered out, items with index -1
                // included.
                val list2 = (value as List<NavigationItemModel>)
                val t = if (list2.isEmpty()) {
                    emptyList<BottomBarItemUI>()
                } else {
                    list2.map { model ->
                        BottomBarItemUI(
                            model.itemId,
                            model.pageId,
                            model.caption,
                            KeyMappings.getMenuIconRes(model.pageId),
                            model.imageSvg,
                            model.index,
                            false,
                            model.isSelected,
                            model.type,
                            model.gameId,
                            model.internalUrl ?: "",
                            model.casinoPageId ?: 0
                        )
                    }
                }
                downstream.emit(SuccessState(t, 2, false))
            }

            12 -> @Suppress("UNCHECKED_CAST") run {
                // Modes 12 and 13 both delegate to toNotificationUIs, so their output is identical
                // for the same input.
                val notificationUIs = (value as List<NotificationModel>).toNotificationUIs()
                downstream.emit(SuccessState(notificationUIs, 2, false))
            }

            13 -> @Suppress("UNCHECKED_CAST") run {
                val notificationUIs = (value as List<NotificationModel>).toNotificationUIs()
                downstream.emit(SuccessState(notificationUIs, 2, false))
            }

            14 -> @Suppress("UNCHECKED_CAST") run {
                // Forwarded unchanged after the List-or-null check.
                val top = value as List<*>?
                downstream.emit(SuccessState(top, 2, false))
            }

            15 -> @Suppress("UNCHECKED_CAST") run {
                // A single payment method, possibly null, is forwarded without conversion.
                val draftPaymentMethodUI = value as PaymentMethodUI?
                downstream.emit(SuccessState(draftPaymentMethodUI, 2, false))
            }

            16 -> @Suppress("UNCHECKED_CAST") run {
                val withdrawPaymentMethodUI = value as PaymentMethodUI?
                downstream.emit(SuccessState(withdrawPaymentMethodUI, 2, false))
            }

            17 -> @Suppress("UNCHECKED_CAST") run {
                // The cast to List<AllowedCountriesModel>? checks only the list type, so the
                // elements are forwarded unchecked.
                val allowedForDepositList = (value as List<AllowedCountriesModel>?)
                downstream.emit(SuccessState(allowedForDepositList, 2, false))
            }

            18 -> @Suppress("UNCHECKED_CAST") run {
                val allowedForDepositList = (value as List<*>?)
                downstream.emit(SuccessState(allowedForDepositList, 2, false))
            }

            19 -> @Suppress("UNCHECKED_CAST") run {
                val list = (value as List<*>?)
                // The emitted object is built from AppConfigHolder.initialConfiguration, so it
                // carries empty strings for both URLs while that configuration is null or lacks
                // them.
                val helpAndPromoUI = HelpAndPromoUI(
                    helpUrl = AppConfigHolder.initialConfiguration?.generalHelpUrl ?: "",
                    promoUrl = AppConfigHolder.initialConfiguration?.mobilePromoPageButtonUrl ?: "",
                )
                downstream.emit(SuccessState(helpAndPromoUI, 2, false))
            }

            20 -> @Suppress("UNCHECKED_CAST") run {
                val draftPaymentMethodList = (value as List<*>?)
                downstream.emit(SuccessState(draftPaymentMethodList, 2, false))
            }

            21 -> @Suppress("UNCHECKED_CAST") run {
                // A non-null registration configuration is required; a null value throws here.
                val registerConfig = value as RegisterConfigurationModel
                // Collects the editable fields in the order of registerConfig.fields, with extra
                // PERU_CITY entries inserted directly after CITY where applicable.
                val multiPageSupport = arrayListOf<DefaultEditTextUI>()
                registerConfig.fields.forEach {
                    // Each field takes its hint from KeyMappings by field id and the three
                    // notification defaults from the current initialConfiguration, which are null
                    // while that configuration is null.
                    DefaultEditTextUI(
                        id = it.id,
                        hint = KeyMappings.getFieldHintRes(it.id),
                        visible = it.visible,
                        required = it.required,
                        unique = it.unique,
                        canBeUsedForLogin = it.canBeUsedForLogin,
                        displayOrder = it.displayOrder,
                        innerList = it.innerList.map { it.toRegistrationFieldUI() },
                        page = it.page,
                        registrationSMSNotificationSelected = AppConfigHolder.initialConfiguration?.registrationSMSNotificationSelected,
                        registrationPushNotificationSelected = AppConfigHolder.initialConfiguration?.registrationPushNotificationSelected,
                        registrationEmailNotificationSelected = AppConfigHolder.initialConfiguration?.registrationEmailNotificationSelected,
                        isEditable = isCpfCheckSkipped(it.id),
                    ).also {
                        // Adding inside also keeps the field and any PERU_CITY entry added just
                        // below in input order.
                        multiPageSupport.add(it)
                    }
                    // For the "pe" flavor a CITY field is followed by a PERU_CITY field. It copies
                    // CITY's page, order, flags and hint but leaves isEditable at its default.
                    if (it.id == "CITY" && BuildConfigUtil.FLAVOR == "pe") {
                        DefaultEditTextUI(
                            id = "PERU_CITY",
                            hint = KeyMappings.getFieldHintRes(it.id),
                            visible = it.visible,
                            required = it.required,
                            unique = it.unique,
                            canBeUsedForLogin = it.canBeUsedForLogin,
                            displayOrder = it.displayOrder,
                            innerList = it.innerList.map { it.toRegistrationFieldUI() },
                            page = it.page,
                            registrationSMSNotificationSelected = AppConfigHolder.initialConfiguration?.registrationSMSNotificationSelected,
                            registrationPushNotificationSelected = AppConfigHolder.initialConfiguration?.registrationPushNotificationSelected,
                            registrationEmailNotificationSelected = AppConfigHolder.initialConfiguration?.registrationEmailNotificationSelected,
                        ).also {
                            multiPageSupport.add(it)
                        }
                    }
                }
                val pages = arrayListOf<PagedFieldsUI>()
                // top countries first, then the remaining allowed countries
                val countries = ArrayList<AllowedCountriesModel>(registerConfig.topCountries)
                // For top countries [A, B] and allowed countries [B, C] the list becomes [A, B,
                // C]; duplicates are found with contains, so they depend on equals of
                // AllowedCountriesModel.
                registerConfig.allowedCountries.forEach { country ->
                    if (!countries.contains(country)) {
                        countries.add(country)
                    }
                }
                // groupBy keeps each page's fields in the order they were added above.
                val fieldsByPage = multiPageSupport.groupBy { it.page }
                // One PagedFieldsUI is made per distinct page value, numbered from 1 to that
                // count; for fields on pages 1 and 2 this gives page 1 with isLastPage false and
                // page 2 with isLastPage true.
                for (pageIndex in 0 until fieldsByPage.size) {
                    val pageNumber = pageIndex + 1
                    val isLastPage = pageIndex == fieldsByPage.size - 1
                    // Each page takes the fields whose page equals its number, or an empty list
                    // when no field has that number.
                    val pageFields = fieldsByPage[pageNumber] ?: emptyList()
                    // Every page receives the same merged countries list object and the
                    // configuration's cities and currencies.
                    pages.add(
                        PagedFieldsUI(
                            pageNumber,
                            isLastPage,
                            pageFields,
                            countries,
                            registerConfig.allowedCities,
                            registerConfig.availableCurrencies
                        )
                    )
                }
                // Apart from the built field lists, the configuration values are copied one to
                // one; allowedCountries here is the raw list, not the merged one handed to the
                // pages.
                val registerConfigurationUI = RegisterConfigurationUI(
                    id = registerConfig.id,
                    fields = multiPageSupport,
                    pagedFields = pages,
                    enableLogin = registerConfig.enableLogin,
                    enableRegistration = registerConfig.enableRegistration,
                    redirectNonLoggedInUsers = registerConfig.redirectNonLoggedInUsers,
                    notificationLanguage = registerConfig.notificationLanguage,
                    enableNoIndexRule = registerConfig.enableNoIndexRule,
                    enableStrongPasswordCheck = registerConfig.enableStrongPasswordCheck,
                    enableSMSLogin = registerConfig.enableSMSLogin,
                    enableRegistrationBankFields = registerConfig.enableRegistrationBankFields,
                    enableRegistrationFileUpload = registerConfig.enableRegistrationFileUpload,
                    enableQRCodeLogin = registerConfig.enableQRCodeLogin,
                    enableSessionTimer = registerConfig.enableSessionTimer,
                    passwordResetURL = registerConfig.passwordResetURL,
                    countryRegistrationRequired = registerConfig.countryRegistrationRequired,
                    allowedCountries = registerConfig.allowedCountries,
                    cityRegistrationRequired = registerConfig.cityRegistrationRequired,
                    firstNameRegistrationRequired = registerConfig.firstNameRegistrationRequired,
                    lastNameRegistrationRequired = registerConfig.lastNameRegistrationRequired,
                    userNameRegistrationRequired = registerConfig.userNameRegistrationRequired,
                    birthDayRegistrationRequired = registerConfig.birthDayRegistrationRequired,
                    enableNewsletterSMS = registerConfig.enableNewsletterSMS,
                    enableNewsletterPush = registerConfig.enableNewsletterPush,
                    enableNewsletterEmail = registerConfig.enableNewsletterEmail,
                    emailRegistrationConstraints = registerConfig.emailRegistrationConstraints,
                    forbiddenEmailDomains = registerConfig.forbiddenEmailDomains,
                    privacyPolicyAndGDPRRequired = registerConfig.privacyPolicyAndGDPRRequired,
                    privacyPolicyAndGDPR= registerConfig.privacyPolicyAndGDPR,
                    privacyPolicyUrl= registerConfig.privacyPolicyUrl,
                    termsAndConditionsRequired= registerConfig.termsAndConditionsRequired,
                    termsAndConditions = registerConfig.termsAndConditions,
                    allowedCities = registerConfig.allowedCities,
                    termsAndConditionsURL = registerConfig.termsAndConditionsURL,
                    pepRequired = registerConfig.pepRequired,
                    pep = registerConfig.pep,
                    legalAge = registerConfig.legalAge,
                    personalNumberRule = registerConfig.personalNumberRule,
                    personalIdRegistrationConstraints = registerConfig.personalIdRegistrationConstraints,
                    passportNumberRegistrationConstraints = registerConfig.passportNumberRegistrationConstraints,
                    loyaltyCardNumberConstraints = registerConfig.loyaltyCardNumberConstraints,
                    userAccountIdAsLoginField = registerConfig.userAccountIdAsLoginField,
                    promoCodeEnabled = registerConfig.promoCodeEnabled,
                    phoneNumberRegistrationConstraints = registerConfig.phoneNumberRegistrationConstraints,
                    registrationWelcomeTitle = registerConfig.registrationWelcomeTitle,
                    registrationWelcomeMessage = registerConfig.registrationWelcomeMessage,
                    quickRegistrationWelcomeMessage = registerConfig.quickRegistrationWelcomeMessage,
                    availableCurrencies = registerConfig.availableCurrencies
                )
                downstream.emit(SuccessState(registerConfigurationUI, 2, false))
            }

            22 -> @Suppress("UNCHECKED_CAST") run {
                // The incoming list is never modified; toMutableList makes a new list before each
                // insertion.
                val sportList = (value as List<SportUI>)
                val generateAllSportLive = SportUI.generateAllSportLive()

                // Inserting the live entry at 0 and then the favourite entry at 0 gives the order
                // favourite, all-sport-live, then the input sports.
                val tempOne = sportList.toMutableList()
                tempOne.add(0, generateAllSportLive)

                val generateFavorite = SportUI.generateFavorite()

                val tempTwo = tempOne.toMutableList()
                tempTwo.add(0, generateFavorite)
                downstream.emit(SuccessState(tempTwo, 2, false))
            }

            23 -> @Suppress("UNCHECKED_CAST") run {
                // Forwarded unchanged after the List-or-null check.
                val sportList = (value as List<Any?>?)
                downstream.emit(SuccessState(sportList, 2, false))
            }

            24 -> @Suppress("UNCHECKED_CAST") run {
                val value1 = value as TicketWithItemsModel?
                val ticket = value1?.let { value1.ticket.toTicketUI(value1.items, false) }
                // A null TicketWithItemsModel is emitted as a SuccessState holding null; otherwise
                // the ticket is mapped with its items and false.
                downstream.emit(SuccessState(ticket, 2, false))
            }

            25 -> @Suppress("UNCHECKED_CAST") run {
                val value1 = value as TicketWithItemsModel?
                val ticket = value1?.let { value1.ticket.toTicketUI(value1.items, false) }
                // Same mapping as mode 24.
                downstream.emit(SuccessState(ticket, 2, false))
            }

            26 -> @Suppress("UNCHECKED_CAST") run {
                // Modes 26, 27 and 28 all convert the whole list with toTicketUIs, so they emit
                // the same result for the same input.
                val ticketList = toTicketUIs(value as List<TicketWithItemsModel>)
                downstream.emit(SuccessState(ticketList, 2, false))
            }

            27 -> @Suppress("UNCHECKED_CAST") run {
                val ticketList = toTicketUIs(value as List<TicketWithItemsModel>)
                downstream.emit(SuccessState(ticketList, 2, false))
            }

            28 -> @Suppress("UNCHECKED_CAST") run {
                val ticketList = toTicketUIs(value as List<TicketWithItemsModel>)
                downstream.emit(SuccessState(ticketList, 2, false))
            }

            else -> @Suppress("UNCHECKED_CAST") run {
                // Every mode other than 0 to 28, negative values included, is treated as a single
                // nullable ticket, mapped exactly as in modes 24 and 25.
                val v = value as TicketWithItemsModel?
                val ticket = v?.let { v.ticket.toTicketUI(v.items, false) }
                downstream.emit(SuccessState(ticket, 2, false))
            }
        }
    }

}

/** The name the repository flows give this adapter. */
typealias UiMappingCollector = CollectorAdapter
