package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.casino.ui2.LoadMoreButtonContent

/** The "load more" button under a list of games; a tap calls onClick. */
@Composable
fun LoadMoreButton(modifier: Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 10.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF1F2F38)),
    ) {
        LoadMoreButtonContent.invoke(this, currentComposer, 0)
    }
}
