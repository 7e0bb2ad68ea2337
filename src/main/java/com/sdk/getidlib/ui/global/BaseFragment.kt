package com.sdk.getidlib.ui.global

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.sdk.getidlib.R
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.helpers.visible
import com.sdk.getidlib.model.entity.configuration.Logo
import com.sdk.getidlib.presentation.activity.GetIdContract
import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.ui.features.ErrorUiModel
import com.sdk.getidlib.ui.listener.OnBackPressedListener
import com.sdk.getidlib.utils.getExtendedRect
import com.sdk.getidlib.utils.getRectFromView
import com.sdk.getidlib.utils.getTransformedRect
import com.sdk.getidlib.utils.matchBitmap

/**
 * A flow screen: inflates its binding, runs setup once the view exists, and passes the toolbar,
 * loading and error calls of its presenter to the hosting activity.
 */
abstract class BaseFragment<B : ViewBinding, P : BaseContract.Presenter<*>> : Fragment(),
    BaseContract.View, OnBackPressedListener {

    abstract val presenter: P

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B

    private var _binding: B? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: B
        get() = _binding!!

    private var logoImageView: ImageView? = null

    /** Runs block on the binding, e.g. `binding { camera }`. */
    fun <T> binding(block: B.() -> T): T = binding.block()

    /** Binds the views and starts the presenter. */
    abstract fun setup()

    /** Puts the translated texts on the views. */
    abstract fun setTranslation()

    private val host: GetIdContract.View?
        get() = activity as? GetIdContract.View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        setTranslation()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        logoImageView = null
        _binding = null
        super.onDestroyView()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Crops a camera picture to the frame view, grown by multiplier around its centre: the frame's
     * place over the camera view is scaled to the picture's size.
     */
    protected fun resizeBitmapByFrame(bitmap: Bitmap, frame: View, cameraView: View, multiplier: Float): Bitmap {
        val rect = getRectFromView(frame)
            .getTransformedRect(bitmap.width.toFloat() / cameraView.width, bitmap.height.toFloat() / cameraView.height)
            .getExtendedRect(multiplier)
            .matchBitmap(bitmap)
        return Bitmap.createBitmap(bitmap, rect.left.toInt(), rect.top.toInt(), rect.width().toInt(), rect.height().toInt())
    }

    /** The view that setLogo fills with the configured logo. */
    fun setLogoImageView(imageView: ImageView) {
        logoImageView = imageView
    }

    override val viewContext get() = requireContext()

    override fun setLogo(logo: Logo?) {
        val imageView = logoImageView ?: return
        val url = logo?.customLogoUrl
        if (logo == null || logo.isHidden || url.isNullOrEmpty()) {
            imageView.gone()
        } else {
            imageView.visible()
            Glide.with(imageView).load(url).into(imageView)
        }
    }

    /** Screens with an agree button give it the id btn_agree. */
    override fun setAgreeButtonTitle(title: String) {
        view?.findViewById<TextView>(R.id.btn_agree)?.text = title
    }

    override fun changeToolbarMode(mode: ActionBarMode) { host?.changeToolbarMode(mode) }

    override fun changeToolbarTitle(title: String) { host?.changeToolbarTitle(title) }

    override fun changeToolbarTitle(resId: Int) { host?.changeToolbarTitle(resId) }

    override fun changeToolbarContentColor(colorHex: String) { host?.changeToolbarContentColor(colorHex) }

    override fun changeToolbarContentColor(resId: Int) { host?.changeToolbarContentColor(resId) }

    override fun setToolbarBackgroundColor(color: Int) { host?.setToolbarBackgroundColor(color) }

    override fun showLoading() { host?.showLoading() }

    override fun hideLoading() { host?.hideLoading() }

    override fun showError(error: String?) { host?.showError(error) }

    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showErrorScreen(
        title: String,
        text: String,
        btnText: String?,
        cancelBtnText: String?,
        callback: () -> Unit
    ) {
        host?.showErrorScreen(title, text, btnText, cancelBtnText, callback)
    }

    /** Screens with their own error sheet override this; the others show the error as a message. */
    override fun showBottomSheetError(error: ErrorUiModel) {
        showError(error.toString())
    }

    override fun hideKeyboard() { host?.hideKeyboard() }

    override fun showKeyboard(view: View) { host?.showKeyboard(view) }

    override fun goBack() { host?.goBack() }

    override fun finish() { activity?.finish() }
}
