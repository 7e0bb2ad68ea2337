package app.renravik

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.config.StringResolver
import app.ui.binding.HeaderBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.WebCardBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton

// The left menu's views (layout/fragment_left_menu) under the names HelpAndPromoDialog uses. The
// menu is built with HeaderBinding's all-ConstraintLayout constructor, the logged-in header with
// WebCardBinding's ToolbarBalanceButton one and the guest header with ListItemBinding's Button one,
// which keep the views in fields named for the other layouts those classes serve.

val HeaderBinding.headerLayout: ConstraintLayout get() = contentLayout
val HeaderBinding.chatLayout: ConstraintLayout get() = liveHeader as ConstraintLayout
val HeaderBinding.chatLayoutAlt: ConstraintLayout get() = standardHeader as ConstraintLayout
val HeaderBinding.helpLayout: ConstraintLayout get() = guideline as ConstraintLayout
val HeaderBinding.viberLayout: ConstraintLayout get() = headerContent as ConstraintLayout
val HeaderBinding.languageLayout: ConstraintLayout get() = logoLeft as ConstraintLayout

/** The body of the menu (the view HelpAndPromoDialog.onCreateView calls contentLayout). */
val HeaderBinding.leftMenuContent: ConstraintLayout get() = logoRight as ConstraintLayout
val HeaderBinding.languageFlag: ImageView get() = icon

/** The language list's container (layout_languages), shown by the language row. */
val HeaderBinding.menuContainer: ConstraintLayout get() = badgeView as ConstraintLayout
val HeaderBinding.languageList: RecyclerView get() = recyclerView as RecyclerView
val HeaderBinding.menuList: RecyclerView get() = recyclerSecondary as RecyclerView
val HeaderBinding.chatLabel: TextView get() = titleView
val HeaderBinding.chatLabelAlt: TextView get() = subtitleView
val HeaderBinding.helpLabel: TextView get() = valueView
val HeaderBinding.settingsLabel: TextView get() = labelView
val HeaderBinding.viberLabel: TextView get() = counterView
val HeaderBinding.userHeader: WebCardBinding get() = topPanel as WebCardBinding
val HeaderBinding.guestHeader: ListItemBinding get() = bottomPanel as ListItemBinding
val HeaderBinding.languageToggle: View get() = dividerTop
val HeaderBinding.settingsLayout: ConstraintLayout get() = footerLayout as ConstraintLayout

val WebCardBinding.balanceButton: ToolbarBalanceButton get() = thirdChild as ToolbarBalanceButton
val WebCardBinding.promoLayout: ConstraintLayout get() = fourthChild as ConstraintLayout
val WebCardBinding.headerImage: ImageView get() = firstChild as ImageView
val WebCardBinding.promoLabel: TextView get() = secondChild as TextView

val ListItemBinding.loginButton: Button get() = imageGameIcon as Button
val ListItemBinding.promoLayout: ConstraintLayout get() = viewBottomLine as ConstraintLayout
val ListItemBinding.registerButton: Button get() = tvPlayers as Button
val ListItemBinding.headerImage: ImageView get() = viewTopLine as ImageView
val ListItemBinding.promoLabel: TextView get() = tvName as TextView

/** The app's translation of a string resource, as the menu's labels show it. */
fun HelpAndPromoDialog.translate(resId: Int): String = StringResolver.resolve(resId, context)
