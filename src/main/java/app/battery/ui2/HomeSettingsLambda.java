/*
 * Renders one of five composable bodies, chosen by the caseIndex that each constructor fixes, 0 to
 * 4. The six fields are reused with different types per case. owner holds a SettingViewModel in
 * case 2 and a HomeViewModel otherwise. stateB holds a SettingViewModel only in case 4. capturedE
 * and capturedF hold states, a UserSettings, a Context or a Function0 depending on the case.
 * invoke casts the fields back by case, so each field must hold exactly what its case's
 * constructor stores. Every case wires either a ConfirmClickAction into c0.o_2.g or a
 * SettingsSheetContent into ComposeHelpers.SettingsContent.
 */
package app.battery.ui2;

import android.content.Context;

import app.settings.UserSettings;
import app.util2.ComposeHelpers;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Shared body of several composable lambdas; caseIndex selects the one to run. */
public final class HomeSettingsLambda implements Function2 {
    public final int caseIndex;
    public final Object capturedE;
    public final Object capturedF;
    public final androidx.lifecycle.d0_2 owner;
    public final g0.f0_2 stateA;
    public final Object stateB;

    /**
     * Case 3: capturedE keeps this UserSettings object itself, so case 3 reads showNameBesideDate
     * from it rather than from a state.
     */
    public HomeSettingsLambda(UserSettings settings, SettingViewModel settingViewModel, HomeViewModel homeViewModel, g0.f0_2 stateA, g0.f0_2 stateB) {
        this.caseIndex = 3;
        this.capturedE = settings;
        this.capturedF = settingViewModel;
        this.owner = homeViewModel;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /**
     * Case 0: all four states go, in this order, into the ConfirmClickAction built at invoke.
     */
    public HomeSettingsLambda(HomeViewModel homeViewModel, g0.f0_2 stateA, g0.f0_2 stateB, g0.f0_2 capturedE, g0.f0_2 capturedF) {
        this.caseIndex = 0;
        this.owner = homeViewModel;
        this.stateA = stateA;
        this.stateB = stateB;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                final g0.s_2 Row = (g0.s_2) composerArg;
                // This skip check is shared by all cases. If changedArg masked with 11 equals 2
                // and A() returns true, only R() runs. Example: 2 & 11 = 2 and 6 & 11 = 2 can
                // skip, while 3 & 11 = 3 always renders.
                if ((((Number) changedArg).intValue() & 11) == 2 && Row.A()) {
                    Row.R();
                } else {
                    c0.o_2.g(new ConfirmClickAction((HomeViewModel) this.owner, this.stateA, (g0.f0_2) this.stateB, (g0.f0_2) this.capturedE, (g0.f0_2) this.capturedF), null, false, null, null, null, null, null, null, ComposableLambdas.recentTextButton, Row, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                final g0.s_2 Column = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && Column.A()) {
                    Column.R();
                } else {
                    // Unlike case 3, this case reads the flag from stateA's current value on every
                    // invocation.
                    boolean showName = ((UserSettings) this.stateA.getValue()).showNameBesideDate;
                    SettingsSheetContent content = new SettingsSheetContent((HomeViewModel) this.owner, this.stateA, (g0.f0_2) this.stateB, (g0.f0_2) this.capturedE, 1);
                    ComposeHelpers.SettingsContent(showName, 0.0f, null, null, false, (SettingViewModel) this.capturedF, (HomeViewModel) this.owner, content, Column, 2359296, 30);
                }
                return Unit.INSTANCE;
            case 2:
                final g0.s_2 Row2 = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && Row2.A()) {
                    Row2.R();
                } else {
                    // Case 2 uses ConfirmClickAction's other constructor, with owner as the
                    // SettingViewModel and capturedF as the UserSettings.
                    c0.o_2.g(new ConfirmClickAction((SettingViewModel) this.owner, (UserSettings) this.capturedF, this.stateA, (g0.f0_2) this.stateB, (g0.f0_2) this.capturedE, 1), null, false, null, null, null, null, null, null, SettingDialogLambdas.buttonContent, Row2, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 3:
                final g0.s_2 Column2 = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && Column2.A()) {
                    Column2.R();
                } else {
                    UserSettings settings = (UserSettings) this.capturedE;
                    boolean showName2 = settings.showNameBesideDate;
                    SettingViewModel settingViewModel = (SettingViewModel) this.capturedF;
                    SettingsSheetContent content2 = new SettingsSheetContent(settings, settingViewModel, this.stateA, (g0.f0_2) this.stateB);
                    ComposeHelpers.SettingsContent(showName2, 0.0f, null, null, false, settingViewModel, (HomeViewModel) this.owner, content2, Column2, 2359296, 30);
                }
                return Unit.INSTANCE;
            // Only the case 4 constructor targets this branch, but any caseIndex outside 0 to 3
            // would reach it.
            default:
                final g0.s_2 Column3 = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && Column3.A()) {
                    Column3.R();
                } else {
                    // This case passes closeOnCalls where cases 1 and 3 pass showNameBesideDate.
                    boolean closeOnCalls = ((UserSettings) this.stateA.getValue()).closeOnCalls;
                    SettingViewModel settingViewModel2 = (SettingViewModel) this.stateB;
                    SettingsSheetContent content3 = new SettingsSheetContent((Context) this.capturedE, settingViewModel2, (Function0) this.capturedF, this.stateA);
                    ComposeHelpers.SettingsContent(closeOnCalls, 0.0f, null, null, false, settingViewModel2, (HomeViewModel) this.owner, content3, Column3, 2359296, 30);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Case 1: capturedF must be the SettingViewModel, since invoke casts it that way.
     */
    public HomeSettingsLambda(SettingViewModel settingViewModel, HomeViewModel homeViewModel, g0.f0_2 stateA, g0.f0_2 stateB, g0.f0_2 capturedE) {
        this.caseIndex = 1;
        this.capturedF = settingViewModel;
        this.owner = homeViewModel;
        this.stateA = stateA;
        this.stateB = stateB;
        this.capturedE = capturedE;
    }

    /**
     * Case 2: owner takes the SettingViewModel, not a HomeViewModel.
     */
    public HomeSettingsLambda(SettingViewModel settingViewModel, UserSettings settings, g0.f0_2 stateA, g0.f0_2 stateB, g0.f0_2 capturedE) {
        this.caseIndex = 2;
        this.owner = settingViewModel;
        this.capturedF = settings;
        this.stateA = stateA;
        this.stateB = stateB;
        this.capturedE = capturedE;
    }

    /**
     * Case 4: stateB takes the SettingViewModel and capturedE the Context, unlike every other
     * case.
     */
    public HomeSettingsLambda(SettingViewModel settingViewModel, HomeViewModel homeViewModel, g0.f0_2 stateA, Context context, Function0 onDone) {
        this.caseIndex = 4;
        this.stateB = settingViewModel;
        this.owner = homeViewModel;
        this.stateA = stateA;
        this.capturedE = context;
        this.capturedF = onDone;
    }
}
