/*
 * Runs the selfie capture screen on a front-facing CameraView: it checks the camera permission,
 * then either adds a permission request fragment or configures the camera and its click listeners.
 * A FaceDetectorUiHelper, created in onResume, watches the overlay frame and triggers capture.
 * Each snapshot is turned into a bitmap, cropped to the oval frame and passed to the presenter.
 * The presenter calls back through the View contract to show the preview, bottom sheets, the
 * permission layout or video recording. Detection is paused while a bottom sheet or the preview is
 * on screen and resumed when it closes.
 */
package com.sdk.getidlib.ui.features.selfie

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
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
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentSelfieBinding
import com.sdk.getidlib.databinding.LayoutDocumentErrorFieldsBottomSheetBinding
import com.sdk.getidlib.presentation.features.selfie.SelfieContract
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.features.ErrorUiModel
import com.sdk.getidlib.ui.features.photo_document.DocumentErrorNoFaceDetectedViewHolder
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.ui.listener.OnGlobalErrorDismissListener
import com.sdk.getidlib.ui.view.customViews.BlurredOverlayLayout
import com.sdk.getidlib.ui.view.widgets.ItemsListAdapter
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.ImageRoundedCorners
import com.sdk.getidlib.utils.createSolidButtonSelectorStateDrawable
import com.sdk.getidlib.utils.makeButtonSelector
import java.io.File

/**
 * Serves as the presenter's View, as the listener for the permission request fragment's result and
 * as the listener for global error dismissal.
 */
