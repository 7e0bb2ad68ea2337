/*
 * Routes one kind of home-screen event, fixed at construction, to the fragment that owns this
 * callback. invoke casts its argument to the type that kind expects. It then hands the argument on
 * to the owner's view models, binding, navigator, activity or weakly held adapters. Several kinds
 * first store an incoming list in HomeCache, with null stored as an empty list, and then push it
 * to a view. Most branches return Unit, kind 19 returns a Boolean, and kinds 0 and 7 return their
 * argument. Branches that use binding dereference it with !!, so they need the fragment's view to
 * exist.
 */
package app.braratro.ui

import app.home.AddSelection
import app.home.BraraTroAction
import app.home.TopSportsAdapter as HomeSportsAdapter
import app.home.NavigationItemAdapter
import app.home.OnFeatureLeagueEventClick
import app.home.OpenEvent
import app.home.RemoveSelection
import app.push.PushRegistrar as Tracker
import android.os.Bundle
import android.util.Log
import app.base.BaseActivity2
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.OpenPromo
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import casino.home.ui.JalvedorEvent
import callbacks.EventCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a
import app.errors2.PaymentError
import app.errors2.TermsRequiredEvent
import app.promo.PromoClicked
import kotlin.Unit as UnitValue
import sports.EventAction
import app.viewmodel.HomeStateCache as HomeCache
import app.viewmodel.addLeg

/**
 * kind fixes which event this callback handles. Each branch casts arg to the type it expects, so a
 * mismatched arg throws ClassCastException. Any kind outside 0 to 25 is read as a BraraTroAction.
 */
