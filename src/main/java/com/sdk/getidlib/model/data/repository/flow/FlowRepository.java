package com.sdk.getidlib.model.data.repository.flow;

import com.sdk.getidlib.model.app.navigation.ScreenFlowItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of the running flow and which one is current. Its getters read as properties too.
 */
public interface FlowRepository {
    List<ScreenFlowItem> getActiveFlows();
    ArrayList<ScreenFlowItem> getAllFlow();
    String getCurrentScreenName();
    /** Index after the current screen, or -1 when no screen is current. */
    int getIndexNextScreen();
    String nextScreenName();
    boolean isInitFlow();
    boolean isThisScreen(String screenKey);
    void onUpdateFlow(int indexItemPosition, ScreenFlowItem flow);
    void updateCurrentFlowScreen(String flowScreen);
    void updateCurrentFormTitle(String formTitleScreen);
    void updateFlowsList(List<ScreenFlowItem> flows);
}