class SelfieFragment : BaseFragment<FragmentSelfieBinding, SelfieContract.Presenter>(), SelfieContract.View,
    PermissionRequestFragment.Listener, OnGlobalErrorDismissListener {

    /**
     * Resolved on first access from the SDK's DI graph; the !! throws a NullPointerException if
     * GetIDSDK.di has not been set by then.
     */
    override val presenter: SelfieContract.Presenter by lazy { GetIDSDK.di!!.presentation.selfie() }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelfieBinding =
        FragmentSelfieBinding::inflate

    /**
     * Both animations are assigned in onStart; showSelfieError and onErrorDismissClicked use them,
     * so no bottom sheet may be shown before onStart has loaded them.
     */
    private lateinit var slideUpAnimation: Animation
    private lateinit var slideDownAnimation: Animation

    /**
     * Stays null until the first onResume, so every ?. call made before then does nothing,
     * including the pause in showBottomSheetError when onStart shows the starting info sheet.
     */
    private var faceDetectorUiHelper: FaceDetectorUiHelper? = null

    /**
     * Kept as a single instance so that onDestroyView can remove the same object that initCamera
     * added; each snapshot from takePicture arrives in onPictureTaken.
     */
    private val cameraListener = object : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            convertToBitmap(result)
        }
    }

    companion object {
        /**
         * takeVideo writes every recording to this one name in the app's files directory, so the
         * path is reused on each call.
         */
        const val VIDEO_NAME = "video.mp4"
        val TAG = "SelfieFragment"
    }

    /**
     * The request fragment is added under its TAG, which removePermissionFragment later looks up;
     * it receives the permission name and a limit of 4 attempts through its arguments bundle.
     */
    private fun startPermissionFragment(permission: String) {
        val permissionRequestDialogFragment = PermissionRequestFragment()
        permissionRequestDialogFragment.permissionListener = this

        val args = Bundle()
        args.putString("PERMISSION NAME", permission)
        val maxAttempts = 4
        args.putInt("ATTEMPT_COUNT_MAX", maxAttempts)
        permissionRequestDialogFragment.arguments = args

        parentFragmentManager.commit {
            add(
                R.id.fragment_permission,
                permissionRequestDialogFragment,
                PermissionRequestFragment.TAG
            )
        }
    }

    /**
     * Returns true when CAMERA is not granted, meaning the request fragment must be shown first.
     */
    private fun checkIsNeedToShowCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this.requireContext(),
            android.Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Yields commit's transaction id, or null when no fragment is found under the tag; commit
     * throws IllegalStateException once the manager's state is saved, and that is only logged, so
     * the Log.e return value becomes the result. Callers ignore the value.
     */
    private fun removePermissionFragment(): Int? {
        return parentFragmentManager.findFragmentByTag(PermissionRequestFragment.TAG)?.let {
            try {
                parentFragmentManager.beginTransaction().remove(it).commit()
            } catch (e: IllegalStateException) {
                Log.e(TAG, e.toString())
            }
        }
    }

    /**
     * Called from onViewCreated, so the check runs again each time the view is recreated; when
     * permission is missing, initCamera runs later from permissionGranted.
     */
    private fun checkPermissionBeforeStartCamera() {
        if (checkIsNeedToShowCameraPermission()) {
            startPermissionFragment(Manifest.permission.CAMERA)
        } else {
            initCamera()
        }
    }

    /**
     * toBitmap delivers its result through a callback. A null bitmap shows a toast but does not
     * stop the flow: resizeBitmapByFrame returns null and the presenter receives null. Any
     * exception from resizing is logged and also becomes null. The elapsed time from callback
     * setup to the presenter call is logged.
     */
    private fun convertToBitmap(result: PictureResult) {
        val startTime = System.currentTimeMillis()
        result.toBitmap { bitmap ->
            if (bitmap == null) {
                showToast("bitmap == null")
            }
            val resizedBitmap = try {
                resizeBitmapByFrame(bitmap)
            } catch (e: Exception) {
                Log.d(TAG, e.toString())
                null
            }
            presenter.onPictureTaken(resizedBitmap, requireContext())
            Log.d("NV21", "Conversion to Bitmap: ${System.currentTimeMillis() - startTime}ms")
        }
    }

    /**
     * Hides the permission layout first, since this runs only once permission is held.
     * setLifecycleOwner ties camera open and close to the view lifecycle, not the fragment's. The
     * click listeners are attached here, so the buttons have no handlers until the camera is set
     * up.
     */
    private fun initCamera() {
        binding {
            changeCameraPermissionLayoutVisibility(false)
            camera.setLifecycleOwner(this@SelfieFragment.viewLifecycleOwner)
            camera.addCameraListener(cameraListener)
            camera.audio = Audio.OFF
            camera.engine = Engine.CAMERA2
            camera.facing = Facing.FRONT
            camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
            camera.mode = Mode.PICTURE
            camera.preview = Preview.SURFACE
            camera.useDeviceOrientation = false
            camera.hdr = Hdr.ON
            setListeners()
        }
    }

    /**
     * A null bitmap returns null without touching the binding. Otherwise the inner return exits
     * this method directly with the result of the four-argument resizeBitmapByFrame, given the
     * overlay frame, the camera view and 1.4f.
     */
    private fun resizeBitmapByFrame(it: Bitmap?): Bitmap? {
        return it?.let {
            return binding {
                resizeBitmapByFrame(
                    it,
                    viewOverlayFrame,
                    camera,
                    1.4f
                )
            }
        }
    }

    /**
     * A null view is ignored; otherwise the view is filled with the theme's camera overlay
     * background colour.
     */
    private fun setBackgroundColor(view: View?) {
        view?.setBackgroundColor(ColorUtils.parse(ThemeInstance.theme.cameraOverlayBackgroundColor))
    }

    /**
     * Fills the capture screen header and the photo preview's title, subtitle and buttons with
     * localized strings.
     */
    override fun setTranslation() {
        binding {
            tvPageTitle.text = Localization.translation(TranslationKey.SELFIE_SHARED_HEADER)
            tvPageSubtitle.text =
                Localization.translation(TranslationKey.SELFIE_GUIDE_POSITIONFACEOVAL)
            photoPreview.tvRetake.text = Localization.translation(TranslationKey.GLOBAL_SHARED_RETAKE)
            photoPreview.tvUsePhoto.text =
                Localization.translation(TranslationKey.GLOBAL_SHARED_USEPHOTO_MOBILE)
            photoPreview.tvPageTitle.text = Localization.translation(TranslationKey.SELFIE_DIALOG_CONFIRMSELFIE)
            photoPreview.tvPageSubtitle.text =
                Localization.translation(TranslationKey.SELFIE_RULE_CLEARIMAGEWITHINFRAME)
        }
    }

    /**
     * Applies the theme: the oval frame gets a stroke of the three_dp dimension in successColor,
     * and the buttons get selectors built from a background colour and a hover colour. Both the
     * preview root and its inner clPhotoPreview take RTL or LTR direction from presenter.isRTL.
     */
    private fun setDesign() {
        binding {
            val targetOvalBorderWidth =
                resources.getDimension(R.dimen.three_dp).toInt()
            photoPreview.root.layoutDirection =
                if (presenter.isRTL) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            // The drawable is cast to GradientDrawable so setStroke can recolour its border; the
            // cast throws ClassCastException if border_oval is another drawable type.
            val borderOval: GradientDrawable = requireContext().resources.getDrawable(
                R.drawable.border_oval,
                null
            ) as GradientDrawable
            borderOval.setStroke(
                targetOvalBorderWidth,
                ColorUtils.parse(ThemeInstance.theme.successColor)
            )
            viewOverlayFrame.setImageDrawable(borderOval)
            tvPageTitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.mobileCameraButtonColor))
            tvPageSubtitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.mobileCameraButtonColor))
            btnCapture.text = Localization.translation(TranslationKey.GLOBAL_SHARED_MAKEPHOTO)
            btnCapture.setBackgroundDrawable(
                makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                        resources
                    ),
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                        resources
                    ),
                )
            )
            btnCapture.setTextColor(
                ColorUtils.parse(
                    ThemeInstance.theme.primaryButtonTextColor
                )
            )
            photoPreview.tvPageTitle.setTextColor(
                ColorUtils.parse(ThemeInstance.theme.primaryTextColor)
            )

            photoPreview.tvPageSubtitle.setTextColor(
                ColorUtils.parse(ThemeInstance.theme.secondaryTextColor)
            )
            photoPreview.tvUsePhoto.setBackgroundDrawable(
                makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryButtonBackgroundColor
                        ),
                        resources
                    ),
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryButtonHoverBackgroundColor
                        ),
                        resources
                    ),
                )
            )
            photoPreview.tvUsePhoto.setTextColor(
                ColorUtils.parse(
                    ThemeInstance.theme.primaryButtonTextColor
                )
            )
            photoPreview.tvRetake.setBackgroundDrawable(
                makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(
                            ThemeInstance.theme.secondaryButtonBackgroundColor
                        ),
                        resources
                    ),
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(
                            ThemeInstance.theme.secondaryButtonHoverBackgroundColor
                        ),
                        resources
                    ),
                )
            )
            photoPreview.tvRetake.setTextColor(
                ColorUtils.parse(
                    ThemeInstance.theme.secondaryButtonTextColor
                )
            )

            photoPreview.clPhotoPreview.layoutDirection = presenter.isRTL.let {
                if (it) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            }

            photoPreview.clPhotoPreview.background.setTint(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
        }
    }

    /**
     * The capture button delegates to the helper, so taps do nothing before the first onResume
     * creates it. Retake and use-photo re-enable the capture button before notifying the
     * presenter.
     */
    private fun setListeners() {
        binding {
            btnCapture.setOnClickListener { faceDetectorUiHelper?.onCaptureClicked() }
            photoPreview.tvRetake.setOnClickListener {
                binding.btnCapture.isEnabled = true
                presenter.onRetakeClicked()
            }
            photoPreview.tvUsePhoto.setOnClickListener {
                binding.btnCapture.isEnabled = true
                presenter.onUsePhotoClicked()
            }
        }
    }

    /**
     * The presenter gets its view before onStart so that callbacks issued from onStart have a
     * target. The corner radius is set to 165f here, but onStart sets 126f on the same overlay, so
     * whichever runs last decides the radius.
     */
    override fun setup() {
        changeToolbarContentColor(ThemeInstance.theme.mobileCameraButtonColor)
        setViews()
        presenter.setView(this)
        presenter.onStart()
        binding {
            blurredOverlay.setOverlayFrame(viewOverlayFrame)
            blurredOverlay.setCornerRadius(165f)
        }
        setDesign()
    }

    private fun setViews() {
    }

    /**
     * The camera permission is checked after super so the binding used by initCamera already
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkPermissionBeforeStartCamera()
    }

    override fun onResume() {
        super.onResume()
        // The helper is kept across resumes, so its onResume replaces its own frame processor;
        // init reads the auto-capture flag and view references again each time.
        faceDetectorUiHelper = (faceDetectorUiHelper ?: FaceDetectorUiHelper()).apply {
            // The view references and the auto-capture flag are passed again on each resume, and a
            // capture found by the helper ends in presenter.onCaptureClicked.
            init(
                fragmentActivity = requireActivity(),
                viewOverlay = binding { viewOverlayFrame },
                isAutoCaptureOn = presenter.isAutoCaptureEnabled,
                btnCapture = binding { btnCapture },
                cameraView = binding { camera },
                selfieDetectionMessageView = binding { selfieDetectionMessageView },
                debugOverlay = binding { debugOverlay },
                onCaptureAction = presenter::onCaptureClicked
            )
        }
        faceDetectorUiHelper?.onResume()
        // A sheet already on screen keeps detection paused until it is dismissed.
        if (binding.fragmentSelfieNoFaceBottomSheet.root.visibility == View.VISIBLE) {
            faceDetectorUiHelper?.pauseSelfieDetection()
        }
    }

    /**
     * The helper is paused before super.onPause, while the camera and views are still active.
     */
    override fun onPause() {
        faceDetectorUiHelper?.onPause()
        super.onPause()
    }

    /**
     * The animations are loaded before shouldShowSelfieStartInfoBottomSheet because it may open a
     * sheet that plays slideUpAnimation at once. The overlay is then found by id, given a 126f
     * corner radius and tinted with the camera background colour when it has a background.
     */
    override fun onStart() {
        super.onStart()
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.sdk_slide_up)
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.sdk_slide_down)

        shouldShowSelfieStartInfoBottomSheet()

        val blurredOverlay = this.view?.findViewById<BlurredOverlayLayout>(R.id.blurredOverlay)
        blurredOverlay?.let {
            it.setOverlayFrame(binding { viewOverlayFrame })
            it.setCornerRadius(126f)
            it.background?.setTint(ColorUtils.parse(ThemeInstance.theme.mobileCameraBackgroundColor))
        }
    }

    /**
     * The listener is removed before super.onDestroyView, while the binding is still available.
     */
    override fun onDestroyView() {
        binding { camera.removeCameraListener(cameraListener) }
        super.onDestroyView()
    }

    /**
     * The flag lives on GetIdActivity, so the starting info appears once per activity. For
     * example, the first onStart shows it and sets the flag, and a later onStart takes the else
     * branch and resumes detection. When the host is not a GetIdActivity, the else branch always
     * runs and no info sheet is shown.
     */
    private fun shouldShowSelfieStartInfoBottomSheet() {

        val activity = activity as? GetIdActivity

        if (activity != null && !activity.selfieStartingInfoShown) {
            showBottomSheetError(SelfieErrorUiModel.SelfieStartingInfo)
            activity.selfieStartingInfoShown = true
        } else {
            faceDetectorUiHelper?.resumeSelfieDetection(presenter.isAutoCaptureEnabled)
        }
    }

    /**
     * Detection is paused and the shadow overlay is shown before the type is matched.
     * NoFaceDetected lists four rules, while SelfieRetry and SelfieStartingInfo list three. Any
     * ErrorUiModel that is not one of these three types matches no branch, so only the pause and
     * the overlay take effect.
     */
    override fun showBottomSheetError(dialogError: ErrorUiModel) {
        faceDetectorUiHelper?.pauseSelfieDetection()
        binding.fragmentSelfieShadowOverlay.show()
        dialogError.also {
            when (it) {
                is SelfieErrorUiModel.NoFaceDetected -> {
                    showSelfieError(
                        title = Localization.translation(TranslationKey.SELFIE_INTERACTIVE_NOFACE),
                        items = listOf(
                            Localization.translation(TranslationKey.LIVENESS_RULES_FACEINSIDEFRAME),
                            Localization.translation(TranslationKey.SELFIE_RULES_BEALONE),
                            Localization.translation(TranslationKey.SELFIE_RULES_GOODLIGHTNING),
                            Localization.translation(TranslationKey.SELFIE_RULES_LOOKSTRAIGHT)
                        ),
                        buttonText = Localization.translation(TranslationKey.SELFIE_INTERACTIVE_FAILEDSELFIE)
                    )
                }

                is SelfieErrorUiModel.SelfieRetry -> {
                    showSelfieError(
                        title = Localization.translation(TranslationKey.SELFIE_INTERACTIVE_FAILEDSELFIE),
                        items = listOf(
                            Localization.translation(TranslationKey.LIVENESS_RULES_FACEINSIDEFRAME),
                            Localization.translation(TranslationKey.SELFIE_RULES_BEALONE),
                            Localization.translation(TranslationKey.SELFIE_RULES_GOODLIGHTNING),
                        ),
                        buttonText = Localization.translation(TranslationKey.GLOBAL_SHARED_TRYAGAIN)
                    )
                }

                is SelfieErrorUiModel.SelfieStartingInfo -> {
                    showSelfieError(
                        title = Localization.translation(TranslationKey.LIVENESS_RULES_ASKEDPERFORMACTIONS),
                        items = listOf(
                            Localization.translation(TranslationKey.LIVENESS_RULES_FACEINSIDEFRAME),
                            Localization.translation(TranslationKey.SELFIE_RULES_BEALONE),
                            Localization.translation(TranslationKey.SELFIE_RULES_GOODLIGHTNING),
                        ),
                        buttonText = Localization.translation(TranslationKey.GLOBAL_SHARED_OKGOTIT)
                    )
                }
            }
        }
    }

    /**
     * A new adapter is created on each call, and it inflates one view holder per rule string. The
     * sheet is themed, shown with the slide-up animation, and the accept button's listener is
     * replaced each time, so it always dismisses the sheet with this binding.
     */
    private fun showSelfieError(
        title: String,
        items: List<String>,
        buttonText: String
    ) {
        val noFaceDetectedAdapter by lazy {
            ItemsListAdapter<String>(
                create = { parent, _ ->
                    DocumentErrorNoFaceDetectedViewHolder(
                        LayoutInflater.from(context)
                            .inflate(
                                R.layout.item_document_no_face_detected_view,
                                parent,
                                false
                            )
                    )
                }
            )
        }
        binding.fragmentSelfieNoFaceBottomSheet.apply {
            documentErrorDialogRootView.background.setTint(
                ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor)
            )
            root.show()
            root.startAnimation(slideUpAnimation)

            tvStatusDialogAccept.setOnClickListener { onErrorDismissClicked(this) }

            tvTitle.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryTextColor))
            tvTitle.text = title
            photoDocumentErrorRequiredFieldsView.adapter = noFaceDetectedAdapter
            noFaceDetectedAdapter.setAdapterItems(items)

            tvStatusDialogAccept.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))
            tvStatusDialogAccept.text = buttonText
            tvStatusDialogAccept.setBackgroundDrawable(
                makeButtonSelector(
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.primaryButtonBackgroundColor),
                        resources
                    ),
                    createSolidButtonSelectorStateDrawable(
                        ColorUtils.parse(ThemeInstance.theme.primaryButtonHoverBackgroundColor),
                        resources
                    ),
                )
            )

        }

    }

    /**
     * Every sheet ends the same way, the starting info sheet included: slide down, hide the sheet
     * and the shadow, call presenter.onRetakeClicked, then resume detection with the current
     * auto-capture flag.
     */
    private fun onErrorDismissClicked(layoutDocumentErrorFieldsBottomSheetBinding: LayoutDocumentErrorFieldsBottomSheetBinding) {
        with(layoutDocumentErrorFieldsBottomSheetBinding.root) {
            startAnimation(slideDownAnimation)
            hide()
            binding.fragmentSelfieShadowOverlay.hide()
            presenter.onRetakeClicked()
            faceDetectorUiHelper?.resumeSelfieDetection(presenter.isAutoCaptureEnabled)
        }
    }

    /**
     * Forwards the dismissal to the presenter, which decides what follows.
     */
    override fun onGlobalErrorDismissed() {
        presenter.onGlobalErrorDismissed()
    }

    /**
     * Re-enables the capture button when the presenter reports that capture is possible again.
     */
    override fun captureButtonAvailable() {
        binding.btnCapture.isEnabled = true
    }

    /**
     * When true, the permission layout is shown and themed, the toolbar switches to
     * primaryTextColor and the settings button is wired to the presenter. When false, the layout
     * is set to gone and the settings listener is cleared, so a hidden button cannot open
     * settings.
     */
    override fun changeCameraPermissionLayoutVisibility(visibility: Boolean) {
        binding {
            when (visibility) {
                true -> {
                    cameraPermission.root.show()
                    changeToolbarContentColor(ThemeInstance.theme.primaryTextColor)
                    cameraPermission.tvPermision.text =
                        Localization.translation(TranslationKey.ERRORS_SHARED_NOACCESSTOCAMERA)
                    cameraPermission.tvPermissionDescription.text =
                        Localization.translation(TranslationKey.GLOBAL_SHARED_ACCESSTOCAMERADESCRIPTION_MOBILE)
                    cameraPermission.tvGoToSettings.text =
                        Localization.translation(TranslationKey.GLOBAL_SHARED_GOTOSETTINGS_MOBILE)
                    cameraPermission.tvPermision.setTextColor(
                        ColorUtils.parse(ThemeInstance.theme.primaryTextColor)
                    )

                    cameraPermission.tvPermissionDescription.setTextColor(
                        ColorUtils.parse(ThemeInstance.theme.secondaryTextColor)
                    )
                    cameraPermission.tvGoToSettings.setTextColor(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryButtonTextColor
                        )
                    )
                    cameraPermission.tvGoToSettings.setBackgroundDrawable(
                        makeButtonSelector(
                            createSolidButtonSelectorStateDrawable(
                                ColorUtils.parse(
                                    ThemeInstance.theme.primaryButtonBackgroundColor
                                ),
                                resources
                            ),
                            createSolidButtonSelectorStateDrawable(
                                ColorUtils.parse(
                                    ThemeInstance.theme.primaryButtonHoverBackgroundColor
                                ),
                                resources
                            ),
                        )
                    )
                    cameraPermission.root.setBackgroundColor(
                        ColorUtils.parse(
                            ThemeInstance.theme.primaryBackgroundColor
                        )
                    )
                    cameraPermission.tvGoToSettings.setOnClickListener {
                        presenter.onClickToGoSettings()
                    }
                }

                false -> {
                    cameraPermission.root.gone()
                    cameraPermission.tvGoToSettings.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Opens the system app details screen for this package, where the user can grant the camera
     * permission by hand.
     */
    override fun openAppSettings() {
        startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", requireActivity().packageName, null)
        })
    }

    /**
     * The camera is set up before the request fragment is removed; removal may fail quietly after
     * state is saved, as removePermissionFragment shows.
     */
    override fun permissionGranted(permissionName: String) {
        initCamera()
        removePermissionFragment()
    }

    /**
     * The presenter handles the denial, and the request fragment is then removed.
     */
    override fun permissionDenied(messageDenied: String?, permissionName: String) {
        presenter.permissionDenied()
        removePermissionFragment()
    }

    /**
     * The capture button is made INVISIBLE rather than gone while the preview shows, so the layout
     * keeps its space. Detection is paused while the preview is visible and resumed with the
     * auto-capture flag when it is hidden.
     */
    override fun changePreviewVisibility(visibility: Boolean) {
        binding {
            photoPreview.root.visibility = if (visibility) View.VISIBLE else View.GONE
            if (visibility) btnCapture.visibility = View.INVISIBLE else btnCapture.show()
            changeToolbarContentColor(
                if (visibility) ThemeInstance.theme.primaryTextColor else ThemeInstance.theme.mobileCameraButtonColor
            )
            if (visibility) {
                faceDetectorUiHelper?.pauseSelfieDetection()
            } else {
                faceDetectorUiHelper?.resumeSelfieDetection(presenter.isAutoCaptureEnabled)
            }
        }
    }

    /**
     * The bitmap is drawn with rounded corners of radius 20f before display.
     */
    override fun showPreviewPicture(image: Bitmap) {
        binding {
            val roundedCornerBitmap = ImageRoundedCorners.getRoundedCornerBitmap(image, 20f, context)
            photoPreview.ivPreview.setImageBitmap(roundedCornerBitmap)
        }
    }

    /**
     * Back navigation goes ahead only when the presenter allows it.
     */
    override fun onBackPressed() {
        if (presenter.shouldNavigateBack()) super.onBackPressed()
    }

    /**
     * The snapshot result comes back through cameraListener.onPictureTaken, then convertToBitmap,
     * and finally presenter.onPictureTaken.
     */
    override fun takePicture() {
        binding.camera.takePictureSnapshot()
    }

    /**
     * Plays the blink view's effect on the presenter's request.
     */
    override fun blink() {
        binding.blinkView.blink()
    }

    /**
     * The isTakingVideo check stops a second recording from starting while one is running; the
     * output goes to VIDEO_NAME in filesDir.
     */
    override fun takeVideo() {
        binding {
            if (camera.isTakingVideo.not()) {
                camera.takeVideoSnapshot(File(requireContext().filesDir, VIDEO_NAME))
            }
        }
    }

    /**
     * Stops only when a recording is in progress, so repeated calls do nothing.
     */
    override fun stopVideo() {
        binding {
            if (camera.isTakingVideo) camera.stopVideo()
        }
    }
}
