/*
 * Lets the user pick document photos from the device gallery for one single slot or for separate
 * front and back slots, then passes each picked image to the presenter. On every start the
 * fragment checks gallery read access; if it is missing, it adds a permission request fragment,
 * and the slot click listeners are attached only once access is confirmed. A tapped slot is stored
 * in selectedImage and the picker is launched; the result is decoded by Glide, previewed in that
 * slot and passed to presenter.saveImage. The presenter drives the screen back through the
 * contract methods: the document layout, restored previews, the button title and the accept button
 * state. The shared bProcessingImage flag and presenter.isRequestInProgress() together keep a
 * second pick or a back press from starting while work is pending.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.PermissionRequestFragment
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentPhotoDocumentLibraryBinding
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.features.photo_document.LibraryPhotoDocumentContract
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils
import java.io.FileNotFoundException

class LibraryDocumentFragment : BaseFragment<FragmentPhotoDocumentLibraryBinding, LibraryPhotoDocumentContract.Presenter>(),
    LibraryPhotoDocumentContract.View, PermissionRequestFragment.Listener {
    companion object {
        val TAG = "LibraryDocumentFragment"
    }

    // Blocks opening the picker again while a picked image is still being loaded
    var bProcessingImage = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotoDocumentLibraryBinding =
        FragmentPhotoDocumentLibraryBinding::inflate

    override val presenter: LibraryPhotoDocumentContract.Presenter by lazy {
        // Resolved on first access, which happens in setup, so GetIDSDK.di must already be set by
        // then or the non-null assertion throws.
        GetIDSDK.di!!.presentation.libraryPhotoDocument()
    }

    /**
     * Records the slot that the next picked image fills. It is written by the slot click listener
     * before the picker opens and read only when Glide delivers the bitmap.
     */
    var selectedImage = ImageType.SINGLE

    /**
     * SINGLE shows only the single container, and any other value shows the front and back
     * containers. TOP_BOTTOM also relabels those two slots as bottom and top pages.
     */
    private var documentType: DocumentState = DocumentState.SINGLE

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. Only
     * RESULT_OK starts an image load, and RESULT_CANCELED just releases the processing flag.
     */
    private val chooseFileResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val imageUri = result.data!!.data!!
                // Glide decodes the URI asynchronously, so the preview and save happen later in
                // the CustomTarget callbacks rather than on this line.
                Glide.with(requireContext())
                    .asBitmap()
                    .load(imageUri)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                            with(binding) {
                                // Uses selectedImage as it stands when the bitmap arrives. The
                                // click guard keeps it from changing mid-load because
                                // bProcessingImage is still true.
                                when (selectedImage) {
                                    ImageType.FRONT -> showImagePreview(frontImg, addFrontImageLayout, frontPencil, bitmap)
                                    ImageType.BACK -> showImagePreview(backImg, addBackImageLayout, backPencil, bitmap)
                                    ImageType.SINGLE -> showImagePreview(singleImg, addSingleImageLayout, singlePencil, bitmap)
                                    else -> {}
                                }
                            }
                            // The presenter receives both the decoded bitmap and the original URI
                            // together with the slot type.
                            presenter.saveImage(bitmap, requireContext(), selectedImage, imageUri)
                            // Clearing the flag only after the preview and save lets the
                            // containers accept taps again.
                            bProcessingImage = false
                        }

                        // A cleared request must also release the flag, otherwise every slot would
                        // stay blocked.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            bProcessingImage = false
                        }

                        // A failed decode releases the flag the same way, so the user can pick
                        // another file.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            bProcessingImage = false
                        }
                    })
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Log.e("Get image from library", "Something went wrong")
                // This exit path releases the flag as well.
                bProcessingImage = false
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED)
            bProcessingImage = false
    }

    /**
     * Setting the colour filter to 0 with SRC_OVER paints a fully transparent layer, which drops
     * the accent tint that setDesign and clearPreview put on the placeholder. The "add" prompt is
     * then swapped for the pencil icon so the slot reads as filled.
     */
    fun showImagePreview(imgView: AppCompatImageView, layout: LinearLayout, pencilImg: AppCompatImageView, resource: Bitmap) {
        with(imgView) {
            setColorFilter(0, PorterDuff.Mode.SRC_OVER)
            setImageBitmap(resource)
        }
        layout.hide()
        pencilImg.show()
    }

    /**
     * The design is applied first. The presenter then gets its view before onStart, so the
     * presenter can call back into this fragment. initScreen and the final changeAcceptButtonState
     * call leave the accept button disabled and styled as such.
     */
    override fun setup() {
        setDesign()
        setLogoImageView(binding.ivPoweredby)
        with(presenter) {
            setView(this@LibraryDocumentFragment)
            onStart()
        }
        initScreen()
        presenter.changeAcceptButtonState(false)
    }

    override fun onBackPressed() {
        // Back navigation is swallowed while the presenter reports a request in flight.
        if (!presenter.isRequestInProgress()) {
            super.onBackPressed()
        }
    }

    /**
     * Restores the empty placeholder for the front or back slot. It sets the border drawable,
     * tints it with the accent colour from transparentColor80 in SRC_IN mode, shows the "add"
     * layout and hides the pencil. The labels are refreshed afterwards so they still match the
     * document type.
     */
    override fun clearPreview(clearFront: Boolean) {
        with(binding) {
            val colorFilterColor = ColorUtils.getHex(ThemeInstance.theme.accentColor)
            if (clearFront) {
                frontImg.setColorFilter(ColorTransparentUtils.transparentColor80(colorFilterColor), PorterDuff.Mode.SRC_IN)
                frontImg.setImageDrawable(requireActivity().getDrawable(R.drawable.border_image_library))
                addFrontImageLayout.show()
                frontPencil.hide()
            } else {
                backImg.setColorFilter(ColorTransparentUtils.transparentColor80(colorFilterColor), PorterDuff.Mode.SRC_IN)
                backImg.setImageDrawable(requireActivity().getDrawable(R.drawable.border_image_library))
                addBackImageLayout.show()
                backPencil.hide()
            }
            setCompositionText()
        }
    }

    override fun setTranslation() {
        with(binding) {
            photoDocumentLibraryTitle.text = Localization.translation(TranslationKey.DOCUMENT_FROMGALLERY_DESCRIPTION)
            setCompositionText()
            singleText.text = Localization.translation(TranslationKey.DOCUMENT_SHARED_DOCUMENTPHOTO)
        }
    }

    /**
     * When shown, the overlay explains the missing gallery access, switches the toolbar content to
     * black and routes the settings link through the presenter. Hiding it also detaches that
     * link's listener.
     */
    override fun changeCameraPermissionLayoutVisibility(visibility: Boolean) {
        with(binding.readFilesPermission) {
            if (visibility) {
                clReadPermission.show()
                changeToolbarContentColor("#000000")

                tvPermision.text = Localization.translation(TranslationKey.ERRORS_SHARED_NOACCESSTOGALLERY)
                tvPermissionDescription.text = Localization.translation(TranslationKey.GLOBAL_SHARED_ACCESSTOGALLERYDESCRIPTION_MOBILE)
                tvGoToSettings.text = Localization.translation(TranslationKey.GLOBAL_SHARED_GOTOSETTINGS_MOBILE)

                tvGoToSettings.setOnClickListener {
                    presenter.onClickGoToSettings()
                }
            } else {
                clReadPermission.gone()
                tvGoToSettings.setOnClickListener(null)
            }
        }
    }

    /**
     * The bundle carries the permission name and an attempt limit of 4 under the keys the request
     * fragment reads. Setting this fragment as the listener sends the outcome back to
     * permissionGranted or permissionDenied.
     */
    private fun startPermissionFragment(permissionName: String) {
        PermissionRequestFragment().apply {
            permissionListener = this@LibraryDocumentFragment
            val permission = Bundle()
            permission.putString("PERMISSION NAME", permissionName)
            permission.putInt("ATTEMPT_COUNT_MAX", 4)
            arguments = permission
        }.also { floatingViewFragment ->
            parentFragmentManager
                .commit {
                    // The fragment is added under PermissionRequestFragment.TAG so
                    // removePermissionFragment can find it later.
                    add(R.id.fragment_permission, floatingViewFragment, PermissionRequestFragment.TAG)
                }
        }
    }

    /**
     * Returns null when no tagged request fragment exists. An IllegalStateException from the
     * commit is logged instead of thrown. The callers shown ignore the returned value.
     */
    private fun removePermissionFragment(): Int? {
        var index: Int? = null

        parentFragmentManager.findFragmentByTag(PermissionRequestFragment.TAG)?.let {
            index = try {
                parentFragmentManager.beginTransaction().remove(it).commit()
            } catch (ex: IllegalStateException) {
                Log.e(TAG, ex.toString())
            }
        }

        return index
    }

    /**
     * Opens the system details page for this app, built from a "package" scheme URI of the host
     * package name.
     */
    override fun openAppSettings() {
        startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", requireActivity().packageName, null)
        })
    }

    /**
     * The slot listeners are attached only here or in checkPermission's granted branch, so slots
     * cannot be tapped before access is confirmed.
     */
    override fun permissionGranted(permissionName: String) {
        removePermissionFragment()
        changeCameraPermissionLayoutVisibility(false)
        setListeners()
    }

    /**
     * The presenter is told first so it can react. The slot listeners stay unattached.
     */
    override fun permissionDenied(messageDenied: String?, permissionName: String) {
        presenter.permissionDenied()
        removePermissionFragment()
    }

    /**
     * Enabling re-attaches the click listener. Disabling leaves the old listener in place, but
     * isEnabled false stops it from firing.
     */
    override fun changeAcceptButtonState(acceptButtonEnabled: Boolean) {
        changeAcceptBackground(acceptButtonEnabled)
        setBtnAcceptTextColor(acceptButtonEnabled)
        binding.btnNext.isEnabled = acceptButtonEnabled
        if (acceptButtonEnabled) {
            binding.btnNext.setOnClickListener {
                presenter.onClickAgree()
            }
        }
    }

    private fun setBtnAcceptTextColor(isChecked: Boolean) {
        // The enabled state uses the theme text colour as is, and the disabled state uses
        // transparentColor70 of the same colour.
        val textColor = if (isChecked) {
            ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor)
        } else {
            ColorTransparentUtils.transparentColor70(ColorUtils.getHex(ThemeInstance.theme.primaryButtonTextColor))
        }
        // Skips the update when the fragment is no longer attached to a context.
        if (context != null)
            binding.btnNext.setTextColor(textColor)
    }

    private fun setLayoutDirection(isRTL: Boolean) {
        with(binding) {
            addSingleImageLayout.layoutDirection = if (isRTL) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            addFrontImageLayout.layoutDirection = if (isRTL) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            addBackImageLayout.layoutDirection = if (isRTL) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }
    }

    /**
     * This can run on every onStart. Each setOnClickListener call replaces the previous listener,
     * so listeners never stack.
     */
    private fun setListeners() {
        with(binding) {
            frontContainer.setupClickListener(ImageType.FRONT)
            backContainer.setupClickListener(ImageType.BACK)
            singleContainer.setupClickListener(ImageType.SINGLE)
        }
    }

    private fun ConstraintLayout.setupClickListener(type: ImageType) {
        setOnClickListener {
            // Taps are ignored while the presenter is busy or a picked image is still loading.
            if(!presenter.isRequestInProgress() && !bProcessingImage) {
                selectedImage = type
                getImageFromLibrary()
            }
        }
    }

    @SuppressLint("IntentReset")
    private fun getImageFromLibrary() {
        // Set before launching so that double taps cannot open two pickers. Every result path in
        // the launcher callback clears it.
        bProcessingImage = true
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }

        chooseFileResultLauncher.launch(intent)
    }

    /**
     * Checking on every start picks up a permission granted in system settings while the user was
     * away.
     */
    override fun onStart() {
        super.onStart()
        checkPermission()
    }

    private fun checkPermission() {
        if (checkIsNeedToShowCameraPermission()) {
            startPermissionFragment(
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
            )
        } else {
            removePermissionFragment()
            changeCameraPermissionLayoutVisibility(false)
            setListeners()
        }
    }

    private fun checkIsNeedToShowCameraPermission(): Boolean {
        // On Android 13 and later the gallery is read with the media images permission.
        val mediaImages = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        // A prompt is needed only when neither permission is held. For example, on Android 13 with
        // READ_MEDIA_IMAGES granted, mediaImages is true and this returns false. On Android 12
        // with storage access denied, mediaImages is false and this returns true.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !mediaImages
    }

    /**
     * The button starts disabled, but its listener is set now so it works as soon as the presenter
     * enables it.
     */
    private fun initScreen() {
        with(binding) {
            updateDocState()
            btnNext.isEnabled = false
            btnNext.setOnClickListener {
                presenter.onClickAgree()
            }
        }
    }

    /**
     * Picks the opaque gradient when enabled and the alpha gradient when disabled, then tints it
     * with the theme button colour through addTint, which also receives the state.
     */
    private fun changeAcceptBackground(isChecked: Boolean) {
        val drawable = AppCompatResources.getDrawable(
            requireContext(),
            if (isChecked) R.drawable.ic_btn_main_gradient else R.drawable.ic_btn_main_gradient_alpha
        )
        drawable?.addTint(ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor), isChecked)
        binding.btnNext.background = drawable
    }

    override fun setAgreeButtonTitle(title: String) {
        binding.btnNext.text = title
    }

    /**
     * Decodes the stored path with BitmapUtil. With no bitmap, the front placeholder is restored.
     * With a bitmap, isSingleImage decides whether it fills the single slot or the front slot.
     */
    override fun showFrontPreview(path: String?, isSingleImage: Boolean) {
        with(binding) {
            val resource = BitmapUtil.getImage(path)
            if (resource == null) {
                clearPreview(true)
            } else {
                if (isSingleImage) showImagePreview(singleImg, addSingleImageLayout, singlePencil, resource)
                else showImagePreview(frontImg, addFrontImageLayout, frontPencil, resource)
            }
        }
    }

    /**
     * The back slot follows the same rule: with no decoded bitmap, the placeholder is restored.
     */
    override fun showBackPreview(path: String?) {
        with(binding) {
            val resource = BitmapUtil.getImage(path)
            if (resource == null) {
                clearPreview(false)
            } else {
                showImagePreview(backImg, addBackImageLayout, backPencil, resource)
            }
        }
    }

    internal fun setCompositionText() {
        with(binding) {
            // For TOP_BOTTOM documents the front slot is labelled as the bottom page and the back
            // slot as the top page. All other types get front side and back side labels.
            if (documentType == DocumentState.TOP_BOTTOM){
                frontText.setText(Localization.translation(TranslationKey.DOCUMENT_FROMGALLERY_BOTTOMPAGE))
                backText.setText(Localization.translation(TranslationKey.DOCUMENT_FROMGALLERY_TOPPAGE))
            }else{
                frontText.setText(Localization.translation(TranslationKey.DOCUMENT_FROMGALLERY_FRONTSIDE))
                backText.setText(Localization.translation(TranslationKey.DOCUMENT_FROMGALLERY_BACKSIDE))
            }

        }
    }

    /**
     * The new type is stored before updateDocState reads it.
     */
    override fun setDocState(docType: DocumentState) {
        documentType = docType
        updateDocState()
    }

    /**
     * For example, SINGLE makes singleContainer VISIBLE and sets frontContainer and backContainer
     * to GONE. Any other type does the reverse.
     */
    private fun updateDocState() {
        with(binding) {
            val singleVisibility: Int
            val sideVisibility: Int
            if (documentType == DocumentState.SINGLE) {
                sideVisibility = View.GONE
                singleVisibility = View.VISIBLE
            } else {
                sideVisibility = View.VISIBLE
                singleVisibility = View.GONE
            }
            singleContainer.visibility = singleVisibility
            backContainer.visibility = sideVisibility
            frontContainer.visibility = sideVisibility
            setCompositionText()
        }
    }

    /**
     * Shows the inline error overlay with the given header, themed background and title colour.
     * Its OK button hides the overlay again.
     */
    fun showErrorDialog(header: String, description: String) {
        with(binding.errorDialog) {
            root.show()

            tvTitle.text = header

            tvStatusDialogAccept.text = Localization.translation(TranslationKey.GLOBAL_SHARED_OKGOTIT)
            tvStatusDialogAccept.setOnClickListener {
                root.hide()
            }

            documentErrorDialogConstraint.background.setTint(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
            tvTitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.additionalTextColor))
        }
    }

    /**
     * Filters are cleared first. The plus icons and the main image placeholders then get the
     * accent colour at transparentColor80 in SRC_IN mode, and showImagePreview later removes that
     * tint once a photo fills a slot.
     */
    private fun setDesign() {
        with(binding) {
            root.background.setTint(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
            setLayoutDirection(presenter.isRTL())
            val accentColor = ColorUtils.getHex(ThemeInstance.theme.accentColor)

            val imageViewList = listOf(singleImg, frontImg, backImg)
            imageViewList.forEach { it.clearColorFilter() }

            val listImageView = listOf(singlePlus, frontPlus, backPlus)
            listImageView.forEach {
                it.setColorFilter(ColorTransparentUtils.transparentColor80(accentColor), PorterDuff.Mode.SRC_IN)
            }

            val imageViewMain = listOf(singleImg, frontImg, backImg)
            imageViewMain.forEach {
                it.setColorFilter(ColorTransparentUtils.transparentColor80(accentColor), PorterDuff.Mode.SRC_IN)
            }

            val imageViewSmall = listOf(singlePencil, frontPencil, backPencil)
            imageViewSmall.forEach {
                // The pencils are tinted through their background drawable, not the image, so
                // their icon keeps its own colours.
                it.background.colorFilter = PorterDuffColorFilter(ColorTransparentUtils.transparentColor80(accentColor), PorterDuff.Mode.SRC_IN)
            }

            photoDocumentLibraryTitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.additionalTextColor))
            frontText.setTextColor(ColorUtils.parse(ThemeInstance.theme.additionalTextColor))
            backText.setTextColor(ColorUtils.parse(ThemeInstance.theme.additionalTextColor))
            singleText.setTextColor(ColorUtils.parse(ThemeInstance.theme.additionalTextColor))
        }
    }

}
