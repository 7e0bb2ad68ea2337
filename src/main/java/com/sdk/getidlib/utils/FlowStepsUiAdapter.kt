/*
 * Updates a four-step progress indicator held in a LayoutFlowStepsBinding. setCurrentStep first
 * gives the chosen step's circle the current-step drawable and white text, then marks every lower
 * step with a check drawable, empty text and a done divider. No state is kept between calls, so
 * each call only adds styling and never clears what an earlier call applied to other steps.
 */
package com.sdk.getidlib.utils

import android.content.Context
import com.sdk.getidlib.R
import com.sdk.getidlib.databinding.LayoutFlowStepsBinding
import drawables.Action

class FlowStepsUiAdapter {

    companion object {

        /**
         * Only steps 1 to 4 have a view; any other number, including 0 or 5, changes nothing. The
         * sdk_step_circle_done drawable is what marks the current step here.
         */
        private fun setActiveStep(stepsBinding: LayoutFlowStepsBinding, context: Context?, step: Int) {
            if (context != null) {
                val stepTextColor = context.getColor(R.color.whiteColor)

                when (step) {
                    1 -> {
                        stepsBinding.tvStep1.apply {
                            background = Action.getDrawable(R.drawable.sdk_step_circle_done, context)
                            setTextColor(stepTextColor)
                        }
                    }
                    2 -> {
                        stepsBinding.tvStep2.apply {
                            background = Action.getDrawable(R.drawable.sdk_step_circle_done, context)
                            setTextColor(stepTextColor)
                        }
                    }
                    3 -> {
                        stepsBinding.tvStep3.apply {
                            background = Action.getDrawable(R.drawable.sdk_step_circle_done, context)
                            setTextColor(stepTextColor)
                        }
                    }
                    4 -> {
                        stepsBinding.tvStep4.apply {
                            background = Action.getDrawable(R.drawable.sdk_step_circle_done, context)
                            setTextColor(stepTextColor)
                        }
                    }
                }
            }
        }

        /**
         * The nested checks mark every step below the given one: for step 3, tvStep1 and tvStep2
         * get the check drawable with their text cleared and dividers 1 and 2 switch to done,
         * while step 1 or less marks nothing and step 4 or more reaches divider 3.
         */
        private fun setStepDone(stepsBinding: LayoutFlowStepsBinding, context: Context?, step: Int) {
            if (context != null) {
                if (step > 1) {
                    stepsBinding.tvStep1.apply {
                        text = ""
                        background = Action.getDrawable(R.drawable.sdk_step_circle_check, context)
                    }
                    stepsBinding.ivDivider1.setImageResource(R.drawable.sdk_step_divider_done)

                    if (step > 2) {
                        stepsBinding.tvStep2.apply {
                            text = ""
                            background = Action.getDrawable(R.drawable.sdk_step_circle_check, context)
                        }
                        stepsBinding.ivDivider2.setImageResource(R.drawable.sdk_step_divider_done)

                        if (step > 3) {
                            stepsBinding.tvStep3.apply {
                                text = ""
                                background = Action.getDrawable(R.drawable.sdk_step_circle_check, context)
                            }
                            stepsBinding.ivDivider3.setImageResource(R.drawable.sdk_step_divider_done)
                        }
                    }
                }
            }
        }

        /**
         * A null context leaves the layout untouched, because both helpers need it to resolve
         * colors and drawables.
         */
        fun setCurrentStep(stepsBinding: LayoutFlowStepsBinding, context: Context?, step: Int) {
            setActiveStep(stepsBinding, context, step)
            setStepDone(stepsBinding, context, step)
        }
    }
}
