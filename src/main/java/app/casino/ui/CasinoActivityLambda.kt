/*
 * Dispatches one callback payload to CasinoActivity by caseIndex, casting it to the type that case
 * expects. Case 0 reacts to lifetime net profit state, 1 handles left-menu drawer events itself, 2
 * and 3 hand them to the activity, 4 handles consent events, 5 app errors, 6 and 7 game launch
 * results, 8 returns without acting, and 9 a session duration result. Any other index treats the
 * payload as a RouteBase and either navigates or updates the casino view models. Branches share
 * the activity's view models, GameSession.lastGameCode and SharedCache, and RouteDefault builds a
 * caseIndex 1 instance to receive the menu dialog's events.
 */
package app.casino.ui

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.util.openLinkInBrowser
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import app.sections.SharedCache
import callbacks.DialogCallback
import app.consent.ui.ConsentEvent
import terms.TermsAccepted
import consent.KycCheckEvent
import terms.OpenTermsLink
import app.ui.dialogs.DialogsUtil
import app.errors2.PaymentError as AppError
import app.errors2.TermsRequiredEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.renravik.HelpAndPromoDialog as LeftMenuDialogFragment
import casino.mapper.CasinoGameMapper
import kotlinx.coroutines.Dispatchers
import app.kpi.profitDialogHider
import ui.compose.routes.RouteAbout
import ui.compose.routes.RouteBase
import ui.compose.routes.RouteDefault
import ui.compose.routes.RouteDetail
import ui.compose.routes.RouteEmpty
import ui.compose.routes.RouteError
import routes.RouteFixedMenuItem
import routes.RouteGameSelected
import ui.compose.routes.RouteHome
import routes.RouteLaunchGame
import routes.RouteLaunchGameAlternate
import ui.compose.routes.RouteList
import ui.compose.routes.RouteLoading
import routes.RouteOpenGame
import routes.RouteProfile
import routes.RouteSearch
import routes.RouteSearchSelection
import ui.compose.routes.RouteSettings
import session.GameSession
import app.viewmodel.AwaitStateJob
import app.viewmodel.ChangeItemVisibilityJob
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState

/**
 * Observer and event callback of [CasinoActivity]; [caseIndex] selects which one this instance is.
 */
