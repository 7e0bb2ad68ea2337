/*
 * A tab bar of up to three registration steps. setSteps stores the step callback, shows one step
 * per title and then restyles. updateStyles colours each step: valid beats selected, which beats
 * not selected. stepValid keys and selectedStep count from 1, while the click listeners are given
 * indices 0 to 2. The layout is inflated in onFinishInflate, which must run before setSteps.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import registration.StepTabClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.RegisterStepsTabBinding
import app.ui.dialogs.setVisible
import be.evvaria.meridianbet.common.R

class RegisterStepsTab(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private var _binding: RegisterStepsTabBinding? = null
    private val binding get() = _binding!!
    var onStepSelected: ((Int) -> Any?)? = null
        /**
         * Only setSteps assigns it.
         */
        private set

    /**
     * A mutable map keyed by step number; changes show only after updateStyles or setSelectedPage.
     */
    val stepValid = hashMapOf(1 to false, 2 to false, 3 to false)
    private var selectedStep = 1


    private fun getStepColor(position: Int): Int {
        // For example, step 2 that is both valid and selected gets the valid colour.
        return if (stepValid[position] == true)
            R.color.reg_step_bg_valid
        else if (selectedStep == position) R.color.reg_step_bg_selected
        else R.color.reg_step_bg_not_selected
    }

    private fun getStepStyle(position: Int): Int {
        return if (stepValid[position] == true)
            R.style.TextViewStep_Valid
        else if (selectedStep == position) R.style.TextViewStep_Selected
        else R.style.TextViewStep_NotSelected
    }

    fun setSteps(
        list: List<String>,
        onStepSelected: (Int) -> Any?,
    ) {
        this.onStepSelected = onStepSelected
        // Two titles show steps 1 and 2 and hide step 3; titles past the third are ignored.
        binding.step2.setVisible(list.size > 1)
        binding.step3.setVisible(list.size > 2)
        list.forEachIndexed { index, title ->
            when (index) {
                0 -> binding.step1.text = title
                1 -> binding.step2.text = title
                2 -> binding.step3.text = title
            }
        }
        updateStyles()
    }

    fun updateStyles() {
        binding.apply {
            step1.setTextAppearance(getStepStyle(1))
            step1.setBackgroundColor(
                context.getColor(
                    getStepColor(1)
                )
            )

            step2.setTextAppearance(getStepStyle(2))
            step2.setBackgroundColor(
                context.getColor(
                    getStepColor(2)
                )
            )

            step3.setTextAppearance(getStepStyle(3))
            step3.setBackgroundColor(
                context.getColor(
                    getStepColor(3)
                )
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated after super, so the listeners below must be set here rather than earlier.
        _binding = RegisterStepsTabBinding.inflate(LayoutInflater.from(context), this, true)

        // A later step opens only when the steps before it are valid.
        binding.step1.setOnClickListener(StepTabClickListener(this, 0))
        binding.step2.setOnClickListener(StepTabClickListener(this, 1))
        binding.step3.setOnClickListener(StepTabClickListener(this, 2))
    }

    /**
     * Takes a 1-based step number, matching the stepValid keys.
     */
    fun setSelectedPage(page: Int) {
        selectedStep = page
        updateStyles()
    }
}
