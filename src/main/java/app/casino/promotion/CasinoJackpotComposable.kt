/*
 * Draws a jackpot banner inside a constraint layout as a two-argument composable lambda, where
 * invoke receives the Composer and change flags and then either skips or emits the whole banner.
 * The constructor supplies the jackpot value, two provider lists, the activity and two
 * MutableState holders, and invoke passes them into child composables. Pieces are placed relative
 * to each other: the value text hangs off titleRef, the arrows and provider label off valueRef,
 * and the list off providerLabelRef. Each of these ref-based constraints is remembered and rebuilt
 * when its ref changes. Which label and list appear depends on the string in screenState,
 * "AMUSNET_SCREEN" or "EXPANSE_SCREEN". Whether the arrows and label appear also depends on which
 * providers JackpotFeatures reports as enabled.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.casino.promotion

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import O.*
import K0.J_2
import M.D0
import M.e2_2
import amusnet.AmusnetJackpots
import android.graphics.Color
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import callbacks.CasinoCallback
import app.casino.limits.AppConfigHolder as ConfigHolder
import expanse.ExpanseJackpots
import app.viewmodel.JackpotViewModel as JackpotFeatures
import androidx.constraintlayout.compose.ConstraintLayoutScope
import j0.N_2
import app.casino.jackpot.JackpotConstraints
import app.casino.promotion.ConstrainAsBlock as RefConstraint
import jackpot.SwitchScreenAction
import java.util.Locale
import kotlin.jvm.internal.u_2
import app.theme.AppTypography
import theme.ThemeLocals
import app.outcome.SuccessState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * Constraint layout content shared by two screens: variant 0 draws the casino promotion
 * progress card (in CasinoJackpotComposableGraphRoles.kt: nothing constructs it), any other
 * variant draws the jackpot banner.
 */
