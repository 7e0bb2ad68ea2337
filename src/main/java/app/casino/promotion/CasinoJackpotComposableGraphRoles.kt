// Out of the build (GraphRoles sibling of CasinoJackpotComposable.kt): variant 0 of
// CasinoJackpotComposable, the casino promotion progress card, moved here unchanged. Nothing constructs
// it (JackpotScreen builds variant 1, the jackpot banner); the promotion progress item is drawn by
// casino.ui.ProgressContent.
package app.casino.promotion

import Q2.s_2
import androidx.compose.runtime.MutableState
import header.PromotionHeader
import unnamed.PromotionProgressBar
import wrapper.StateWrapper
import androidx.compose.ui.Modifier

// CasinoJackpotComposable constructor of variant 0:
    constructor(
        refreshTrigger: MutableState,
        constraintScope: c1.i_2,
        onClick: Function0<Any?>,
        headerContent: s_2,
        screenState: MutableState,
        translator: CasinoCallback,
        promotion: CasinoPromotionProgressUI,
        activity: CasinoActivity
    ) : super(2) {
        // Variant 0 is the promotion progress card. The casts on content, listOrTranslator and
        // listOrPromotion in that branch assume this constructor was used.
        this.variant = 0
        this.refreshTrigger = refreshTrigger
        this.constraintScope = constraintScope
        this.onClick = onClick
        this.content = headerContent
        this.screenState = screenState
        this.listOrTranslator = translator
        this.listOrPromotion = promotion
        this.activity = activity
    }