class HomeUiCallback(val owner: HomeOverviewFragment, val kind: Int) : EventCallback {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val value = arg as UnitValue? // a sports load posts its result without data (null)
                with(owner.homeViewModel) { loadFeaturedMatches() }
                // This returns the argument as received, so a null post yields null and not Unit.
                value
            }
            1 -> {
                val value = arg as OnFeatureLeagueEventClick
                // The casino refresh stops even when the activity is not a BaseActivity2, in which
                // case no league opens; the three ids are widened to Long for OpenLeagueItemUI.
                owner.casinoViewModel.stopRefresh()
                (owner.activity as? BaseActivity2)?.onOpenLeague(OpenLeagueItemUI(value.item.leagueId.toLong(), value.item.regionId.toLong(), value.item.sportId.toLong()))
                UnitValue
            }

            2 -> {
                val value = arg as JalvedorEvent
                owner.onCasinoEvent(value)
                UnitValue
            }

            3 -> {
                val value = arg as OpenLeagueItemUI
                // Unlike kind 1, this opens the league through the main navigator and leaves the
                // casino refresh running.
                owner.mainNavigator().showLeague(value.leagueId, value.regionId, value.sportId, false)
                UnitValue
            }

            // Kinds 4, 5 and 25 are handled the same way, all through onEventAction.
            4 -> {
                val value = arg as EventAction
                owner.onEventAction(value)
                UnitValue
            }

            5 -> {
                val value = arg as EventAction
                owner.onEventAction(value)
                UnitValue
            }

            6 -> {
                // A null list reaches submitList as is, and the list is delivered only when the
                // adapter is a NavigationItemAdapter.
                val value = arg as List<NavigationItemUI>?
                (owner.binding!!.navigationRecyclerView.adapter as? NavigationItemAdapter)?.submitList(value)
                UnitValue
            }

            7 -> {
                val value = arg as UnitValue
                // The three reloads are started before refreshEvent is posted, and isRefreshing is
                // cleared right after they are started.
                owner.homeViewModel.loadEvents()
                owner.homeViewModel.loadLeagues()
                owner.homeViewModel.loadPromotions()
                owner.mainViewModel.refreshEvent.postValue(UnitValue)
                owner.mainViewModel.isRefreshing = false
                value
            }

            8 -> {
                val value = arg as PaymentError
                // The error is not inspected: any PaymentError starts the same three reloads as
                // kind 7, without posting refreshEvent or touching isRefreshing.
                owner.homeViewModel.loadEvents()
                owner.homeViewModel.loadLeagues()
                owner.homeViewModel.loadPromotions()
                UnitValue
            }

            9 -> {
                val value = arg as OpenPromo
                (owner.activity as? BaseActivity2)?.openBanner(value)
                UnitValue
            }

            10 -> {
                val value = arg as List<Any>?
                HomeCache.casinoCategories = value ?: emptyList()
                // On null the cache becomes empty, but the widget keeps the categories it already
                // shows.
                if (value != null) {
                    owner.binding!!.homeCasinoWidget.setCategories(value as List<be.evvaria.meridianbet.core.modelui.HomeCasinoGamesAndCategoryUI>)
                }
                UnitValue
            }

            11 -> {
                val value = arg as List<PromoModelUI>?
                if (value != null) {
                    // The promo holder is created lazily: addPromos runs when the weak reference
                    // is absent or cleared, so setItems gets a live holder.
                    if (owner.weakHolder?.get() == null) {
                        owner.addPromos()
                    }

                    owner.binding!!.promosHeader.setItems(value, owner.weakHolder?.get())
                    val promoPager = owner.binding!!.promosHeader
                    // Start auto-scrolling only if it isn't running yet
                    if (!promoPager.isAutoScrolling) {
                        // With the flag set first, later deliveries skip this block, so only one
                        // runnable is posted, and the first scroll comes 7000 ms later.
                        promoPager.isAutoScrolling = true
                        promoPager.autoScrollDelay = 7000L
                        promoPager.autoScrollHandler.postDelayed(promoPager.autoScrollRunnable, 7000L)
                    }
                }
                UnitValue
            }

            12 -> {
                val value = arg as List<Any>?
                if (!owner.mainViewModel.isReady) {
                    HomeCache.sportsEvents = value ?: emptyList()
                    owner.submitFooters()
                }
                UnitValue
            }

            13 -> {
                val value = arg as List<Any>?
                HomeCache.casinoGames = value ?: emptyList()
                // The cache gets an empty list for null, but the adapter is given null itself.
                owner.weakActivityAdapter?.get()?.submitList(value as List<be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI>?)
                UnitValue
            }

            14 -> {
                val value = arg as List<Any>?
                owner.weakSecondaryAdapter?.get()?.submitList(value as List<be.evvaria.meridianbet.core.modelui.TopSportsUI>?)
                UnitValue
            }

            15 -> {
                val value = arg as JalvedorEvent
                owner.onCasinoEvent(value)
                UnitValue
            }

            16 -> {
                val value = arg as PaymentError
                // Only a TermsRequiredEvent opens the terms dialog; other PaymentErrors are
                // ignored.
                if (value is TermsRequiredEvent) {
                    (owner.activity as? BaseActivity2)?.showTermsAndConditionsDialog()
                }
                UnitValue
            }

            17 -> {
                val value = arg as List<Any>?
                HomeCache.topSports = value ?: emptyList()
                (owner.binding!!.topSportsRecyclerView.adapter as HomeSportsAdapter).submitList(value as List<be.evvaria.meridianbet.core.modelui.TopSportsUI>?)
                UnitValue
            }

            18 -> {
                val value = arg as PromoClicked
                (Tracker.tracker.firebaseAnalytics as FirebaseAnalytics?)?.a(Bundle(), "BannerClicked")
                owner.homeViewModel.promoModelJob(value.promoHeader)
                UnitValue
            }

            19 -> {
                val position = arg as Int
                // True only when the item at that position is an EventHeaderUI, so a header at
                // position 0 gives true; a missing or cleared adapter gives false.
                owner.weakSecondaryAdapter?.get()?.getItem(position) is EventHeaderUI
            }

            20 -> {
                val value = arg as List<Any>?
                HomeCache.braraTroEvents = (value ?: emptyList()) as List<be.evvaria.meridianbet.core.room.model.BraraTroEventUI>
                // The cache is assigned first because the update reads its list back from
                // HomeCache.
                owner.performUpdateBraraTroEvents(HomeCache.braraTroEvents)
                UnitValue
            }

            21 -> {
                val value = arg as UnitValue
                // Kinds 21, 22 and 23 all redraw the whole BraraTro adapter, and their argument is
                // only cast.
                owner.weakBraraTroAdapter?.get()?.notifyDataSetChanged()
                UnitValue
            }

            22 -> {
                val value = arg as UnitValue
                owner.weakBraraTroAdapter?.get()?.notifyDataSetChanged()
                UnitValue
            }

            23 -> {
                val value = arg as String
                owner.weakBraraTroAdapter?.get()?.notifyDataSetChanged()
                UnitValue
            }

            24 -> {
                val value = arg as List<Any>?
                if (!owner.mainViewModel.isReady) {
                    // A null list logs "null", because the safe calls leave size null before
                    // toString.
                    Log.e("header", value?.filterIsInstance<EventHeaderUI>()?.size.toString())

                    // This uses the same isReady gate as kind 12, but fills matches instead of
                    // sportsEvents.
                    HomeCache.matches = value ?: emptyList()
                    owner.submitFooters()
                }
                UnitValue
            }

            25 -> {
                val value = arg as EventAction
                owner.onEventAction(value)
                UnitValue
            }

            else -> {
                val value = arg as BraraTroAction
                // A value that matches none of the three branches is ignored and still returns
                // Unit.
                when (value) {
                    is AddSelection -> {
                        owner.ticketViewModel.addLeg(value.selectionIds, value.braraTroId)
                    }

                    is RemoveSelection -> {
                        owner.ticketViewModel.removeLeg(value.braraTroGroupId, value.braraTroId)
                    }

                    is OpenEvent -> {
                        // The match details open even when the activity is not a BaseActivity2;
                        // only selectBottomItem depends on that cast.
                        owner.mainNavigator().showMatchDetails(value.eventId)
                        (owner.activity as? BaseActivity2)?.selectBottomItem(-1)
                    }

                }
                UnitValue
            }
        }
    }
}

/** The home screen's callbacks, by kind (see [HomeUiCallback]). */
typealias HomeFragmentCallback = HomeUiCallback
