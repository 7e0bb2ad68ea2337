/*
 * Binds FormField items to recycled form rows. A BOOLEAN field becomes a themed checkbox row.
 * Every other field becomes an outlined text input whose title, end icon, touch handler, preview
 * image and validators depend on its value type and category. Edits are written back to the
 * FormField objects or to the itemList entries, and after each change the fragment in
 * actionListener gets onUpdateData. That listener must be assigned before the first bind.
 * Validator arrays are created lazily, once per adapter, and shared by every row that uses them,
 * while the helper listener classes receive the adapter itself as their owner.
 */
package app.formfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import colorfilter.createColorFilter
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.setVisibility
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.databinding.RecyclerFormFieldItemBinding
import com.sdk.getidlib.helpers.InputValidator
import com.sdk.getidlib.helpers.ValidationHelper
import com.sdk.getidlib.helpers.multiValidateWithErrorTextView
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.form.FormValueType
import com.sdk.getidlib.ui.common.recycler.BaseAdapter
import com.sdk.getidlib.ui.common.recycler.CommonVH
import com.sdk.getidlib.ui.common.recycler.RecyclerActionListener
import com.sdk.getidlib.ui.features.form.FormFieldsFragment
import com.sdk.getidlib.ui.features.form.ShadowConstraintLayout
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.FormatUtils
import com.sdk.getidlib.utils.toCamelCase
import java.util.Calendar

/**
 * The rtl flag is fixed for the adapter's lifetime. It sets text direction, layout direction,
 * which side the end icon sits on, and whether dates use the RTL format.
 */
internal class FormFieldsAdapter(internal val rtl: Boolean) : BaseAdapter(RecyclerFormFieldItemBinding::inflate) {

    /**
     * Ids are simply positions, so an item that moves to another position gets a different id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Must be set before any row is bound or trimmed. Otherwise getListener throws
     * UninitializedPropertyAccessException when onUpdateData is first needed.
     */
    lateinit var actionListener: FormFieldsFragment
    /**
     * Every data change in this adapter reaches the fragment through this accessor's onUpdateData.
     */
    fun getListener(): RecyclerActionListener = actionListener

    /**
     * Each lazy block runs its provider on first use only, so every row of the same category
     * reuses one validator array. The plain name validators are not invoked here; they are only
     * concatenated in buildValidators.
     */
    private val emailValidators by lazy { EmailValidatorsProvider(this)() }
    private val plainValidators by lazy { NameValidatorsProvider() }
    private val phoneValidators by lazy { PhoneValidatorsProvider(this)() }
    private val personalNumberValidators by lazy { NumberValidatorsProvider(this)() }
    private val defaultValidators by lazy { RequiredValidatorsProvider(this)() }

    companion object {
        /**
         * Used on every bind and on every tap. It picks the active or inactive box drawable and
         * tints it with the primary button background colour. It also tints the mark with the
         * primary button text colour and shows the mark only while checked.
         */
        internal fun tintCheckbox(
            ivCheckbox: AppCompatImageView,
            isChecked: Boolean,
            ivCheckboxMark: AppCompatImageView,
        ) {
            // If the drawable lookup returns null, the tint step is skipped and setImageDrawable
            // clears the box image.
            val checkbox = ContextCompat.getDrawable(
                ivCheckbox.context,
                if (isChecked) R.drawable.ic_cb_main_active else R.drawable.ic_cb_main_inactive,
            )
            checkbox?.addTint(
                ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor),
                isChecked,
            )
            ivCheckbox.setImageDrawable(checkbox)
            ivCheckboxMark.drawable.setTint(
                ColorUtils.parse(
                    ThemeInstance.theme.primaryButtonTextColor,
                ),
            )
            ivCheckboxMark.setVisibility(isChecked)
        }