class CasinoJackpotComposable : u_2, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The constructor shown sets it to 1, and the when has only an
     * else branch, so the banner branch is the one taken.
     */
    private val variant: Int
    /**
     * Set to Unit at the start of every pass that is not skipped, before any ref is taken. invoke
     * never reads it.
     */
    private val refreshTrigger: MutableState<Any?>
    private val constraintScope: ConstraintLayoutScope
    private val onClick: Function0<Any?>
    /**
     * Holds the EpicJackpotUI given to the constructor, or null. invoke casts it back and draws
     * the value text when it is non-null, or a colored placeholder box when it is null.
     */
    private val content: Any?
    private val listOrTranslator: Any?
    private val activity: CasinoActivity
    /**
     * Holds the expanse list, while listOrTranslator holds the amusnet list. Each is read only
     * when screenState names its screen, and a null or empty list shows the empty-jackpots view
     * instead.
     */
    private val listOrPromotion: Any?
    private val screenState: MutableState<Any?>

    /**
     * Fixes variant at 1 and stores the other arguments as given. amusnetList goes into
     * listOrTranslator and expanseList into listOrPromotion.
     */
    constructor(
        refreshTrigger: MutableState<Any?>,
        constraintScope: ConstraintLayoutScope,
        onClick: Function0<Any?>,
        jackpotFeatures: JackpotFeatures,
        content: EpicJackpotUI?,
        amusnetList: List<*>?,
        activity: CasinoActivity,
        expanseList: List<*>?,
        screenState: MutableState<Any?>
    ) : super(2) {
        this.variant = 1
        this.refreshTrigger = refreshTrigger
        this.constraintScope = constraintScope
        this.onClick = onClick
        this.content = content
        this.listOrTranslator = amusnetList
        this.activity = activity
        this.listOrPromotion = expanseList
        this.screenState = screenState
    }

    /**
     * p1 must be the Composer and p2 a Number carrying the change flags. Any other types, or a
     * null p2, make the casts throw before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Composer.Empty is what rememberedValue() returns for a slot that has never been stored.
        // Each remember block below compares against it, so its value is built on the first pass
        // and reused afterward.
        val empty = Composer.Empty
        when (variant) {
            else -> {
                val composer = p1 as Composer
                // Skips only when the low two flag bits equal 2 and the composer allows skipping.
                // For example, p2 = 2 or p2 = 6 gives 2 and can skip, while p2 = 3 gives 3 and
                // always redraws.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    refreshTrigger.value = Unit
                    // The eight refs are taken in the same order on every pass. If a pass yields a
                    // different ref object, the constraints keyed on it are rebuilt through
                    // composer.changed below.
                    constraintScope.d()
                    // Every startReplaceGroup in this method is matched by an endReplaceGroup on
                    // each path, including the empty unknown-state branch. That keeps the
                    // composer's groups balanced across recompositions.
                    composer.startReplaceGroup(-1436197605)
                    val refs = constraintScope
                    val backgroundRef = refs.b()
                    val titleRef = refs.b()
                    val valueRef = refs.b()
                    val leftArrowRef = refs.b()
                    val rightArrowRef = refs.b()
                    val providerLabelRef = refs.b()
                    val jackpotListRef = refs.b()
                    val emptyListRef = refs.b()

                    val backgroundPainter = t0.c_2.B(R.drawable.background_casino_jackpot, 0, composer)
                    // ContentScale.Crop scales the background to fill its bounds while keeping its
                    // aspect ratio and clips whatever overflows.
                    val contentScale = ContentScale.Crop
                    val modifier = Modifier
                    val backgroundBase = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1f), 240f
                    )
                    // No key is checked here, so JackpotConstraints.backgroundConstraint is stored
                    // on the first pass and reused for as long as this slot lives.
                    composer.startReplaceGroup(-1016152551)
                    var backgroundConstraint = composer.rememberedValue()
                    if (backgroundConstraint == empty) {
                        backgroundConstraint = JackpotConstraints.backgroundConstraint
                        composer.updateRememberedValue(backgroundConstraint)
                    }
                    val backgroundLambda = backgroundConstraint as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    je.f_2.b(
                        backgroundPainter, null, c1.i_2.a(backgroundBase, backgroundRef, backgroundLambda), null,
                        contentScale, 0f, null, composer, 24624, 104
                    )

                    val configuration = ConfigHolder.initialConfiguration
                    val bigJackpotURL = configuration?.bigjackpotURL
                    // A null configuration, a null URL and an empty URL all count as no big
                    // jackpot. Only a URL of length 1 or more draws the title image.
                    val hasBigJackpot = bigJackpotURL != null && bigJackpotURL.length > 0
                    // The two branches open groups with different keys, so when the choice flips
                    // between passes the composer replaces the old branch's slots instead of
                    // reusing them.
                    if (hasBigJackpot) {
                        composer.startReplaceGroup(-1435612264)
                        val titlePainter = t0.c_2.B(R.drawable.casino_jackpot_title, 0, composer)
                        composer.startReplaceGroup(-1016134968)
                        var titleConstraint = composer.rememberedValue()
                        if (titleConstraint == empty) {
                            titleConstraint = JackpotConstraints.titleConstraint
                            composer.updateRememberedValue(titleConstraint)
                        }
                        val titleLambda = titleConstraint as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        je.f_2.b(
                            titlePainter,
                            null,
                            androidx.compose.foundation.layout.b.j(
                                androidx.compose.foundation.layout.c_2.d(
                                    c1.i_2.a(modifier, titleRef, titleLambda), 64f
                                ),
                                0f, 5f, 0f, 0f, 13
                            ),
                            null,
                            null,
                            0f,
                            null,
                            composer,
                            48,
                            120
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The placeholder uses the same modifier chain and titleRef as the title
                        // image. The value placed against titleRef therefore keeps its position in
                        // either case.
                        composer.startReplaceGroup(-1435155882)
                        composer.startReplaceGroup(-1016124152)
                        var titleConstraint = composer.rememberedValue()
                        if (titleConstraint == empty) {
                            titleConstraint = JackpotConstraints.titlePlaceholderConstraint
                            composer.updateRememberedValue(titleConstraint)
                        }
                        val titleLambda = titleConstraint as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        y.m_2.a(
                            androidx.compose.foundation.layout.b.j(
                                androidx.compose.foundation.layout.c_2.d(
                                    c1.i_2.a(modifier, titleRef, titleLambda), 64f
                                ),
                                0f, 5f, 0f, 0f, 13
                            ),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }

                    val jackpot = content as EpicJackpotUI?
                    if (jackpot != null) {
                        composer.startReplaceGroup(-1434781495)
                        val valuePadding = androidx.compose.foundation.layout.b.j(modifier, 0f, 0f, 0f, 10f, 7)
                        composer.startReplaceGroup(-1016109126)
                        // composer.changed(titleRef) is evaluated before the empty check in the
                        // condition, so it runs on every pass and records the current ref. A new
                        // ref object makes the condition true and rebuilds the constraint.
                        val titleChanged = composer.changed(titleRef)
                        var valueConstraint = composer.rememberedValue()
                        if (titleChanged || valueConstraint == empty) {
                            // The value text builds RefConstraint from titleRef with 19. The
                            // placeholder branch below uses the same titleRef with 20.
                            valueConstraint = RefConstraint(titleRef, 19)
                            composer.updateRememberedValue(valueConstraint)
                        }
                        val valueLambda = valueConstraint as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        val valueModifier = c1.i_2.a(valuePadding, valueRef, valueLambda)
                        val jackpotValue = jackpot.value
                        val fontSize = a.a_2.y(34)
                        // W900 is the heaviest standard FontWeight. The weight, the size from
                        // a.a_2.y(34) and the theme's jackpotValue color all go into J_2.
                        val fontWeight = FontWeight.W900
                        // Key 148801404 wraps every theme color lookup in this method. consume
                        // reads the composition local, so a change of theme colors recomposes the
                        // banner.
                        composer.startReplaceGroup(148801404)
                        val colors = composer.consume(ThemeLocals.localColors)
                        composer.endReplaceGroup()
                        val textColor = colors.jackpotValue.value.toLong()
                        com.bumptech.glide.f_2.a(
                            valueModifier,
                            jackpotValue,
                            J_2(textColor, fontSize, fontWeight, 0L, null, 0, 0L, 16777208),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1434143980)
                        val horizontalGap = 20f
                        val placeholderBase = androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.b.j(
                                    modifier, horizontalGap, 0f, horizontalGap, 10f, 2
                                ),
                                36f
                            ),
                            1f
                        )
                        composer.startReplaceGroup(-1016085179)
                        // Reads the configuration again instead of reusing hasBigJackpot, applying
                        // the same rule: a null or empty URL means no big jackpot.
                        val placeholderConfiguration = ConfigHolder.initialConfiguration
                        val placeholderJackpotURL = placeholderConfiguration?.bigjackpotURL
                        val placeholderColor: Long
                        // With a big jackpot URL, the placeholder gets the fixed color "#222222"
                        // through N_2.c. Otherwise it takes placeholderBackground from the theme,
                        // which adds the nested color-lookup group.
                        if (placeholderJackpotURL != null && placeholderJackpotURL.length > 0) {
                            placeholderColor = N_2.c(Color.parseColor("#222222"))
                        } else {
                            composer.startReplaceGroup(148801404)
                            val colors = composer.consume(ThemeLocals.localColors)
                            composer.endReplaceGroup()
                            placeholderColor = colors.placeholderBackground.value.toLong()
                        }
                        composer.endReplaceGroup()
                        // RoundedCornerShape(Dp(8f)) rounds all four corners by 8 dp.
                        val placeholderModifier = androidx.compose.foundation.a_2.b(
                            placeholderBase, placeholderColor, RoundedCornerShape(Dp(8f))
                        )
                        composer.startReplaceGroup(-1016077350)
                        val titleChanged = composer.changed(titleRef)
                        var valueConstraint = composer.rememberedValue()
                        if (titleChanged || valueConstraint == empty) {
                            valueConstraint = RefConstraint(titleRef, 20)
                            composer.updateRememberedValue(valueConstraint)
                        }
                        val valueLambda = valueConstraint as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        y.m_2.a(c1.i_2.a(placeholderModifier, valueRef, valueLambda), composer, 0)
                        composer.endReplaceGroup()
                    }

                    // Arrows for switching between the two jackpot screens, shown only when both are enabled.
                    composer.startReplaceGroup(-1016069699)
                    if (JackpotFeatures.isAmusnetJackpotEnabled() && JackpotFeatures.isExpanseJackpotEnabled()) {
                        val arrowPainter = t0.c_2.B(R.drawable.casino_jackpot_arrow_left, 0, composer)
                        val arrowTint: Long
                        // The left arrow is tinted selectedIconTint while screenState holds
                        // "EXPANSE_SCREEN". Any other value, null included, gives iconTint. A
                        // non-String value makes the cast throw.
                        if ((screenState.value as String?) == "EXPANSE_SCREEN") {
                            composer.startReplaceGroup(-1016061360)
                            composer.startReplaceGroup(148801404)
                            val colors = composer.consume(ThemeLocals.localColors)
                            composer.endReplaceGroup()
                            arrowTint = colors.selectedIconTint.value.toLong()
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1016059931)
                            composer.startReplaceGroup(148801404)
                            val colors = composer.consume(ThemeLocals.localColors)
                            composer.endReplaceGroup()
                            arrowTint = colors.iconTint.value.toLong()
                            composer.endReplaceGroup()
                        }
                        composer.startReplaceGroup(-1016056703)
                        var switchAction = composer.rememberedValue()
                        // The switch action is built only when rememberedValue() yields the empty marker. It is
                        // never rebuilt on ref changes, since screenState is fixed for this
                        // instance.
                        if (switchAction == empty) {
                            // The left arrow passes screenState with 0, and the right arrow passes
                            // the same screenState with 1.
                            switchAction = SwitchScreenAction(screenState, 0)
                            composer.updateRememberedValue(switchAction)
                        }
                        val onArrowClick = switchAction as () -> Unit
                        composer.endReplaceGroup()
                        val arrowBase = androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b.j(
                                androidx.compose.foundation.a_2.e(modifier, false, null, onArrowClick, 7),
                                10f, 0f, 0f, 0f, 14
                            ),
                            44f
                        )
                        composer.startReplaceGroup(-1016050008)
                        // The arrow constraint hangs off valueRef, so both arrows follow whichever
                        // was drawn at valueRef: the value text or its placeholder. It is rebuilt
                        // when valueRef changes.
                        val valueChanged = composer.changed(valueRef)
                        var arrowConstraint = composer.rememberedValue()
                        if (valueChanged || arrowConstraint == empty) {
                            arrowConstraint = RefConstraint(valueRef, 21)
                            composer.updateRememberedValue(arrowConstraint)
                        }
                        val arrowLambda = arrowConstraint as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        // The tint chosen above goes in as a packed Long taken from the theme
                        // color's value.
                        D0.a(arrowPainter, null, c1.i_2.a(arrowBase, leftArrowRef, arrowLambda), arrowTint, composer, 48, 0)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1016043911)
                    if (JackpotFeatures.isAmusnetJackpotEnabled() && JackpotFeatures.isExpanseJackpotEnabled()) {
                        val arrowPainter = t0.c_2.B(R.drawable.casino_jackpot_arrow_right, 0, composer)
                        val arrowTint: Long
                        // Mirrors the left arrow: selectedIconTint while screenState holds
                        // "AMUSNET_SCREEN", and iconTint otherwise.
                        if ((screenState.value as String?) == "AMUSNET_SCREEN") {
                            composer.startReplaceGroup(-1016035536)
                            composer.startReplaceGroup(148801404)
                            val colors = composer.consume(ThemeLocals.localColors)
                            composer.endReplaceGroup()
                            arrowTint = colors.selectedIconTint.value.toLong()
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1016034107)
                            composer.startReplaceGroup(148801404)
                            val colors = composer.consume(ThemeLocals.localColors)
                            composer.endReplaceGroup()
                            arrowTint = colors.iconTint.value.toLong()
                            composer.endReplaceGroup()
                        }
                        composer.startReplaceGroup(-1016030879)
                        // Same rule as the left arrow's action: it is built once for this slot and
                        // never rebuilt, and only the number passed with screenState differs.
                        var switchAction = composer.rememberedValue()
                        if (switchAction == empty) {
                            switchAction = SwitchScreenAction(screenState, 1)
                            composer.updateRememberedValue(switchAction)
                        }
                        val onArrowClick = switchAction as () -> Unit
                        composer.endReplaceGroup()
                        val arrowBase = androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b.j(
                                androidx.compose.foundation.a_2.e(modifier, false, null, onArrowClick, 7),
                                0f, 0f, 10f, 0f, 11
                            ),
                            44f
                        )
                        composer.startReplaceGroup(-1016024220)
                        val valueChanged = composer.changed(valueRef)
                        var arrowConstraint = composer.rememberedValue()
                        if (valueChanged || arrowConstraint == empty) {
                            arrowConstraint = RefConstraint(valueRef, 22)
                            composer.updateRememberedValue(arrowConstraint)
                        }
                        val arrowLambda = arrowConstraint as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        D0.a(arrowPainter, null, c1.i_2.a(arrowBase, rightArrowRef, arrowLambda), arrowTint, composer, 48, 0)
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-1016018306)
                    // Unlike the arrows, one enabled provider is enough to draw the label.
                    if (JackpotFeatures.isAmusnetJackpotEnabled() || JackpotFeatures.isExpanseJackpotEnabled()) {
                        // Any state other than "EXPANSE_SCREEN" picks the amusnet label, including
                        // null or an unknown string.
                        val labelPainter = t0.c_2.B(
                            if ((screenState.value as String?) == "EXPANSE_SCREEN")
                                R.drawable.casino_jackpot_expanse_label
                            else
                                R.drawable.casino_jackpot_amusnet_label,
                            0,
                            composer
                        )
                        composer.startReplaceGroup(148801404)
                        val colors = composer.consume(ThemeLocals.localColors)
                        composer.endReplaceGroup()
                        // The label always uses iconTint and, unlike the arrows, has no selected
                        // tint.
                        val labelTint = colors.iconTint.value.toLong()
                        val labelBase = androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b.j(modifier, 0f, 0f, 10f, 0f, 11), 44f
                        )
                        composer.startReplaceGroup(-1016002149)
                        val valueChanged = composer.changed(valueRef)
                        var labelConstraint = composer.rememberedValue()
                        if (valueChanged || labelConstraint == empty) {
                            // The label constraint is built from valueRef with 14 and is rebuilt
                            // when valueRef changes.
                            labelConstraint = RefConstraint(valueRef, 14)
                            composer.updateRememberedValue(labelConstraint)
                        }
                        val labelLambda = labelConstraint as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        D0.a(labelPainter, null, c1.i_2.a(labelBase, providerLabelRef, labelLambda), labelTint, composer, 48, 0)
                    }
                    composer.endReplaceGroup()

                    // The list is chosen from screenState alone, without the feature checks used
                    // for the arrows and label. A list can therefore be drawn even when neither
                    // provider is reported enabled.
                    val showAmusnet = (screenState.value as String?) == "AMUSNET_SCREEN"
                    if (showAmusnet) {
                        composer.startReplaceGroup(-1431017382)
                        // A null list and an empty list both fall through to the empty view.
                        val amusnetJackpots = listOrTranslator as List<*>?
                        if (amusnetJackpots != null && !amusnetJackpots.isEmpty()) {
                            composer.startReplaceGroup(-1430600618)
                            val listBase = androidx.compose.foundation.layout.b.h(
                                androidx.compose.foundation.layout.c_2.d(modifier, 90f), 0f, 10f, 1
                            )
                            composer.startReplaceGroup(-1015971208)
                            // The list constraint depends on providerLabelRef, so a new label ref
                            // rebuilds it with 16 for the amusnet list.
                            val labelChanged = composer.changed(providerLabelRef)
                            var listConstraint = composer.rememberedValue()
                            if (labelChanged || listConstraint == empty) {
                                listConstraint = RefConstraint(providerLabelRef, 16)
                                composer.updateRememberedValue(listConstraint)
                            }
                            val listLambda = listConstraint as Function1<Any?, Any?>
                            composer.endReplaceGroup()
                            val listModifier = c1.i_2.a(listBase, jackpotListRef, listLambda)
                            // The callback CasinoCallback(activity, 11) is built fresh on each
                            // pass; it is not taken from rememberedValue().
                            AmusnetJackpots.JackpotList(amusnetJackpots, listModifier, CasinoCallback(activity, 11), composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            // The empty view on the amusnet screen is
                            // ExpanseJackpots.EmptyJackpots, the same composable the expanse
                            // screen uses. It is placed at emptyListRef rather than
                            // jackpotListRef, with 15.
                            composer.startReplaceGroup(-1430982166)
                            val listBase = androidx.compose.foundation.layout.b.h(
                                androidx.compose.foundation.layout.c_2.d(modifier, 90f), 0f, 10f, 1
                            )
                            composer.startReplaceGroup(-1015984168)
                            val labelChanged = composer.changed(providerLabelRef)
                            var emptyConstraint = composer.rememberedValue()
                            if (labelChanged || emptyConstraint == empty) {
                                emptyConstraint = RefConstraint(providerLabelRef, 15)
                                composer.updateRememberedValue(emptyConstraint)
                            }
                            val emptyLambda = emptyConstraint as Function1<Any?, Any?>
                            composer.endReplaceGroup()
                            ExpanseJackpots.EmptyJackpots(c1.i_2.a(listBase, emptyListRef, emptyLambda), composer, 0)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else if ((screenState.value as String?) == "EXPANSE_SCREEN") {
                        composer.startReplaceGroup(-1430077958)
                        // listOrPromotion is cast the same way, and a non-List value would make
                        // the cast throw.
                        val expanseJackpots = listOrPromotion as List<*>?
                        if (expanseJackpots != null && !expanseJackpots.isEmpty()) {
                            composer.startReplaceGroup(-1429661194)
                            val listBase = androidx.compose.foundation.layout.b.h(
                                androidx.compose.foundation.layout.c_2.d(modifier, 90f), 0f, 10f, 1
                            )
                            composer.startReplaceGroup(-1015940904)
                            val labelChanged = composer.changed(providerLabelRef)
                            var listConstraint = composer.rememberedValue()
                            if (labelChanged || listConstraint == empty) {
                                // The expanse list uses 18 against providerLabelRef, while its
                                // empty view below uses 17.
                                listConstraint = RefConstraint(providerLabelRef, 18)
                                composer.updateRememberedValue(listConstraint)
                            }
                            val listLambda = listConstraint as Function1<Any?, Any?>
                            composer.endReplaceGroup()
                            val listModifier = c1.i_2.a(listBase, jackpotListRef, listLambda)
                            // Gets the same CasinoCallback(activity, 11) as the amusnet list, also
                            // built fresh on each pass.
                            ExpanseJackpots.JackpotList(expanseJackpots, listModifier, CasinoCallback(activity, 11), composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1430042742)
                            val listBase = androidx.compose.foundation.layout.b.h(
                                androidx.compose.foundation.layout.c_2.d(modifier, 90f), 0f, 10f, 1
                            )
                            composer.startReplaceGroup(-1015953864)
                            val labelChanged = composer.changed(providerLabelRef)
                            var emptyConstraint = composer.rememberedValue()
                            if (labelChanged || emptyConstraint == empty) {
                                emptyConstraint = RefConstraint(providerLabelRef, 17)
                                composer.updateRememberedValue(emptyConstraint)
                            }
                            val emptyLambda = emptyConstraint as Function1<Any?, Any?>
                            composer.endReplaceGroup()
                            ExpanseJackpots.EmptyJackpots(c1.i_2.a(listBase, emptyListRef, emptyLambda), composer, 0)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        // No list is drawn for an unknown state. The startReplaceGroup/endReplaceGroup pair is still issued so
                        // the branch structure stays the same.
                        composer.startReplaceGroup(-1429209214)
                        composer.endReplaceGroup()
                    }
                    // Closes group -1436197605, which was opened before the refs were taken, so
                    // the skipped and drawn paths both leave the composer balanced.
                    composer.endReplaceGroup()
                }
            }
        }
        // Both variants, drawn or skipped, always return Unit.
        return Unit
    }
}