class CasinoActivityLambda(val activity: CasinoActivity, val caseIndex: Int): callbacks.EventCallback {
  /**
   * Each branch casts p1 to its expected type, and a payload of another class throws
   * ClassCastException. The generic argument of StateHandler is not checked at runtime because of
   * erasure.
   */
  override fun invoke(p1: Any?): Any? {

    // The balance dialog shows only on success with non-null data whose showDialog is true.
    // profitDialogHider runs on GlobalScope, so the activity's lifecycle does not cancel it.
    if (caseIndex ==  0){
      p1 as StateHandler<LifetimeNetProfitUI?>

      val state = p1.state
      if (state is SuccessState<LifetimeNetProfitUI?>) {
        val lifetimeNetProfitUI = state.data
        if (lifetimeNetProfitUI!=null && lifetimeNetProfitUI.showDialog){
          activity.showNetBalance(lifetimeNetProfitUI)
          val deviceRepository = activity.userViewModel.deviceRepository
          GlobalScope.launch { profitDialogHider(deviceRepository) }
        }
      }

      return Unit
    }

    if (caseIndex ==  1){
      p1 as LeftMenuEvent

      // This delegated local reads the lazy view model only when a branch first uses it, so
      // CloseDrawers never creates it.
      val leftMenuViewModel by activity.leftMenuViewModelLazy
      when (p1) {
        is LeftMenuEvent.CloseDrawers -> {
          // Closing the drawers needs no action here
        }

        is LeftMenuEvent.OnHeaderClicked -> {
          val viewModel = leftMenuViewModel
          val categoryName = p1.categoryName
          // ChangeItemVisibilityJob runs for the clicked category on the IO dispatcher in the
          // left-menu view model's own scope, so clearing that view model cancels it.
          viewModel.viewModelScope.launch(Dispatchers.IO, block = ChangeItemVisibilityJob(viewModel, categoryName, null) as suspend CoroutineScope.() -> Unit)
        }

        is LeftMenuEvent.OnLeftSideBarItemClicked -> {
          // Items with page id 1 are ignored. Any other page forwards the event and then finishes
          // this activity.
          if (p1.item.pageId != 1) {
            leftMenuViewModel.onMenuEvent(p1)
            activity.finish()
          }
        }

        is LeftMenuEvent.OnLeftSideBarOpenCasinoGame -> {
          // gameId is a nullable Number, and toInt truncates a fractional value, so 12.9 becomes
          // 12. A null id makes the click do nothing.
          val gameId: Number? = p1.item.gameId
          if (gameId != null) {
            // MOBILE_SIDEBAR fills the same parameter that RouteOpenGame fills with its route's
            // location.
            activity.casinoGamesViewModel.search(gameId.toInt(), "MOBILE_SIDEBAR")
          }
        }

        else -> {
          // Every event not matched above is forwarded to the left-menu view model, and then the
          // activity finishes.
          leftMenuViewModel.onMenuEvent(p1)
          activity.finish()
        }
      }
      return Unit
    }

    // Cases 2 and 3 both pass the event unchanged to the activity's own left-menu handler.
    if (caseIndex ==  2){
      p1 as LeftMenuEvent

      activity.onLeftMenuEvent(p1)
      return Unit
    }

    if (caseIndex ==  3){
      activity.onLeftMenuEvent(p1 as LeftMenuEvent)
      return Unit
    }

    if (caseIndex ==  4){
      // This when is a statement with no else, so a ConsentEvent of any other subtype is ignored.
      when (val event = p1 as ConsentEvent) {
        is TermsAccepted -> {
          val userViewModel = activity.userViewModel
          // After the terms are accepted, AwaitStateJob runs on IO in the user view model's scope
          // and is cancelled when that view model is cleared.
          userViewModel.viewModelScope.launch(Dispatchers.IO, block = AwaitStateJob(userViewModel, null) as suspend CoroutineScope.() -> Unit)
        }

        is KycCheckEvent -> {
          activity.userViewModel.startKycCheck()
        }

        is OpenTermsLink -> {
          activity.openLinkInBrowser(event.url)
        }
      }
      return Unit
    }


    if (caseIndex ==  5){
      // Only a TermsRequiredEvent opens the terms dialog. Any other error passes through without
      // action here.
      if ((p1 as AppError) is TermsRequiredEvent) {
        activity.showTermsAndConditionsDialog()
      }
      return Unit
    }

    // Cases 6 and 7 differ only in the extra true passed to openGameActivity. Success with null
    // data and an error with a null error both do nothing.
    if (caseIndex ==  6){
      p1 as StateHandler<LaunchCasinoGameUI>
      when (val state = p1.state) {
        is SuccessState<LaunchCasinoGameUI> -> {
          state.data?.let { game ->
            activity.openGameActivity(game.url, game.html)
          }
        }

        is ErrorState -> {
          state.error?.let { error -> activity.showError(error) }
        }
      }
      return Unit
    }

    if (caseIndex ==  7){
      p1 as StateHandler<LaunchCasinoGameUI>
      when (val state = p1.state) {
        is SuccessState<LaunchCasinoGameUI> -> {
          state.data?.let { game ->
            activity.openGameActivity(game.url, game.html, true)
          }
        }

        is ErrorState -> {
          state.error?.let { error -> activity.showError(error) }
        }
      }
      return Unit
    }

    if (caseIndex ==  8){
      p1 as StateHandler<*>
      return Unit
    }

    if (caseIndex ==  9){
      // Any non-null success value, even 0, shows the session duration dialog. The value itself is
      // never read.
      val state = (p1 as StateHandler<Long>).state
      if (state is SuccessState<Long>) {
        state.data?.let {
          DialogsUtil.showLimitSessionDurationDialog(activity, DialogCallback(1))
        }
      }
      return Unit
    }

    // Any caseIndex outside 0 to 9 lands here, so the payload must be a RouteBase. A subtype not
    // listed below falls through to return Unit.
    when (val state = p1 as RouteBase) {
      is RouteError -> {
        // RouteError, RouteLoading and RouteSettings open the controller's register, deposit and
        // login screens in that order, and RouteSettings also resets SharedCache.
        activity.mNavigationController.showRegister()
      }

      is RouteLoading -> {
        activity.mNavigationController.showDeposit()
      }

      is RouteSettings -> {
        activity.mNavigationController.showLogin()
        SharedCache.reset()
      }

      is RouteDefault -> {
        val navigationController = activity.mNavigationController
        // A caseIndex 1 instance receives the dialog's menu events, so drawer clicks follow the
        // case 1 rules above, including ignoring page id 1.
        val onMenuEvent = CasinoActivityLambda(activity, 1)
        val leftMenuDialogFragment = LeftMenuDialogFragment()
        leftMenuDialogFragment.menuEventListener = { onMenuEvent(it) }
        leftMenuDialogFragment.dismissOnClose = true
        leftMenuDialogFragment.show(navigationController.menuFragmentManager, "LEFT_MENU_FRAGMENT")
        // RouteDefault and RouteEmpty both schedule the one-second CASINO reset. Only RouteDefault
        // also opens the menu dialog.
        GlobalScope.launch { CasinoActivityDelayedInit(activity).run() }
      }

      is RouteEmpty -> {
        GlobalScope.launch { CasinoActivityDelayedInit(activity).run() }
      }

      is RouteAbout -> {
        val casinoViewModel = activity.casinoViewModel
        // sportIdState receives sportId plus one, so 4 gives 5. sportId itself is not changed
        // here.
        casinoViewModel.sportIdState.value = casinoViewModel.sportId + 1
      }

      is RouteHome -> {
        activity.casinoViewModel.category = "CASINO"
      }

      is RouteFixedMenuItem -> {
        // Reading value creates the lazy left-menu view model if needed before fixed item 9 is
        // forwarded and the activity finishes.
        activity.leftMenuViewModelLazy.value.onMenuEvent(LeftMenuEvent.MenuItemClicked(9))
        activity.finish()
      }

      is RouteGameSelected -> {
        activity.hideKeyboard()
        // The clear happens only when the current game's flag is exactly true and the new game's
        // mapped flag is exactly false. A null on either side skips it, and the value set is
        // overwritten just below.
        if (activity.casinoViewModel.currentGame().isIncludedInPromotion == true) {
          val selectedCategoryId = state.category?.id
          if (CasinoGameMapper.toCasinoGameUI(state.game, selectedCategoryId).isIncludedInPromotion == false) {
            // The new game is outside the running promotion, so the selection is cleared first
            activity.casinoViewModel.selectedGame.value = CasinoGameUI()
          }
        }
        val casinoViewModel = activity.casinoViewModel
        val category = state.category
        val categoryId = category?.id
        val game = state.game
        // selectedGame and openedGame each receive the result of a separate mapper call on the
        // same game and category id.
        casinoViewModel.selectedGame.value = CasinoGameMapper.toCasinoGameUI(game, categoryId)
        activity.casinoViewModel.openedGame.value = CasinoGameMapper.toCasinoGameUI(game, category?.id)
      }

      is RouteLaunchGame -> {
        val data = state.data
        // lastGameCode is recorded before the launch request, so it keeps the code even if
        // launching fails. The alternate route does the same.
        GameSession.lastGameCode = data.gameCode
        // funMode is true only when mode equals FUN exactly, with matching case. Any other mode,
        // including null, sets it to false.
        activity.casinoViewModel.currentGame().funMode = data.mode == "FUN"
        // The seven route fields are passed in the same positional order that
        // RouteLaunchGameAlternate uses, though that route leaves funMode untouched.
        activity.casinoGamesViewModel.launchGame(
          CasinoLaunchGameValue(data.gameId, data.providerId, data.mode, data.categoryId, data.subCategoryId, data.location, data.platform)
        )
      }

      is RouteLaunchGameAlternate -> {
        val data = state.data
        GameSession.lastGameCode = data.gameCode
        activity.casinoGamesViewModel.launchGameAlternate(
          CasinoLaunchGameValue(data.gameId, data.providerId, data.mode, data.categoryId, data.subCategoryId, data.location, data.platform)
        )
      }

      is RouteOpenGame -> {
        activity.casinoGamesViewModel.search(state.gameId, state.location)
      }

      is RouteSearch -> {
        activity.casinoViewModel.title = state.query
        activity.hideKeyboard()
      }

      is RouteSearchSelection -> {
        val casinoViewModel = activity.casinoViewModel
        val selection = state.selection
        casinoViewModel.title = selection.query
        // A null filter sets tabIndex to -1.
        activity.casinoViewModel.tabIndex = selection.filter ?: -1
      }

      is RouteList -> {
        // Unlike RouteFixedMenuItem's fixed id 9, this menu item id comes from the route before
        // the activity finishes.
        activity.leftMenuViewModelLazy.value.onMenuEvent(LeftMenuEvent.MenuItemClicked(state.menuItemId))
        activity.finish()
      }

      is RouteProfile -> {
        activity.showProfileDialog()
      }

      is RouteDetail -> {
        activity.mNavigationController.showDetails()
      }
    }
    return Unit
  }
}