// CasinoJackpotComposable.invoke branch of variant 0:
            0 -> {
                val composer = p1 as q_2
                // When the low two bits of p2 equal 2 and composer.skipping is true, the whole body is
                // skipped and only skipToGroupEnd() runs. Every other combination draws the full layout.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is written on every drawn pass, in both variants, before d() and before
                    // the refs are taken.
                    refreshTrigger.value = A_2.a
                    constraintScope.d()
                    composer.startReplaceGroup(1308099493)
                    // All eleven refs are taken on every pass, even when the title is not drawn.
                    // Later constraints can therefore always point at titleRef and iconRef.
                    val refs = constraintScope.c().e as c1.i_2
                    val headerRef = refs.b()
                    val titleRef = refs.b()
                    val iconRef = refs.b()
                    val validUntilLabelRef = refs.b()
                    val validUntilTimeRef = refs.b()
                    val bonusLabelRef = refs.b()
                    val bonusValueRef = refs.b()
                    val rolloverLabelRef = refs.b()
                    val rolloverValueRef = refs.b()
                    val progressRef = refs.b()
                    val footerRef = refs.b()
                    val modifier = Modifier

                    // Each startReplaceGroup(...) call here is matched by an endReplaceGroup() before the next step. When
                    // adding or moving a step, keep these pairs balanced, including inside the
                    // conditional branches.
                    composer.startReplaceGroup(319295825)
                    var headerConstraint = composer.rememberedValue()
                    // A fixed constraint has no anchor ref, so it is only taken from
                    // PromotionConstraints when rememberedValue() yields the empty marker. Otherwise the stored
                    // object is reused.
                    if (headerConstraint == empty) {
                        headerConstraint = PromotionConstraints.headerConstraint
                        composer.updateRememberedValue(headerConstraint)
                    }
                    val headerLambda = headerConstraint as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    val headerModifier = c1.i_2.a(modifier, headerRef, headerLambda)
                    val headerContent = content as s_2
                    // The same content is passed again to the footer at the end of this branch, so
                    // the header and footer always render the same s_2.
                    PromotionHeader.Header(headerModifier, headerContent, composer, 0)

                    val iconPainter = t0.c_2.B(R.drawable.ic_casino_promo_icon, 0, composer)
                    composer.startReplaceGroup(319310764)
                    var iconConstraint = composer.rememberedValue()
                    if (iconConstraint == empty) {
                        iconConstraint = PromotionConstraints.iconConstraint
                        composer.updateRememberedValue(iconConstraint)
                    }
                    val iconLambda = iconConstraint as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    val iconModifier = androidx.compose.foundation.layout.b.j(
                        c1.i_2.a(modifier, iconRef, iconLambda), 0f, 20f, 0f, 0f, 13
                    )
                    // 22 is applied twice, once through c_2.d and once through c_2.j, so both
                    // calls use the same size.
                    val iconSize = 22f
                    je.f_2.b(
                        iconPainter,
                        null,
                        androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.layout.c_2.d(iconModifier, iconSize), iconSize
                        ),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        48,
                        120
                    )

                    // The title depends on screenState, while every other row reads the promotion
                    // passed to the constructor. If the state is not a SuccessState, or its data
                    // is null, the title is left out and the rest of the card still draws.
                    val progressState = (screenState.value as StateWrapper?)?.state
                    composer.startReplaceGroup(319322810)
                    if (progressState is SuccessState<*>) {
                        val promotionState = (screenState.value as StateWrapper?)?.state
                        val promotion = (promotionState as SuccessState<*>).data as CasinoPromotionProgressUI?
                        if (promotion != null) {
                            // This assumes the SuccessState data is always a
                            // CasinoPromotionProgressItemUI. Any other subtype of
                            // CasinoPromotionProgressUI fails at this cast.
                            val item = promotion as CasinoPromotionProgressItemUI
                            composer.startReplaceGroup(1679023095)
                            val iconChanged = composer.changed(iconRef)
                            var titleConstraint = composer.rememberedValue()
                            // The title constraint is rebuilt when g reports a change for iconRef
                            // or nothing is stored yet. Otherwise the earlier RefConstraint is
                            // reused. The same pattern repeats for every anchored row below.
                            if (iconChanged || titleConstraint == empty) {
                                titleConstraint = RefConstraint(iconRef, 2)
                                composer.updateRememberedValue(titleConstraint)
                            }
                            val titleLambda = titleConstraint as Function1<Any?, Any?>
                            composer.endReplaceGroup()
                            val titleModifier = androidx.compose.foundation.layout.b.j(
                                c1.i_2.a(modifier, titleRef, titleLambda), 0f, 8f, 0f, 0f, 13
                            )
                            // Locale.ROOT keeps the upper-casing the same on every device locale,
                            // so "bonus week" always becomes "BONUS WEEK". A null name gives an
                            // empty title rather than no text element.
                            val title = item.promotionName?.uppercase(Locale.ROOT) ?: ""
                            e2_2.b(
                                title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, AppTypography.titleStyle, composer, 0, 0, 65532
                            )
                        }
                    }
                    composer.endReplaceGroup()

                    // The rows form a chain of anchors: title, then valid-until label, then
                    // valid-until time, then bonus label, then bonus value. Changing one anchor
                    // moves every row after it.
                    composer.startReplaceGroup(319360706)
                    val titleChanged = composer.changed(titleRef)
                    var validUntilLabelConstraint = composer.rememberedValue()
                    if (titleChanged || validUntilLabelConstraint == empty) {
                        validUntilLabelConstraint = RefConstraint(titleRef, 3)
                        composer.updateRememberedValue(validUntilLabelConstraint)
                    }
                    val validUntilLabelLambda = validUntilLabelConstraint as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    val validUntilLabelBase = c1.i_2.a(modifier, validUntilLabelRef, validUntilLabelLambda)
                    val smallGap = 5f
                    val validUntilLabelModifier = androidx.compose.foundation.layout.b.j(
                        validUntilLabelBase, 0f, smallGap, 0f, 0f, 13
                    )
                    // The casts on listOrTranslator and listOrPromotion hold only for the variant
                    // 0 constructor.
                    val translator = listOrTranslator as CasinoCallback
                    e2_2.b(
                        translator.invoke(R.string.promotion_valid_until) as String, validUntilLabelModifier, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.captionStyle,
                        composer, 0, 0, 65532
                    )

                    composer.startReplaceGroup(319378475)
                    val validUntilLabelChanged = composer.changed(validUntilLabelRef)
                    var validUntilTimeConstraint = composer.rememberedValue()
                    if (validUntilLabelChanged || validUntilTimeConstraint == empty) {
                        validUntilTimeConstraint = RefConstraint(validUntilLabelRef, 4)
                        composer.updateRememberedValue(validUntilTimeConstraint)
                    }
                    val validUntilTimeLambda = validUntilTimeConstraint as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    val validUntilTimeModifier = androidx.compose.foundation.layout.b.j(
                        c1.i_2.a(modifier, validUntilTimeRef, validUntilTimeLambda), 0f, 3f, 0f, 0f, 13
                    )
                    // The remaining rows read the constructor's promotion, not screenState. They
                    // are drawn even when the state has no data yet.
                    val promotionItem =
                        (listOrPromotion as CasinoPromotionProgressUI) as CasinoPromotionProgressItemUI
                    e2_2.b(
                        promotionItem.promotionValidUntilTime, validUntilTimeModifier, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, AppTypography.captionValueStyle, composer, 0, 0, 65532
                    )

                    // Both the bonus label and the rollover label anchor on validUntilTimeRef, so
                    // they share the same reference row.
                    composer.startReplaceGroup(319395957)
                    val validUntilTimeChanged = composer.changed(validUntilTimeRef)
                    var bonusLabelConstraint = composer.rememberedValue()
                    if (validUntilTimeChanged || bonusLabelConstraint == empty) {
                        bonusLabelConstraint = RefConstraint(validUntilTimeRef, 5)
                        composer.updateRememberedValue(bonusLabelConstraint)
                    }
                    val bonusLabelLambda = bonusLabelConstraint as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    val bonusLabelBase = c1.i_2.a(modifier, bonusLabelRef, bonusLabelLambda)
                    // sideGap (15) and smallGap (5) are shared by several rows. Changing either
                    // value shifts the bonus, rollover and progress rows together.
                    val sideGap = 15f
                    val bonusLabelModifier = androidx.compose.foundation.layout.b.j(
                        bonusLabelBase, sideGap, sideGap, 0f, 0f, 12
                    )
                    val bonusLabel = translator.invoke(R.string.bonus_amount) as String
                    val labelStyle: J_2 = AppTypography.labelStyle
                    e2_2.b(
                        bonusLabel, bonusLabelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, labelStyle, composer, 0, 0, 65532
                    )

                    composer.startReplaceGroup(319412406)
                    val bonusLabelChanged = composer.changed(bonusLabelRef)
                    var bonusValueConstraint = composer.rememberedValue()
                    if (bonusLabelChanged || bonusValueConstraint == empty) {
                        bonusValueConstraint = RefConstraint(bonusLabelRef, 6)
                        composer.updateRememberedValue(bonusValueConstraint)
                    }
                    val bonusValueLambda = bonusValueConstraint as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    val bonusValueModifier = androidx.compose.foundation.layout.b.j(
                        c1.i_2.a(modifier, bonusValueRef, bonusValueLambda), sideGap, 0f, 0f, 0f, 14
                    )
                    val bonusAmount = promotionItem.formatBonusAmountIsPossible()
                    val currency = promotionItem.currency
                    // A null currency passes null here as the code argument, not an empty string.
                    val bonusText = androidx.compose.a_2.q(bonusAmount, " ", currency?.alphabeticCode)
                    val valueStyle: J_2 = AppTypography.valueStyle
                    e2_2.b(
                        bonusText, bonusValueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, valueStyle, composer, 0, 0, 65532
                    )

                    composer.startReplaceGroup(319429425)
                    // This check watches validUntilTimeRef again, the same ref used for the bonus
                    // label, because the rollover label is anchored to it too.
                    val validUntilTimeChangedAgain = composer.changed(validUntilTimeRef)
                    var rolloverLabelConstraint = composer.rememberedValue()
                    if (validUntilTimeChangedAgain || rolloverLabelConstraint == empty) {
                        rolloverLabelConstraint = RefConstraint(validUntilTimeRef, 7)
                        composer.updateRememberedValue(rolloverLabelConstraint)
                    }
                    val rolloverLabelLambda = rolloverLabelConstraint as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    val rolloverLabelModifier = androidx.compose.foundation.layout.b.j(
                        c1.i_2.a(modifier, rolloverLabelRef, rolloverLabelLambda), 0f, sideGap, sideGap, 0f, 9
                    )
                    e2_2.b(
                        translator.invoke(R.string.label_rollover) as String, rolloverLabelModifier, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532
                    )

                    composer.startReplaceGroup(319445638)
                    val rolloverLabelChanged = composer.changed(rolloverLabelRef)
                    var rolloverValueConstraint = composer.rememberedValue()
                    if (rolloverLabelChanged || rolloverValueConstraint == empty) {
                        rolloverValueConstraint = RefConstraint(rolloverLabelRef, 8)
                        composer.updateRememberedValue(rolloverValueConstraint)
                    }
                    val rolloverValueLambda = rolloverValueConstraint as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    val rolloverValueModifier = androidx.compose.foundation.layout.b.j(
                        c1.i_2.a(modifier, rolloverValueRef, rolloverValueLambda), 0f, 0f, sideGap, smallGap, 3
                    )
                    // The rollover count is followed by a literal "x", so a count of 5 shows "5x".
                    e2_2.b(
                        "${promotionItem.rolloverCount}x", rolloverValueModifier, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65532
                    )

                    // The progress bar anchors on the rollover value. The footer then anchors on
                    // the progress bar, which makes the progress row the last one before the
                    // footer.
                    composer.startReplaceGroup(319463083)
                    val rolloverValueChanged = composer.changed(rolloverValueRef)
                    var progressConstraint = composer.rememberedValue()
                    if (rolloverValueChanged || progressConstraint == empty) {
                        progressConstraint = RefConstraint(rolloverValueRef, 0)
                        composer.updateRememberedValue(progressConstraint)
                    }
                    val progressLambda = progressConstraint as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    val progressModifier = androidx.compose.foundation.layout.b.h(
                        c1.i_2.a(modifier, progressRef, progressLambda), sideGap, 0f, 2
                    )
                    // A null from roundPercentageIfPossible draws the bar at 0.0 instead of hiding
                    // it.
                    val percentage = promotionItem.roundPercentageIfPossible() ?: 0.0
                    PromotionProgressBar.ProgressBar(activity, progressModifier, percentage, 0L, 0L, null, composer, 0)

                    composer.startReplaceGroup(319477540)
                    val progressChanged = composer.changed(progressRef)
                    var footerConstraint = composer.rememberedValue()
                    if (progressChanged || footerConstraint == empty) {
                        footerConstraint = RefConstraint(progressRef, 1)
                        composer.updateRememberedValue(footerConstraint)
                    }
                    val footerLambda = footerConstraint as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    com.bumptech.glide.d_2.a(
                        androidx.compose.foundation.layout.b.j(
                            c1.i_2.a(modifier, footerRef, footerLambda), 0f, 0f, 0f, 10f, 7
                        ),
                        headerContent,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }
            }
