/*
 * Runs the document capture screen: it puts the camera behind a permission request fragment, sets
 * up the camera view and the framed overlay, and hands each picture to the presenter. A camera
 * picture arrives through cameraListener, is decoded in convertToBitmap, and is cropped to the
 * overlay frame in processBitmap before it reaches presenter.onPictureFromCameraTaken. A gallery
 * picture goes from the upload view through the read-image permission check, an ACTION_PICK intent
 * and the launcher registered in init, then through Glide to
 * presenter.onPictureFromGalleryUploaded. The presenter drives the screen back through the View
 * overrides, which show the preview, the error bottom sheets and the permission panel.
 * documentDetectorUiHelper is rebuilt in every onResume; changePreviewVisibility pauses it while
 * the preview shows and resumes it when the preview hides.
 */
package com.sdk.getidlib.ui.features.photo_document

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Engine
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.controls.Preview
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.PermissionRequestFragment
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance.Companion.theme
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.setVisibility
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.databinding.FragmentPhotoDocumentBinding
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.helpers.visible
import com.sdk.getidlib.presentation.features.photo_document.PhotoDocumentContract
import com.sdk.getidlib.ui.features.ErrorUiModel
import com.sdk.getidlib.ui.features.photo_document.docdetection.DocumentDetectorUiHelper
import com.sdk.getidlib.ui.features.photo_document.model.PhotoDocumentErrorUiModel
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.ui.listener.OnGlobalErrorDismissListener
import com.sdk.getidlib.ui.view.customViews.BlurredOverlayLayout
import com.sdk.getidlib.ui.view.widgets.ItemsListAdapter
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.ImageRoundedCorners
import com.sdk.getidlib.utils.createSolidButtonSelectorStateDrawable
import com.sdk.getidlib.utils.makeButtonSelector
import java.io.FileNotFoundException

/**
 * Camera screen for capturing a photo of a document.
 */
