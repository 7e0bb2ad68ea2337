/*
 * Provides the composables used above casino sections: a padded title, a "recommended" banner row,
 * and a section header. The header shows a loading skeleton or the title, with a divider below
 * either one.
 */
@file:JvmName("SectionHeadersKt")

package casino.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import be.evvaria.meridianbet.common.R

import casino.model.CasinoSectionItem as CasinoSection
import theme.LocalCasinoColors
import theme.sectionTitleStyle
import utils.SkeletonComponent

@Composable
fun SectionTitle(modifier: Modifier, title: String) {
    // The 12dp start padding is added after the caller's modifier, so it sits inside whatever size
    // or alignment the caller set.
    Text(
        text = title,
        modifier = modifier.padding(start = 12.dp),
        style = sectionTitleStyle
    )
}

@Composable
fun RecommendedSection(title: String, text: String) {
    // Two columns with weight 1f each split the row width equally: text on the left, icon on the
    // right.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp)
        ) {
            Spacer(modifier = Modifier.height(5.dp))
            // The colours are parsed from fixed hex strings on every composition, not taken from
            // LocalCasinoColors.
            Text(text = title, color = Color(android.graphics.Color.parseColor("#FFA200")), fontSize = 24.sp)
            Text(text = text, color = Color(android.graphics.Color.parseColor("#BDBDBD")), fontSize = 12.sp)
        }
        // Has a fixed height of 105dp, and the icon is aligned to its end edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .height(105.dp),
            horizontalAlignment = Alignment.End
        ) {
            Image(
                painter = painterResource(id = R.drawable.casino_recommended_icon),
                contentDescription = ""
            )
        }
    }
}

@Composable
fun SectionHeader(section: CasinoSection, header: String) {
    // The padding comes before the background, so the 20dp top and 10dp bottom gaps are left
    // without the background colour.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                top = 20.dp,
                bottom = 10.dp
            )
            .background(
                color = LocalCasinoColors.current.colorBackground
            ),
    ) {
        // Placeholder section shown while loading
        if (section.id == -999999999) {
            // The padding is applied after the width and height, so the 12dp inset falls inside
            // the 120×40dp box.
            SkeletonComponent(
                modifier = Modifier
                    .width(120.dp)
                    .height(40.dp)
                    .padding(start = 12.dp),
                heightRes = R.dimen.section_name_height
            )
        } else {
            SectionTitle(
                Modifier.align(Alignment.Start),
                title = header
            )
        }
        // Drawn in both branches, 7dp below the skeleton or title.
        Divider(
            modifier = Modifier
                .padding(top = 7.dp),
            color = LocalCasinoColors.current.colorDivider,
            thickness = 1.dp
        )
    }
}
