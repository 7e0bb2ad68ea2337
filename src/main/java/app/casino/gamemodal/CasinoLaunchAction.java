/*
 * Runs one of two launch-related actions, chosen by which constructor was used. The first
 * constructor sets mode 0: invoke copies the CasinoGame's alternativeLaunchType into the
 * CasinoGameUI in the view model's last game state, then calls onLaunch. The second sets mode 1:
 * invoke builds and returns a LaunchStateAction instead of Unit.
 */
package app.casino.gamemodal;

import app.casino.launch.LaunchParams;
import app.casino.launch.LaunchStateAction;
import app.casino.launch.LaunchStateHolder;
import casino.model.CasinoGame;
import app.viewmodel.CasinoViewModel;
import be.evvaria.meridianbet.core.modelui.CasinoGameUI;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import util.keys.KeyHolder;

public final class CasinoLaunchAction implements Function0 {
    public final int mode;
    /**
     * Fields are typed Object because each constructor stores different types in them. In mode 1,
     * viewModel holds a KeyHolder, gameItem holds LaunchParams and onLaunch holds a
     * LaunchStateHolder.
     */
    public final Object viewModel;
    public final Object gameItem;
    public final Object onLaunch;

    public CasinoLaunchAction(CasinoViewModel viewModel, CasinoGame gameItem, Function0 onLaunch) {
        mode = 0;
        this.viewModel = viewModel;
        this.gameItem = gameItem;
        this.onLaunch = onLaunch;
    }

    public CasinoLaunchAction(LaunchStateHolder onLaunch, KeyHolder viewModel, LaunchParams gameItem) {
        mode = 1;
        this.onLaunch = onLaunch;
        this.viewModel = viewModel;
        this.gameItem = gameItem;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                CasinoViewModel viewModel = (CasinoViewModel) this.viewModel;
                CasinoGame gameItem = (CasinoGame) this.gameItem;
                CasinoGameUI gameUI = (CasinoGameUI) viewModel.getLastGameState().getValue();
                // The type is written before onLaunch runs, so the callback already sees the
                // updated value.
                gameUI.setAlternativeLaunchType(gameItem.alternativeLaunchType);
                Function0 onLaunch = (Function0) this.onLaunch;
                onLaunch.invoke();
                return Unit.INSTANCE;
            }
            default: {
                KeyHolder viewModel = (KeyHolder) this.viewModel;
                LaunchParams gameItem = (LaunchParams) this.gameItem;
                LaunchStateAction launchStateAction = new LaunchStateAction((LaunchStateHolder) this.onLaunch, viewModel, gameItem);
                return launchStateAction;
            }
        }
    }
}
