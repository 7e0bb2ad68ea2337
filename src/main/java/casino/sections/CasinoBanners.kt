package casino.sections

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import app.image.ImageStates
import app.observer.ObserverInfo
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.viewmodel.CasinoBannersViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoBannerUI

/** The banners a loaded banner state holds (StateHandler of a SuccessState list), else none. */
private fun bannersOf(state: Any?): List<CasinoBannerUI> =
    (((state as? StateHandler<*>)?.state as? SuccessState<*>)?.data as? List<*>)?.filterIsInstance<CasinoBannerUI>()
        ?: emptyList()

/**
 * The casino banners of one event group (gamesName) ("mobile_casino", "mobile_live-dealer"): asks for them
 * once per group and shows them one a page (CasinoBannersContent); nothing shows until a
 * non-empty list has loaded. A null bannersViewModel takes the screen's own (Hilt) one.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CasinoBanners(
    casinoActivity: CasinoActivity,
    modifier: Modifier,
    gamesName: String,
    bannersViewModel: CasinoBannersViewModel?,
) {
    val viewModel = bannersViewModel ?: hiltViewModel<CasinoBannersViewModel>()
    LaunchedEffect(gamesName) { FetchCasinoBannersAction(gamesName, viewModel) }
    val banners = viewModel.banners.observeAsState()
    val bannerState = remember { mutableStateOf<Any?>(null) }
    bannerState.value = banners.value
    val count = bannersOf(banners.value).size
    if (count == 0) return
    val pagerState = rememberPagerState { count }
    val loading = remember { mutableStateOf<Any?>(null) }
    val engaged = remember { mutableStateOf(true) }
    val density = LocalDensity.current
    ConstraintLayout(modifier) {
        CasinoBannersContent(loading, this, { FetchCasinoBannersAction(gamesName, viewModel) }, count, pagerState, density, engaged, bannerState, casinoActivity)()
    }
}

/** One banner page: the banner's image; a tap opens its link (CasinoClickHandler). */
@Suppress("UNCHECKED_CAST")
@Composable
fun CasinoBannerPage(
    page: Int,
    grid: ObserverInfo,
    isBannerEngaged: MutableState<Boolean>,
    bannerList: MutableState<Any?>,
    activity: CasinoActivity,
) {
    val banner = bannersOf(bannerList.value).getOrNull(page) ?: return
    AnimatedVisibility(isBannerEngaged.value, enter = fadeIn(tween(200)), exit = fadeOut(tween(400))) {
        Image(
            painter = ImageStates.rememberImage(banner.image ?: ""),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = CasinoClickHandler(activity, bannerList as MutableState<StateHandler<*>?>, page)),
        )
    }
}
