/*
 * Static o0.f_2 values, each pairing a fixed integer with one content object, almost all from
 * SettingsContent, and each created once in the static initializer.
 */
package app.battery.ui;

/**
 * Only static fields are declared, several per line, and each is assigned exactly once in the
 * static block.
 */
public abstract class SettingsComposables { public static final o0.f_2 RowContent;
public static final o0.f_2 ActionContent;  public static final o0.f_2 CaptionContent;
    public static final o0.f_2 TrailingContent;
public static final o0.f_2 ToggleContent;  public static final o0.f_2 LabelContent;
public static final o0.f_2 IconContent;  public static final o0.f_2 LeadingContent;
public static final o0.f_2 BadgeContent;  public static final o0.f_2 GroupContent;
public static final o0.f_2 SwitchContent;  public static final o0.f_2 HeaderContent;
public static final o0.f_2 SectionContent;  public static final o0.f_2 HintContent;
public static final o0.f_2 ValueContent;  public static final o0.f_2 FooterContent;
    static {
        RowContent = new o0.f_2(1885473195, SettingsContent.ROW, false);
        ActionContent = new o0.f_2(1339541298, SettingsContent.ACTION, false);
        CaptionContent = new o0.f_2(358450542, SettingsContent.CAPTION, false);
        TrailingContent = new o0.f_2(280460271, SettingsContent.TRAILING, false);
        ToggleContent = new o0.f_2(1261551027, SettingsContent.TOGGLE, false);
        LabelContent = new o0.f_2(1573512111, SettingsContent.LABEL, false);
        IconContent = new o0.f_2(1651502382, SettingsContent.ICON, false);
        LeadingContent = new o0.f_2(202470000, SettingsContent.LEADING, false);
        // BadgeContent is the one entry taking OnboardingContent, its TAP_HINT_ITEM, rather than a
        // SettingsContent value.
        BadgeContent = new o0.f_2(1305158426, OnboardingContent.TAP_HINT_ITEM, false);
        GroupContent = new o0.f_2(436440813, SettingsContent.GROUP, false);
        SwitchContent = new o0.f_2(1807482924, SettingsContent.SWITCH, false);
        HeaderContent = new o0.f_2(1963463466, SettingsContent.HEADER, false);
        SectionContent = new o0.f_2(1729492653, SettingsContent.SECTION, false);
        HintContent = new o0.f_2(1417531569, SettingsContent.HINT, false);
        ValueContent = new o0.f_2(1495521840, SettingsContent.VALUE, false);
        // FooterContent uses ScreenContent2.ProBadgeScreen, id 12, which has no case of its own
        // and so draws the PRO badge through ScreenContent2's default branch.
        FooterContent = new o0.f_2(1008804935, ScreenContent2.ProBadgeScreen, false);
    }
}
