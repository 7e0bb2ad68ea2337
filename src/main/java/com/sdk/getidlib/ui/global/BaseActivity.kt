package com.sdk.getidlib.ui.global

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.sdk.getidlib.R
import com.sdk.getidlib.app.navigation.SupportFragmentNavigator
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.features.ErrorUiModel
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder

/**
 * Host activity of the flow: inflates its binding, runs setup, and stops its presenter when it
 * finishes.
 */
abstract class BaseActivity<B : ViewBinding, P : BaseContract.Presenter<*>> : AppCompatActivity(),
    BaseContract.View {

    abstract val presenter: P

    abstract val bindingInflater: (LayoutInflater) -> B

    lateinit var binding: B
        private set

    /** Binds the views and starts the presenter. */
    abstract fun setup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        setup()
    }

    override fun onStop() {
        super.onStop()
        if (isFinishing) presenter.onStop()
    }

    override val viewContext get() = this

    override fun setAgreeButtonTitle(title: String) {
        findViewById<TextView>(R.id.btn_agree)?.text = title
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showBottomSheetError(error: ErrorUiModel) {
        showError(error.toString())
    }

    /** Empties the fragment back stack, leaving only the first screen. */
    fun clearBackStackFragments() {
        for (i in 0 until supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    private val navigatorHolder: NavigatorHolder by lazy { GetIDSDK.di!!.ciceroneNavigation.navigatorHolder() }

    private val navigator: Navigator by lazy {
        SupportFragmentNavigator().initNavigator(this, supportFragmentManager, null)
    }

    /** Hooks the flow router's navigator to this activity; it is unhooked while paused. */
    fun setupFragmentManager() {
        navigatorHolder.setNavigator(navigator)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        if (GetIDSDK.di != null) setupFragmentManager()
    }

    override fun onPause() {
        if (GetIDSDK.di != null) navigatorHolder.removeNavigator()
        super.onPause()
    }
}