        /**
         * A non-null key resolves to its translation, or falls back to the key itself when no
         * translation exists, so "abc" with no entry returns "abc". A null key returns the fixed
         * "GLOBAL_SHARED_ERROR" string.
         */
        internal fun translateOrDefault(value: String?): String {
            return if (value != null) {
                Localization.translations[value] ?: value
            } else {
                "GLOBAL_SHARED_ERROR"
            }
        }

        /**
         * The when is used as an expression, so it must cover every CategoryType. Adding a
         * category fails to compile until it gets a branch here. CUSTOM and BIRTH_PLACE show the
         * field's own title; all the others use a translated key.
         */
        internal fun getCategoryTitle(
            field: FormField,
            customHint: CategoryType,
        ): String {
            return when (customHint) {
                CategoryType.EMAIL -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_EMAIL,
                )

                CategoryType.FIRST_NAME -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_FIRSTNAME,
                )

                CategoryType.LAST_NAME -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_LASTNAME,
                )

                CategoryType.CUSTOM -> field.title

                CategoryType.PHONE_NUMBER -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_PHONE,
                )

                CategoryType.PERSONAL_NUMBER -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_PERSONALNUMBER,
                )

                CategoryType.DOCUMENT_NUMBER -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_DOCUMENTNUMBER,
                )

                CategoryType.DATE_OF_BIRTH -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFBIRTH,
                )

                CategoryType.ADDRESS -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_ADDRESS,
                )

                CategoryType.BIRTH_PLACE -> field.title

                CategoryType.NATIONALITY -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_NATIONALITY,
                )

                CategoryType.SEX -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_SEX,
                )

                CategoryType.CITY_OF_RESIDENCE -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_CITYOFRESIDENCE,
                )

                CategoryType.COUNTRY_OF_RESIDENCE -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_COUNTRYOFRESIDENCE,
                )

                CategoryType.DATE_OF_ISSUE -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFISSUE,
                )

                CategoryType.DATE_OF_EXPIRY -> Localization.translation(
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFEXPIRY,
                )
            }
        }

        /**
         * A hint exists only for TEXT fields with displayHint set. DOCUMENT_NUMBER builds a
         * translation key from the camel-cased fieldType and yields null when that key has no
         * translation. CUSTOM uses the translated hint, or the raw hint when no translation
         * exists. Every other category yields null. A non-null result drives both the hint icon in
         * setEndDrawable and the DrawableTouchListener in onBindViewHolder.
         */
        internal fun getHintText(field: FormField): String? {
            val hintText = if (field.valueType == FormValueType.TEXT && field.displayHint) {
                when (field.category) {
                    CategoryType.DOCUMENT_NUMBER -> {
                        if (field.displayHint) {
                            Localization.translations["profileData_fieldHints_${field.fieldType?.toCamelCase()}"]
                        } else {
                            null
                        }
                    }

                    CategoryType.CUSTOM -> {
                        if (!field.hint.isNullOrEmpty()) {
                            Localization.translations[field.hint] ?: field.hint
                        } else {
                            null
                        }
                    }

                    else -> {
                        null
                    }
                }
            } else {
                null
            }

            return hintText
        }

        /**
         * Uses the same setAttributes call as the default row styling in onBindViewHolder. It
         * differs only in using the active border colour and the valid shadow and outline
         * dimensions.
         */
        internal fun applyShadowTheme(context: Context, inputLayout: ShadowConstraintLayout) {
            inputLayout.setAttributes(
                true,
                true,
                Color.GRAY,
                ColorUtils.parse(ThemeInstance.theme.inputActiveBorderColor),
                context.resources.getDimension(R.dimen.ryan_edit_view_valid_shadow_width),
                context.resources.getDimension(R.dimen.ryan_edit_view_valid_outline_width),
            )
        }
    }

    var items: List<*>? = null
        set(value) {
            field = value
        }

    /**
     * A hint icon takes precedence over any type icon. Without a hint, the icon follows the value
     * type and is tinted with the full secondary text colour when hasValue is true. Otherwise it
     * uses the transparentColor70 variant of that colour.
     */
    internal fun setEndDrawable(editText: EditText, field: FormField, hasValue: Boolean) {
        editText.textDirection = if (rtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR

        val drawableParam = if (getHintText(field) != null) {
            // Does field have hint - show hint icon
            ContextCompat.getDrawable(editText.context, R.drawable.ic_hint)
        } else {
            // Display icon based on field type
            val drawableId = when (field.valueType) {
                // TEXT without a hint and BOOLEAN rows get no icon, so the else branch further
                // down clears all compound drawables.
                FormValueType.TEXT, FormValueType.BOOLEAN -> {
                    null
                }

                FormValueType.FILE -> {
                    R.drawable.ic_upload_file
                }

                FormValueType.DATE -> {
                    R.drawable.ic_calendar
                }

                FormValueType.COUNTRY, FormValueType.SEX -> {
                    R.drawable.ic_arrow_down_white
                }
            }

            if (drawableId != null) {
                // This assumes the icon resource always resolves; a null drawable would throw
                // here.
                ContextCompat.getDrawable(editText.context, drawableId)!!.apply {
                    setColorFilter(
                        if (hasValue) {
                            // The bind code passes field.value.isNotBlank(), so a value of only
                            // spaces, such as "  ", still gets the faded tint.
                            createColorFilter(
                                ColorUtils.parse(ThemeInstance.theme.secondaryTextColor),
                            )
                        } else {
                            createColorFilter(
                                ColorTransparentUtils.transparentColor70(
                                    ColorUtils.getHex(
                                        ThemeInstance.theme.secondaryTextColor,
                                    ),
                                ),
                            )
                        },
                    )
                }
            } else {
                null
            }
        }

        // These are absolute left and right slots, so RTL puts the icon on the left and LTR on the
        // right. When no drawable is chosen, the compound drawables are cleared.
        if (drawableParam != null) {
            when (rtl) {
                true -> editText.setCompoundDrawablesWithIntrinsicBounds(drawableParam, null, null, null)
                false -> editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableParam, null)
            }
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Builds a fresh array on each call, in this order: the plain name validators, then the mask
     * validators from field.mask, then a not-empty check. A null mask passes a null regexp, and a
     * null mask message becomes "GLOBAL_SHARED_ERROR" through translateOrDefault. The required
     * message is the translated field title, a space, and the translated "required" text.
     */
    private fun buildValidators(field: FormField, fieldTitle: TranslationKey): Array<InputValidator> {
        return plainValidators +
            ValidationHelper.getMaskValidators(
                field.mask?.regexp,
                translateOrDefault(field.mask?.message),
            ) +
            ValidationHelper.notEmptyValidator(
                "${Localization.translation(fieldTitle)} ${Localization.translation(
                    TranslationKey.PROFILEDATA_FORM_REQUIRED,
                )}",
            )
    }

    /**
     * Stores the trimmed text in the itemList entry at holderPosition, not in the EditText, so the
     * visible text keeps its spaces. holderPosition must be a valid index into itemList.
     */
    internal fun trimFieldValue(editText: EditText, holderPosition: Int) {
        // Text value without starting and ending whitespaces

        val input = editText.text?.toString() ?: ""
        // Example with "  ab ": startIndex moves from 0 to 2 at 'a', then endIndex moves from 4 to
        // 3 at 'b', giving "ab".
        var startIndex = 0
        // Empty input gives endIndex -1, so the loop is skipped and the result is "".
        // All-whitespace input pushes startIndex past endIndex, which also yields "".
        var endIndex = input.length - 1
        var isFound = false

        // The loop has two phases: it first scans forward to the first non-whitespace character,
        // then scans backward from the end until it finds one.
        while (startIndex <= endIndex) {
            val index = if (!isFound) startIndex else endIndex
            val isSpace = input[index].isWhitespace()

            if (!isFound) {
                if (!isSpace) {
                    isFound = true
                } else {
                    startIndex++
                }
            } else {
                if (!isSpace) {
                    break
                } else {
                    endIndex--
                }
            }
        }

        // endIndex is inclusive, hence the +1 for the exclusive end of subSequence.
        val result = input.subSequence(startIndex, endIndex + 1).toString()

        (itemList[holderPosition] as FormField).value = result
        // The listener is notified only after the stored value has been replaced.
        getListener().onUpdateData()
    }

    /**
     * Picks one validator set per category. First and last names get a freshly built array with
     * their own title in the required message. PERSONAL_NUMBER and DOCUMENT_NUMBER share the
     * personal-number set, phone and email have their own, and CUSTOM and every other category use
     * the default set. FormFieldValidationCallback receives the field, the adapter, the input and
     * the outline container.
     */
    internal fun attachValidation(
        editText: EditText,
        field: FormField,
        textInputErrorMessageView: TextView,
        textInputErrorMessageContainer: View,
        textInputOutlineContainer: ShadowConstraintLayout,
        needRtl: Boolean,
    ) {
        editText.multiValidateWithErrorTextView(
            when (field.category) {
                CategoryType.FIRST_NAME -> buildValidators(
                    field,
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_FIRSTNAME,
                )

                CategoryType.LAST_NAME -> buildValidators(
                    field,
                    TranslationKey.PROFILEDATA_FIELDCATEGORIES_LASTNAME,
                )

                CategoryType.PERSONAL_NUMBER -> personalNumberValidators
                CategoryType.DOCUMENT_NUMBER -> personalNumberValidators
                CategoryType.CUSTOM -> defaultValidators
                CategoryType.PHONE_NUMBER -> phoneValidators
                CategoryType.EMAIL -> emailValidators
                else -> defaultValidators
            },
            textInputErrorMessageView,
            textInputErrorMessageContainer,
            needRtl,
            FormFieldValidationCallback(field, this, editText, textInputOutlineContainer),
        )
    }

    /**
     * currentItem must be a FormField, or the cast throws. The body then splits into a checkbox
     * branch for BOOLEAN and one shared text-input branch for all other value types.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        currentItem: Any,
    ) {
        val field = currentItem as FormField
        // If the holder is not a CommonVH, or its binding is a different type, the row is left
        // unbound.
        val binding = ((holder as? CommonVH)?.binding) as? RecyclerFormFieldItemBinding ?: return
        val holderView = holder.itemView
        val layoutDirection = if (rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        when (field.valueType) {
            // On every bind of a BOOLEAN row, the field's value is copied into the itemList entry
            // at this adapter position, and the listener is notified before any tap happens.
            FormValueType.BOOLEAN -> {
                holderView.layoutDirection = layoutDirection
                (itemList[holder.bindingAdapterPosition] as FormField).value = field.value
                getListener().onUpdateData()
                // The checkbox container replaces the text input in this row.
                binding.booleanContainer.show()
                binding.textInputLayout.hide()
                binding.tvBooleanField.text = field.title
                binding.booleanContainer.layoutDirection = holderView.layoutDirection
                binding.tvBooleanField.setTextColor(
                    ColorUtils.parse(ThemeInstance.theme.primaryTextColor),
                )

                // Kotlin's toBoolean is true only for "true", ignoring case. An empty value, "1"
                // or "yes" all start unchecked.
                var isChecked = field.value.toBoolean()
                tintCheckbox(binding.ivBooleanField, isChecked, binding.ivBooleanFieldMark)
                // isChecked lives in this closure; a tap redraws the checkbox, stores the value and
                // notifies the listener. A rebind starts again from field.value.
                binding.booleanContainer.setOnClickListener {
                    isChecked = !isChecked
                    field.value = isChecked.toString()
                    getListener().onUpdateData()
                    tintCheckbox(binding.ivBooleanField, isChecked, binding.ivBooleanFieldMark)
                }
            }

            else -> {
                // This text is set for every non-BOOLEAN row, but it is shown explicitly only for
                // FILE fields further down.
                binding.fileDescription.text = "${Localization.translation(TranslationKey.PROFILEDATA_FORM_ALLOWEDFILEFORMATS)} jpg, png, pdf"

                binding.fileDescription.setTextColor(ColorUtils.parse(ThemeInstance.theme.secondaryTextColor))

                // Optional fields get a literal suffix; for example, an optional email field reads
                // "<translated email> (optional)".
                val fieldTitle = getCategoryTitle(field, field.category).run {
                    if (!field.isRequired) {
                        "$this (optional)"
                    } else {
                        this
                    }
                }

                binding.textInputLayout.hint = fieldTitle
                // The hint animates only when the stored value is blank at bind time.
                binding.textInputLayout.isHintAnimationEnabled = field.value.isBlank()
                binding.textInputLayout.layoutDirection = layoutDirection

                // The preview is chosen by a case-sensitive suffix on the file path. A path that
                // matches none of jpg, png or pdf leaves the image untouched, yet still makes the
                // input non-focusable.
                if (field.valueType == FormValueType.FILE) {
                    val file = field.file

                    if (file != null) {
                        val path = file.path
                        if (path.endsWith("jpg")) {
                            // decodeFile returns null for an unreadable image, and
                            // setImageBitmap(null) then clears the preview.
                            val bitmap = BitmapFactory.decodeFile(file.path)
                            binding.fileImage.setImageBitmap(bitmap)
                        } else if (path.endsWith("png")) {
                            val bitmap = BitmapFactory.decodeFile(file.path)
                            binding.fileImage.setImageBitmap(bitmap)
                        } else if (path.endsWith("pdf")) {
                            val context = binding.root.context
                            // Every page is rendered into this list, although only the first one
                            // is displayed.
                            val pages = arrayListOf<Bitmap>()
                            // Stays null when rendering ran out of memory
                            var renderedPages: ArrayList<Bitmap>? = pages
                            // Each of these three holds a resource only while this code still has
                            // to close it. They are reset to null as soon as ownership passes on
                            // or the resource is closed, so the finally block closes only what was
                            // left open.
                            var openDescriptor: ParcelFileDescriptor? = null
                            var openRenderer: PdfRenderer? = null
                            var openPage: PdfRenderer.Page? = null
                            try {
                                val fileDescriptor = ParcelFileDescriptor.open(
                                    file,
                                    ParcelFileDescriptor.MODE_READ_ONLY,
                                )
                                // The descriptor stays tracked until the PdfRenderer constructor
                                // succeeds. If the constructor throws, finally closes the
                                // descriptor.
                                openDescriptor = fileDescriptor

                                val pdfRenderer =
                                    PdfRenderer(fileDescriptor)
                                // The renderer owns the descriptor and closes it with itself
                                openDescriptor = null
                                openRenderer = pdfRenderer

                                // PdfRenderer allows only one open page at a time, so each page is
                                // closed before the next is opened.
                                for (i in 0 until pdfRenderer.pageCount) {
                                    pdfRenderer.openPage(i).let { page ->
                                        openPage = page

                                        // Page sizes are in points (1/72 inch), scaled by
                                        // densityDpi / 72 using integer division. For example, a
                                        // 612×792 page at 420 dpi uses a factor of 5, giving a
                                        // 3060×3960 ARGB_8888 bitmap of about 48 MB per page.
                                        val bitmap = Bitmap.createBitmap(
                                            page.width *
                                                (
                                                    context
                                                        .resources
                                                        .displayMetrics
                                                        .densityDpi / 72
                                                    ),
                                            page.height *
                                                (
                                                    context
                                                        .resources
                                                        .displayMetrics
                                                        .densityDpi / 72
                                                    ),
                                            Bitmap.Config.ARGB_8888,
                                        )

                                        page.render(
                                            bitmap,
                                            null,
                                            null,
                                            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY,
                                        )
                                        pages.add(bitmap)
                                        // Cleared before closing, so finally cannot close the page
                                        // a second time.
                                        openPage = null
                                        page.close()
                                    }
                                }
                                // The same handoff for the renderer: on success nothing is left
                                // for finally to close.
                                openRenderer = null
                                pdfRenderer.close()
                            } catch (outOfMemoryError: OutOfMemoryError) {
                                outOfMemoryError.printStackTrace()
                                // After an OutOfMemoryError no preview is shown, even if some
                                // pages were already rendered. Other exceptions keep the pages
                                // rendered so far, so the first page may still appear.
                                renderedPages = null
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            } finally {
                                openPage?.close()
                                openRenderer?.close()
                                openDescriptor?.close()
                            }
                            // Preview shows the first page of the document
                            renderedPages?.firstOrNull()?.let { binding.fileImage.setImageBitmap(it) }
                        }

                        // make the editText not focusable as we are uploading an PDF or an image
                        binding.editTextField.isFocusable = false
                    }
                }

                binding.editTextField.apply {
                    // textCursorDrawable exists only from API 29. Older versions keep the default
                    // cursor, and a missing drawable is skipped through the safe call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        textCursorDrawable?.colorFilter = createColorFilter(
                            ColorTransparentUtils.transparentColor60(
                                ColorUtils.getHex(
                                    "#0057FF",
                                ),
                            ),
                        )
                    }
                }

                // Rows with an attached file keep their current compound drawables; only rows
                // without one get the hint or type icon.
                if (field.file == null) {
                    binding.editTextField.apply {
                        setEndDrawable(this, field, field.value.isNotBlank())
                    }
                }

                // Clears the touch handler left by a previous binding of this recycled view. TEXT
                // rows with a hint, DATE rows and FILE rows then set their own, so COUNTRY and SEX
                // rows end up with none.
                binding.editTextField.setOnTouchListener(null)

                // The touch handler is added only when getHintText returns text, which matches the
                // hint icon chosen in setEndDrawable.
                if (field.valueType == FormValueType.TEXT) {
                    val hintText = getHintText(field)
                    if (hintText != null) {
                        binding.editTextField.setOnTouchListener(
                            DrawableTouchListener(
                                this@FormFieldsAdapter,
                                binding.editTextField,
                                hintText,
                            ),
                        )
                    }
                }

                // The calendar starts at the current time. It is moved to the stored date only
                // when the value is non-empty and convertDate returns a date. An exception inside
                // the try leaves the calendar and the text as they were.
                if (field.valueType == FormValueType.DATE) {
                    val value = field.value
                    val category = field.category
                    // The position is captured at bind time and used by trimFieldValue below.
                    val holderPosition = holder.bindingAdapterPosition
                    val calendar = Calendar.getInstance()

                    try {
                        if (!value.isNullOrEmpty()) {
                            val date = FormatUtils.convertDate(value)
                            if (date != null) {
                                calendar.time = date
                                binding.editTextField.setText(
                                    if (rtl) {
                                        FormatUtils.formatDateRTL(date)
                                    } else {
                                        FormatUtils.formatDate(date)
                                    },
                                )
                                // Stores the displayed, formatted date string as the field's value
                                // in itemList and notifies the listener.
                                trimFieldValue(binding.editTextField, holderPosition)
                            }
                        }
                    } catch (exception: Exception) {
                        // An unparsable stored date leaves the field as it is
                    }

                    // The picker listener shares this calendar, so it opens on the stored date, or
                    // on today when no date was parsed.
                    binding.editTextField
                        .setOnTouchListener(
                            DatePickerTouchListener(
                                owner = this@FormFieldsAdapter,
                                dateField = binding.editTextField,
                                calendar = calendar,
                                category = category,
                            ),
                        )
                }

                // FILE rows show the allowed-formats line, and their tap handler receives the
                // bind-time position.
                if (field.valueType == FormValueType.FILE) {
                    val holderPosition = holder.bindingAdapterPosition
                    binding.fileDescription.show()
                    binding.editTextField.setOnTouchListener(
                        FileFieldTouchListener(
                            binding.editTextField,
                            this@FormFieldsAdapter,
                            holderPosition,
                        ),
                    )
                }

                // A watcher is added on each bind and receives the field and the holder. Because
                // it is attached before the setText calls below, those calls already reach it.
                binding.editTextField.addTextChangedListener(
                    FormFieldTextWatcher(
                        owner = this@FormFieldsAdapter,
                        editText = binding.editTextField,
                        formField = field,
                        viewHolder = holder,
                    ),
                )

                with(binding) {
                    val textInputOutline = binding.textInputOutline
                    val textInputErrorMessageView = binding.textInputErrorMessageView
                    val imageErrorMessageView = binding.imageErrorMessageView
                    val editTextField: TextView = binding.editTextField
                    val textInputLayout = binding.textInputLayout

                    // These are the default outline attributes. applyShadowTheme sets the active
                    // ones with the same argument order.
                    textInputOutline.apply {
                        val context = binding.editTextField.context
                        setBackgroundColor(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
                        passBackgroundColor(ColorUtils.parse(ThemeInstance.theme.inputBackgroundColor))
                        setAttributes(
                            true,
                            true,
                            Color.GRAY,
                            ColorUtils.parse(ThemeInstance.theme.inputBorderColor),
                            context.resources.getDimension(R.dimen.ryan_edit_view_default_shadow_width),
                            context.resources.getDimension(R.dimen.ryan_edit_view_default_outline_width),
                        )
                    }

                    textInputErrorMessageView.setTextColor(
                        ColorUtils.parse(ThemeInstance.theme.errorColor),
                    )

                    imageErrorMessageView.drawable.setTint(
                        ColorUtils.parse(ThemeInstance.theme.errorColor),
                    )

                    editTextField.setTextColor(
                        ColorUtils.parse(ThemeInstance.theme.primaryTextColor),
                    )

                    // The resting hint uses the secondary text colour from the theme.
                    textInputLayout.defaultHintTextColor =
                        ColorStateList.valueOf(
                            ColorUtils.parse(
                                ThemeInstance.theme.secondaryTextColor,
                            ),
                        )
                }

                with(binding.editTextField) {
                    // Focus changes go to FormFieldFocusListener, which receives the field, the
                    // input and the whole binding.
                    onFocusChangeListener = FormFieldFocusListener(
                        this@FormFieldsAdapter,
                        field,
                        field,
                        this,
                        binding,
                    )
                }

                binding.editTextField.apply {
                    // NATIONALITY rows show the translated country name rather than the stored
                    // value.
                    if (field.category == CategoryType.NATIONALITY) {
                        setText(Localization.translatedCountry(field.value))
                    } else {
                        setText(field.value)
                    }
                }

                // Validation is attached only to required fields, and this call always passes
                // needRtl as false.
                if (field.isRequired) {
                    binding.run {
                        attachValidation(
                            editTextField,
                            field,
                            textInputErrorMessageView,
                            textInputErrorMessageContainer,
                            textInputOutline,
                            needRtl = false,
                        )
                    }
                }
                // Setting isFocusableInTouchMode to true also makes the view focusable. This
                // restores focus on a recycled view that was last bound to a FILE row, while FILE
                // rows themselves stay non-focusable so taps go to their touch handler.
                if  (field.valueType == FormValueType.FILE) {
                    binding.editTextField.isFocusable = false
                } else {
                    binding.editTextField.isFocusableInTouchMode = true
                }
            }
        }
    }
}
