/*
 * Builds the chat header. onCreateView inflates the layout and sets up the toolbar's title, logo,
 * overflow tint and back navigation. It then creates an OptionsPresenter that points back at this
 * fragment and holds the current app settings, and it hides or shows menu items from those
 * settings. onCreateOptionsMenu applies the same rules to the toolbar's menu, reached through the
 * presenter. onStart gives the presenter the chat session controller that OptionsClickListener
 * uses, and onDestroyView drops the presenter's view and model so the retained presenter holds no
 * stale fragment.
 */
package app.options;

import app.push2.FlagProvider;

import app.chat.ui.ChatSessionController;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import app.collections2.SessionHandler;

import app.chat.ui.ClickHandler;

import config.AppConfig;

import app.room.converters.AppSettings;
import be.evvaria.meridianbet.R;

import ui.permission.PermissionFragment;

import ui.permission.PermissionCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

public class OptionsFragment extends PermissionFragment implements PermissionCallback
{
    public Toolbar toolbar;
    /**
     * Created in onCreateView; onCreateOptionsMenu and onStart read it without a null check, so
     * both rely on onCreateView having run first.
     */
    public OptionsPresenter presenter;
    /**
     * The toolbar's own menu, which the visibility rules reach through presenter.view.
     */
    public Menu menu;
    public BottomSheetDialog bottomSheet;
    public ChatSessionController sheetInfo;

    /**
     * Static, so every instance shares it and each onCreateView overwrites it: 1 when app settings
     * exist and are enabled, otherwise 0.
     */
    public static int instanceMode;

    public OptionsFragment(){
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {

        inflater.inflate(R.menu.chat_options_menu, menu);
        // Forces every item into the overflow menu.
        for (int i1 = 0; i1 < menu.size(); i1++) {
            menu.getItem(i1).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }

        // MenuBuilder is the androidx menu implementation; enabling optional icons shows item
        // icons inside the overflow list.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder)menu).setOptionalIconsVisible(true);
        }

        AppConfig.getAppSettings();
        final OptionsPresenter presenter = this.presenter;
        // These rules change the toolbar menu held through presenter.view, not the menu passed in;
        // only the language item below is hidden on the inflated menu itself.
        if (presenter.state != null) {
            Menu menu1 = ((OptionsFragment)presenter.view).menu;
            if (menu1 != null) {
                MenuItem item3 = menu1.findItem(R.id.menu_clear);
                item3.setVisible(false);
            }
        }
        // Help follows settings.enabled, and clear is hidden whenever settings exist; voice and
        // sound are always hidden.
        AppSettings state = presenter.state;
        if (state != null) {
            Menu menu1 = ((OptionsFragment)presenter.view).menu;
            if (menu1 != null) {
                MenuItem item5 = menu1.findItem(R.id.menu_help);
                item5.setVisible(state.enabled);
            }
        }
        Menu optionalMenu = ((OptionsFragment)presenter.view).menu;
        if (optionalMenu != null) {
            MenuItem item6 = optionalMenu.findItem(R.id.menu_voice);
            item6.setVisible(false);
        }
        Menu uploadMenu = ((OptionsFragment)presenter.view).menu;
        if (uploadMenu != null) {
            MenuItem menuItem = uploadMenu.findItem(R.id.menu_sound);
            menuItem.setVisible(false);
        }

        MenuItem spinnerItem = menu.findItem(R.id.menu_language);
        spinnerItem.setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.chat_header, container, false);
        getContext().getResources();
        AppSettings settings = AppConfig.getAppSettings();
        instanceMode = 0;

        if (settings != null && settings.enabled) {
            instanceMode = 1;
        }

        instanceMode = instanceMode;

        final Toolbar toolbar = this.toolbar = root.findViewById(R.id.chat_toolbar);
        toolbar.inflateMenu(R.menu.chat_options_menu);
        Menu menu = this.menu = toolbar.getMenu();
        Spinner spinner;

