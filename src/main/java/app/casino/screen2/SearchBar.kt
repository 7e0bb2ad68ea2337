/*
 * Provides the casino search field. SearchBarWithState keeps the typed query in remembered state
 * and forwards each change, while SearchBar draws a stateless single-line field from the query and
 * the lucky flag. When lucky mode is on, the field is disabled and shows no text, and its text,
 * placeholder and icon turn grey on a dark background. The trailing i-feel-lucky label calls
 * onFeelingLuckyClick.
 */
package app.casino.screen2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalColors
import be.evvaria.meridianbet.common.R

@Composable
fun SearchBarWithState(
    placeholder: String,
    onTextChange: (String) -> Unit,
    onFeelingLuckyClick: () -> Unit,
    isLucky: Boolean
) {
    // remember keeps the query across recompositions only; it is not saved across activity
    // recreation.
    var query by remember { mutableStateOf("") }
    SearchBar(
        placeholder = placeholder,
        query = query,
        isLucky = isLucky,
        onTextChange = {
            query = it
            onTextChange(it)
        },
        onFeelingLuckyClick = { onFeelingLuckyClick() }
    )
}

@Composable
fun SearchBar(
    placeholder: String,
    query: String,
    isLucky: Boolean,
    onTextChange: (String) -> Unit,
    onFeelingLuckyClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    
    TextField(
        value = if (isLucky) "" else query,
        onValueChange = { onTextChange(it) },
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.search_bar_height))
            .padding(horizontal = 10.dp),
        enabled = !isLucky,
        readOnly = false,
        placeholder = { SearchPlaceholder(placeholder, isLucky) },
        // The search icon is only shown while nothing has been typed.
        leadingIcon = if (query.isEmpty()) {
            { SearchIcon(isLucky) }
        } else null,
        trailingIcon = {
            Text(
                text = stringResource(id = R.string.i_feel_lucky),
                fontSize = 14.sp,
                color = if (isLucky) Color(android.graphics.Color.parseColor("#BDBDBD")) else Color.Black,
                modifier = Modifier.clickable(onClick = onFeelingLuckyClick)
            )
        },
        isError = false,
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        shape = RoundedCornerShape(6),
        colors = TextFieldDefaults.textFieldColors(
            textColor = if (isLucky) Color(android.graphics.Color.parseColor("#BDBDBD")) else Color.Black,
            backgroundColor = if (isLucky) LocalColors.current.blue_16232A else LocalColors.current.blue_E5E5E5,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        )
    )
}

@Composable
fun SearchPlaceholder(
    placeholder: String,
    isLucky: Boolean
) {
    Text(
        text = placeholder,
        color = if (isLucky) Color(android.graphics.Color.parseColor("#BDBDBD")) else Color.Black,
        fontSize = 14.sp,
    )
}

@Composable
fun SearchIcon(
    isLucky: Boolean
) {
    Icon(
        painter = painterResource(id = R.drawable.search_icon_left_menu),
        contentDescription = "",
        tint = if (isLucky) Color(android.graphics.Color.parseColor("#BDBDBD")) else Color.Gray
    )
}