abstract class PhotoDocumentFragment :
    BaseFragment<FragmentPhotoDocumentBinding, PhotoDocumentContract.Presenter>(),
    PhotoDocumentContract.View, PermissionRequestFragment.Listener, OnGlobalErrorDismissListener {

    /**
     * Holds the log tag that processBitmap and removePermissionFragment write under.
     */
    companion object {
        val TAG: String = "PhotoDocumentFragment"
    }

    /**
     * Gives the generated binding's inflate function as the factory that the BaseFragment contract
     * asks for; every binding.* access in this class reads views made by it.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotoDocumentBinding =
        FragmentPhotoDocumentBinding::inflate

    /**
     * Loaded in onStart and played when an error bottom sheet appears. Because the field is
     * lateinit, calling showBottomSheetError before the first onStart throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var slideUpAnimation: Animation

    /**
     * Loaded in onStart next to slideUpAnimation and started in each sheet's dismiss handler, just
     * before that sheet's root view is hidden.
     */
    private lateinit var slideDownAnimation: Animation

    /**
     * Whether the document frame uses a landscape aspect ratio
     */
    private var isFrameInLandscape: Boolean = true

    /**
     * Helper to make document detection
     */
    private lateinit var documentDetectorUiHelper: DocumentDetectorUiHelper

    /**
     * Non-null without an initializer because the init block at the end of the class assigns it
     * during construction. AndroidX requires registerForActivityResult to run before the fragment
     * reaches CREATED, and construction comes before that.
     */
    private var chooseFileResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Runs from every onStart, so permission is checked again each time the screen returns to the
     * foreground. When permission is missing, the request fragment's callback later calls
     * initCamera through permissionGranted, or the presenter through permissionDenied.
     */
    private fun checkPermissionBeforeStartCamera() {
        if (isCameraPermissionNeeded()) {
            startPermissionFragment(Manifest.permission.CAMERA)
        } else {
            // Hides the permission panel in case an earlier denial left it on screen, then starts
            // the camera directly.
            changePermissionLayoutVisibility(false)
            initCamera()
        }
    }

    /**
     * Configure a rectangle in the middle of the screen
     * in the aspect ratio of the document we are scanning
     */
    private fun configureRectangle() {
        // ConstraintLayout derives one side of the frame from the other using a "width:height"
        // ratio string. For example, if the constrained width is 1100 px, "11:7" gives a height of
        // 700 px and "7:11" would give about 1729 px. With isFrameInLandscape left at true, the
        // frame is wider than it is tall.
        binding.viewOverlayFrame.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = if (isFrameInLandscape) "11:7" else "7:11"
        }
    }

    private fun convertToBitmap(result: PictureResult) {
        // CameraView decodes the picture outside this call and invokes the lambda later; the
        // lambda's type lets the bitmap be null, which processBitmap has to handle.
        result.toBitmap { bitmap: Bitmap? ->
            processBitmap(bitmap)
        }
    }

    /**
     * Method for getting image from gallery - called if user don't want to scan his document
     */
    private fun getImageFromLibrary() {
        // Hides the capture and gallery buttons while the picker is open. They come back on
        // cancel, on a FileNotFoundException, or when changePreviewVisibility(false) runs after a
        // load failure.
        showActionButtons(false)
        val photoPickerIntent = Intent(Intent.ACTION_PICK)
        photoPickerIntent.type = "image/*"
        chooseFileResultLauncher.launch(photoPickerIntent)
    }

    /**
     * May run more than once for the same view: once from every onStart when permission is already
     * held, and again from permissionGranted after a CAMERA grant.
     */
    private fun initCamera() = with(binding.camera) {
        // Ties the camera's open and close to the view lifecycle, so the camera view handles the
        // camera's state across pause and resume.
        setLifecycleOwner(viewLifecycleOwner)
        // Removes cameraListener before adding it again. Without the removal, every repeat of
        // initCamera would register the same listener once more, and each snapshot would be
        // decoded and sent to the presenter once per registration.
        removeCameraListener(cameraListener)
        addCameraListener(cameraListener)
        setAudio(Audio.OFF)
        setEngine(Engine.CAMERA2)
        setFacing(Facing.BACK)
        mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
        setMode(Mode.PICTURE)
        setPreview(Preview.SURFACE)
        // Turns off device-orientation handling, so how the phone is held does not change the
        // output rotation.
        setUseDeviceOrientation(false)
        setHdr(Hdr.ON)

        // Rewires the capture and retake buttons and resets the use-photo button to submit mode on
        // every camera start.
        setListeners()
    }

    private fun isCameraPermissionNeeded(): Boolean {
        val permission =
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            )
        // Returns true for any result other than granted, so both "denied" and a revoked grant
        // lead to the request fragment.
        return permission != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests the gallery permission if it is missing; returns true when it is already granted
     */
    private fun isReadImagePermissionGranted(): Boolean {
        // A true result from shouldShowReadImagePermission means neither gallery permission is
        // held. In that case a request starts and false is returned, so the click handler does not
        // open the picker now; permissionGranted opens it after the grant instead.
        return if (shouldShowReadImagePermission()) {

            startPermissionFragment(
                when {
                    // TIRAMISU is API 33. From there on the request is for READ_MEDIA_IMAGES, and
                    // below it for READ_EXTERNAL_STORAGE; permissionGranted handles both names.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
                    else -> Manifest.permission.READ_EXTERNAL_STORAGE
                }
            )
            false
        } else {
            // With permission held, this clears any request fragment and permission panel left
            // from an earlier attempt before the picker opens.
            removePermissionFragment()
            changePermissionLayoutVisibility(false)
            true
        }
    }

    /**
     * Resizes the captured bitmap to the frame and passes both versions to the presenter.
     */
    private fun processBitmap(originalBitmap: Bitmap?) {
        // A null bitmap only shows a toast and does not stop the method. resizeBitmapByFrame(null)
        // returns null, so in that case the presenter receives null for both the cropped and the
        // original picture.
        if (originalBitmap == null) {
            showToast("bitmap == null")
        }
        // Any exception while cropping is logged and turns the cropped result into null. The
        // original bitmap is still passed on beside it.
        val bitmap: Bitmap? = try {
            resizeBitmapByFrame(originalBitmap)
        } catch (e: Exception) {
            Log.d(TAG, e.toString())
            null
        }
        // The first argument is the frame-cropped bitmap (or null) and the second is the bitmap
        // exactly as decoded from the camera.
        presenter.onPictureFromCameraTaken(
            bitmap,
            originalBitmap,
            requireContext()
        )
    }

    /**
     * Removes the permission request fragment if it is attached
     */
    private fun removePermissionFragment(): Int? {
        // Looks up the fragment by the same tag that startPermissionFragment adds it under.
        val permissionFragment: Fragment? =
            parentFragmentManager.findFragmentByTag(PermissionRequestFragment.TAG)
        // Callers in this class ignore the returned value. It is commit()'s transaction id when
        // the remove succeeds, Log.e's Int result when commit throws, and null when no request
        // fragment is attached.
        return if (permissionFragment != null) {
            try {
                parentFragmentManager.beginTransaction()
                    .remove(permissionFragment)
                    .commit()
            } catch (e: IllegalStateException) {
                // commit() fails once the activity state has been saved
                Log.e(TAG, e.toString())
            }
        } else {
            null
        }
    }

    /**
     *  Resize bitmap to document frame's ratio
     */
    private fun resizeBitmapByFrame(it: Bitmap?): Bitmap? {
        // A null input skips the call and returns null. A non-null bitmap goes to the
        // four-argument resizeBitmapByFrame together with the overlay frame view, the camera view
        // and the factor 1.4f.
        return with(binding) {
            it?.let { bitmap ->
                resizeBitmapByFrame(
                    bitmap,
                    viewOverlayFrame,
                    camera,
                    1.4f
                )
            }
        }
    }

    private fun setBackgroundColor(view: View?) {
        // A null view is skipped; otherwise the theme's camera overlay colour string is parsed and
        // applied as a flat background.
        view?.setBackgroundColor(ColorUtils.parse(theme.cameraOverlayBackgroundColor))
    }

    /**
     * Builds a LayerDrawable from four or five drawables, drawing them in argument order from
     * bottom to top. The first is tinted with the primary text colour, the second and fourth with
     * the error colour, and the third and optional fifth keep their own colours.
     */
    private fun setColouredImages(
        view: AppCompatImageView,
        @DrawableRes
        drawable1: Int,
        @DrawableRes
        drawable2: Int,
        @DrawableRes
        drawable3: Int,
        @DrawableRes
        drawable4: Int,
        @DrawableRes
        drawable5: Int? = null,
    ) {
        val res = view.resources

        val layer1: Drawable? = res.getDrawable(drawable1, null)
        layer1?.setTint(ColorUtils.parse(theme.primaryTextColor))
        val layer2: Drawable? = res.getDrawable(drawable2, null)
        layer2?.setTint(ColorUtils.parse(theme.errorColor))
        val layer3: Drawable? = res.getDrawable(drawable3, null)
        val layer4: Drawable? = res.getDrawable(drawable4, null)
        layer4?.setTint(ColorUtils.parse(theme.errorColor))
        // A var is needed because Array.plus returns a new, longer array instead of growing this
        // one.
        var list: Array<Drawable?> = arrayOf(layer1, layer2, layer3, layer4)

        drawable5?.let {
            val layer5: Drawable? = res.getDrawable(it, null)
            // The optional fifth layer goes last, so it is drawn on top of the other four.
            list = list.plus(layer5)
        }
        // Array<Drawable?> and Array<Drawable> share one runtime array type, so this cast only
        // satisfies the compiler and performs no check on the elements.
        @Suppress("UNCHECKED_CAST")
        val layer = LayerDrawable(list as Array<Drawable>)

        view.setImageDrawable(layer)
    }

    /**
     * Setup Design based on values from Theming configuration.
     */
    private fun setDesign() = binding.run {
        // Setup theme values for basic screen elements
        tvPageTitle.setTextColor(ColorUtils.parse(theme.mobileCameraButtonColor))
        // The camera screen's title and subtitle share the camera button colour, which
        // changeToolbarContentColor also uses while the camera is showing.
        tvPageSubtitle.setTextColor(ColorUtils.parse(theme.mobileCameraButtonColor))

        // Every themed button in this class uses this pattern: makeButtonSelector combines a
        // normal-state and a hover-state drawable built from two theme colours.
        btnTakePhoto.setBackgroundDrawable(
            makeButtonSelector(
                createSolidButtonSelectorStateDrawable(
                    ColorUtils.parse(theme.primaryButtonBackgroundColor), resources
                ),
                createSolidButtonSelectorStateDrawable(
                    ColorUtils.parse(theme.primaryButtonHoverBackgroundColor), resources
                )
            )
        )

        btnTakePhoto.setTextColor(ColorUtils.parse(theme.primaryButtonTextColor))

        // Setup theme values for photo preview
        photoPreview.run {
            // Inside photoPreview.run, the names tvPageTitle and tvPageSubtitle resolve to the
            // preview's own views, because the nearest receiver wins, and not to the camera
            // screen's views with the same names.
            tvPageTitle.run {
                setTextColor(ColorUtils.parse(theme.primaryTextColor))
            }

            tvPageSubtitle.run {
                setTextColor(ColorUtils.parse(theme.primaryTextColor))
            }

            tvUsePhoto.run {
                // Inside tvUsePhoto.run, a bare "resources" would resolve to the TextView's
                // getResources, so the fragment's resources are named explicitly.
                val tvUsePhotoBg = makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(theme.primaryButtonBackgroundColor),
                        this@PhotoDocumentFragment.resources
                    ),
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(theme.primaryButtonHoverBackgroundColor),
                        this@PhotoDocumentFragment.resources
                    )
                )

                setBackgroundDrawable(tvUsePhotoBg)
                setTextColor(ColorUtils.parse(theme.primaryButtonTextColor))
            }

            tvRetake.run {
                val tvRetakeBg = makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(theme.secondaryButtonBackgroundColor),
                        this@PhotoDocumentFragment.resources
                    ),
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(theme.secondaryButtonHoverBackgroundColor),
                        this@PhotoDocumentFragment.resources
                    )
                )
                setBackgroundDrawable(tvRetakeBg)
                setTextColor(ColorUtils.parse(theme.secondaryButtonTextColor))
            }

            // The binding types this view as nullable, which ViewBinding does for views present in
            // only some layout variants, so ?.run skips the tint when the view is absent.
            gradientView?.run {
                background.setTint(ColorUtils.parse(theme.primaryBackgroundColor))
            }
        }

        // Setup theme values for advice for user when taking photo
        binding.run {
            // Only the text is set here; the hint container stays hidden until the presenter calls
            // showWarning.
            tvWarningMessage.run {
                text =
                    Localization.translation(TranslationKey.DOCUMENT_GUIDE_CONTAINSIGNATURE)
            }
        }

        // Special setup for RTL layout
        photoPreview.clPhotoPreview.run {
            // Only the preview container follows presenter.isRTL; the camera screen keeps the
            // direction it inherits.
            if (presenter.isRTL) {
                layoutDirection = ConstraintLayout.LAYOUT_DIRECTION_RTL
            } else {
                layoutDirection = ConstraintLayout.LAYOUT_DIRECTION_LTR
            }

            // Tints the preview background in place; changePreviewVisibility later controls
            // whether the preview is shown.
            background.setTint(ColorUtils.parse(theme.primaryBackgroundColor))
        }

        // Setup camera permission
        cameraPermission.run {
            tvPermissionDescription.run {
                setTextColor(ColorUtils.parse(theme.primaryTextColor))
            }
            tvGoToSettings.run {
                // SRC_ATOP paints the button colour only where the existing background has pixels,
                // so its shape is kept. changePermissionLayoutVisibility(true) later replaces this
                // background with a selector.
                background?.setColorFilter(
                    PorterDuffColorFilter(
                        ColorUtils.parse(theme.primaryButtonBackgroundColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
                setTextColor(ColorUtils.parse(theme.primaryButtonTextColor))
            }
            // Themes the permission panel here even though changePermissionLayoutVisibility sets
            // the panel's background again whenever it is shown.
            root.background.setTint(ColorUtils.parse(theme.primaryBackgroundColor))
        }
    }

    /**
     * Main function for multiple listeners related to this fragment
     */
    private fun setListeners() {
        with(binding) {
            // Pauses detection first so that auto-capture cannot fire while a manual capture is in
            // progress, then lets the presenter drive the capture and hides the buttons until the
            // preview closes.
            btnTakePhoto.setOnClickListener {
                documentDetectorUiHelper.pauseDocumentDetection()
                presenter.onCaptureClicked()
                showActionButtons(false)
            }
            // Puts the use-photo button back into submit mode before the presenter handles the
            // retake, so a continue mode set for the last picture does not carry over.
            photoPreview.tvRetake.setOnClickListener {
                setContinueMode(false)
                presenter.onRetakeClicked()
            }
            // As soon as this fragment will be launched we have to have already setup listener for
            // use photo button
            setContinueMode(false)
        }
    }

    /**
     * Sets up the option to upload a document photo from the gallery
     */
    private fun setupUploadPhotoView() {
        // Shows the gallery block once. showActionButtons later also requires
        // presenter.shouldShowUploadPhotoButton whenever it toggles the buttons.
        binding.openGalleryView.root.setVisibility(true)

        // Setup Translations
        binding.openGalleryView.tvPhotoFromGallery.text =
            Localization.translation(TranslationKey.DOCUMENT_FROMGALLERY_CAMERA_PROBLEMS)
        binding.openGalleryView.tvUpload.text =
            Localization.translation(TranslationKey.DOCUMENT_FROMGALLERY_UPLOAD)
        // Underlines the text through the paint flag, so no styled string is needed.
        binding.openGalleryView.tvUpload.paint.isUnderlineText = true

        // Add listener
        binding.openGalleryView.photoGalleryLayout.setOnClickListener {
            // When permission is missing, this click only starts the request, and the picker opens
            // from permissionGranted.
            if (isReadImagePermissionGranted()) {
                getImageFromLibrary()
            }
        }

        // Adjust theme
        listOf(
            binding.openGalleryView.tvPhotoFromGallery,
            binding.openGalleryView.tvUpload
        ).forEach { textView ->
            textView.setTextColor(ColorUtils.parse(theme.mobileCameraButtonColor))
        }
    }

    /**
     * Whether the permission for reading from the gallery still has to be requested
     */
    private fun shouldShowReadImagePermission(): Boolean {
        // Only READ_EXTERNAL_STORAGE is checked here, and mediaImages adds READ_MEDIA_IMAGES on
        // API 33 and above. For example: on API 34 with READ_MEDIA_IMAGES granted, mediaImages is
        // true and the result is false. On API 30 without READ_EXTERNAL_STORAGE, mediaImages is
        // false and the result is true.
        val result =
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
            )
        // On Android 13 and later the gallery is read with the media images permission.
        val mediaImages = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        // True only when neither check finds a grant, meaning a request is still needed.
        return result != PackageManager.PERMISSION_GRANTED && !mediaImages
    }

    /**
     * Shows or hides the capture button and the gallery block together. The gallery block appears
     * only when show is true and the presenter also allows uploads.
     */
    private fun showActionButtons(show: Boolean) {
        binding.btnTakePhoto.setVisibility(show)
        // Hiding always wins here: with show false, the gallery block is hidden whatever the
        // presenter returns.
        binding.openGalleryView.root.setVisibility(show && presenter.shouldShowUploadPhotoButton())
    }

    /**
     * Adds at most one request fragment at a time. While one is attached, any further request
     * returns early, so a gallery permission request made during a pending camera request is
     * dropped.
     */
    private fun startPermissionFragment(permission: String) {
        val previousFragment: Fragment? =
            parentFragmentManager.findFragmentByTag(PermissionRequestFragment.TAG)
        if (previousFragment != null) {
            return
        }
        val permissionFragment = PermissionRequestFragment()

        // Results come back to this fragment through permissionGranted and permissionDenied.
        permissionFragment.permissionListener = this

        val args = Bundle()
        // Passes the permission to request and an attempt limit of 4 under these two argument
        // keys.
        args.putString("PERMISSION NAME", permission)
        args.putInt("ATTEMPT_COUNT_MAX", 4)
        permissionFragment.arguments = args

        // The request fragment goes into the R.id.fragment_permission container of the parent
        // manager, under the tag that later lookups and removals use.
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment_permission, permissionFragment, PermissionRequestFragment.TAG)
            .commit()
    }

    /**
     * Shows or hides the photo preview and pauses document detection while it is visible.
     */
    override fun changePreviewVisibility(visibility: Boolean) {
        // Clears the last picture first, so an old image cannot show before the next
        // showPreviewPicture call.
        binding.photoPreview.run {
            ivPreview.setImageBitmap(null)

            // Enables both buttons again after setContinueMode's click handlers disabled them to
            // block repeated taps.
            tvUsePhoto.isEnabled = true
            tvRetake.isEnabled = true
            // The capture and gallery buttons come back only when the preview is being hidden.
            if (!visibility) {
                showActionButtons(true)
            }
            clPhotoPreview.setVisibility(
                visibility,
                true
            )
        }
        // The preview uses the primary text colour for toolbar content, while the camera view uses
        // the camera button colour.
        val color = with(theme) {
            if (visibility) {
                primaryTextColor
            } else {
                mobileCameraButtonColor
            }
        }
        changeToolbarContentColor(color)

        // Pause or resume document detection
        if (visibility) {
            documentDetectorUiHelper.pauseDocumentDetection()
        } else {
            documentDetectorUiHelper.resumeDocumentDetection()
        }
    }

    override fun onBackPressed() {
        // The presenter decides whether back leaves the screen; when it returns false, the press
        // is consumed and nothing else happens here.
        if (presenter.shouldNavigateBack()) {
            super.onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Unregisters the listener before the view is torn down, so a late snapshot result cannot
        // reach a destroyed binding.
        binding.camera.removeCameraListener(cameraListener)
        super.onDestroyView()
    }

    override fun onGlobalErrorDismissed() {
        // After a global error is dismissed, the preview is shown again, which also pauses
        // detection.
        changePreviewVisibility(true)
    }

    override fun onPause() {
        // Lets the helper stop its own work before the fragment pauses.
        documentDetectorUiHelper.onPause()
        super.onPause()
    }

    /**
     * Creates a new helper on every resume, so the lateinit field is ready only after the first
     * onResume. Anything that touches it earlier, such as a capture click or
     * changePreviewVisibility, would throw.
     */
    override fun onResume() {
        super.onResume()
        // Initialise document detection helper
        documentDetectorUiHelper = DocumentDetectorUiHelper()
        documentDetectorUiHelper.apply {
            // Gives the helper the message view, activity, capture button, camera and frame, plus
            // presenter::onCaptureClicked as its capture callback and the presenter's auto-capture
            // flag.
            setUp(
                binding.docDetectionMessageView,
                requireActivity(),
                binding.btnTakePhoto,
                binding.camera,
                binding.viewOverlayFrame,
                presenter::onCaptureClicked,
                presenter.isAutoCaptureEnabled
            )

            onResume()
            // Pause or resume document detection
            if (presenter.isPreviewShowed) {
                pauseDocumentDetection()
            } else {
                resumeDocumentDetection()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The permission check runs first, so the camera is configured before the frame and
        // overlay are laid out around it.
        checkPermissionBeforeStartCamera()

        configureRectangle()

        // Finds the blurred overlay by id, links it to the document frame, and rounds its cutout
        // with a radius of 16f; a missing view is skipped.
        view?.findViewById<BlurredOverlayLayout>(R.id.blurredOverlay)?.apply {
            setOverlayFrame(binding.viewOverlayFrame)
            setCornerRadius(16f)
            background?.setTint(ColorUtils.parse(theme.mobileCameraBackgroundColor))
        }

        // Reloaded on every start, so the bottom sheets always use animations loaded for the
        // current context.
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.sdk_slide_up)
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.sdk_slide_down)
    }

    override fun openAppSettings() {
        // Opens this app's system details page; the "package" scheme plus the package name form
        // the Uri that the settings screen expects.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    override fun permissionDenied(messageDenied: String?, permissionName: String) {
        val permission = permissionName
        // Tells the presenter which permission was refused and then removes the request fragment.
        // The denial message received here is not used.
        presenter.permissionDenied(permission)
        removePermissionFragment()
    }

    override fun permissionGranted(permissionName: String) {
        // CAMERA starts the camera, and either gallery permission opens the picker right away,
        // finishing the tap that started the request. Any other name only goes through the cleanup
        // below.
        when (permissionName) {
            Manifest.permission.CAMERA -> initCamera()
            Manifest.permission.READ_EXTERNAL_STORAGE -> getImageFromLibrary()
            Manifest.permission.READ_MEDIA_IMAGES -> getImageFromLibrary()
        }

        // Hides the permission panel and detaches the request fragment after any grant.
        changePermissionLayoutVisibility(false)
        removePermissionFragment()
    }

    // The use photo button either continues the flow or submits the photo
    override fun setContinueMode(bContinue: Boolean) {
        // setOnClickListener replaces the earlier listener, so only the most recently chosen mode
        // is active. In both modes, a tap disables use-photo and retake to block repeated taps
        // until changePreviewVisibility enables them again.
        with(binding.photoPreview) {
            if (bContinue) {
                tvUsePhoto.setOnClickListener {
                    presenter.onContinueClicked()
                    tvUsePhoto.isEnabled = false
                    tvRetake.isEnabled = false
                }
            } else {
                tvUsePhoto.setOnClickListener {
                    presenter.onUsePhotoClicked()
                    tvUsePhoto.isEnabled = false
                    tvRetake.isEnabled = false
                }
            }
        }
    }

    /**
     * Method for localising all text elements on the screen
     */
    override fun setTranslation() {
        // Only the camera subtitle is localised here; the camera title comes from changePageTitle,
        // and the capture button text is set at the end.
        binding.run {
            tvPageSubtitle.text =
                Localization.translation(TranslationKey.DOCUMENT_GUIDE_POSITIONDOCUMENTRECTANGLE)

            photoPreview.run {
                tvRetake.text = Localization.translation(TranslationKey.GLOBAL_SHARED_RETAKE)
                tvUsePhoto.text =
                    Localization.translation(TranslationKey.GLOBAL_SHARED_USEPHOTO_MOBILE)

                tvPageTitle.text =
                    Localization.translation(TranslationKey.DOCUMENT_SHARED_PREVIEWHEADER)

                tvPageSubtitle.text =
                    Localization.translation(TranslationKey.DOCUMENT_PREVIEW_QUALITYQUESTION)
            }

            btnTakePhoto.text =
                Localization.translation(TranslationKey.GLOBAL_SHARED_MAKEPHOTO)
        }
    }

    override fun setup() {
        // Colours the toolbar for the camera view before anything else is shown.
        changeToolbarContentColor(theme.mobileCameraButtonColor)
        // The presenter gets this view and is started before setDesign runs, because setDesign
        // reads presenter.isRTL.
        presenter.apply {
            setView(
                this@PhotoDocumentFragment
            )
            onStart()
        }

        setDesign()
    }

    /**
     * Shows the shared shadow and then fills in the bottom sheet that matches the error type. Each
     * dismiss handler slides its sheet down, hides it and the shadow, and calls onRetakeClicked
     * (recognition, borders and general errors) or onRetakeFromErrorClicked (missing fields,
     * signature, unidentifiable document).
     */
    override fun showBottomSheetError(dialogError: ErrorUiModel) {
        binding.shadowOverlay.show()
        when (dialogError) {
            is PhotoDocumentErrorUiModel.BackOrFrontSideNotRecognisable -> {
                val binding = binding.backSideNotRecognisableBottomSheet
                binding.documentErrorDialogRootView.background.setTint(
                    ColorUtils.parse(theme.primaryBackgroundColor)
                )
                binding.root.show()
                binding.root.startAnimation(slideUpAnimation)

                binding.tvTitle.run {
                    setTextColor(ColorUtils.parse(theme.primaryTextColor))
                    text = dialogError.title
                }
                binding.photoDocumentErrorAvoidBlurText.run {
                    setTextColor(ColorUtils.parse(theme.primaryTextColor))
                    text =
                        Localization.translation(TranslationKey.DOCUMENT_RULES_INFOCUS)
                }
                binding.photoDocumentErrorAvoidGlareText.run {
                    setTextColor(ColorUtils.parse(theme.primaryTextColor))
                    text =
                        Localization.translation(TranslationKey.DOCUMENT_RULES_AVOIDGLARE)
                }
                binding.photoDocumentErrorCornerVisibilityText.run {
                    setTextColor(ColorUtils.parse(theme.primaryTextColor))
                    text =
                        Localization.translation(TranslationKey.DOCUMENT_RULES_CORNERSVISIBLE)
                }

                binding.tvStatusDialogAccept.run {
                    val tvStatusDialogBg = makeButtonSelector(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(theme.primaryButtonBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        ),
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(theme.primaryButtonHoverBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        )
                    )
                    setBackgroundDrawable(tvStatusDialogBg)
                    setOnClickListener {
                        binding.root.startAnimation(slideDownAnimation)
                        binding.root.hide()
                        this@PhotoDocumentFragment.binding.shadowOverlay.hide()
                        presenter.onRetakeClicked()
                    }
                    setTextColor(ColorUtils.parse(theme.primaryButtonTextColor))
                    text = Localization.translation(TranslationKey.GLOBAL_SHARED_RETAKE)
                }
                // The three rule images share their middle layers. The glare image adds the glare
                // layer as a fifth layer on top, and the corner image swaps the first layer for
                // the out-of-frame layer, which still gets the primary text tint.
                setColouredImages(
                    binding.photoDocumentErrorAvoidBlurImage,
                    R.drawable.sdk_photo_rule_layer_1,
                    R.drawable.sdk_photo_rule_layer_4,
                    R.drawable.sdk_photo_rule_layer_3,
                    R.drawable.sdk_photo_rule_layer_2
                )
                setColouredImages(
                    binding.photoDocumentErrorAvoidGlare,
                    R.drawable.sdk_photo_rule_layer_1,
                    R.drawable.sdk_photo_rule_layer_4,
                    R.drawable.sdk_photo_rule_layer_3,
                    R.drawable.sdk_photo_rule_layer_2,
                    R.drawable.sdk_photo_rule_glare_layer
                )
                setColouredImages(
                    binding.photoDocumentErrorCornerVisibility,
                    R.drawable.sdk_photo_rule_out_of_frame_layer,
                    R.drawable.sdk_photo_rule_layer_4,
                    R.drawable.sdk_photo_rule_layer_3,
                    R.drawable.sdk_photo_rule_layer_2
                )
            }

            is PhotoDocumentErrorUiModel.DocumentBordersTooClose -> {
                val binding = binding.documentBordersTooCloseBottomSheet
                binding.documentErrorDialogRootView.background.setTint(
                    ColorUtils.parse(theme.primaryBackgroundColor)
                )
                binding.root.show()
                binding.root.startAnimation(slideUpAnimation)

                binding.tvTitle.run {
                    setTextColor(ColorUtils.parse(theme.primaryTextColor))
                    text = dialogError.title
                }
                setColouredImages(
                    binding.photoDocumentErrorAvoidBlurImage,
                    R.drawable.sdk_photo_rule_out_of_frame_layer,
                    R.drawable.sdk_photo_rule_layer_4,
                    R.drawable.sdk_photo_rule_layer_3,
                    R.drawable.sdk_photo_rule_layer_2
                )
                // Adds horizontal padding of 140 raw pixels around the single rule image in this
                // sheet.
                binding.photoDocumentErrorAvoidBlurImage.setPadding(140, 0, 140, 0)

                // The click handler is set before the button is styled; both only take effect
                // after the sheet is already visible.
                binding.tvStatusDialogAccept.setOnClickListener {
                    binding.root.startAnimation(slideDownAnimation)
                    binding.root.hide()
                    this@PhotoDocumentFragment.binding.shadowOverlay.hide()
                    presenter.onRetakeClicked()
                }

                binding.tvStatusDialogAccept.run {
                    val tvStatusDialogBg = makeButtonSelector(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(theme.primaryButtonBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        ),
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(theme.primaryButtonHoverBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        )
                    )

                    setBackgroundDrawable(tvStatusDialogBg)
                    setTextColor(ColorUtils.parse(theme.primaryButtonTextColor))
                    text = Localization.translation(TranslationKey.GLOBAL_SHARED_RETAKE)
                }
            }

            is PhotoDocumentErrorUiModel.FieldsNotRecognised -> {
                // A lazy local, so a new adapter is built the first time setAdapter reads it, once
                // per showing of this sheet.
                val missingFieldAdapter: ItemsListAdapter<String> by lazy {
                    ItemsListAdapter(DocumentErrorFieldsViewHolderFactory(this@PhotoDocumentFragment))
                }
                val binding = binding.fieldsNotRecognisedBottomSheet
                binding.documentErrorDialogRootView.background.setTint(
                    ColorUtils.parse(theme.primaryBackgroundColor)
                )
                binding.root.show()
                binding.root.startAnimation(slideUpAnimation)

                binding.tvTitle.run {
                    setTextColor(ColorUtils.parse(theme.primaryTextColor))
                    text = dialogError.title
                }

                binding.photoDocumentErrorRequiredFieldsView.run {
                    setAdapter(missingFieldAdapter)
                    // Fills the list with the field names carried by the error model.
                    missingFieldAdapter.setAdapterItems(dialogError.fields)
                }

                binding.tvStatusDialogAccept.setOnClickListener {
                    binding.root.startAnimation(slideDownAnimation)
                    binding.root.hide()
                    this@PhotoDocumentFragment.binding.shadowOverlay.hide()
                    // This sheet, like the signature and unidentifiable-document sheets, retakes
                    // through onRetakeFromErrorClicked rather than onRetakeClicked.
                    presenter.onRetakeFromErrorClicked()
                }

                binding.tvStatusDialogAccept.run {
                    val tvStatusDialogBg = makeButtonSelector(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(theme.primaryButtonBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        ),
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(theme.primaryButtonHoverBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        )
                    )

                    setBackgroundDrawable(tvStatusDialogBg)
                    setTextColor(ColorUtils.parse(theme.primaryButtonTextColor))
                    text = Localization.translation(TranslationKey.GLOBAL_SHARED_RETAKE)
                }
            }

            is PhotoDocumentErrorUiModel.SignatureMissing -> {
                val binding = binding.documentSignatureErrorBottomSheet
                // Shows the same shadow overlay that was already shown at the top of this method.
                this@PhotoDocumentFragment.binding.shadowOverlay.show()
                binding.root.show()
                binding.root.startAnimation(slideUpAnimation)

                binding.signatureTryAgainButton.setOnClickListener {
                    binding.root.startAnimation(slideDownAnimation)
                    binding.root.hide()
                    this@PhotoDocumentFragment.binding.shadowOverlay.hide()
                    presenter.onRetakeFromErrorClicked()
                }

                // Unlike the other sheets, every text here comes from translations and none from
                // the error model.
                binding.tvSignatureErrorTitle.text =
                    Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_WARNING_TITLE)
                binding.tvInstruction1.text =
                    Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_WARNING_LINE_1)
                binding.tvInstruction2.text =
                    Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_WARNING_LINE_2)
                binding.tvInstruction3.text =
                    Localization.translation(TranslationKey.DOCUMENT_SIGNATURE_WARNING_LINE_3)
                binding.signatureTryAgainButton.text =
                    Localization.translation(TranslationKey.GLOBAL_SHARED_TRYAGAIN)

                listOf(
                    binding.tvInstruction1,
                    binding.tvInstruction2,
                    binding.tvInstruction3
                ).forEach { textView ->
                    textView.setTextColor(ColorUtils.parse(theme.primaryTextColor))
                }

                binding.signatureMissingBottomSheetRootView.background.setTint(
                    ColorUtils.parse(theme.primaryBackgroundColor)
                )

                binding.tvSignatureErrorTitle.setTextColor(
                    ColorUtils.parse(theme.primaryTextColor)
                )

                binding.signatureTryAgainButton.setTextColor(
                    ColorUtils.parse(theme.primaryButtonTextColor)
                )
                binding.signatureTryAgainButton.run {
                    val signatureTryAgainBg = makeButtonSelector(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(theme.primaryButtonBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        ),
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(theme.primaryButtonHoverBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        )
                    )
                    setBackgroundDrawable(signatureTryAgainBg)
                }
            }

            // No "is" here: this case matches a single object by equality, and its title comes
            // from a translation key instead of the model.
            PhotoDocumentErrorUiModel.DocumentNotIdentifiable -> {
                val binding = binding.documentNotIdentifiableBottomSheet
                binding.documentErrorDialogRootView.background.setTint(
                    ColorUtils.parse(theme.primaryBackgroundColor)
                )
                binding.root.show()
                binding.root.startAnimation(slideUpAnimation)
                binding.tvTitle.run {
                    setTextColor(ColorUtils.parse(theme.primaryTextColor))
                    text = Localization.translation(TranslationKey.DOCUMENT_BADPHOTO_NODOCUMENT)
                }
                binding.photoDocumentErrorAvoidBlurText.run {
                    setTextColor(ColorUtils.parse(theme.primaryTextColor))
                    text =
                        Localization.translation(TranslationKey.DOCUMENT_RULES_INFOCUS)
                }
                binding.photoDocumentErrorAvoidGlareText.run {
                    setTextColor(ColorUtils.parse(theme.primaryTextColor))
                    text =
                        Localization.translation(TranslationKey.DOCUMENT_RULES_AVOIDGLARE)
                }
                binding.photoDocumentErrorCornerVisibilityText.run {
                    setTextColor(ColorUtils.parse(theme.primaryTextColor))
                    text =
                        Localization.translation(TranslationKey.DOCUMENT_RULES_CORNERSVISIBLE)
                }

                binding.tvStatusDialogAccept.setOnClickListener {
                    binding.root.startAnimation(slideDownAnimation)
                    binding.root.hide()
                    this@PhotoDocumentFragment.binding.shadowOverlay.hide()
                    presenter.onRetakeFromErrorClicked()
                }

                binding.tvStatusDialogAccept.setTextColor(
                    ColorUtils.parse(theme.primaryButtonTextColor)
                )
                binding.tvStatusDialogAccept.text =
                    Localization.translation(TranslationKey.GLOBAL_SHARED_RETAKE)

                binding.tvStatusDialogAccept.run {
                    val tvStatusDialogBg = makeButtonSelector(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(theme.primaryButtonBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        ),
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(theme.primaryButtonHoverBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        )
                    )
                    setBackgroundDrawable(tvStatusDialogBg)
                }

                setColouredImages(
                    binding.photoDocumentErrorAvoidBlurImage,
                    R.drawable.sdk_photo_rule_layer_1,
                    R.drawable.sdk_photo_rule_layer_4,
                    R.drawable.sdk_photo_rule_layer_3,
                    R.drawable.sdk_photo_rule_layer_2
                )
                setColouredImages(
                    binding.photoDocumentErrorAvoidGlare,
                    R.drawable.sdk_photo_rule_layer_1,
                    R.drawable.sdk_photo_rule_layer_4,
                    R.drawable.sdk_photo_rule_layer_3,
                    R.drawable.sdk_photo_rule_layer_2,
                    R.drawable.sdk_photo_rule_glare_layer
                )
                setColouredImages(
                    binding.photoDocumentErrorCornerVisibility,
                    R.drawable.sdk_photo_rule_out_of_frame_layer,
                    R.drawable.sdk_photo_rule_layer_4,
                    R.drawable.sdk_photo_rule_layer_3,
                    R.drawable.sdk_photo_rule_layer_2
                )
            }

            is PhotoDocumentErrorUiModel.GeneralError -> {
                val binding = binding.documentGeneralErrorBottomSheet
                binding.documentErrorDialogRootView.background.setTint(
                    ColorUtils.parse(theme.primaryBackgroundColor)
                )
                binding.root.show()
                binding.root.startAnimation(slideUpAnimation)

                binding.documentGeneralErrorTitle.run {
                    setTextColor(ColorUtils.parse(theme.primaryTextColor))
                    text = dialogError.title
                }
                // The description is set and made visible only when it is non-empty; an empty
                // description leaves the view as it was.
                if (dialogError.description.isNotEmpty()) {
                    binding.documentGeneralErrorDescription.run {
                        setTextColor(ColorUtils.parse(theme.primaryTextColor))
                        text = dialogError.description
                        visible()
                    }
                }
                binding.documentGeneralErrorButton.run {
                    val documentGeneralErrorBg = makeButtonSelector(
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(theme.primaryButtonBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        ),
                        createSolidButtonSelectorStateDrawable(
                            ColorUtils.parse(theme.primaryButtonHoverBackgroundColor),
                            this@PhotoDocumentFragment.resources
                        )
                    )
                    setBackgroundDrawable(documentGeneralErrorBg)
                }

                binding.documentGeneralErrorButton.setOnClickListener {
                    binding.root.startAnimation(slideDownAnimation)
                    binding.root.hide()
                    this@PhotoDocumentFragment.binding.shadowOverlay.hide()
                    presenter.onRetakeClicked()
                }
                binding.documentGeneralErrorButton.setTextColor(
                    ColorUtils.parse(theme.primaryButtonTextColor)
                )
            }
        }
    }

    override fun showPreviewPicture(image: Bitmap) {
        // Rounds the picture's corners with a 12F radius before it goes into the preview image
        // view.
        val roundedCornerBitmap: Bitmap? = ImageRoundedCorners.getRoundedCornerBitmap(
            image,
            12F,
            context
        )
        binding.photoPreview.ivPreview.setImageBitmap(roundedCornerBitmap)
    }

    override fun showWarning() {
        // Shows the hint container whose warning text setDesign has already set.
        binding.clWarningHint.show()
    }

    /**
     * Shows the option to upload a photo from the gallery when requested
     */
    override fun showUploadPhotoButton(show: Boolean) {
        // Only a true value does anything; showActionButtons handles hiding through
        // presenter.shouldShowUploadPhotoButton.
        if (show) {
            setupUploadPhotoView()
        }
    }

    override fun blink() {
        // The blink effect itself lives in the blink view.
        binding.blinkView.blink()
    }

    override fun changePageTitle(title: String) {
        with(binding) {
            // Switches to the UI thread so the title can be set from any thread; when the fragment
            // has no activity, the title update is skipped.
            activity?.runOnUiThread {
                tvPageTitle.text = title
            }
        }
    }

    /**
     * Shows the permission panel with the given permission name and description, plus a themed
     * settings button that calls presenter.onClickToGoSettings. Hiding the panel removes it from
     * layout and clears the button's listener.
     */
    override fun changePermissionLayoutVisibility(
        visibility: Boolean,
        permission: String,
        permissionDescription: String
    ) = binding.cameraPermission.run {
        if (visibility) {
            root.show()
            // The panel has a light background, so the toolbar switches to the primary text colour
            // while the panel is visible.
            changeToolbarContentColor(theme.primaryTextColor)
            root.setBackgroundColor(ColorUtils.parse(theme.primaryBackgroundColor))
            tvPermision.text = permission
            tvPermissionDescription.text = permissionDescription
            tvGoToSettings.text =
                Localization.translation(TranslationKey.GLOBAL_SHARED_GOTOSETTINGS_MOBILE)

            tvPermision.run {
                setTextColor(ColorUtils.parse(theme.primaryTextColor))
            }
            tvPermissionDescription.run {
                setTextColor(ColorUtils.parse(theme.primaryTextColor))
            }
            tvGoToSettings.run {
                setTextColor(ColorUtils.parse(theme.primaryButtonTextColor))
                val permissionsRequestButtonBg = makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(theme.primaryButtonBackgroundColor),
                        this@PhotoDocumentFragment.resources
                    ),
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(theme.primaryButtonHoverBackgroundColor),
                        this@PhotoDocumentFragment.resources
                    )
                )
                setBackgroundDrawable(permissionsRequestButtonBg)
            }
            root.setBackgroundColor(ColorUtils.parse(theme.primaryBackgroundColor))
            tvGoToSettings.setOnClickListener {
                presenter.onClickToGoSettings()
            }
        } else {
            root.gone()
            // Clears the listener, so a hidden panel can no longer send the user to settings.
            tvGoToSettings.setOnClickListener(null)
        }
    }

    override fun takePicture() {
        // Takes a snapshot from the preview stream instead of a full sensor capture; the result
        // arrives in cameraListener.onPictureTaken.
        binding.camera.takePictureSnapshot()
    }

    override fun showPreviewPicture(imagePath: String) {
        // Loads the bitmap from the path; when BitmapUtil returns null, nothing is shown and the
        // image cleared by changePreviewVisibility stays empty.
        BitmapUtil.getImage(imagePath)?.run {
            showPreviewPicture(this)
        }
    }

    /**
     * Passes pictures taken by the camera on for processing
     */
    private val cameraListener = object : CameraListener() {

        // Every picture the camera delivers goes on to be decoded and cropped before it reaches
        // the presenter.
        override fun onPictureTaken(result: PictureResult) {
            convertToBitmap(result)
        }
    }

    /**
     * Handles the result of picking an image from the gallery
     */
    init {
        // Registered during construction, which meets the AndroidX rule that launchers be
        // registered before the fragment is created.
        chooseFileResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Shows the preview, which also pauses detection, before the image is decoded,
                    // so the camera stays covered while Glide loads.
                    changePreviewVisibility(true)
                    try {
                        val selectedImage = result.data?.data
                        // A successful result with no Uri does nothing more, and the preview stays
                        // open.
                        if (selectedImage != null) {
                            // Glide decodes the image off the main thread and calls
                            // onResourceReady with the bitmap. The gallery path has no separate
                            // original image, so the picked bitmap fills both slots, with its Uri
                            // for the image's metadata.
                            Glide.with(requireContext())
                                .asBitmap()
                                .load(selectedImage)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        // The picked bitmap is passed as both the processed and
                                        // the original picture, followed by the context and the
                                        // source Uri.
                                        presenter.onPictureFromGalleryUploaded(
                                            resource,
                                            resource,
                                            requireContext(),
                                            selectedImage
                                        )
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        // Hides the loading indicator and then closes the preview,
                                        // which restores the capture and gallery buttons.
                                        hideLoading()
                                        changePreviewVisibility(false)
                                        Log.e("Get image from library", "Something went wrong")
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        // No view holds the bitmap, so there is nothing to clear
                                    }
                                })
                        }
                    } catch (e: FileNotFoundException) {
                        // Restores the buttons hidden by getImageFromLibrary, but does not close
                        // the preview opened above.
                        hideLoading()
                        showActionButtons(true)
                        e.printStackTrace()
                        Log.e("Get image from library", "Something went wrong")
                    }
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    // On cancel, the buttons come back; result codes other than OK and CANCELED
                    // are ignored.
                    hideLoading()
                    showActionButtons(true)
                    Log.i("Get image from library", "RESULT_CANCELED")
                }
            }
    }
}