        if (instanceMode > 2) {
            AppCompatActivity appCompatActivity = (AppCompatActivity)getActivity();
            appCompatActivity.setSupportActionBar(toolbar);
            appCompatActivity.setTitle(R.string.chat_title);

            setHasOptionsMenu(true);
            spinner = root.findViewById(R.id.language_spinner);
        } else {
            spinner = (Spinner)menu.findItem(R.id.menu_language).getActionView();
        }

        toolbar.setOnMenuItemClickListener(new SessionHandler(this, 8));

        toolbar.setLogo(R.drawable.chat_logo);
        Drawable drawable = toolbar.getOverflowIcon();
        // Tinting runs only when the overflow icon exists and the fragment still has a context.
        if(drawable != null && getContext() != null) {
            drawable.setTint(com.bumptech.glide.d_2.e(
                    2130969596,
                    getContext()
            ));
        }
        toolbar.setNavigationIcon(R.drawable.chat_back);
        toolbar.setNavigationOnClickListener(new ClickHandler(this, 5));

        final OptionsFragment view = this;
        // Keeps this fragment instance across configuration changes while its views are rebuilt,
        // so the presenter would otherwise keep pointing at a destroyed view.
        setRetainInstance(true);
        FlagProvider fetch = FlagProvider.getInstance(requireActivity().getApplicationContext());
        // The presenter must exist, with its view set to this fragment, before the menu rules
        // below read presenter.view.
        OptionsPresenter presenter = new OptionsPresenter(new ToolbarPresenterAdapter(fetch, 9));
        this.presenter = presenter;
        presenter.view = view;
        final OptionsFragment fragment = view;
        AppSettings state = presenter.state = AppConfig.getAppSettings();

        // entity ends up either empty or null, and TextUtils.isEmpty accepts both, so the title
        // falls back to the chat_title string.
        String entity = "";
        if (state != null) {
            entity = null;
        }
        String roomString = TextUtils.isEmpty(entity) ? fragment.getString(R.string.chat_title) : entity;
        fragment.toolbar.setTitle(roomString);

        final OptionsFragment fragment1 = view;
        // Subtitle and flag are reset first; the block below sets them again only for a non-empty
        // entity.
        fragment1.toolbar.setSubtitle(null);
        fragment1.presenter.subtitleSet = false;

        if (presenter.state != null) {
            entity = null;
        } else {
            entity = "";
        }

        if (!TextUtils.isEmpty(entity)) {
            fragment1.toolbar.setSubtitle(presenter.state != null?null:"");
            fragment1.presenter.subtitleSet = true;
        }

        if (presenter.state != null) {
            Menu menu2 = ((OptionsFragment)presenter.view).menu;
            if (menu2 != null) {
                MenuItem item2 = menu2.findItem(R.id.menu_clear);
                item2.setVisible(false);
            }
        }

        Menu menu3 = ((OptionsFragment)presenter.view).menu;
        if (menu3 != null) {
            MenuItem item3 = menu3.findItem(R.id.menu_sound);
            item3.setVisible(false);
        }

        Menu menu4 = ((OptionsFragment)presenter.view).menu;
        if (menu4 != null) {
            MenuItem item4 = menu4.findItem(R.id.menu_voice);
            item4.setVisible(false);
        }

        AppSettings current = presenter.state;
        if (current != null) {
            Menu menu5 = ((OptionsFragment)presenter.view).menu;
            if (menu5 != null) {
                MenuItem item5 = menu5.findItem(R.id.menu_help);
                item5.setVisible(current.enabled);
            }
        }

        return root;
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        final OptionsPresenter next = presenter;
        // The controller may be null; OptionsClickListener checks it before clearing messages.
        next.listener = sheetInfo;
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // The null check covers a view destroyed before onCreateView created the presenter;
        // afterwards OptionsClickListener finds a null model and only dismisses its dialog.
        if (presenter != null) {
            presenter.view = null;
            presenter.model = null;
        }
    }
}
