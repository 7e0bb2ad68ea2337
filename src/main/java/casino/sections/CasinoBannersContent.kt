/*
 * Builds the banner carousel for a caller's ConstraintLayout. Nothing is drawn when
 * CasinoBannersContent is called; it returns a lambda. Each run of that lambda sets loading to
 * Unit and resets the scope. It then places a full-width HorizontalPager, pinned by
 * CasinoDecorations.CONSTRAINT_INSTANCE, whose pages are each drawn by CasinoBannerPage.
 */
package casino.sections

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.observer.ObserverInfo
import be.evvaria.meridianbet.casino.CasinoActivity

@OptIn(ExperimentalFoundationApi::class)
fun CasinoBannersContent(
    loading: MutableState<Any?>,
    column: ConstraintLayoutScope,
    retry: () -> Unit,
    columns:Int,
    pagerState: PagerState,
    grid: ObserverInfo,
    isBannerEnage: MutableState<Boolean>,
    refresBannerList: MutableState<Any?>,
    activity: CasinoActivity,
): @Composable () -> Unit = {


        loading.value = Unit
        column.reset()
        with(column) {
            // reset() runs before createRefs, so each run of the lambda builds its references from
            // a cleared scope.
            val (refresh, retryComposable) = createRefs()
            // User swiping is enabled only when columns is above one: columns = 1 keeps the user
            // on the current page, while columns = 2 lets them swipe.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
                    .constrainAs(refresh, CasinoDecorations.CONSTRAINT_INSTANCE),
                pageSpacing = 0.dp,
                userScrollEnabled = columns > 1,
                reverseLayout = false,
                key = null,
            ) { page ->
                CasinoBannerPage(page, grid, isBannerEnage, refresBannerList, activity)
            }
        }

    }
